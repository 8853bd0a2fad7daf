/*
 * Native declarations for IChatCanBeUsedViewModelAndroid. CanChatBeUsed returns a native address
 * as a long.
 */
package com.ixnevan.chatviewmodel.swig;

public class IChatCanBeUsedViewModelAndroidSWIGJNI {
  public final static native long IChatCanBeUsedViewModelAndroid_CanChatBeUsed(long jarg1, IChatCanBeUsedViewModelAndroid jarg1_);
  public final static native void delete_IChatCanBeUsedViewModelAndroid(long jarg1);
}
