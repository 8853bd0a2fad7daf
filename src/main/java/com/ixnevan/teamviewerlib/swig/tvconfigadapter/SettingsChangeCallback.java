/*
 * Director-enabled proxy for a native settings-change callback. The no-argument constructor
 * creates and owns the native object, then connects it so that native calls reach this Java
 * instance, and subclasses override OnSettingsChanged to react.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SettingsChangeCallback {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public SettingsChangeCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SettingsChangeCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SettingsChangeCallbackSWIGJNI.delete_SettingsChangeCallback(swigCPtr);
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

  public SettingsChangeCallback() {
    this(SettingsChangeCallbackSWIGJNI.new_SettingsChangeCallback(), true);
    SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_director_connect(this, swigCPtr, true, true);
  }

  public void OnSettingsChanged() {
    // The class check picks the native call. A plain SettingsChangeCallback calls the native
    // virtual method. For a subclass, this base method uses the explicit base-class version, so a
    // call to super.OnSettingsChanged does not go back through director dispatch into Java.
    if (getClass() == SettingsChangeCallback.class) SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_OnSettingsChanged(swigCPtr, this); else SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(swigCPtr, this);
  }

  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Each ownership change updates both the Java flag and the native side through change_ownership.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    SettingsChangeCallbackSWIGJNI.SettingsChangeCallback_change_ownership(this, swigCPtr, true);
  }

}
