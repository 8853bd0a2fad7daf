/*
 * Native entry points behind BaseRegistrationWrapper: each takes the raw native pointer as jarg1
 * and, for the instance calls, the Java wrapper as jarg1_, with the token and language strings
 * after it.
 */
package com.ixnevan.fcm.swig;

public class BaseRegistrationWrapperSWIGJNI {
  public final static native void delete_BaseRegistrationWrapper(long jarg1);
  public final static native boolean BaseRegistrationWrapper_CreatePushNotificationRegistration(long jarg1, BaseRegistrationWrapper jarg1_, String jarg2, String jarg3);
  public final static native boolean BaseRegistrationWrapper_RegisterClient(long jarg1, BaseRegistrationWrapper jarg1_, String jarg2);
  public final static native void BaseRegistrationWrapper_DestroyPushNotificationRegistration(long jarg1, BaseRegistrationWrapper jarg1_);
}
