/*
 * Declares the native entry points for the no-argument signal callback, and the static method
 * native code calls on each signal.
 */
package com.ixnevan.commonviewmodel.swig;

public class GenericSignalCallbackSWIGJNI {
  public final static native long GenericSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_GenericSignalCallback(long jarg1);
  public final static native void GenericSignalCallback_PerformCallback(long jarg1, GenericSignalCallback jarg1_);
  public final static native long new_GenericSignalCallback();
  public final static native void GenericSignalCallback_director_connect(GenericSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GenericSignalCallback_change_ownership(GenericSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformCallback, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_GenericSignalCallback_PerformCallback(GenericSignalCallback self) {
    // Passing through PerformCallback rather than OnCallback keeps the logging step on this path.
    self.PerformCallback();
  }

  static {
    // Runs once at class initialization, before any of these natives is called from Java.
    swig_module_init();
  }
}
