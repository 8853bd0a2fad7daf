/*
 * Native entry points for VoidSignalCallbackImpl, whose callbacks native code calls back into
 * Java: director_connect links the Java object to its native peer, change_ownership moves
 * ownership, and swig_module_init runs when the class is initialized.
 */
package com.ixnevan.swigcallbacklib;

public class VoidSignalCallbackImplSWIGJNI {
  public final static native long VoidSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_VoidSignalCallbackImpl(long jarg1);
  public final static native void VoidSignalCallbackImpl_change_ownership(VoidSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_VoidSignalCallbackImpl();
  public final static native void VoidSignalCallbackImpl_director_connect(VoidSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Called from native code. It goes through PerformCallback, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_VoidSignalCallbackImpl_OnCallback(VoidSignalCallbackImpl self) {
    self.PerformCallback();
  }

  private final static native void swig_module_init();
  static {
    // Class initialization runs this before the first call to any static method here.
    swig_module_init();
  }
}
