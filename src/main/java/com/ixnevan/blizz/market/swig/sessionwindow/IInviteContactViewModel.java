/*
 * Wraps a native object whose one operation, inviteContact, forwards a contact id and an
 * ISimpleResultCallback to native code. release, dispose and finalize share synchronized teardown
 * that deletes an owned object once.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;

import app.ui.NativeHandle;

public class IInviteContactViewModel extends NativeHandle {
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IInviteContactViewModelSWIGJNI.delete_IInviteContactViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IInviteContactViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    /**
     * Returns void, so any result arrives only through the callback, which is passed both as its
     * native pointer and as the object.
     */
    public void inviteContact(long contactId,ISimpleResultCallback resultCallback)
    {
      IInviteContactViewModelSWIGJNI.IInviteContactViewModel_InviteContact(nativePtr,this,contactId,ISimpleResultCallback.getCPtr(resultCallback),resultCallback);
    }
}
