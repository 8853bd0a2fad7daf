/*
 * Declares the JNI entry points of a string signal callback and the static hook through which
 * native code hands a string to the Java override. The value needs no wrapping because it crosses
 * as a Java String. Native module setup runs once, at class initialization.
 */
package com.ixnevan.commonviewmodel.swig;

public class StringSignalCallbackSWIGJNI {
  public final static native long StringSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StringSignalCallback(long jarg1);
  public final static native void StringSignalCallback_PerformCallback(long jarg1, StringSignalCallback jarg1_, String jarg2);
  public final static native long new_StringSignalCallback();
  public final static native void StringSignalCallback_director_connect(StringSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringSignalCallback_change_ownership(StringSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformCallback, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_StringSignalCallback_PerformCallback(StringSignalCallback self, String value) {
    // The value is forwarded unchanged, without a null check.
    self.PerformCallback(value);
  }

  static {
    // This fails with UnsatisfiedLinkError if the native library is not loaded yet.
    swig_module_init();
  }
}
