/*
 * Starts and stops the network in this process through NetworkManager's static calls, while the
 * base class decides when each happens. A networkActive flag makes repeated start or stop requests
 * do nothing, so NetworkManager only sees real on/off changes. On Android M and later, the
 * constructor also registers a broadcast receiver for device idle-mode changes, and that receiver
 * turns the network off when the device enters idle.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelBase;

public class DirectNetworkControlMethod extends NetworkControlMethodBase
{
    private PowerManager powerManager;
    /**
     * True from a successful startDirectNetwork until the next stopDirectNetwork; isNetworkActive
     * reports it and both start and stop check it.
     */
    private boolean networkActive;

    public DirectNetworkControlMethod(Context context, ActivityStateSource settings, AccountViewModelBase accountViewModel, SessionStatusViewModel sessionState)
    {
        super(settings, accountViewModel, sessionState);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Stop the network when the device enters idle mode.
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            IntentFilter deepSleepFilter = new IntentFilter();
            deepSleepFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);

            // The broadcast arrives both when idle mode starts and when it ends, but only the
            // entering case stops the network; leaving idle does not restart it here.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (powerManager != null && powerManager.isDeviceIdleMode()) {
                        Logger.info("DirectNetworkControlMethod", "Idle mode activated.");

                        stopDirectNetwork();
                    }
                }
            }, deepSleepFilter);
        }
    }

    @Override
    protected boolean isNetworkActive()
    {
        return networkActive;
    }

    @Override
    protected void startNetwork() { startDirectNetwork(); }

    @Override
    protected void stopNetwork() { stopDirectNetwork(); }

    private void startDirectNetwork()
    {
        Logger.info("DirectNetworkControlMethod", "startDirectNetwork");

        if (!networkActive)
        {
            Logger.info("DirectNetworkControlMethod", "startNetwork");
            // The network is started before its watchdog, and stopDirectNetwork undoes them in
            // reverse order.
            NetworkManager.startNetwork();

            NetworkManager.startWatchdog();
            // The flag is set only after both calls return, so a second start is ignored only once
            // these have run.
            networkActive = true;
        }
    }

    private void stopDirectNetwork()
    {
        Logger.info("DirectNetworkControlMethod", "stopDirectNetwork");

        if (networkActive)
        {
            Logger.info("DirectNetworkControlMethod", "stopNetwork");

            // The watchdog is stopped first so it is not running while the network it watches
            // shuts down.
            NetworkManager.stopWatchdog();
            NetworkManager.stopNetwork();

            networkActive = false;
        }
    }
}
