/*
 * Wraps a native model that requests a private chat room for an endpoint and returns the room's
 * identifier wrapped in a new ChatConversationID.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatUIModelAndroid {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IStartChatUIModelAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IStartChatUIModelAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IStartChatUIModelAndroidSWIGJNI.delete_IStartChatUIModelAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatConversationID RequestPrivateRoomWithEndPoint(BigInteger iEndpointID) {
    // The native result is wrapped with true as the ownership flag, so the returned
    // ChatConversationID is marked as owning that native identifier, not this model.
    return new ChatConversationID(IStartChatUIModelAndroidSWIGJNI.IStartChatUIModelAndroid_RequestPrivateRoomWithEndPoint(swigCPtr, this, iEndpointID), true);
  }

  @Override
  public void finalize() {
    delete();
  }
}
