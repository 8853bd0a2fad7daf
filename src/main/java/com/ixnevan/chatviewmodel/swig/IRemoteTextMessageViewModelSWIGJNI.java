/*
 * Declares the static native functions that read a remote text message's account picture URL,
 * content, display name and timestamp, and that delete it, each reaching the object by a long
 * native address.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageViewModelSWIGJNI {

	public final static native String IRemoteTextMessageViewModel_GetAccountPictureUrl(long jarg1, IRemoteTextMessageViewModel jarg1_);

	public final static native String IRemoteTextMessageViewModel_GetMessageContent(long jarg1, IRemoteTextMessageViewModel jarg1_);

	public final static native String IRemoteTextMessageViewModel_GetDisplayName(long jarg1, IRemoteTextMessageViewModel jarg1_);

	public final static native long IRemoteTextMessageViewModel_GetTimestamp(long jarg1, IRemoteTextMessageViewModel jarg1_);

	public final static native void delete_IRemoteTextMessageViewModel(long jarg1);

}
