/*
 * Java side of a native permission aggregator. RequestPermissionsSet hands session details and a
 * result callback to native code, and GetPermissionsSet converts the native permission value into
 * a BitSet through BitSetUtils. delete() frees the native memory only while this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import java.util.BitSet;

import app.ui.BitSetUtils;

public class BlockConditionAggregatorAdapter {
  private transient long    swigCPtr;
  private transient boolean swigCMemOwn;

  public BlockConditionAggregatorAdapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlockConditionAggregatorAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlockConditionAggregatorAdapterSWIGJNI.delete_BlockConditionAggregatorAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BitSet GetPermissionsSet() {
    return BitSetUtils.toBitSet(BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_GetPermissionsSet(swigCPtr, this));
  }

  public void RequestPermissionsSet(boolean isOneUserSession, long sessionId, long permissions, IBlockConditionResultCallback finishedCB) {
    // Passes both the callback's native address and the Java object itself; a null callback gives
    // address 0.
    BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_RequestPermissionsSet(swigCPtr, this, isOneUserSession, sessionId, permissions, IBlockConditionResultCallback.getCPtr(finishedCB), finishedCB);
  }
}
