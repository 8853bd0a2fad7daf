/*
 * Declares one native call that returns a settings view-model pointer as a raw long.
 */
package com.ixnevan.blizz.market.swig.Settings;

public class SettingsWindowViewModelFactorySWIGJNI {
  public final static native long SettingsWindowViewModelFactory_GetSettingsViewModel();
}
