/*
 * Native entry points for PushNotificationRegistration and for the NotificationTypes list it is
 * built from. Every instance call takes the raw pointer as jarg1 and the Java wrapper as jarg1_;
 * the list calls read, add, set and remove int elements and report size, capacity and emptiness.
 */
package com.ixnevan.fcm.swig;

public class PushNotificationRegistrationSWIGJNI {
  public final static native void delete_PushNotificationRegistration(long jarg1);
  /**
   * The registration is built from a NotificationTypes object, passed as its raw pointer together
   * with its Java wrapper.
   */
  public final static native long new_PushNotificationRegistration(long jarg1, NotificationTypes jarg1_);
  /**
   * Returns void, unlike the boolean create call of BaseRegistrationWrapper, so no success flag
   * reaches Java through this path.
   */
  public final static native void PushNotificationRegistration_CreatePushNotificationRegistration(long jarg1, PushNotificationRegistration jarg1_, String jarg2, String jarg3);
  public final static native void PushNotificationRegistration_DestroyPushNotificationRegistration(long jarg1, PushNotificationRegistration jarg1_);
  public final static native void delete_NotificationTypes(long jarg1);
  /**
   * Three constructor overloads, told apart by suffix: no arguments, another NotificationTypes, or
   * two ints.
   */
  public final static native long new_NotificationTypes__SWIG_0();
  public final static native long new_NotificationTypes__SWIG_1(long jarg1, NotificationTypes jarg1_);
  public final static native long new_NotificationTypes__SWIG_2(int jarg1, int jarg2);
  /**
   * Two add overloads: one with a single int, one with two ints.
   */
  public final static native void NotificationTypes_doAdd__SWIG_0(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native void NotificationTypes_doAdd__SWIG_1(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native int NotificationTypes_doGet(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native int NotificationTypes_doRemove(long jarg1, NotificationTypes jarg1_, int jarg2);
  public final static native void NotificationTypes_doRemoveRange(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native int NotificationTypes_doSet(long jarg1, NotificationTypes jarg1_, int jarg2, int jarg3);
  public final static native int NotificationTypes_doSize(long jarg1, NotificationTypes jarg1_);
  /**
   * capacity and reserve work with a long, while the size and the index arguments are ints.
   */
  public final static native long NotificationTypes_capacity(long jarg1, NotificationTypes jarg1_);
  public final static native void NotificationTypes_clear(long jarg1, NotificationTypes jarg1_);
  public final static native boolean NotificationTypes_isEmpty(long jarg1, NotificationTypes jarg1_);
  public final static native void NotificationTypes_reserve(long jarg1, NotificationTypes jarg1_, long jarg2);
}
