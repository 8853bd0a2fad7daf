/*
 * Wraps a native participant record behind a Java object that holds its address in swigCPtr. Each
 * constructor other than the raw-pointer one, and every getter and setter, calls
 * ParticipantSWIGJNI with that address and the wrapper itself. swigCMemOwn decides whether the
 * wrapper frees the native object: the public constructors create owned objects, while the
 * raw-pointer constructor owns one only when told to. delete, called by hand or from finalize,
 * frees owned memory once and then zeroes the address. swigRelease instead hands the address and
 * its ownership to the caller. The opaque handle classes in this package supply the addresses for
 * the longer constructors.
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

public class Participant
{
  /**
   * Native address of the wrapped object; it becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; delete and swigRelease
   * clear it.
   */
  public transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing native address without creating anything; cMemoryOwn decides whether a
   * later delete frees it.
   */
  public Participant(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Moves ownership out of obj. Ownership is cleared before delete runs, so delete only zeroes the
   * address and frees nothing, and the caller gets a still-live address. A null obj yields 0, and
   * a non-owning obj throws.
   */
  public static long swigRelease(Participant obj)
  {
    long ptr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  /**
   * Synchronized so that a manual call and the finalizer cannot both free the object; any call
   * after the first sees a zero address and does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        // The flag is cleared before the native delete, so the object is never freed a second time
        // through this wrapper.
        this.swigCMemOwn = false;
        ParticipantSWIGJNI.delete_Participant(this.swigCPtr);
      }
      // The address is dropped even for a non-owning wrapper, so the wrapper stops pointing at
      // memory it never managed.
      this.swigCPtr = 0L;
    }
  }
  
  /**
   * Creates a fresh native object that this wrapper owns. The optional, tri-state and vector
   * arguments are passed as raw addresses read from their handle classes, so a null handle becomes
   * address 0.
   */
  public Participant(ParticipantIdentifier id, int participantType, String name, SWIGTYPE_p_boost__optionalT_uint32_t_t conferenceId, boolean isC4WEnabled, SWIGTYPE_p_boost__logic__tribool baseProtocolSupported, SWIGTYPE_p_std__vectorT_long_long_t participantColor, long flags, long joinTimestamp, String accountPictureURL)
  {
    this(ParticipantSWIGJNI.new_Participant__SWIG_0(ParticipantIdentifier.getCPtr(id), id, participantType, name, SWIGTYPE_p_boost__optionalT_uint32_t_t.getCPtr(conferenceId), isC4WEnabled, SWIGTYPE_p_boost__logic__tribool.getCPtr(baseProtocolSupported), SWIGTYPE_p_std__vectorT_long_long_t.getCPtr(participantColor), flags, joinTimestamp, accountPictureURL), true);
  }
  
  /**
   * Same as the previous constructor, but without the account picture URL.
   */
  public Participant(ParticipantIdentifier id, int participantType, String name, SWIGTYPE_p_boost__optionalT_uint32_t_t conferenceId, boolean isC4WEnabled, SWIGTYPE_p_boost__logic__tribool baseProtocolSupported, SWIGTYPE_p_std__vectorT_long_long_t participantColor, long flags, long joinTimestamp)
  {
    this(ParticipantSWIGJNI.new_Participant__SWIG_1(ParticipantIdentifier.getCPtr(id), id, participantType, name, SWIGTYPE_p_boost__optionalT_uint32_t_t.getCPtr(conferenceId), isC4WEnabled, SWIGTYPE_p_boost__logic__tribool.getCPtr(baseProtocolSupported), SWIGTYPE_p_std__vectorT_long_long_t.getCPtr(participantColor), flags, joinTimestamp), true);
  }
  
  public Participant(ParticipantIdentifier id)
  {
    this(ParticipantSWIGJNI.new_Participant__SWIG_2(ParticipantIdentifier.getCPtr(id), id), true);
  }
  
  public Participant(SWIGTYPE_p_tvbcommand__BCommand command)
  {
    this(ParticipantSWIGJNI.new_Participant__SWIG_3(SWIGTYPE_p_tvbcommand__BCommand.getCPtr(command)), true);
  }
  
  /**
   * Builds a new owned native object from other's address; a null other passes address 0.
   */
  public Participant(Participant other)
  {
    this(ParticipantSWIGJNI.new_Participant__SWIG_4(getCPtr(other), other), true);
  }
  
  /**
   * Null-safe accessor used when a Participant is passed to native calls; null maps to 0.
   */
  public static long getCPtr(Participant obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  // The returned wrapper does not own the native object.
  public Participant Assignment(Participant other)
  {
    // The native call receives both addresses, and the result wraps whatever address it returns.
    return new Participant(ParticipantSWIGJNI.Participant_Assignment(this.swigCPtr, this, getCPtr(other), other), false);
  }
  
  public String GetAccountPictureURL()
  {
    return ParticipantSWIGJNI.Participant_GetAccountPictureURL(this.swigCPtr, this);
  }
  
  public long GetCompatibilityFlags()
  {
    return ParticipantSWIGJNI.Participant_GetCompatibilityFlags(this.swigCPtr, this);
  }
  
  public ParticipantIdentifier GetID()
  {
    // Unlike Assignment, the returned identifier owns its native object and frees it when deleted
    // or finalized.
    return new ParticipantIdentifier(ParticipantSWIGJNI.Participant_GetID(this.swigCPtr, this), true);
  }
  
  public long GetJoinTimestamp()
  {
    return ParticipantSWIGJNI.Participant_GetJoinTimestamp(this.swigCPtr, this);
  }
  
  public String GetName()
  {
    return ParticipantSWIGJNI.Participant_GetName(this.swigCPtr, this);
  }
  
  public long GetSupportedStreamFeatures(int streamType)
  {
    return ParticipantSWIGJNI.Participant_GetSupportedStreamFeatures(this.swigCPtr, this, streamType);
  }
  
  public int GetType()
  {
    return ParticipantSWIGJNI.Participant_GetType(this.swigCPtr, this);
  }
  
  public boolean IsFullyCompatible(long compatibilityFlags)
  {
    return ParticipantSWIGJNI.Participant_IsFullyCompatible(this.swigCPtr, this, compatibilityFlags);
  }
  
  public boolean IsOfType(int type)
  {
    return ParticipantSWIGJNI.Participant_IsOfType(this.swigCPtr, this, type);
  }
  
  public boolean IsOrganizer()
  {
    return ParticipantSWIGJNI.Participant_IsOrganizer(this.swigCPtr, this);
  }
  
  public boolean IsPresenter()
  {
    return ParticipantSWIGJNI.Participant_IsPresenter(this.swigCPtr, this);
  }
  
  public boolean IsRouter()
  {
    return ParticipantSWIGJNI.Participant_IsRouter(this.swigCPtr, this);
  }
  
  public boolean IsValid()
  {
    return ParticipantSWIGJNI.Participant_IsValid(this.swigCPtr, this);
  }
  
  public boolean IsVisible()
  {
    return ParticipantSWIGJNI.Participant_IsVisible(this.swigCPtr, this);
  }
  
  /**
   * Setters change the native object in place, so every wrapper holding the same address sees the
   * new value.
   */
  public void SetAccountPictureURL(String accountPictureURL)
  {
    ParticipantSWIGJNI.Participant_SetAccountPictureURL(this.swigCPtr, this, accountPictureURL);
  }
  
  public void SetName(String name)
  {
    ParticipantSWIGJNI.Participant_SetName(this.swigCPtr, this, name);
  }
  
  public void SetOrganizer(boolean organizer)
  {
    ParticipantSWIGJNI.Participant_SetOrganizer(this.swigCPtr, this, organizer);
  }
  
  public void SetParticipantType(int type)
  {
    ParticipantSWIGJNI.Participant_SetParticipantType(this.swigCPtr, this, type);
  }
  
  public void SetPresenter(boolean presenter)
  {
    ParticipantSWIGJNI.Participant_SetPresenter(this.swigCPtr, this, presenter);
  }
  
  public void SetVisible(boolean visible)
  {
    ParticipantSWIGJNI.Participant_SetVisible(this.swigCPtr, this, visible);
  }
  
  @Override
  public void finalize()
  {
    // Acts as a fallback when delete was never called; for a wrapper that was already deleted,
    // this does nothing.
    delete();
  }
}
