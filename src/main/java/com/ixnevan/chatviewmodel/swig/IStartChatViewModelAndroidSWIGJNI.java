/*
 * Native entry points to free a start-chat view model and to request a private room for a
 * BigInteger endpoint.
 */
package com.ixnevan.chatviewmodel.swig;

public class IStartChatViewModelAndroidSWIGJNI {
  public final static native void delete_IStartChatViewModelAndroid(long jarg1);
  public final static native long IStartChatViewModelAndroid_RequestPrivateRoomWithEndPoint(long jarg1, IStartChatViewModelAndroid jarg1_, java.math.BigInteger jarg2);
}
