/*
 * Wraps a native participant identifier by holding its pointer and a flag that says whether this
 * object owns, and so must free, that native memory. The constructors and factory methods create
 * native objects that the wrapper owns, while Assignment returns a wrapper that does not own its
 * result. Comparison, validity, string and serialization calls all pass the stored pointer to the
 * native layer. Java equality and hashing both use the native 64-bit form, so equal values give
 * equal hash codes. The native object is freed by delete, called directly or through finalize, and
 * the pointer is then zero.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class ParticipantIdentifier {

    /**
     * Built by a native call when the class is first initialized, and this shared instance owns
     * that native object.
     */
    public final static ParticipantIdentifier PARTICIPANT_ID_UNKNOWN = getInvalid();

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (other instanceof ParticipantIdentifier)
        {
            // Equality follows the 64-bit value, not the pointer, so wrappers of two distinct
            // native objects that hold the same value are equal.
            return ((ParticipantIdentifier) other).toInt64() == toInt64();
        }

        return false;
    }
    
  /**
   * Zero means no native object; delete sets it so.
   */
  private transient long swigCPtr;

  /**
   * Stores the pointer as given, with no native call; cMemoryOwn decides whether delete will free
   * it.
   */
  public ParticipantIdentifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native object to the caller: clearing the owned flag first makes the following
   * delete only zero the pointer, not free it. A null argument gives 0, and a wrapper that does
   * not own its memory throws.
   */
  public static long swigRelease(ParticipantIdentifier obj) {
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

  /**
   * Synchronized, so concurrent calls free the native object at most once; later calls find a zero
   * pointer and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantIdentifierSWIGJNI.delete_ParticipantIdentifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantIdentifier() {
    this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_0(), true);
  }

  public ParticipantIdentifier(DyngateID dyngateID, int sessionID) {
    this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_1(DyngateID.getCPtr(dyngateID), dyngateID, sessionID), true);
  }

  public ParticipantIdentifier(ParticipantIdentifier other) {
    this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_2(ParticipantIdentifier.getCPtr(other), other), true);
  }

  public static ParticipantIdentifier Deserialize(byte[] identifierBuffer) {
    return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Deserialize(identifierBuffer), true);
  }

  public static byte[] Serialize(ParticipantIdentifier identifier) {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Serialize(ParticipantIdentifier.getCPtr(identifier), identifier);
  }

  public static ParticipantIdentifier fromDyngateIdAndSessionId(long dyngateID, long sessionID) {
    return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_fromDyngateIdAndSessionId(dyngateID, sessionID), true);
  }

  public static ParticipantIdentifier fromInt64(long serialized) {
    return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_fromInt64(serialized), true);
  }

  public static long getCPtr(ParticipantIdentifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ParticipantIdentifier getInvalid() {
    return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_getInvalid(), true);
  }

  public ParticipantIdentifier Assignment(ParticipantIdentifier other) {
    // The result wraps a native object without owning it, so dropping that wrapper never frees the
    // memory.
    return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Assignment__SWIG_0(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other), false);
  }

  public DyngateID DyngateID() {
    // Returns a new DyngateID wrapper that owns its native object, on each call.
    return new DyngateID(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_DyngateID(swigCPtr, this), true);
  }

  public boolean Equal(ParticipantIdentifier other) {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Equal(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
  }

  public boolean GreaterThan(ParticipantIdentifier other) {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_GreaterThan(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
  }

  public boolean IsValid() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_IsValid(swigCPtr, this);
  }

  public boolean LessThan(ParticipantIdentifier other) {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_LessThan(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
  }

  public boolean NotEqual(ParticipantIdentifier other) {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_NotEqual(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
  }

  public int SessionID() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_SessionID(swigCPtr, this);
  }

  public String ToString() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_ToString(swigCPtr, this);
  }

  public String ToWString() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_ToWString(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override public int hashCode() {
      // Uses the same 64-bit value as equals, so the two stay consistent.
      return ((Long) toInt64()).hashCode();
  }

  public String nativeToString() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_nativeToString(swigCPtr, this);
  }

  public long toInt64() {
    return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_toInt64(swigCPtr, this);
  }

  @Override public String toString() {
    return nativeToString();
  }

  public transient boolean swigCMemOwn;

}
