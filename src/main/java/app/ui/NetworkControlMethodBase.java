/*
 * Decides when the network should be online from lifecycle events, the stay-online setting, the
 * account login state and whether any session is running. Subclasses supply the mechanism through
 * startNetwork, stopNetwork and isNetworkActive. The booleans returned by onUIStopped and
 * onSessionShutdown tell the caller whether to arm its delayed offline timer, and
 * onNetworkTimerTimeout is the matching expiry handler.
 */
package app.ui;

import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBase;

public abstract class NetworkControlMethodBase implements NetworkControlMethod
{
    private final ActivityStateSource settings;
    private final AccountViewModelBase accountViewModel;
    private final SessionStatusViewModel sessionState;

    NetworkControlMethodBase(ActivityStateSource settings, AccountViewModelBase accountViewModel, SessionStatusViewModel sessionState)
    {
        this.settings = settings;
        this.accountViewModel = accountViewModel;
        this.sessionState = sessionState;
    }

    protected abstract boolean isNetworkActive();

    @Override
    public void onAppStarted()
    {
        Logger.info("AbstractNetworkControlMethod", "onAppStarted");
        // Starts unconditionally, unlike onUIStarted, which first checks isNetworkActive.
        startNetwork();
    }

    @Override
    public void onUIStarted()
    {
        Logger.info("AbstractNetworkControlMethod", "onUIStarted");
        if (!isNetworkActive())
        {
            startNetwork();
        }
    }

    @Override
    public boolean onUIStopped()
    {
        Logger.info("AbstractNetworkControlMethod", "onUIStopped");

        // A running session keeps the network on and asks for no timer.
        if (isSessionRunning())
        {
            return false;
        }

        // When logged in or still logging in, the network stays up for now and the caller's timer
        // decides later; only a logged-out user without sessions goes offline at once.
        if (isLoggedIn())
        {
            // start timer
            return true;
        }

        Logger.info("AbstractNetworkControlMethod", "Going offline");
        stopNetwork();

        // don't start timer
        return false;
    }

    @Override
    public boolean onSessionShutdown()
    {
        Logger.info("AbstractNetworkControlMethod", "onSessionShutdown");

        // Only reports the stay-online setting; it neither starts nor stops anything, and the
        // caller arms the timer when this is true.
        return isStayOnlineEnabled();
    }

    @Override
    public void onNetworkTimerTimeout()
    {
        // A session that started after the timer was armed keeps the network on, and nothing here
        // rearms the timer.
        if (!isSessionRunning())
        {
            stopNetwork();
        }
        else
        {
            Logger.info("AbstractNetworkControlMethod", "Network timer timed out but session is running.");
        }
    }

    @Override
    public void onReadyForLogin()
    {
        Logger.info("AbstractNetworkControlMethod", "onReadyForLogin");

        // Reaching ReadyForLogin with stay-online on and no session takes the network down.
        if (isStayOnlineEnabled() && !isSessionRunning())
        {
            Logger.info("AbstractNetworkControlMethod", "Turn network off on buddy list log off.");
            stopNetwork();
        }
    }

    @Override
    public void onTaskRemoved()
    {
        Logger.info("AbstractNetworkControlMethod", "onTaskRemoved");

        stopNetwork();
    }

    protected abstract void startNetwork();

    protected abstract void stopNetwork();

    private boolean isStayOnlineEnabled()
    {
        return settings.isStayOnline();
    }

    private boolean isSessionRunning()
    {
        return sessionState.hasAnySessions();
    }

    private boolean isLoggedIn()
    {
        final LoginState loginState = accountViewModel.GetLoginState();
        // LoginInProgress counts as logged in, so a login under way is not cut off by onUIStopped.
        return loginState == LoginState.LoggedIn || loginState == LoginState.LoginInProgress;
    }
}
