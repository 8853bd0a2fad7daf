/*
 * Declares the JNI entry points behind the settings wrapper. Each setter takes the native pointer,
 * the calling Java object and the new flag, and delete frees the pointer.
 */
package com.ixnevan.blizz.market.swig.Settings;

public class ISettingsViewModelSWIGJNI {
  public final static native void ISettingsViewModel_SetEnableSetupScreenCam(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
  public final static native void ISettingsViewModel_SetEnableSetupScreenMic(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
  public final static native void ISettingsViewModel_SetShowSetupScreen(long jarg1, ISettingsViewModel jarg1_, boolean jarg2);
  public final static native void delete_ISettingsViewModel(long jarg1);
}
