/*
 * Chat-message variant of BaseRegistrationWrapper: the no-argument constructor creates and owns a
 * native object, hands the base its pointer converted by the upcast call, and keeps the
 * unconverted pointer for its own delete(), which frees this level before calling the base.
 */
package com.ixnevan.fcm.swig;

/**
 * Push registration for chat message pushes (NotificationType.ChatMessageV1).
 */
public class ChatMessageRegistrationWrapper extends BaseRegistrationWrapper {
  private transient long swigCPtr;

  public ChatMessageRegistrationWrapper(long cPtr, boolean cMemoryOwn) {
    super(ChatMessageRegistrationWrapperSWIGJNI.ChatMessageRegistrationWrapper_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatMessageRegistrationWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatMessageRegistrationWrapperSWIGJNI.delete_ChatMessageRegistrationWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn was already cleared above, so the base delete() only zeroes its pointer and
    // frees nothing a second time.
    super.delete();
  }

  public ChatMessageRegistrationWrapper() {
    this(ChatMessageRegistrationWrapperSWIGJNI.new_ChatMessageRegistrationWrapper(), true);
  }
}
