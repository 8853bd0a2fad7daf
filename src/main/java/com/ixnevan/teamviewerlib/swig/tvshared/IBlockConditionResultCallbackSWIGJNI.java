/*
 * Native calls behind IBlockConditionResultCallback. OnSuccess and OnError run the callback behind
 * the pointer, and delete frees it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class IBlockConditionResultCallbackSWIGJNI {
  public final static native void delete_IBlockConditionResultCallback(long jarg1);
  public final static native void IBlockConditionResultCallback_OnSuccess(long jarg1, IBlockConditionResultCallback jarg1_);
  public final static native void IBlockConditionResultCallback_OnError(long jarg1, IBlockConditionResultCallback jarg1_);
}
