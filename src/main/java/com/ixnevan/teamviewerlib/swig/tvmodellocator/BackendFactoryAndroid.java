package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.teamviewerlib.swig.tvguibackend.IBackendRootAndroid;

/**
 * Entry to the native backend: its root object and the dispatcher of the frontend (UI) thread.
 * Only static members are used.
 */
public class BackendFactoryAndroid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BackendFactoryAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BackendFactoryAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BackendFactoryAndroidSWIGJNI.delete_BackendFactoryAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates the frontend dispatcher on first use; the core posts its UI callbacks through it.
   */
  public static SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr GetFrontendDispatcher() {
    return new SWIGTYPE_p_tvasyncwrapper__IDispatcherPtr(BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetFrontendDispatcher(), true);
  }

  public static IBackendRootAndroid GetBackendRootAndroid() {
    long cPtr = BackendFactoryAndroidSWIGJNI.BackendFactoryAndroid_GetBackendRootAndroid();
    return (cPtr == 0) ? null : new IBackendRootAndroid(cPtr, false);
  }
}
