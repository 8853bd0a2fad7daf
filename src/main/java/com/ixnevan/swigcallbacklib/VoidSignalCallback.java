/*
 * Java proxy for a native callback that takes no arguments. It keeps its own native pointer and
 * passes the SWIGUpcast-converted handle to SignalCallbackBase, and OnCallback calls the native
 * implementation through that pointer. delete frees the native object only while this proxy owns
 * it, and then always goes on to the base class's delete.
 */
package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class VoidSignalCallback extends SignalCallbackBase
{
	private transient long swigCPtr;
	
	public VoidSignalCallback(long handle, boolean shouldUnregisterOnDestroy) {
		super(VoidSignalCallbackSWIGJNI.VoidSignalCallback_SWIGUpcast(handle), shouldUnregisterOnDestroy);
		swigCPtr = handle;
	}

	public static long getCPtr(VoidSignalCallback param) {
		return (param == null) ? 0 : param.swigCPtr;
	}
	
	public static long swigRelease(VoidSignalCallback param) {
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

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				VoidSignalCallbackSWIGJNI.delete_VoidSignalCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void OnCallback() {
		VoidSignalCallbackSWIGJNI.VoidSignalCallback_OnCallback(swigCPtr, this);
	}

}
