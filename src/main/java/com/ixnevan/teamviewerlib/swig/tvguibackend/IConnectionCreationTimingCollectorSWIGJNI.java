/*
 * JNI entry points for a native collector of connection-setup timing. One call deletes it. Six
 * calls take no value and mark steps of requesting, creating and authenticating a connection. Four
 * setters attach the initiator, the modular session, the passive DyngateID and the session ID.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class IConnectionCreationTimingCollectorSWIGJNI {
  public final static native void delete_IConnectionCreationTimingCollector(long jarg1);
  /**
   * The marker calls pass no time or value, so whatever they record is taken on the native side
   * when each call arrives.
   */
  public final static native void IConnectionCreationTimingCollector_AuthenticatedByUser(long jarg1, IConnectionCreationTimingCollector jarg1_);
  public final static native void IConnectionCreationTimingCollector_AuthenticationRequested(long jarg1, IConnectionCreationTimingCollector jarg1_);
  public final static native void IConnectionCreationTimingCollector_AuthenticationStart(long jarg1, IConnectionCreationTimingCollector jarg1_);
  public final static native void IConnectionCreationTimingCollector_ConnectionCreationComplete(long jarg1, IConnectionCreationTimingCollector jarg1_);
  public final static native void IConnectionCreationTimingCollector_ConnectionCreationStart(long jarg1, IConnectionCreationTimingCollector jarg1_);
  public final static native void IConnectionCreationTimingCollector_RequestConnectionStart(long jarg1, IConnectionCreationTimingCollector jarg1_);
  /**
   * The two string setters hand over Java strings for the native side to store with the timing
   * data.
   */
  public final static native void IConnectionCreationTimingCollector_SetInitiator(long jarg1, IConnectionCreationTimingCollector jarg1_, String jarg2);
  public final static native void IConnectionCreationTimingCollector_SetModularSession(long jarg1, IConnectionCreationTimingCollector jarg1_, String jarg2);
  /**
   * Both numeric setters take a Java long, wide enough for a full 64-bit ID.
   */
  public final static native void IConnectionCreationTimingCollector_SetPassiveDyngateID(long jarg1, IConnectionCreationTimingCollector jarg1_, long jarg2);
  public final static native void IConnectionCreationTimingCollector_SetSessionID(long jarg1, IConnectionCreationTimingCollector jarg1_, long jarg2);
}
