/*
 * Binds the account-settings view model to native code through static natives only, with no state
 * kept on this side. Each call takes the native object's address first and the
 * AccountSettingsViewModel wrapper second. Through these calls, account name, picture address,
 * online state and the loading and offline flags are read, display name and visibility are set,
 * and a change callback is registered.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.ui.AccountSettingsViewModel;

public class IAccountSettingsViewModelSWIGJNI {
  /**
   * Takes the bare address with no wrapper object, so it can be called after a wrapper has already
   * cleared its own pointer field.
   */
  public final static native void delete_IAccountSettingsViewModel(long jarg1);
  public final static native String IAccountSettingsViewModel_GetAccountName(long jarg1, AccountSettingsViewModel jarg1_);
  public final static native String IAccountSettingsViewModel_GetAccountPictureUrl(long jarg1, AccountSettingsViewModel jarg1_);
  public final static native int IAccountSettingsViewModel_GetOnlineState(long jarg1, AccountSettingsViewModel jarg1_);
  public final static native boolean IAccountSettingsViewModel_IsDisplayNameValid(long jarg1, AccountSettingsViewModel jarg1_, String jarg2);
  /**
   * The callback crosses as both its native address and its Java object, so the native side
   * receives the address and a live reference to the same callback.
   */
  public final static native void IAccountSettingsViewModel_RegisterForChanges(long jarg1, AccountSettingsViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Visibility crosses as a bare int, like the online state read above, and nothing on this side
   * checks its range.
   */
  public final static native void IAccountSettingsViewModel_SetAccountVisibility(long jarg1, AccountSettingsViewModel jarg1_, int jarg2);
  public final static native void IAccountSettingsViewModel_SetDisplayName(long jarg1, AccountSettingsViewModel jarg1_, String jarg2);
  public final static native boolean IAccountSettingsViewModel_ShowLoadingView(long jarg1, AccountSettingsViewModel jarg1_);
  public final static native boolean IAccountSettingsViewModel_ShowOfflineView(long jarg1, AccountSettingsViewModel jarg1_);
}
