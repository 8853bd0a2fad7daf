/*
 * Java proxy for a native session-duration check, produced by
 * SessionDurationConditionHelperFactory.Create. Callers register a SettingsChangeCallback for
 * configuration changes, and OnConfigurationChanged forwards a change notice to native code.
 * IsSessionDurationConditionSatisfied passes an interval in minutes and returns the native answer.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class ISessionDurationConditionHelper {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ISessionDurationConditionHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISessionDurationConditionHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeated calls do nothing after the first, since swigCPtr is zeroed; the native object is
   * freed only while this proxy owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionDurationConditionHelperSWIGJNI.delete_ISessionDurationConditionHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  public void RegisterForConfigurationChanged(SettingsChangeCallback callback) {
    ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_RegisterForConfigurationChanged(swigCPtr, this, SettingsChangeCallback.getCPtr(callback), callback);
  }

  public void OnConfigurationChanged() {
    ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_OnConfigurationChanged(swigCPtr, this);
  }

  public boolean IsSessionDurationConditionSatisfied(long intervalInMinutes) {
    return ISessionDurationConditionHelperSWIGJNI.ISessionDurationConditionHelper_IsSessionDurationConditionSatisfied(swigCPtr, this, intervalInMinutes);
  }

}
