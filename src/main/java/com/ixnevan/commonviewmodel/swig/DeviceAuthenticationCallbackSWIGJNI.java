/*
 * Declares the JNI entry points for DeviceAuthenticationCallback, plus the static method native
 * code calls to dispatch PerformCallback into Java.
 */
package com.ixnevan.commonviewmodel.swig;

public class DeviceAuthenticationCallbackSWIGJNI {
	public final static native void DeviceAuthenticationCallback_change_ownership(DeviceAuthenticationCallback obj, long cPtr, boolean take_or_release);
  public final static native void DeviceAuthenticationCallback_director_connect(DeviceAuthenticationCallback obj, long cPtr, boolean mem_own, boolean weak_global);
  public final static native void DeviceAuthenticationCallback_PerformCallback(long jarg1, DeviceAuthenticationCallback jarg1_, long jarg2, DeviceAuthenticationData jarg2_);
  public final static native long DeviceAuthenticationCallback_SWIGUpcast(long jarg1);
  public final static native void delete_DeviceAuthenticationCallback(long jarg1);
  public final static native long new_DeviceAuthenticationCallback();
  public static void SwigDirector_DeviceAuthenticationCallback_PerformCallback(DeviceAuthenticationCallback self, long data) {
    // The data pointer is wrapped without ownership, so collecting that wrapper leaves the native
    // data to its owner.
    self.PerformCallback(new DeviceAuthenticationData(data, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
