/*
 * Declares the native entry points behind ISessionDataARSignalCallback, plus a destructor for
 * SessionDataAR, which has no constructor or accessors in this class.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISessionDataARSignalCallbackSWIGJNI {
  public final static native long ISessionDataARSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISessionDataARSignalCallback(long jarg1);
  public final static native void ISessionDataARSignalCallback_OnCallback(long jarg1, ISessionDataARSignalCallback jarg1_, long jarg2, SessionDataAR jarg2_);
  public final static native void delete_SessionDataAR(long jarg1);
}
