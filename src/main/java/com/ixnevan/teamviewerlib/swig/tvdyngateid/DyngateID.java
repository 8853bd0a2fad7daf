/*
 * Wraps a native identifier object, held as a raw address in swigCPtr, and forwards comparison,
 * conversion and text calls through the static natives in DyngateIDSWIGJNI. Ownership is tracked
 * by swigCMemOwn. Constructors and factories that create a native object pass true, so delete or
 * finalize frees it once, while Assignment hands back a non-owning view. swigRelease moves
 * ownership out to a caller. equals, hashCode, clone and toString are built on the native Equal,
 * ToLong and NativeToString.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

import o.mq;

public class DyngateID {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DyngateID(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Hands the native address to the caller. Ownership is cleared first, so the following delete
   * only zeroes this wrapper's pointer and does not free the object. A wrapper that does not own
   * its object throws, and null gives 0.
   */
  public static long swigRelease(DyngateID obj) {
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

  public boolean Equal(DyngateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_Equal__SWIG_0(swigCPtr, this, getCPtr(lhs), lhs);
  }

  public boolean NotEqual(DyngateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_NotEqual__SWIG_0(swigCPtr, this, getCPtr(lhs), lhs);
  }

  /**
   * Runs at most one native free per object. The owner flag is cleared before the free, and the
   * pointer is zeroed even for non-owning wrappers, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DyngateIDSWIGJNI.delete_DyngateID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object someObject) {
    if (someObject == null) {
      return false;
    } else if (this == someObject) {
      return true;
    } else if (someObject instanceof DyngateID) {
      return Equal((DyngateID)someObject);
    } else {
      return false;
    }
  }

  public boolean Equal(SWIGTYPE_p_MagicDynGateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_Equal__SWIG_1(swigCPtr, this, SWIGTYPE_p_MagicDynGateID.getCPtr(lhs));
  }

  public boolean NotEqual(SWIGTYPE_p_MagicDynGateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_NotEqual__SWIG_1(swigCPtr, this, SWIGTYPE_p_MagicDynGateID.getCPtr(lhs));
  }

  /**
   * Copies by value, not by address: the new object is rebuilt from the numeric ToLong form and
   * owns its own native memory.
   */
  public DyngateID clone() {
    return FromLong(ToLong());
  }

  public DyngateID() {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_0(), true);
  }

  public DyngateID(SWIGTYPE_p_MagicDynGateID id) {
    this(DyngateIDSWIGJNI.new_DyngateID__SWIG_1(SWIGTYPE_p_MagicDynGateID.getCPtr(id)), true);
  }

  public static DyngateID FromLong(long value) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_FromLong(value), true);
  }

  public static DyngateID InvalidDyngateID() {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_InvalidDyngateID(), true);
  }

  public static long getCPtr(DyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public DyngateID Assignment(SWIGTYPE_p_MagicDynGateID rhs) {
    return new DyngateID(DyngateIDSWIGJNI.DyngateID_Assignment(swigCPtr, this, SWIGTYPE_p_MagicDynGateID.getCPtr(rhs)), false);
  }

  public boolean GreaterThan(DyngateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_GreaterThan(swigCPtr, this, getCPtr(lhs), lhs);
  }

  public boolean IsValid() {
    return DyngateIDSWIGJNI.DyngateID_IsValid(swigCPtr, this);
  }

  public boolean LessThan(DyngateID lhs) {
    return DyngateIDSWIGJNI.DyngateID_LessThan(swigCPtr, this, getCPtr(lhs), lhs);
  }

  public String NativeToString() {
    return DyngateIDSWIGJNI.DyngateID_NativeToString(swigCPtr, this);
  }

  /**
   * The cast keeps only the low 32 bits, so a ToLong of 4294967301 (2^32 + 5) gives 5.
   */
  public int ToDeprecatedInt() {
    return  (int)this.ToLong();
  }

  public long ToLong() {
    return DyngateIDSWIGJNI.DyngateID_ToLong(swigCPtr, this);
  }

  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) this.ToLong();
  }

  public String toFormattedId() {
    return mq.a(this);
  }

  @Override
  public String toString() {
    return NativeToString();
  }
}
