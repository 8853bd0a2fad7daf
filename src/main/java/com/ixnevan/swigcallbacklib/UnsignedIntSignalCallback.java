/*
 * Java handle of a native callback taking an unsigned int: it keeps its own pointer beside the
 * upcast one given to SignalCallbackBase, can give up native ownership through swigRelease, and
 * forwards OnCallback to native code.
 */
package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class UnsignedIntSignalCallback extends SignalCallbackBase
{
	private transient long swigCPtr;

	public UnsignedIntSignalCallback(long handle, boolean shouldUnregisterOnDestroy) {
		super(UnsignedIntSignalCallbackSWIGJNI.UnsignedIntSignalCallback_SWIGUpcast(handle), shouldUnregisterOnDestroy);
		swigCPtr = handle;
	}

	public static long getCPtr(UnsignedIntSignalCallback param) {
		return (param == null) ? 0 : param.swigCPtr;
	}

	/**
	 * Hands the native pointer to a new owner: the pointer is read before delete(), and clearing
	 * swigCMemOwn first makes this class's delete() skip the native free; a null param gives 0.
	 */
	public static long swigRelease(UnsignedIntSignalCallback param) {
		long ptr = 0;
		if (param != null) {
			// Without ownership there is nothing to release, so the call fails instead of
			// returning the pointer.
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

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				UnsignedIntSignalCallbackSWIGJNI.delete_UnsignedIntSignalCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * A long holds the whole unsigned int range, which Java's int cannot.
	 */
	public void OnCallback(long value) {
		UnsignedIntSignalCallbackSWIGJNI.UnsignedIntSignalCallback_OnCallback(swigCPtr, this, value);
	}

}
