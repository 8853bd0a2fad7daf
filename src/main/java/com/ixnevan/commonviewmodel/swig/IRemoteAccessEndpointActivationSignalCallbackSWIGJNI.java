/*
 * Declares the native entry points behind IRemoteAccessEndpointActivationSignalCallback; the
 * response code arrives as an int, not as an enum or object.
 */
package com.ixnevan.commonviewmodel.swig;

public class IRemoteAccessEndpointActivationSignalCallbackSWIGJNI {
  public final static native long IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IRemoteAccessEndpointActivationSignalCallback(long jarg1);
  public final static native void IRemoteAccessEndpointActivationSignalCallback_OnCallback(long jarg1, IRemoteAccessEndpointActivationSignalCallback jarg1_, int jarg2);
}
