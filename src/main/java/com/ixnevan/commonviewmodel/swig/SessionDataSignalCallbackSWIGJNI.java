/*
 * Holds the JNI entry points of a session-data signal callback and the static hook that native
 * code invokes to pass a session value to its Java override. Native setup runs once, when the
 * class is initialized.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataSignalCallbackSWIGJNI {
  public final static native long SessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_SessionDataSignalCallback(long jarg1);
  public final static native void SessionDataSignalCallback_PerformCallback(long jarg1, SessionDataSignalCallback jarg1_, long jarg2, SessionData jarg2_);
  public final static native long new_SessionDataSignalCallback();
  public final static native void SessionDataSignalCallback_director_connect(SessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SessionDataSignalCallback_change_ownership(SessionDataSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. Data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_SessionDataSignalCallback_PerformCallback(SessionDataSignalCallback self, long sessionData) {
    self.PerformCallback(new SessionData(sessionData, false));
  }

  static {
    // The native library must already be loaded when this class is first used, otherwise this call
    // throws UnsatisfiedLinkError.
    swig_module_init();
  }
}
