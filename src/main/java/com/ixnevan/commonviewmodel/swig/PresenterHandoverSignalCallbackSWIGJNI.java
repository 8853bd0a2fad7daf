/*
 * Declares the native entry points for the presenter-handover callback object, and the static
 * method native code uses to pass handover data to Java. Each native call takes the object's
 * pointer together with its Java wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

public class PresenterHandoverSignalCallbackSWIGJNI {
  public final static native long PresenterHandoverSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_PresenterHandoverSignalCallback(long jarg1);
  public final static native void PresenterHandoverSignalCallback_PerformCallback(long jarg1, PresenterHandoverSignalCallback jarg1_, long jarg2, PresenterHandoverData jarg2_);
  public final static native long new_PresenterHandoverSignalCallback();
  public final static native void PresenterHandoverSignalCallback_director_connect(PresenterHandoverSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PresenterHandoverSignalCallback_change_ownership(PresenterHandoverSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. Data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_PresenterHandoverSignalCallback_PerformCallback(PresenterHandoverSignalCallback self, long data) {
    // The raw pointer goes to the PresenterHandoverData constructor as it comes; a 0 from native
    // code is not checked here.
    self.PerformCallback(new PresenterHandoverData(data, false));
  }

  static {
    // Runs once at class initialization, before the first native call from Java.
    swig_module_init();
  }
}
