/*
 * JNI entry points to delete the native backend root and to fetch the address of its account.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class IBackendRootAndroidSWIGJNI {
  public final static native void delete_IBackendRootAndroid(long jarg1);
  public final static native long IBackendRootAndroid_GetAccount(long jarg1, IBackendRootAndroid jarg1_);
}
