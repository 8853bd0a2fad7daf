/*
 * Declares the native invite call, which takes the pointer, the wrapper, the contact id and the
 * callback in pointer-and-object form, plus deletion by pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

public class IInviteContactViewModelSWIGJNI {
    public static final native void IInviteContactViewModel_InviteContact(long cPtr, IInviteContactViewModel viewModel, long contactId, long simpleResultCallbackPtr,ISimpleResultCallback resultCallback);
    public static final native void delete_IInviteContactViewModel(long cPtr);
}
