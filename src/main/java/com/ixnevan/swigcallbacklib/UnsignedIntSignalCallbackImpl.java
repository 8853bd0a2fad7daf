/*
 * Java peer of a native callback object that native code calls back into through a director link.
 * The no-argument constructor creates and owns the native object, then connects it to this
 * instance. PerformCallback hands the long value to OnCallback, and logs and rethrows anything it
 * throws. Each class level keeps its own native pointer, and delete frees this level's object
 * before passing on to the superclass.
 */
package com.ixnevan.swigcallbacklib;

import app.ui.Logger;

public abstract class UnsignedIntSignalCallbackImpl extends UnsignedIntSignalCallback
{
	private transient long swigCPtr;
	
	public UnsignedIntSignalCallbackImpl(long handle, boolean shouldUnregisterOnDestroy) {
		// The superclass gets the handle as converted by the SWIGUpcast call, while this class
		// keeps the unconverted handle for its own native calls.
		super(UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_SWIGUpcast(handle), shouldUnregisterOnDestroy);
		swigCPtr = handle;
	}

	public static long getCPtr(UnsignedIntSignalCallbackImpl param) {
		return (param == null) ? 0 : param.swigCPtr;
	}
	
	public static long swigRelease(UnsignedIntSignalCallbackImpl param) {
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

	public void PerformCallback(long param1) {
		try {
			OnCallback(param1);
		} catch (Throwable t) {
			Logger.logException(getClass().getSimpleName(), t);
			throw t;
		}
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UnsignedIntSignalCallbackImplSWIGJNI.delete_UnsignedIntSignalCallbackImpl(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_change_ownership(this, swigCPtr, true);
	}

	public UnsignedIntSignalCallbackImpl() {
		this(UnsignedIntSignalCallbackImplSWIGJNI.new_UnsignedIntSignalCallbackImpl(), true);
		// The director connection must come after this(...), because swigCPtr is set only inside
		// that constructor and is passed here.
		UnsignedIntSignalCallbackImplSWIGJNI.UnsignedIntSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
	}

}
