/*
 * Mirrors a native struct of nine authentication fields. Every getter and setter reads or writes
 * the native memory directly through IDeviceAuthenticationCallbackSWIGJNI, with nothing cached in
 * Java. A wrapper is made either from a raw pointer, where the caller chooses ownership, or by the
 * field constructor, which allocates a native copy and owns it. delete or the finalizer frees only
 * owned memory.
 */
package com.ixnevan.commonviewmodel.swig;

public class DeviceAuthenticationData {
  /**
   * Because this field is public, other code can change it; when it is false, delete only zeroes
   * the pointer.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  /**
   * Director dispatch calls this with ownership false, so data passed into a callback is not freed
   * when its wrapper is collected.
   */
  public DeviceAuthenticationData(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(DeviceAuthenticationData obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native delete, so a repeated call or the finalizer never frees
   * twice.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IDeviceAuthenticationCallbackSWIGJNI.delete_DeviceAuthenticationData(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  @Override
  public void finalize() {
    this.delete();
  }

  /**
   * Each call fetches a fresh Java string from the native field; after delete, the pointer passed
   * is zero.
   */
  public String getDestinationDeviceName() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDeviceName_get(this.swigCPtr, this);
  }

  /**
   * The ids travel as Java long on both get and set, with no conversion in Java.
   */
  public long getDestinationDyngateId() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDyngateId_get(this.swigCPtr, this);
  }

  public String getNonce() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_nonce_get(this.swigCPtr, this);
  }

  public int getSessionIdentifier() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(this.swigCPtr, this);
  }

  public String getSourceCountry() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceCountry_get(this.swigCPtr, this);
  }

  public String getSourceDeviceName() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDeviceName_get(this.swigCPtr, this);
  }

  public long getSourceDyngateId() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDyngateId_get(this.swigCPtr, this);
  }

  public String getSourceIp() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceIp_get(this.swigCPtr, this);
  }

  public int getVersion() {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_version_get(this.swigCPtr, this);
  }

  /**
   * Setters write into native memory even on a non-owning wrapper, so they change data shared with
   * whoever owns it.
   */
  public void setDestinationDeviceName(String value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDeviceName_set(this.swigCPtr, this, value);
  }

  public void setDestinationDyngateId(long value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDyngateId_set(this.swigCPtr, this, value);
  }

  public void setNonce(String value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_nonce_set(this.swigCPtr, this, value);
  }

  public void setSessionIdentifier(int value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sessionIdentifier_set(this.swigCPtr, this, value);
  }

  public void setSourceCountry(String value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceCountry_set(this.swigCPtr, this, value);
  }

  public void setSourceDeviceName(String value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDeviceName_set(this.swigCPtr, this, value);
  }

  public void setSourceDyngateId(long value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDyngateId_set(this.swigCPtr, this, value);
  }

  public void setSourceIp(String value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceIp_set(this.swigCPtr, this, value);
  }

  public void setVersion(int value) {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_version_set(this.swigCPtr, this, value);
  }

  /**
   * The arguments go to the native constructor in this order: session id, source id, destination
   * id, version, nonce, source IP, source country, source name, destination name. The resulting
   * wrapper owns the native object.
   */
  public DeviceAuthenticationData(int sessionIdentifier, long sourceDyngateId, long destinationDyngateId, int version, String nonce, String sourceIp, String sourceCountry, String sourceDeviceName, String destinationDeviceName) {
    this(IDeviceAuthenticationCallbackSWIGJNI.new_DeviceAuthenticationData(sessionIdentifier, sourceDyngateId, destinationDyngateId, version, nonce, sourceIp, sourceCountry, sourceDeviceName, destinationDeviceName), true);
  }

}
