/*
 * Attaches to a host activity's lifecycle and keeps it in step with one meeting session whose id
 * comes from an intent extra. On resume it subscribes sessionDataCallback to view changes and
 * checks the session at once. Data for the matching id goes to the optional SessionCallback. When
 * the session is gone, the listener hears onSessionClosed, or the host finishes if there is no
 * listener. The subscription is dropped on pause, unless the waiting room is pending, and on
 * destroy.
 */
package com.ixnevan.blizz.market.activity;

import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.blizz.market.swig.viewmanager.IViewManagerViewModel;
import com.ixnevan.commonviewmodel.swig.BlizzSessionData;
import com.ixnevan.commonviewmodel.swig.BlizzSessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IBlizzSessionDataSignalCallback;

import o.DeviceState;
import o.LifecycleDefaults;
import o.Logger;
import o.ServiceLocator;
import o.SessionHostActivity;
import o.SessionLifecycleObserver;
import o.SessionState;

/** Common logic for activities that read session data and show session information */
final class SessionAwareDelegate implements SessionLifecycleObserver {

  public interface ForegroundChecker {
    boolean isForeground();
  }

  public interface SessionConnection {
    boolean isConnected2();
    void disconnect2();
  }

  public interface SessionCallback {
    void onSessionClosed();
    void onSessionInfo(String meetingSubject, String meetingId);
    void onSessionState(SessionState sessionState, int sessionId);
    void onSessionDuration(long seconds);
    void onSessionActive();
  }

  /**
   * Ignores data for other sessions. With a listener, duration and info are passed on first. The
   * session is then checked again through handleSessionId, unless a listener exists, the app is in
   * the foreground and the view is the session window or a running waiting room; in that case
   * onSessionActive fires.
   */
  public final IBlizzSessionDataSignalCallback sessionDataCallback
      = new BlizzSessionDataSignalCallback() {
    @Override
    public void OnCallback(BlizzSessionData blizzSessionData) {
      if (sessionId == blizzSessionData.getSessionId()) {
        if (listener != null) {
          listener.onSessionDuration(blizzSessionData.getSessionDuration());
          notifySession(sessionId, blizzSessionData.getMeetingSubject(),
                        blizzSessionData.getMeetingId());
        }

        final SessionState currentView = viewModel.getCurrentView();
        if (listener == null
            || !foregroundChecker.isForeground()
            || (currentView != SessionState.SessionWindowClient
                && currentView != SessionState.WaitingRoomRunning)) {
          handleSessionId(sessionId);
        } else {
          listener.onSessionActive();
        }
      }
    }
  };

  public final SessionHostActivity host;
  /**
   * Fetched when the delegate is built, before the constructor body runs.
   */
  public final IViewManagerViewModel viewModel = ServiceLocator.getInstance().getViewManagerViewModel();
  @Nullable public final SessionCallback listener;
  public final int sessionId;

  public final ForegroundChecker foregroundChecker;
  public final SessionConnection connection;

  public SessionAwareDelegate(SessionHostActivity host, String sessionIdIntent) {
    this(host, sessionIdIntent, null);
  }

  public SessionAwareDelegate(SessionHostActivity host, String sessionIdIntent, @Nullable SessionCallback listener) {
    this(host, sessionIdIntent, listener, null, null);
  }

  public SessionAwareDelegate(SessionHostActivity host,
                              String sessionIdIntent,
                              @Nullable SessionCallback listener,
                              @Nullable ForegroundChecker checker,
                              @Nullable SessionConnection connection) {

    this.host = host;
    this.listener = listener;
    this.foregroundChecker = checker == null ? createDefaultForeground() : checker;
    this.connection = connection == null ? createDefaultConnection() : connection;
    // A missing extra gives 0, which handleSessionId treats as a closed session.
    sessionId = host.getIntent().getIntExtra(sessionIdIntent, 0);

    // The observer is removed again in onDestroy. The keep-screen-on flag added next is not
    // cleared by this class.
    host.getHostLifecycle().addObserver(this);
    host.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * The default defers to DeviceState; a checker passed to the constructor replaces it.
   */
  public final ForegroundChecker createDefaultForeground() {
    return () -> isAppForeground();
  }

  public final SessionConnection createDefaultConnection() {
    return new SessionConnection() {
      @Override
      public boolean isConnected2() {
        return sessionDataCallback.isConnected();
      }
      @Override
      public void disconnect2() {
        sessionDataCallback.disconnect();
      }
    };
  }

  @Override
  public void onCreate(final @NonNull LifecycleOwner owner) {
    LifecycleDefaults.onCreate(this, owner);
  }

  @Override
  public void onStart(final @NonNull LifecycleOwner owner) {
    LifecycleDefaults.onStart(this, owner);
  }

  @Override
  public void onStop(final @NonNull LifecycleOwner owner) {
    LifecycleDefaults.onStop(this, owner);
  }

  @Override
  public void onResume(final @NonNull LifecycleOwner owner) {
    // Registers only when not already connected, so a resume after a pending-waiting-room pause
    // does not subscribe twice. The session is then checked at once.
    if (!connection.isConnected2()) {
      viewModel.registerForViewChanges(sessionDataCallback);
    }
    handleSessionId(sessionId);
  }

  @Override
  public void onPause(final @NonNull LifecycleOwner owner) {
    // While the waiting room is pending the subscription survives the pause; in every other view
    // it is dropped.
    if (viewModel.getCurrentView() != SessionState.WaitingRoomPending) {
      connection.disconnect2();
    }
  }

  @Override
  public void onDestroy(final @NonNull LifecycleOwner owner) {
    // Closes a subscription left open by a pause during a pending waiting room.
    if (connection.isConnected2()) {
      connection.disconnect2();
    }

    host.getHostLifecycle().removeObserver(this);
  }

  public static boolean isAppForeground() {
    return DeviceState.getInstance().isInForeground();
  }

  public final void notifySession(final int sessionId,
                                  final String meetingSubject,
                                  final String meetingId) {
    // No info is sent while there is no current view or the id is 0. The listener is used without
    // a check, and the one caller shown checks it first.
    if (viewModel.getCurrentView() == SessionState.None || sessionId == 0) {
      return;
    }
    listener.onSessionInfo(meetingSubject, meetingId);
  }

  /**
   * Id 0 and view None both close the session the same way, through the listener or by finishing
   * the host. Any other view is reported together with the id; for example, WaitingRoomRunning
   * with id 42 gives onSessionState(WaitingRoomRunning, 42).
   */
  public final void handleSessionId(final int sessionId) {
    if (sessionId == 0) {
      Logger.warn(SessionAwareDelegate.class.getSimpleName(), "zero session id");
      if (listener != null) {
        listener.onSessionClosed();
      } else {
        host.finish();
      }
      return;
    }
    final SessionState currentView = viewModel.getCurrentView();
    if (currentView == SessionState.None) {
      if (listener != null) {
        listener.onSessionClosed();
      } else {
        host.finish();
      }
      return;
    }
    if (listener != null) {
      listener.onSessionState(currentView, sessionId);
    }
  }

}
