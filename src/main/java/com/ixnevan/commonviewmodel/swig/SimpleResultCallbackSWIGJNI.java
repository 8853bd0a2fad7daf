/*
 * Binds the detail-free result callback to native code. SimpleResultCallback creates its native
 * object with new_, upcasts the pointer for its base, connects the director, switches ownership
 * with change_ownership and frees the object with delete_. Native results return through the two
 * static hooks, which forward to PerformSuccess and PerformError.
 */
package com.ixnevan.commonviewmodel.swig;

public class SimpleResultCallbackSWIGJNI {
  public final static native long SimpleResultCallback_SWIGUpcast(long jarg1);
  /**
   * Only delete() calls this, while swigCMemOwn is true, and it clears the flag first, so one
   * native object is freed at most once.
   */
  public final static native void delete_SimpleResultCallback(long jarg1);
  public final static native void SimpleResultCallback_PerformSuccess(long jarg1, SimpleResultCallback jarg1_);
  public final static native void SimpleResultCallback_PerformError(long jarg1, SimpleResultCallback jarg1_);
  public final static native long new_SimpleResultCallback();
  public final static native void SimpleResultCallback_director_connect(SimpleResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SimpleResultCallback_change_ownership(SimpleResultCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformSuccess, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_SimpleResultCallback_PerformSuccess(SimpleResultCallback self) {
    self.PerformSuccess();
  }

  /**
   * This is the error counterpart of the success hook and goes through PerformError.
   */
  public static void SwigDirector_SimpleResultCallback_PerformError(SimpleResultCallback self) {
    self.PerformError();
  }

  static {
    swig_module_init();
  }
}
