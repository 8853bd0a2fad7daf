/*
 * Declares the native functions behind NextGrabParameters: allocation, release, and a getter and
 * setter for each field. Every accessor takes the raw record pointer plus its Java wrapper, and
 * new_NextGrabParameters returns the pointer to a fresh record.
 */
package com.ixnevan.commonviewmodel.swig;

public class NextGrabParametersSWIGJNI {

  public static final native void delete_NextGrabParameters(long jarg1);

  public static final native void NextGrabParameters_doNextGrab_set(long jarg1, NextGrabParameters jarg1_, boolean jarg2);

  public static final native boolean NextGrabParameters_doNextGrab_get(long jarg1, NextGrabParameters jarg1_);

  public static final native void NextGrabParameters_width_set(long jarg1, NextGrabParameters jarg1_, int jarg2);

  public static final native int NextGrabParameters_width_get(long jarg1, NextGrabParameters jarg1_);

  public static final native void NextGrabParameters_height_set(long jarg1, NextGrabParameters jarg1_, int jarg2);

  public static final native int NextGrabParameters_height_get(long jarg1, NextGrabParameters jarg1_);

  public static final native long new_NextGrabParameters();

}
