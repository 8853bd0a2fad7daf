/*
 * JNI entry points for the account wrapper: one deletes the native account, and two read its login
 * state and display name by address.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class IAccountAndroidSWIGJNI {
  public final static native void delete_IAccountAndroid(long jarg1);
  public final static native boolean IAccountAndroid_IsLoggedIn(long jarg1, IAccountAndroid jarg1_);
  public final static native String IAccountAndroid_GetDisplayName(long jarg1, IAccountAndroid jarg1_);
}
