/*
 * Declares the native entry points for the int-carrying signal callback, and the static method
 * native code calls with the value.
 */
package com.ixnevan.commonviewmodel.swig;

public class IntSignalCallbackSWIGJNI {
  public final static native long IntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IntSignalCallback(long jarg1);
  public final static native void IntSignalCallback_PerformCallback(long jarg1, IntSignalCallback jarg1_, int jarg2);
  public final static native long new_IntSignalCallback();
  public final static native void IntSignalCallback_director_connect(IntSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IntSignalCallback_change_ownership(IntSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformCallback, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_IntSignalCallback_PerformCallback(IntSignalCallback self, int value) {
    // The int reaches OnCallback unchanged; no range check happens on the Java side.
    self.PerformCallback(value);
  }

  static {
    // Runs once at class initialization, before any native method here is used from Java.
    swig_module_init();
  }
}
