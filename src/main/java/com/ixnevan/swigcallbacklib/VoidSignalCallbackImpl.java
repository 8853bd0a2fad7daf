/*
 * Director-enabled subclass of VoidSignalCallback through which Java code supplies the callback
 * body. Native code reaches this object through the director connection made in the no-argument
 * constructor. PerformCallback runs OnCallback and logs any throwable under the runtime class's
 * simple name before rethrowing it.
 */
package com.ixnevan.swigcallbacklib;

import app.ui.Logger;

public abstract class VoidSignalCallbackImpl extends VoidSignalCallback
{
	private transient long swigCPtr;
	
	public VoidSignalCallbackImpl(long handle, boolean shouldUnregisterOnDestroy) {
		super(VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_SWIGUpcast(handle), shouldUnregisterOnDestroy);
		swigCPtr = handle;
	}

	public static long getCPtr(VoidSignalCallbackImpl param) {
		return (param == null) ? 0 : param.swigCPtr;
	}
	
	/**
	 * Throws if this proxy does not own the native object. Otherwise ownership is cleared before
	 * delete, so neither this delete nor VoidSignalCallback's frees the object, and the returned
	 * pointer now belongs to the caller. For example, an owned proxy holding p returns p and is
	 * left with swigCPtr 0.
	 */
	public static long swigRelease(VoidSignalCallbackImpl param) {
		long ptr = 0;
		if (param != null) {
			if (!param.swigCMemOwn)
				throw new RuntimeException("Cannot release ownership as memory is not owned");
			ptr = param.swigCPtr;
			param.swigCMemOwn = false;
			param.delete();
		}
		return ptr;
	}

	@Override
	public void finalize() {
		delete();
	}

	public void PerformCallback() {
		try {
			OnCallback();
		} catch (Throwable t) {
			Logger.logException(getClass().getSimpleName(), t);
			throw t;
		}
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				VoidSignalCallbackImplSWIGJNI.delete_VoidSignalCallbackImpl(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void swigDirectorDisconnect() {
		// Because ownership is cleared first, the delete below only zeroes the pointers and does
		// not free the native object.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_change_ownership(this, swigCPtr, true);
	}

	public VoidSignalCallbackImpl() {
		this(VoidSignalCallbackImplSWIGJNI.new_VoidSignalCallbackImpl(), true);
		VoidSignalCallbackImplSWIGJNI.VoidSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
	}

}
