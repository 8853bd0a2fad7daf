/*
 * Binds the result callback that reports failure with an error code. Native code delivers a
 * success through one static hook. A failure arrives through the other hook as a raw pointer,
 * which is wrapped in an ErrorCode before PerformError gets it. Creation, upcasting, director
 * connection, ownership changes and deletion follow the same entry points as the other result
 * callbacks.
 */
package com.ixnevan.commonviewmodel.swig;

public class SingleErrorResultCallbackSWIGJNI {
  public final static native long SingleErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_SingleErrorResultCallback(long jarg1);
  public final static native void SingleErrorResultCallback_PerformSuccess(long jarg1, SingleErrorResultCallback jarg1_);
  /**
   * The error code crosses as its native pointer plus its Java proxy, while the string-error
   * callback passes a plain String.
   */
  public final static native void SingleErrorResultCallback_PerformError(long jarg1, SingleErrorResultCallback jarg1_, long jarg2, ErrorCode jarg2_);
  public final static native long new_SingleErrorResultCallback();
  public final static native void SingleErrorResultCallback_director_connect(SingleErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SingleErrorResultCallback_change_ownership(SingleErrorResultCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformSuccess, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_SingleErrorResultCallback_PerformSuccess(SingleErrorResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_SingleErrorResultCallback_PerformError(SingleErrorResultCallback self, long errorCode) {
    // The false flag marks the native error code as not owned by this new wrapper.
    self.PerformError(new ErrorCode(errorCode, false));
  }

  static {
    swig_module_init();
  }
}
