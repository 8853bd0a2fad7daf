/*
 * Links the settings-change callback between Java and native code. Natives create, delete and
 * invoke it. director_connect ties a Java object to its native peer. The static upcall routes
 * native notifications into that object's OnSettingsChanged.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SettingsChangeCallbackSWIGJNI {
  public final static native void delete_SettingsChangeCallback(long jarg1);
  public final static native long new_SettingsChangeCallback();
  public final static native void SettingsChangeCallback_director_connect(SettingsChangeCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SettingsChangeCallback_OnSettingsChanged(long jarg1, SettingsChangeCallback jarg1_);
  /**
   * Calls the native base implementation directly, so an override in Java can reach it without
   * being dispatched back into itself.
   */
  public final static native void SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(long jarg1, SettingsChangeCallback jarg1_);
  /**
   * The flag says whether the native side takes or gives up ownership of the Java object behind
   * the callback.
   */
  public final static native void SettingsChangeCallback_change_ownership(SettingsChangeCallback obj, long cptr, boolean take_or_release);

  /**
   * Called from native code when the settings change.
   */
  public static void SwigDirector_SettingsChangeCallback_OnSettingsChanged(SettingsChangeCallback self) {
    // The upcall goes through normal Java dispatch, so an OnSettingsChanged override in a subclass
    // is what runs.
    self.OnSettingsChanged();
  }

  private final static native void swig_module_init();
  static {
    // Runs the native module setup once, when the class is first loaded.
    swig_module_init();
  }
}
