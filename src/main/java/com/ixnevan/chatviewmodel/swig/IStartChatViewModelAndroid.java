/*
 * Wraps a native start-chat view model behind a long address and an ownership flag. delete frees
 * the native object only when this wrapper owns it, and finalize calls delete as a fallback.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class IStartChatViewModelAndroid {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	public IStartChatViewModelAndroid(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(IStartChatViewModelAndroid obj) {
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
				IStartChatViewModelAndroidSWIGJNI.delete_IStartChatViewModelAndroid(swigCPtr);
			}
			// Zeroing the address makes any later delete do nothing.
			swigCPtr = 0;
		}
	}

	public ChatConversationID RequestPrivateRoomWithEndPoint(java.math.BigInteger idStr) {
		return new ChatConversationID(IStartChatViewModelAndroidSWIGJNI.IStartChatViewModelAndroid_RequestPrivateRoomWithEndPoint(swigCPtr, this, idStr), true);
	}

}
