/*
 * Declares native entry points for PresenterHandoverData, which can be created from a display name
 * and a long timeout, freed and read. It also declares them for the callback type, which has only
 * upcast and free here.
 */
package com.ixnevan.commonviewmodel.swig;

public class IPresenterHandoverSignalCallbackSWIGJNI {
  public final static native void delete_PresenterHandoverData(long jarg1);
  public final static native long new_PresenterHandoverData(String jarg1, long jarg2);
  public final static native String PresenterHandoverData_displayName_get(long jarg1, PresenterHandoverData jarg1_);
  public final static native long PresenterHandoverData_timeout_get(long jarg1, PresenterHandoverData jarg1_);
  public final static native long IPresenterHandoverSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IPresenterHandoverSignalCallback(long jarg1);
}
