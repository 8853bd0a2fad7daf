/*
 * JNI entry points for the native connection parameters. They create and delete the object, read
 * its fields (action, blocking reason, error message, destination client, session, timeout,
 * licence values, statistics flag), and fetch the licence features of both sides as byte arrays.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class ConnectionParamSWIGJNI {
  public final static native void delete_ConnectionParam(long jarg1);
  public final static native long new_ConnectionParam();
  public final static native int ConnectionParam_actionId_get(long jarg1, ConnectionParam jarg1_);
  /**
   * The blocking reason comes back as a Java short, a 16-bit value.
   */
  public final static native short ConnectionParam_blockingReason_get(long jarg1, ConnectionParam jarg1_);
  public final static native String ConnectionParam_errorMessage_get(long jarg1, ConnectionParam jarg1_);
  public final static native long ConnectionParam_destClientId_get(long jarg1, ConnectionParam jarg1_);
  /**
   * The own side's licence features, returned as raw bytes. getPartnerLicenseFeatures below gives
   * the partner's in the same form.
   */
  public final static native byte[] ConnectionParam_getMyLicenseFeatures(long jarg1, ConnectionParam jarg1_);
  public final static native byte[] ConnectionParam_getPartnerLicenseFeatures(long jarg1, ConnectionParam jarg1_);
  public final static native boolean ConnectionParam_sendStatistics_get(long jarg1, ConnectionParam jarg1_);
  public final static native int ConnectionParam_sessionId_get(long jarg1, ConnectionParam jarg1_);
  public final static native int ConnectionParam_timeoutSecs_get(long jarg1, ConnectionParam jarg1_);
  public final static native int ConnectionParam_usedLicense_get(long jarg1, ConnectionParam jarg1_);
  public final static native int ConnectionParam_usedLicenseFull_get(long jarg1, ConnectionParam jarg1_);
}
