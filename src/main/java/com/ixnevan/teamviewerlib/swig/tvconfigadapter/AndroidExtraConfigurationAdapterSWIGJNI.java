/*
 * JNI entry points behind the AndroidExtraConfigurationAdapter wrapper cover creating and deleting
 * the adapter, the signed-message and key lookups, registering for extras, and adding or removing
 * settings-change callbacks. Each instance call takes the native address together with the Java
 * wrapper it belongs to.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class AndroidExtraConfigurationAdapterSWIGJNI {
  public final static native void delete_AndroidExtraConfigurationAdapter(long jarg1);
  public final static native long AndroidExtraConfigurationAdapter_Create();
  /**
   * The int picks which representation is returned. The result comes back as a native address in a
   * long.
   */
  public final static native long AndroidExtraConfigurationAdapter_GetSignedMessageRepresentation(long jarg1, AndroidExtraConfigurationAdapter jarg1_, int jarg2);
  public final static native void AndroidExtraConfigurationAdapter_RegisterForExtra(long jarg1, AndroidExtraConfigurationAdapter jarg1_);
  public final static native String AndroidExtraConfigurationAdapter_GetSamsungBackwardCompatibleKey(long jarg1, AndroidExtraConfigurationAdapter jarg1_);
  public final static native String AndroidExtraConfigurationAdapter_GetSamsungKpeStandardKey(long jarg1, AndroidExtraConfigurationAdapter jarg1_);
  /**
   * The callback goes in as its native address together with its wrapper, the same form that
   * RemoveSettingsChangeCallback below takes.
   */
  public final static native void AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(long jarg1, AndroidExtraConfigurationAdapter jarg1_, long jarg2, SettingsChangeCallback jarg2_);
  public final static native void AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(long jarg1, AndroidExtraConfigurationAdapter jarg1_, long jarg2, SettingsChangeCallback jarg2_);
}
