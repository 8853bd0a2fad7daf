/*
 * JNI entry points to build and delete a session-duration condition helper factory and to create
 * helpers, each returning or taking a native address as a long.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SessionDurationConditionHelperFactorySWIGJNI {
  public final static native void delete_SessionDurationConditionHelperFactory(long jarg1);
  public final static native long new_SessionDurationConditionHelperFactory();
  public final static native long SessionDurationConditionHelperFactory_Create();
}
