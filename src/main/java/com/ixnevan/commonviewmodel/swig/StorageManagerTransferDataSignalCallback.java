/*
 * Wraps a native signal callback that carries StorageManagerTransferData so Java code can receive
 * it: a subclass implements OnCallback, and native code reaches that through PerformCallback. The
 * no-argument constructor creates the native object, owned by this wrapper, and connects it back
 * to this Java instance. After that, delete, swigRelease and the ownership methods decide whether
 * the native object is freed from Java or left to native code.
 */
package com.ixnevan.commonviewmodel.swig;

import o.Logger;

public abstract class StorageManagerTransferDataSignalCallback extends IStorageManagerTransferDataSignalCallback {

    // Hands the native pointer over to the caller and gives up ownership of it
    public static long swigRelease(StorageManagerTransferDataSignalCallback obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    // Called from native code; logs and rethrows any failure of the callback
    public void PerformCallback(StorageManagerTransferData data) {
        try {
            OnCallback(data);
        }
        catch (Throwable error) {
            Logger.exception("SignalCallback", error);
            throw error;
        }
    }

    private transient long swigCPtr;

    public StorageManagerTransferDataSignalCallback(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer, while this class keeps the derived pointer for
        // its own native calls.
        super(SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    @Override
    public synchronized void delete() {
        // The native object is freed only if this wrapper owns it, and zeroing swigCPtr makes a
        // repeated call skip the native delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SignalCallbackSWIGJNI.delete_StorageManagerTransferDataSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void swigDirectorDisconnect() {
        swigCMemOwn = false;
        this.delete();
    }

    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_change_ownership(this, swigCPtr, true);
    }

    
    public StorageManagerTransferDataSignalCallback() {
        this(SignalCallbackSWIGJNI.new_StorageManagerTransferDataSignalCallback(), true);
        // The director connection must follow the native construction, because it needs the
        // swigCPtr that the delegated constructor sets.
        SignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(StorageManagerTransferDataSignalCallback obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

}
