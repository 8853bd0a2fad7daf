/*
 * Tracks the app's activities through start and stop callbacks to tell when the UI as a whole
 * opens and closes. A static counter of started activities drives the UI started and UI closed
 * events on EventHub. A filter keeps the stop/start pair of a configuration change out of that
 * counter. setCurrentActivity reports each change of the current activity to a single state
 * listener. The tracker also listens for session shutdown and then finishes the activity last
 * passed to setTopActivity. All of this runs through one shared instance.
 */
package app.ui;

import android.app.Activity;

import com.ixnevan.teamviewerlib.event.EventHub;

public final class ActivityTracker implements ActivityStateSource {

	/**
	 * The static field is already assigned when the class loads, so this normally returns that
	 * instance without creating a new one.
	 */
	public static ActivityTracker getInstance() {
		if (instance == null)
			instance = new ActivityTracker();
		return instance;
	}

	public void setLastActivity(Activity activity) {
		lastActivity = activity;
	}

	public Activity getCurrentActivity() {
		return this.currentActivity;
	}

	private void setCurrentActivity(Activity activity) {
		this.currentActivity = activity;
		if (this.stateListener != null) {
			// The listener receives true when no activity is current, for example after the last
			// counted stop has cleared it.
			stateListener.onActivityStateChanged(hasNoCurrentActivity());
		}
	}

	public Activity getTopActivity() {
		return topActivity;
	}

	/**
	 * Kept by AppInitializer's lifecycle callbacks: the resumed activity, null when none is.
	 */
	void setTopActivity(Activity activity) {
		topActivity = activity;
	}

	/**
	 * this notifies the framework that the app itself is started
	 */
	public void notifyAppStarted() {
		Logger.info("ActivityManager", "TV app started");
		EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_TEAMVIEWER_APP_STARTED);
	}

	public void onActivityStarted(Activity activity) {
		// A start is counted unless it follows a configuration-change stop. UI started fires only
		// when no activity was current: if A starts and then B starts, only A's start (count 0 to
		// 1, current null) triggers it.
		if (filter.shouldCountStart(activity)) {
			startedCount++;
			Logger.debug("ActivityManager", "activityStarted " + activity);
			if (this.getCurrentActivity() == null) {
				notifyUiStarted();
			}
		}
		// The current activity is replaced even for an uncounted start, such as the recreated
		// activity after a rotation.
		setCurrentActivity(activity);
	}

	private void notifyUiStarted() {
		Logger.info("ActivityManager", "TV activity started");
		EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_TEAMVIEWER_UI_STARTED);
	}

	public void onActivityStopped(Activity activity) {
		if (filter.shouldCountStop(activity)) {
			startedCount--;
			Logger.debug("ActivityManager", "activityStopped " + activity);

			lastStoppedActivityClass = activity.getClass();
			Logger.debug("ActivityManager", "activityStopped: isFinishing: " + activity.isFinishing());

			// Example: A starts (1), B starts (2), A stops (1), B stops (0), and only that last
			// stop closes the UI. Stops skipped by the filter never change the count.
			if (startedCount == 0) {
				notifyUiStopped();
			}
		}
	}

	private void notifyUiStopped() {
		Logger.info("ActivityManager", "TV stopped");
		// Clearing the current activity lets the next counted start fire UI started again.
		setCurrentActivity(null);
		if (AppConfig.endSessionsOnUiClose) {
			SessionManager.getInstance().shutdown();
		}
		EventHub.getInstance().triggerEvent(EventHub.EventType.EVENT_TEAMVIEWER_UI_CLOSED);
	}

	@Override
	public boolean hasNoCurrentActivity() {
		return getCurrentActivity() == null;
	}

	@Override
	public void setStateListener(ActivityStateListener listener) {
		this.stateListener = listener;
	}

	/**
	 * Ignores the stop/start pair caused by a configuration change.
	 */
	static class ActivityEventFilter {

		/**
		 * A skipped stop sets this flag and the very next start clears it, so one start is ignored
		 * per configuration-change stop.
		 */
		private boolean configChangePending = false;

		private ActivityEventFilter() {}

		public boolean shouldCountStart(Activity activity) {
			if (configChangePending) {
				configChangePending = false;
				return false;
			}
			return true;
		}

		public boolean shouldCountStop(Activity activity) {
			final boolean isChangingConfigurations = activity.isChangingConfigurations();
			if (isChangingConfigurations) {
				configChangePending = true;
				return false;
			}
			return true;
		}
	}

	private static final ActivityEventFilter filter = new ActivityEventFilter();
	private static ActivityTracker instance = new ActivityTracker();
	/**
	 * The count is static, so it is kept per process rather than per instance.
	 */
	private static int startedCount = 0;

	private Activity currentActivity = null;
	private ActivityStateListener stateListener;
	private Activity lastActivity = null;
	private Activity topActivity = null;
	private Class<? extends Activity> lastStoppedActivityClass;

	private ActivityTracker() {
		if (!EventHub.getInstance().registerListener(sessionShutdownListener, EventHub.EventType.EVENT_SESSION_SHUTDOWN)) {
			Logger.error("ActivityManager", "Could not register session shutdown listener!");
		}
	}

	/**
	 * On session shutdown the top activity is finished unless there is none or it is already
	 * finishing.
	 */
	private final SessionEventListener sessionShutdownListener = new SessionEventListener() {
		@Override
		public void handleEvent(EventHub.EventType eventType, EventArgs eventArgs) {
			final Activity currentActivity = ActivityTracker.this.getTopActivity();
			if (currentActivity == null)
				return;
			if (currentActivity.isFinishing())
				return;
			currentActivity.finish();
		}
	};


}
