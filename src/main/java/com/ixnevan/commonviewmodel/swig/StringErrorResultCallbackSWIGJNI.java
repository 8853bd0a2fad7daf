/*
 * Binds the result callback that reports failure with a message text. Because the message crosses
 * JNI as a Java String, both static hooks pass their arguments straight to PerformSuccess or
 * PerformError without wrapping any native pointer. Native setup runs when the class is
 * initialized.
 */
package com.ixnevan.commonviewmodel.swig;

public class StringErrorResultCallbackSWIGJNI {
  public final static native long StringErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StringErrorResultCallback(long jarg1);
  public final static native void StringErrorResultCallback_PerformSuccess(long jarg1, StringErrorResultCallback jarg1_);
  public final static native void StringErrorResultCallback_PerformError(long jarg1, StringErrorResultCallback jarg1_, String jarg2);
  public final static native long new_StringErrorResultCallback();
  public final static native void StringErrorResultCallback_director_connect(StringErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringErrorResultCallback_change_ownership(StringErrorResultCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformSuccess, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_StringErrorResultCallback_PerformSuccess(StringErrorResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_StringErrorResultCallback_PerformError(StringErrorResultCallback self, String errorMessage) {
    // The message is passed on as received, with no wrapping and no null check.
    self.PerformError(errorMessage);
  }

  static {
    // The native library must already be loaded here, or this call throws UnsatisfiedLinkError.
    swig_module_init();
  }
}
