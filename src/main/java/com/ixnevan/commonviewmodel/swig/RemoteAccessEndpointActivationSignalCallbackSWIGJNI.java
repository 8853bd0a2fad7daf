/*
 * Declares the native entry points for RemoteAccessEndpointActivationSignalCallback and holds the
 * static method through which native code passes an activation result to a Java callback object.
 * The static block runs module setup once, when the class is first initialized.
 */
package com.ixnevan.commonviewmodel.swig;

public class RemoteAccessEndpointActivationSignalCallbackSWIGJNI {
  public final static native long RemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_RemoteAccessEndpointActivationSignalCallback(long jarg1);
  public final static native void RemoteAccessEndpointActivationSignalCallback_PerformCallback(long jarg1, RemoteAccessEndpointActivationSignalCallback jarg1_, int jarg2);
  public final static native long new_RemoteAccessEndpointActivationSignalCallback();
  public final static native void RemoteAccessEndpointActivationSignalCallback_director_connect(RemoteAccessEndpointActivationSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RemoteAccessEndpointActivationSignalCallback_change_ownership(RemoteAccessEndpointActivationSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  public static void SwigDirector_RemoteAccessEndpointActivationSignalCallback_PerformCallback(RemoteAccessEndpointActivationSignalCallback self, int code) {
    // The native result arrives as an int and is turned into an EndpointActivationResponseCode
    // through swigToEnum before PerformCallback runs.
    self.PerformCallback(EndpointActivationResponseCode.swigToEnum(code));
  }

  static {
    swig_module_init();
  }
}
