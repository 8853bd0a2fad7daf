/*
 * Declares the native accessors for DeviceAuthenticationData, a record of nine fields with a
 * getter and a setter each, plus its constructor and destructor and the destructor for
 * IDeviceAuthenticationCallback. Every accessor takes the raw pointer and the Java wrapper.
 * Passing the wrapper keeps it reachable during the call, so its finalizer cannot free the object
 * while native code reads or writes it.
 */
package com.ixnevan.commonviewmodel.swig;

public class IDeviceAuthenticationCallbackSWIGJNI {
  public final static native void delete_DeviceAuthenticationData(long jarg1);
  public final static native String DeviceAuthenticationData_destinationDeviceName_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native long DeviceAuthenticationData_destinationDyngateId_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native String DeviceAuthenticationData_nonce_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native int DeviceAuthenticationData_sessionIdentifier_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native String DeviceAuthenticationData_sourceCountry_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native String DeviceAuthenticationData_sourceDeviceName_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native long DeviceAuthenticationData_sourceDyngateId_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native String DeviceAuthenticationData_sourceIp_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native int DeviceAuthenticationData_version_get(long jarg1, DeviceAuthenticationData jarg1_);
  public final static native void DeviceAuthenticationData_destinationDeviceName_set(long jarg1, DeviceAuthenticationData jarg1_, String jarg2);
  public final static native void DeviceAuthenticationData_destinationDyngateId_set(long jarg1, DeviceAuthenticationData jarg1_, long jarg2);
  public final static native void DeviceAuthenticationData_nonce_set(long jarg1, DeviceAuthenticationData jarg1_, String jarg2);
  public final static native void DeviceAuthenticationData_sessionIdentifier_set(long jarg1, DeviceAuthenticationData jarg1_, int jarg2);
  public final static native void DeviceAuthenticationData_sourceCountry_set(long jarg1, DeviceAuthenticationData jarg1_, String jarg2);
  public final static native void DeviceAuthenticationData_sourceDeviceName_set(long jarg1, DeviceAuthenticationData jarg1_, String jarg2);
  public final static native void DeviceAuthenticationData_sourceDyngateId_set(long jarg1, DeviceAuthenticationData jarg1_, long jarg2);
  public final static native void DeviceAuthenticationData_sourceIp_set(long jarg1, DeviceAuthenticationData jarg1_, String jarg2);
  public final static native void DeviceAuthenticationData_version_set(long jarg1, DeviceAuthenticationData jarg1_, int jarg2);
  /**
   * Takes nine values, matching the nine fields in count and types: two ints, two longs and five
   * strings. Which argument fills which field is decided in native code, and the returned pointer
   * is what a wrapper stores.
   */
  public final static native long new_DeviceAuthenticationData(int jarg1, long jarg2, long jarg3, int jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);
  /**
   * The callback interface's destructor is declared here, without upcast or invoke entries.
   */
  public final static native void delete_IDeviceAuthenticationCallback(long jarg1);
}
