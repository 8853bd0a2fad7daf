/*
 * Wraps a native unread-message handler by address and ownership flag, passing the unread-count
 * query to native code. delete frees owned memory at most once.
 */
package com.ixnevan.chatviewmodel.swig;

public class IUnreadChatMessageHandler {
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	public IUnreadChatMessageHandler(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(IUnreadChatMessageHandler obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		// Repeated delete calls, including the one from finalize, do nothing after the first.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				IUnreadChatMessageHandlerSWIGJNI.delete_IUnreadChatMessageHandler(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public long GetNumberOfUnreadMessages() {
		return IUnreadChatMessageHandlerSWIGJNI.IUnreadChatMessageHandler_GetNumberOfUnreadMessages(swigCPtr, this);
	}

}
