/*
 * Gives read access to a native connection parameter record: each getter forwards swigCPtr to
 * ConnectionParamSWIGJNI and returns the current native value, caching nothing. Ownership follows
 * the same rule as the other wrappers. delete frees an owned object once, finalize calls it as a
 * fallback, and swigRelease hands the address to the caller. License feature values go through the
 * BitSet conversion on every call, and the destination id comes back as a non-owning DyngateID.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.BitSet;

import app.ui.BitSetUtils;

public class ConnectionParam
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ConnectionParam(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Throws for a non-owning wrapper; otherwise it returns the address and leaves this wrapper
   * empty without freeing the object.
   */
  public static long swigRelease(ConnectionParam obj)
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
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        ConnectionParamSWIGJNI.delete_ConnectionParam(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  /**
   * Creates a new native object that this wrapper owns and will free on delete.
   */
  public ConnectionParam()
  {
    this(ConnectionParamSWIGJNI.new_ConnectionParam(), true);
  }
  
  public static long getCPtr(ConnectionParam obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public int getActionId()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_actionId_get(this.swigCPtr, this);
  }
  
  public short getBlockingReason()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_blockingReason_get(this.swigCPtr, this);
  }
  
  public String getErrorMessage()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_errorMessage_get(this.swigCPtr, this);
  }
  
  public DyngateID getDestClientId()
  {
    long cPtr = ConnectionParamSWIGJNI.ConnectionParam_destClientId_get(this.swigCPtr, this);
    // A zero address means there is no destination id and yields null. Otherwise the DyngateID
    // wrapper is non-owning, so deleting it frees nothing.
    return cPtr == 0L ? null : new DyngateID(cPtr, false);
  }
  
  /**
   * The native value is turned into a BitSet by BitSetUtils.
   */
  public BitSet getMyLicenseFeatures()
  {
    return BitSetUtils.toBitSet(ConnectionParamSWIGJNI.ConnectionParam_getMyLicenseFeatures(this.swigCPtr, this));
  }
  
  public BitSet getPartnerLicenseFeatures()
  {
    return BitSetUtils.toBitSet(ConnectionParamSWIGJNI.ConnectionParam_getPartnerLicenseFeatures(this.swigCPtr, this));
  }
  
  public boolean getSendStatistics()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_sendStatistics_get(this.swigCPtr, this);
  }
  
  public int getSessionId()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_sessionId_get(this.swigCPtr, this);
  }
  
  public int getTimeoutSecs()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_timeoutSecs_get(this.swigCPtr, this);
  }
  
  public int getUsedLicense()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_usedLicense_get(this.swigCPtr, this);
  }
  
  public int getUsedLicenseFull()
  {
    return ConnectionParamSWIGJNI.ConnectionParam_usedLicenseFull_get(this.swigCPtr, this);
  }
}
