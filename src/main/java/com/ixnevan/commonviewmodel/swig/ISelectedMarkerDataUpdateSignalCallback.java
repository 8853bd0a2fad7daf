/*
 * Lets Java code react to native selected-marker updates. The no-argument constructor allocates a
 * native callback and connects it as a director, so native calls to PerformCallback reach the
 * subclass's OnCallback. It hands an upcast pointer to SignalCallbackBase and keeps its own
 * pointer for deletion and ownership changes.
 */
package com.ixnevan.commonviewmodel.swig;

import app.ui.Logger;

public abstract class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase {
    private transient long swigCPtr;

    public ISelectedMarkerDataUpdateSignalCallback(long cPtr, boolean cMemoryOwn) {
        super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public void PerformCallback(MarkerData markerData) {
        try {
            // The throwable goes to Logger.d and is rethrown, so the native caller still receives it.
            OnCallback(markerData);
        } catch (Throwable e) {
            Logger.error("ISelectedMarkerDataUpdateSignalCallback", e);
            throw e;
        }
    }

    /**
     * Implementations receive the MarkerData as it was passed in; this class keeps no reference to
     * it.
     */
    public abstract void OnCallback(MarkerData markerData);

    @Override
    public synchronized void delete() {
        // swigCMemOwn is inherited from SignalCallbackBase. The native delete runs only while it
        // is true, and it is cleared first, so a repeated delete or finalize skips the free.
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        this.delete();
    }

    /**
     * Clearing ownership before delete zeroes the pointer without freeing native memory.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    /**
     * Both ownership calls update the Java flag and tell native code, keeping the two sides in
     * agreement about who frees the object.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, this.swigCPtr, false);
    }

    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, this.swigCPtr, true);
    }

    public ISelectedMarkerDataUpdateSignalCallback() {
        this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
        // This call must follow this(...), because connecting needs the swigCPtr just stored.
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, this.swigCPtr, true, true);
    }
}
