/*
 * Declares the native entry points for the marking callback and the one Java method that native
 * code invokes for it. Class initialization runs swig_module_init, so the native library must
 * already be loaded when this class is first used.
 */
package com.ixnevan.commonviewmodel.swig;

public class MarkingSignalCallbackSWIGJNI {

  public static final native long MarkingSignalCallback_SWIGUpcast(long jarg1);

  public static final native void delete_MarkingSignalCallback(long jarg1);

  public static final native long new_MarkingSignalCallback();

  public static final native void MarkingSignalCallback_director_connect(MarkingSignalCallback obj, long cPtr, boolean mem_owner, boolean weak_global);

  public static final native void MarkingSignalCallback_change_ownership(MarkingSignalCallback obj, long cPtr, boolean take_or_release);

  public static final native void MarkingSignalCallback_PerformCallback(long jarg1, MarkingSignalCallback jarg1_, long jarg2, MarkingDataAR jarg2_);

  private static final native void swig_module_init();

  static {
    swig_module_init();
  }

  public static void SwigDirector_MarkingSignalCallback_PerformCallback(MarkingSignalCallback jself, long jarg2) {
    // The record is wrapped as non-owning, so the Java wrapper never frees memory that the native
    // caller still holds.
    jself.PerformCallback(new MarkingDataAR(jarg2, false));
  }

}
