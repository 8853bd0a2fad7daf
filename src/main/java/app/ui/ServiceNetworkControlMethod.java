/*
 * Runs the network inside NetworkServiceBlizz and starts or stops that service through the
 * Context. On Android O and later, requests are posted as messages to a Handler on the main
 * looper. Posting one request drops any queued request of the other kind, so only the latest
 * intent reaches the service. Before O the service is started and stopped directly. networkActive
 * follows the latest request, not whether the service has actually run.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.application.NetworkServiceBlizz;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBase;

public class ServiceNetworkControlMethod extends NetworkControlMethodBase
{
    private final Context context;
    /**
     * Bound to the main looper, so deferred start and stop calls on O and later always run on the
     * main thread.
     */
    private final Handler handler;
    private boolean networkActive;

    public ServiceNetworkControlMethod(Context context, ActivityStateSource settings, AccountViewModelBase accountViewModel, SessionStatusViewModel sessionState)
    {
        super(settings, accountViewModel, sessionState);

        this.context = context;
        handler = new ServiceHandler(Looper.getMainLooper());
    }

    @Override
    protected boolean isNetworkActive()
    {
        return networkActive;
    }

    @Override
    protected void startNetwork()
    {
        goOnline();
    }

    @Override
    protected void stopNetwork()
    {
        goOffline();
    }

    private void goOnline()
    {
        Logger.info("ServiceNetworkControlMethod", "Going online");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            startNetworkServiceAfterOreo();
        }
        else
        {
            startNetworkServiceLegacy();
        }

        // Set as soon as the request is made, even when the actual start is still queued on the
        // handler.
        networkActive = true;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startNetworkServiceAfterOreo()
    {
        Logger.info("ServiceNetworkControlMethod", "startNetworkServiceAfterOreo");

        // For example, if stop was posted and start comes in before the handler runs, the stop is
        // removed and only the start executes.
        if (handler.hasMessages(ServiceHandler.MSG_STOP_NETWORK_SERVICE)) // ignore stop before start and trigger 'final' messge
        {
            Logger.warning("ServiceNetworkControlMethod", "ignore NetworkService Stop before Start");
            handler.removeMessages(ServiceHandler.MSG_STOP_NETWORK_SERVICE);
        }

        // Each call posts its own message, so two starts in a row without a stop between them run
        // startNetworkService twice.
        handler.sendEmptyMessage(ServiceHandler.MSG_START_NETWORK_SERVICE);
    }

    private void startNetworkServiceLegacy()
    {
        startNetworkService();
    }

    private void startNetworkService()
    {
        Logger.info("ServiceNetworkControlMethod", "startNetworkServiceImpl");

        Intent startServiceIntent = new Intent(context, NetworkServiceBlizz.class);
        // On O and later startForegroundService requires the service to enter the foreground soon
        // after starting, so the foreground flag and its notification travel to it as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startServiceIntent.putExtra(BaseNetworkService.EXTRA_FOREGROUND, true);

            Notification serviceNotification = createServiceNotification();
            startServiceIntent.putExtra(BaseNetworkService.EXTRA_NOTIFICATION, serviceNotification);
            context.startForegroundService(startServiceIntent);
        }
        else
        {
            context.startService(startServiceIntent);
        }
    }

    private void goOffline()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            stopServiceOreo();
        }
        else
        {
            stopServiceLegacy();
        }

        networkActive = false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void stopServiceOreo()
    {
        Logger.info("ServiceNetworkControlMethod", "stopNetworkServiceAfterOreo");
        // For example, start then stop arriving before the handler runs leaves only the stop
        // message queued.
        if (handler.hasMessages(ServiceHandler.MSG_START_NETWORK_SERVICE)) // ignore start before stop and trigger 'final' messge
        {
            Logger.warning("ServiceNetworkControlMethod", "ignore NetworkService Start before Stop");
            handler.removeMessages(ServiceHandler.MSG_START_NETWORK_SERVICE);
        }

        handler.sendEmptyMessage(ServiceHandler.MSG_STOP_NETWORK_SERVICE);
    }

    private void stopServiceLegacy()
    {
        stopNetworkService();
    }

    private void stopNetworkService()
    {
        Logger.info("ServiceNetworkControlMethod", "stopNetworkServiceImpl");
        // Runs directly before O and from the handler's stop message on O and later.
        context.stopService(new Intent(context, NetworkServiceBlizz.class));
    }

    private Notification createServiceNotification()
    {
        String contentTitle = context.getString(R.string.notification_tap_to_return_content_title);
        String notificationText = context.getString(R.string.notification_tap_to_return_ticker);

        return NotificationHelper.buildSimpleNotification(contentTitle, notificationText, R.drawable.blizz_notification_icon, true, 14, NotificationChannelType.GENERAL_NOTIFICATION);
    }

    /**
     * An inner, non-static handler, so its messages call the enclosing instance's
     * startNetworkService and stopNetworkService.
     */
    final class ServiceHandler extends Handler
    {
        private static final int MSG_START_NETWORK_SERVICE = 0;
        private static final int MSG_STOP_NETWORK_SERVICE = 1;

        ServiceHandler(Looper handlerLooper)
        {
            super(handlerLooper);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_START_NETWORK_SERVICE:
                    Logger.info("ServiceNetworkControlMethod", "handler start requested");
                    startNetworkService();
                    break;
                case MSG_STOP_NETWORK_SERVICE:
                    Logger.info("ServiceNetworkControlMethod", "handler stop requested");
                    stopNetworkService();
                    break;
                default:
                    // Unknown message codes go to the default Handler handling instead of the
                    // service calls.
                    super.handleMessage(msg);
                    return;
            }
        }
    }
}
