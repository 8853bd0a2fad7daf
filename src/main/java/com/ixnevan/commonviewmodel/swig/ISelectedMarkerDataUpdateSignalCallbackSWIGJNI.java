/*
 * Declares the native entry points for the selected-marker callback object, plus
 * delete_MarkerData, which MarkerData.delete uses to free an owned record. Native code reports a
 * selection through the static SwigDirector method.
 */
package com.ixnevan.commonviewmodel.swig;

public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI {
  public final static native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ISelectedMarkerDataUpdateSignalCallback(long jarg1);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long new_ISelectedMarkerDataUpdateSignalCallback();
  public final static native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  private final static native void swig_module_init();
  public final static native void ISelectedMarkerDataUpdateSignalCallback_PerformCallback(long jarg1, ISelectedMarkerDataUpdateSignalCallback jarg1_, long jarg2, MarkerData jarg2_);
  /**
   * Reached only for MarkerData wrappers created with cMemoryOwn true; the ones built in the
   * method below never get here.
   */
  public final static native void delete_MarkerData(long jarg1);

  /**
   * Called from native code. The data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback self, long markerData) {
    self.PerformCallback(new MarkerData(markerData, false));
  }

  static {
    // Class initialization runs this once, ahead of the first native call from Java.
    swig_module_init();
  }
}
