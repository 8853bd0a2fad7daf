/*
 * JNI entry points for the native session participant. They cover five constructors, assignment,
 * getters such as ID, name, type, flags, join time and picture URL, type and role checks, and
 * setters for name, picture URL, type, organizer, presenter and visibility. Each instance call
 * takes the native address together with its Java wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

public class ParticipantSWIGJNI {
  public final static native void delete_Participant(long jarg1);
  /**
   * __SWIG_0 takes an identifier, a type, a name and further values, then a trailing string.
   */
  public final static native long new_Participant__SWIG_0(long jarg1, ParticipantIdentifier jarg1_, int jarg2, String jarg3, long jarg4, boolean jarg5, long jarg6, long jarg7, long jarg8, long jarg9, String jarg10);
  /**
   * Same argument list as __SWIG_0 without the trailing string.
   */
  public final static native long new_Participant__SWIG_1(long jarg1, ParticipantIdentifier jarg1_, int jarg2, String jarg3, long jarg4, boolean jarg5, long jarg6, long jarg7, long jarg8, long jarg9);
  /**
   * Builds a participant from a ParticipantIdentifier alone, passed as its address and wrapper.
   */
  public final static native long new_Participant__SWIG_2(long jarg1, ParticipantIdentifier jarg1_);
  public final static native long new_Participant__SWIG_3(long jarg1);
  /**
   * Builds a new native participant from an existing one, given as address and wrapper. The result
   * is the new object's address.
   */
  public final static native long new_Participant__SWIG_4(long jarg1, Participant jarg1_);
  /**
   * Copies the second participant into the first on the native side and returns an address as a
   * long.
   */
  public final static native long Participant_Assignment(long jarg1, Participant jarg1_, long jarg2, Participant jarg2_);
  public final static native String Participant_GetAccountPictureURL(long jarg1, Participant jarg1_);
  public final static native long Participant_GetCompatibilityFlags(long jarg1, Participant jarg1_);
  public final static native long Participant_GetID(long jarg1, Participant jarg1_);
  public final static native long Participant_GetJoinTimestamp(long jarg1, Participant jarg1_);
  public final static native String Participant_GetName(long jarg1, Participant jarg1_);
  public final static native long Participant_GetSupportedStreamFeatures(long jarg1, Participant jarg1_, int jarg2);
  public final static native int Participant_GetType(long jarg1, Participant jarg1_);
  public final static native boolean Participant_IsFullyCompatible(long jarg1, Participant jarg1_, long jarg2);
  /**
   * The type goes in as an int, the same form that GetType returns and SetParticipantType takes.
   */
  public final static native boolean Participant_IsOfType(long jarg1, Participant jarg1_, int jarg2);
  public final static native boolean Participant_IsOrganizer(long jarg1, Participant jarg1_);
  public final static native boolean Participant_IsPresenter(long jarg1, Participant jarg1_);
  public final static native boolean Participant_IsRouter(long jarg1, Participant jarg1_);
  public final static native boolean Participant_IsValid(long jarg1, Participant jarg1_);
  public final static native boolean Participant_IsVisible(long jarg1, Participant jarg1_);
  public final static native void Participant_SetAccountPictureURL(long jarg1, Participant jarg1_, String jarg2);
  public final static native void Participant_SetName(long jarg1, Participant jarg1_, String jarg2);
  public final static native void Participant_SetOrganizer(long jarg1, Participant jarg1_, boolean jarg2);
  public final static native void Participant_SetParticipantType(long jarg1, Participant jarg1_, int jarg2);
  public final static native void Participant_SetPresenter(long jarg1, Participant jarg1_, boolean jarg2);
  public final static native void Participant_SetVisible(long jarg1, Participant jarg1_, boolean jarg2);
}
