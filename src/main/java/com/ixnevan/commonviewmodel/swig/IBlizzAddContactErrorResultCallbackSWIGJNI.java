/*
 * Native entry points to upcast and free an add-contact error callback.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzAddContactErrorResultCallbackSWIGJNI {
  public final static native long IBlizzAddContactErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IBlizzAddContactErrorResultCallback(long jarg1);
}
