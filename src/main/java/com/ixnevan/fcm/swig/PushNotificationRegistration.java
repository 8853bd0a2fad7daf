/*
 * Wraps a native registration object built from a NotificationTypes list. It uses the same
 * ownership scheme as that list: swigCPtr addresses the native memory, swigCMemOwn decides whether
 * delete frees it, and swigRelease hands ownership to the caller. The create and destroy methods
 * forward a token and a registration id, or no arguments, to the native object through
 * PushNotificationRegistrationSWIGJNI.
 */
package com.ixnevan.fcm.swig;

public class PushNotificationRegistration {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PushNotificationRegistration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(PushNotificationRegistration obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_PushNotificationRegistration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PushNotificationRegistration(NotificationTypes notificationTypes) {
    // Passes the list's native pointer, or 0 if the list is null, together with the list itself.
    // This wrapper owns the native object that comes back.
    this(PushNotificationRegistrationSWIGJNI.new_PushNotificationRegistration(NotificationTypes.getCPtr(notificationTypes), notificationTypes), true);
  }

  public void CreatePushNotificationRegistration(String notificationToken, String notificationRegistrationId) {
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_CreatePushNotificationRegistration(swigCPtr, this, notificationToken, notificationRegistrationId);
  }

  public void DestroyPushNotificationRegistration() {
    // Uses the current swigCPtr, which is 0 once delete has run.
    PushNotificationRegistrationSWIGJNI.PushNotificationRegistration_DestroyPushNotificationRegistration(swigCPtr, this);
  }

  public static long getCPtr(PushNotificationRegistration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
