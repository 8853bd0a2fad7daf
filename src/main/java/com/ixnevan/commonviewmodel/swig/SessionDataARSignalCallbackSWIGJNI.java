/*
 * Declares the JNI entry points of a session-data signal callback whose callback method can be
 * overridden in Java, plus the static hook that native code calls to hand an AR session value to
 * that Java object. Loading the class runs the native module setup first.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataARSignalCallbackSWIGJNI {
  public final static native long SessionDataARSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_SessionDataARSignalCallback(long jarg1);
  /**
   * Each object crosses as its native pointer together with its Java proxy.
   */
  public final static native void SessionDataARSignalCallback_PerformCallback(long jarg1, SessionDataARSignalCallback jarg1_, long jarg2, SessionDataAR jarg2_);
  public final static native long new_SessionDataARSignalCallback();
  public final static native void SessionDataARSignalCallback_director_connect(SessionDataARSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SessionDataARSignalCallback_change_ownership(SessionDataARSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. Data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_SessionDataARSignalCallback_PerformCallback(SessionDataARSignalCallback self, long sessionData) {
    self.PerformCallback(new SessionDataAR(sessionData, false));
  }

  static {
    swig_module_init();
  }
}
