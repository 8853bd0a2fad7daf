/*
 * Declares the native entry points for the session-data callback object, and the static method
 * native code uses to call Java back. Each native call takes the object's pointer along with the
 * Java object that holds it.
 */
package com.ixnevan.commonviewmodel.swig;

public class BlizzSessionDataSignalCallbackSWIGJNI {
  public final static native long BlizzSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_BlizzSessionDataSignalCallback(long jarg1);
  public final static native void BlizzSessionDataSignalCallback_PerformCallback(long jarg1, BlizzSessionDataSignalCallback jarg1_, long jarg2, BlizzSessionData jarg2_);
  public final static native long new_BlizzSessionDataSignalCallback();
  public final static native void BlizzSessionDataSignalCallback_director_connect(BlizzSessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BlizzSessionDataSignalCallback_change_ownership(BlizzSessionDataSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. Data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_BlizzSessionDataSignalCallback_PerformCallback(BlizzSessionDataSignalCallback self, long sessionData) {
    // The BlizzSessionData wrapper gets the raw pointer with cMemoryOwn false, so its delete or
    // finalize only zeroes the Java field and leaves the native record alone.
    self.PerformCallback(new BlizzSessionData(sessionData, false));
  }

  static {
    swig_module_init();
  }
}
