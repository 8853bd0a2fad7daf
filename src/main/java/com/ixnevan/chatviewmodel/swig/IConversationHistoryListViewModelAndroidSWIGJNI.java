/*
 * Declares JNI native entry points for an Android conversation-history object. Its upload queries
 * and preparation calls each take the object's handle and its
 * IConversationHistoryListViewModelAndroid wrapper, and a delete takes only the handle. The four
 * query functions all return long, and PrepareUpload also passes a String.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationHistoryListViewModelAndroidSWIGJNI {
  public final static native long IConversationHistoryListViewModelAndroid_CurrentUploadFileName(long jarg1, IConversationHistoryListViewModelAndroid jarg1_);
  public final static native long IConversationHistoryListViewModelAndroid_CurrentUploadProgress(long jarg1, IConversationHistoryListViewModelAndroid jarg1_);
  public final static native long IConversationHistoryListViewModelAndroid_HasQueuedUploads(long jarg1, IConversationHistoryListViewModelAndroid jarg1_);
  public final static native long IConversationHistoryListViewModelAndroid_NumberOfQueuedUploads(long jarg1, IConversationHistoryListViewModelAndroid jarg1_);
  public final static native void IConversationHistoryListViewModelAndroid_PrepareUpload(long jarg1, IConversationHistoryListViewModelAndroid jarg1_, String jarg2);
  public final static native void IConversationHistoryListViewModelAndroid_PrepareUploadFailed(long jarg1, IConversationHistoryListViewModelAndroid jarg1_);
  public final static native void delete_IConversationHistoryListViewModelAndroid(long jarg1);
}
