/*
 * Native entry points for UnsignedIntSignalCallbackImpl, whose callbacks native code calls back
 * into Java: director_connect links the Java object to its native peer, change_ownership moves
 * ownership between the two, and the static block runs swig_module_init when the class is
 * initialized.
 */
package com.ixnevan.swigcallbacklib;

public class UnsignedIntSignalCallbackImplSWIGJNI {
  public final static native long UnsignedIntSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void delete_UnsignedIntSignalCallbackImpl(long jarg1);
  public final static native void UnsignedIntSignalCallbackImpl_change_ownership(UnsignedIntSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long new_UnsignedIntSignalCallbackImpl();
  public final static native void UnsignedIntSignalCallbackImpl_director_connect(UnsignedIntSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Called from native code. It goes through PerformCallback, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_UnsignedIntSignalCallbackImpl_OnCallback(UnsignedIntSignalCallbackImpl self, long value) {
    self.PerformCallback(value);
  }

  private final static native void swig_module_init();
  static {
    // Class initialization runs this before the first call to any static method here.
    swig_module_init();
  }
}
