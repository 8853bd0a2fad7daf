/*
 * Coordinates the app's network lifetime by listening to UI, app and network event sources and
 * forwarding each event to one strategy. NetworkMode chooses that strategy once, in the
 * constructor: a direct one or one backed by a service. It also owns a single AlarmManager timer,
 * armed for 600000 ms (10 minutes) when the UI stops while logged in or when a session ends with
 * stay-online enabled, and cancelled when the UI starts again. onTimerTimeout passes the expiry to
 * the strategy, which goes offline unless a session is running.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.ixnevan.blizz.market.application.NetworkIntentReceiver;
import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBase;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocator;

public final class NetworkController implements NetworkEventSource.NetworkEventListener, AppLifecycleSource.AppLifecycleListener, UiLifecycleSource.UiLifecycleListener {

    private final Context context;
    private final UiLifecycleSource uiLifecycle;
    private final NetworkEventSource networkEvents;
    private final AppLifecycleSource appLifecycle;

    private final NetworkControlMethod networkMethod;
    /**
     * Non-null from the moment startNetworkTimer arms an alarm until stopNetworkTimer cancels it.
     */
    private PendingIntent timerIntent = null;


    /**
     * Of all login state changes, only ReadyForLogin reaches the strategy.
     */
    private final IAccountLoginStateChangedSignalCallback loginStateCallback = new AccountLoginStateChangedSignalCallback() {

        @Override
        public void OnLoginStateChanged(LoginState loginState)
        {
            if (loginState == LoginState.ReadyForLogin)
            {
                networkMethod.onReadyForLogin();
            }
        }
    };

    /**
     * Runs each time a session is left; 600000 ms gives the same 10-minute delay that onUIStopped
     * uses.
     */
    private final IGenericSignalCallback timerCallback = new GenericSignalCallback() {

        @Override
        public void OnCallback()
        {
            if(networkMethod.onSessionShutdown())
            {
                startNetworkTimer(600000);
            }
        }
    };

    public NetworkController(Context context, final ActivityStateSource activityState, UiLifecycleSource uiLifecycle, NetworkEventSource networkEvents, AppLifecycleSource appLifecycle, INetworkControl xxNetworkControl)
    {
        this.context = context;
        this.uiLifecycle = uiLifecycle;
        this.networkEvents = networkEvents;
        this.appLifecycle = appLifecycle;

        // NetworkManager is initialized before the listeners are registered, because listener
        // callbacks such as onUIStarted call into it.
        NetworkManager.initialize(xxNetworkControl);

        this.uiLifecycle.registerUiLifecycleListener(this);
        this.networkEvents.registerNetworkEventListener(this);
        this.appLifecycle.registerAppLifecycleListener(this);

        AccountViewModelBase accountViewModel = AccountViewModelLocator.GetAccountViewModelBase();
        SessionStatusViewModel sessionState = MainWindowViewModelFactory.getSessionStatusViewModel();

        if (NetworkMode.isDirectNetwork())
        {
            networkMethod = new DirectNetworkControlMethod(context, activityState, accountViewModel, sessionState);
        }
        else
        {
            networkMethod = new ServiceNetworkControlMethod(context, activityState, accountViewModel, sessionState);
        }

        // The view model callbacks are registered only after networkMethod is assigned, because
        // both callbacks dereference it.
        accountViewModel.RegisterForChanges(loginStateCallback);
        sessionState.registerForSessionLeft(timerCallback);
    }

    public void onTimerTimeout()
    {
        Logger.info("NetworkControllerBlizz", "Network timer timed out");
        networkMethod.onNetworkTimerTimeout();
    }

    @Override
    public void onUIStarted()
    {
        // Coming back to the UI cancels any pending offline timer before the strategy decides
        // whether to start the network.
        stopNetworkTimer();

        // NetworkManager messages are enabled only while the UI is in the foreground.
        NetworkManager.setShowMessages(true);
        networkMethod.onUIStarted();
    }

    @Override
    public void onUIStopped()
    {
        NetworkManager.setShowMessages(false);

        if(networkMethod.onUIStopped())
        {
            // start timer
            startNetworkTimer(600000);
        }
    }

    @Override
    public void onAppStarted()
    {
        networkMethod.onAppStarted();
    }

    @Override
    public void onTaskRemoved()
    {
        networkMethod.onTaskRemoved();
    }

    private void startNetworkTimer(final int interval)
    {
        // Cancelling first keeps at most one alarm pending; in service mode the method returns
        // right after, so no timer is ever armed there.
        stopNetworkTimer();
        if (!NetworkMode.isDirectNetwork())
            return;

        Logger.info("NetworkControllerBlizz", "start network timer");

        // Request code 0 with no flags yields the PendingIntent that matches this same broadcast
        // intent, which is what cancel later looks up.
        PendingIntent timerIntent = PendingIntent.getBroadcast(this.context, 0, NetworkIntentReceiver.createIntent(this.context), 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // ELAPSED_REALTIME_WAKEUP counts from boot, including sleep, and wakes the device; for
        // example, with elapsedRealtime at 5,000,000 ms the alarm fires at 5,600,000. From M the
        // idle-allowed exact variant still fires during Doze, and from KitKat plain set became
        // inexact, so setExact is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, timerIntent);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, timerIntent);
        }
        else
        {
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, timerIntent);
        }

        this.timerIntent = timerIntent;
    }

    private void stopNetworkTimer()
    {
        if (isNetworkTimerSet())
        {
            Logger.debug("NetworkControllerBlizz", "stop network timer");

            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(timerIntent);
            timerIntent = null;
        }
    }

    private boolean isNetworkTimerSet()
    {
        return timerIntent != null;
    }
}
