/*
 * JNI entry points for the native participant identifier, which is built from a DyngateID and a
 * session ID. They cover constructors, factories, serialization to and from bytes, conversion to
 * and from a single long, comparisons, accessors and three string forms.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class ParticipantIdentifierSWIGJNI {
  public final static native void delete_ParticipantIdentifier(long jarg1);
  /**
   * __SWIG_0 takes no arguments. __SWIG_1 takes a DyngateID and an int. __SWIG_2 copies an
   * existing identifier.
   */
  public final static native long new_ParticipantIdentifier__SWIG_0();
  public final static native long new_ParticipantIdentifier__SWIG_1(long jarg1, DyngateID jarg1_, int jarg2);
  public final static native long new_ParticipantIdentifier__SWIG_2(long jarg1, ParticipantIdentifier jarg1_);
  /**
   * Deserialize takes a byte array in the form that Serialize returns and gives back an address as
   * a long.
   */
  public final static native long ParticipantIdentifier_Deserialize(byte[] jarg1);
  public final static native byte[] ParticipantIdentifier_Serialize(long jarg1, ParticipantIdentifier jarg1_);
  public final static native long ParticipantIdentifier_fromDyngateIdAndSessionId(long jarg1, long jarg2);
  /**
   * fromInt64 and toInt64 map between an identifier and one long, so an identifier can travel as a
   * single number.
   */
  public final static native long ParticipantIdentifier_fromInt64(long jarg1);
  public final static native long ParticipantIdentifier_getInvalid();
  public final static native long ParticipantIdentifier_Assignment__SWIG_0(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  public final static native long ParticipantIdentifier_DyngateID(long jarg1, ParticipantIdentifier jarg1_);
  /**
   * Each comparison takes both identifiers as an address plus wrapper. Java has no operator
   * overloading, so each native operator is a named method.
   */
  public final static native boolean ParticipantIdentifier_Equal(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  public final static native boolean ParticipantIdentifier_GreaterThan(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  public final static native boolean ParticipantIdentifier_IsValid(long jarg1, ParticipantIdentifier jarg1_);
  public final static native boolean ParticipantIdentifier_LessThan(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  public final static native boolean ParticipantIdentifier_NotEqual(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  public final static native int ParticipantIdentifier_SessionID(long jarg1, ParticipantIdentifier jarg1_);
  /**
   * ToString, ToWString and nativeToString all come back as a Java String, whatever string type
   * each uses natively.
   */
  public final static native String ParticipantIdentifier_ToString(long jarg1, ParticipantIdentifier jarg1_);
  public final static native String ParticipantIdentifier_ToWString(long jarg1, ParticipantIdentifier jarg1_);
  public final static native String ParticipantIdentifier_nativeToString(long jarg1, ParticipantIdentifier jarg1_);
  public final static native long ParticipantIdentifier_toInt64(long jarg1, ParticipantIdentifier jarg1_);
}
