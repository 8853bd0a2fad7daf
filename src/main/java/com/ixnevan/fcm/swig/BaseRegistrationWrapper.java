package com.ixnevan.fcm.swig;

/**
 * Registers this device's push token with the core for one kind of push message; the subclasses
 * pick the kind.
 */
public class BaseRegistrationWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BaseRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseRegistrationWrapper obj) {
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
        BaseRegistrationWrapperSWIGJNI.delete_BaseRegistrationWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates the push registration for the token, with the user's language for the message texts;
   * false when it could not be created.
   */
  public boolean CreatePushNotificationRegistration(String notificationToken, String language) {
    return BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_CreatePushNotificationRegistration(swigCPtr, this, notificationToken, language);
  }

  /**
   * Registers this client under the token; false when that failed.
   */
  public boolean RegisterClient(String notificationToken) {
    return BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_RegisterClient(swigCPtr, this, notificationToken);
  }

  public void DestroyPushNotificationRegistration() {
    BaseRegistrationWrapperSWIGJNI.BaseRegistrationWrapper_DestroyPushNotificationRegistration(swigCPtr, this);
  }
}
