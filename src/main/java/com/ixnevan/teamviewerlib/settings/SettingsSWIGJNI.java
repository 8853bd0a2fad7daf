package com.ixnevan.teamviewerlib.settings;

/**
 * JNI entry points of the native settings store. A setting is addressed by its scope value and
 * the name of its key.
 */
public class SettingsSWIGJNI {
  public final static native int Settings_GetInt(int jarg1, String jarg2);
  public final static native void Settings_SetInt(int jarg1, String jarg2, int jarg3);
  public final static native boolean Settings_GetBool(int jarg1, String jarg2);
  public final static native void Settings_SetBool(int jarg1, String jarg2, boolean jarg3);
  public final static native String Settings_GetString(int jarg1, String jarg2);
  public final static native void Settings_SetString(int jarg1, String jarg2, String jarg3);
  public final static native int Settings_GetLicenseType();

  /**
   * Called by the native store after it changed a setting.
   */
  public static void SwigDirector_Settings_OnSettingChanged(int scope, String key) {
    Settings.getInstance().onSettingChanged(Settings.Scope.swigToEnum(scope), key);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
