/*
 * Declares the JNI native entry points behind IOwnTextMessageViewModel: a delete by handle and,
 * for each wrapper method, a function taking the handle and the wrapper. Resend and delete options
 * come back as ints for enum mapping, the timestamp as a long, and the two actions return void.
 */
package com.ixnevan.chatviewmodel.swig;

public class IOwnTextMessageViewModelSWIGJNI {
  public final static native void delete_IOwnTextMessageViewModel(long jarg1);
  public final static native String IOwnTextMessageViewModel_GetMessageContent(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native long IOwnTextMessageViewModel_GetTimestamp(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native boolean IOwnTextMessageViewModel_DeliveryFailed(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native boolean IOwnTextMessageViewModel_WasSent(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native int IOwnTextMessageViewModel_GetResendOptions(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native int IOwnTextMessageViewModel_GetDeleteOptions(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native void IOwnTextMessageViewModel_SendMessageAgain(long jarg1, IOwnTextMessageViewModel jarg1_);
  public final static native void IOwnTextMessageViewModel_DeleteMessage(long jarg1, IOwnTextMessageViewModel jarg1_);
}
