/*
 * JNI entry points for the backend factory: one deletes it, and two fetch the addresses of the
 * frontend dispatcher and the backend root.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class BackendFactoryAndroidSWIGJNI {
  public final static native void delete_BackendFactoryAndroid(long jarg1);
  public final static native long BackendFactoryAndroid_GetFrontendDispatcher();
  public final static native long BackendFactoryAndroid_GetBackendRootAndroid();
}
