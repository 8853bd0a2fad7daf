package app.ui;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Keeps the network running in a service while the app's UI is gone (ServiceNetworkControlMethod
 * starts and stops it). From O it runs in the foreground with the notification passed in the
 * start intent. A timer checks every getTimerInterval() ms whether the service is still required
 * and stops it when not. Removing the app's task is announced on the EventHub.
 */
public abstract class BaseNetworkService extends Service {

    public static final String EXTRA_FOREGROUND = "com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND";
    public static final String EXTRA_NOTIFICATION = "com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION";
    private static final int NOTIFICATION_ID = 14;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (!isRequired()) {
                Logger.info("NetworkService", "not required any more, stopping");
                stopSelf();
                return;
            }
            timerHandler.postDelayed(this, getTimerInterval());
        }
    };

    /**
     * Whether the network service is still needed.
     */
    public abstract boolean isRequired();

    /**
     * Milliseconds between two checks of isRequired().
     */
    public abstract int getTimerInterval();

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("NetworkService", "onCreate");
        NetworkManager.startNetwork();
        NetworkManager.startWatchdog();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra(EXTRA_FOREGROUND, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
            if (notification != null) {
                startForeground(NOTIFICATION_ID, notification);
            } else {
                Logger.error("NetworkService", "foreground start without notification");
            }
        }
        timerHandler.removeCallbacks(timerTick);
        timerHandler.postDelayed(timerTick, getTimerInterval());
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.info("NetworkService", "onTaskRemoved");
        EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_TASK_REMOVED);
    }

    @Override
    public void onDestroy() {
        Logger.info("NetworkService", "onDestroy");
        timerHandler.removeCallbacks(timerTick);
        NetworkManager.stopWatchdog();
        NetworkManager.stopNetwork();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
