/*
 * JNI entry points of the session-duration condition helper cover deleting it, registering a
 * settings-change callback, forwarding a configuration change and checking the condition for a
 * value given as a long.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class ISessionDurationConditionHelperSWIGJNI {
  public final static native void delete_ISessionDurationConditionHelper(long jarg1);
  /**
   * The callback is passed as its address plus its wrapper, like the adapter's callback calls.
   */
  public final static native void ISessionDurationConditionHelper_RegisterForConfigurationChanged(long jarg1, ISessionDurationConditionHelper jarg1_, long jarg2, SettingsChangeCallback jarg2_);
  public final static native void ISessionDurationConditionHelper_OnConfigurationChanged(long jarg1, ISessionDurationConditionHelper jarg1_);
  public final static native boolean ISessionDurationConditionHelper_IsSessionDurationConditionSatisfied(long jarg1, ISessionDurationConditionHelper jarg1_, long jarg2);
}
