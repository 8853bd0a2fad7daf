package com.ixnevan.commonviewmodel.swig;

public class ErrorMessageCallbackSWIGJNI {
  public final static native long ErrorMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ErrorMessageCallback(long jarg1);
  public final static native void ErrorMessageCallback_PerformShowMessage(long jarg1, ErrorMessageCallback jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native long new_ErrorMessageCallback();
  public final static native void ErrorMessageCallback_director_connect(ErrorMessageCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ErrorMessageCallback_change_ownership(ErrorMessageCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformShowMessage, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_ErrorMessageCallback_PerformShowMessage(ErrorMessageCallback self, String message, String content, boolean isModal) {
    self.PerformShowMessage(message, content, isModal);
  }

  static {
    // Runs once at class load, before any native method here is called.
    swig_module_init();
  }
}
