/*
 * Native entry points behind BlockConditionAggregatorAdapter. GetPermissionsSet returns a byte
 * array, and RequestPermissionsSet hands its request to the core together with a result callback.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionAggregatorAdapterSWIGJNI {
  public final static native void delete_BlockConditionAggregatorAdapter(long jarg1);
  public final static native byte[] BlockConditionAggregatorAdapter_GetPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg1_);
  /**
   * The callback travels as a pair: its native pointer in jarg5 and its wrapper in jarg5_, the
   * same way the adapter itself travels in jarg1 and jarg1_.
   */
  public final static native void BlockConditionAggregatorAdapter_RequestPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg1_, boolean jarg2, long jarg3, long jarg4, long jarg5, IBlockConditionResultCallback jarg5_);
}
