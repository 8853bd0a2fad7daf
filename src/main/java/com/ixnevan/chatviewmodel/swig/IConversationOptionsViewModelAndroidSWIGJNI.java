/*
 * Declares the JNI native entry points behind IConversationOptionsViewModelAndroid: a delete by
 * handle, six boolean permission queries and four void actions. Every function except delete takes
 * the handle and the wrapper, and the rename also takes the new name as a String.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationOptionsViewModelAndroidSWIGJNI {
  /**
   * The wrapper calls this from delete while it still owns the object, just after clearing its
   * ownership flag.
   */
  public final static native void delete_IConversationOptionsViewModelAndroid(long jarg1);
  /**
   * Each Can query returns a JNI boolean directly, with no enum mapping on the Java side.
   */
  public final static native boolean IConversationOptionsViewModelAndroid_CanSendMessage(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native boolean IConversationOptionsViewModelAndroid_CanAddParticipants(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native boolean IConversationOptionsViewModelAndroid_CanRenameConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native boolean IConversationOptionsViewModelAndroid_CanDeleteConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native boolean IConversationOptionsViewModelAndroid_CanDeleteHistory(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native boolean IConversationOptionsViewModelAndroid_CanLeaveConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  /**
   * The only function here with an extra argument, the new name passed through from Java.
   */
  public final static native void IConversationOptionsViewModelAndroid_RequestRenameConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_, String jarg2);
  public final static native void IConversationOptionsViewModelAndroid_DeleteConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native void IConversationOptionsViewModelAndroid_DeleteHistory(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
  public final static native void IConversationOptionsViewModelAndroid_LeaveConversation(long jarg1, IConversationOptionsViewModelAndroid jarg1_);
}
