/*
 * Declares the native entry points for IMarkingSignalCallback, which has only upcast and free
 * here. It also declares them for MarkingDataAR, which can be created, freed and read but has no
 * setters.
 */
package com.ixnevan.commonviewmodel.swig;

public class IMarkingSignalCallbackSWIGJNI {
  public final static native long IMarkingSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IMarkingSignalCallback(long jarg1);
  public final static native void delete_MarkingDataAR(long jarg1);
  /**
   * The four arguments match the four getters in type order: int, double, double, int.
   */
  public final static native long new_MarkingDataAR(int jarg1, double jarg2, double jarg3, int jarg4);
  public final static native int MarkingDataAR_markerType_get(long jarg1, MarkingDataAR jarg1_);
  public final static native double MarkingDataAR_x_get(long jarg1, MarkingDataAR jarg1_);
  public final static native double MarkingDataAR_y_get(long jarg1, MarkingDataAR jarg1_);
  public final static native int MarkingDataAR_markingNumber_get(long jarg1, MarkingDataAR jarg1_);
}
