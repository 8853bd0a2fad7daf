/*
 * Wraps a native account-settings object in a Java proxy: each accessor passes swigCPtr and this
 * to a static JNI method and returns its result. The online state and account visibility are
 * converted between Java enums and native integers. The pointer and ownership flag set in the
 * constructor are the only state. delete clears them, and finalize calls delete, so any later call
 * hands the native side a zero pointer. The listener given to registerForChanges is passed as both
 * its native pointer and the Java object.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

public
class IAccountSettingsViewModel
{
  /**
   * Address of the native object; zero means none is attached or delete has already run.
   */
  public transient long swigCPtr;
  /**
   * True when this proxy must free the native object; for a borrowed pointer, delete only detaches
   * it.
   */
  public transient boolean swigCMemOwn;

  public
  IAccountSettingsViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Can be called repeatedly and concurrently: the ownership flag is cleared before the native
   * free, so the object is freed at most once, and the pointer is zeroed whether or not this proxy
   * owned it.
   */
  public synchronized
  void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IAccountSettingsViewModelSWIGJNI.delete_IAccountSettingsViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  String getAccountName()
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetAccountName(swigCPtr, this);
  }

  public
  String getAccountPictureUrl()
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public
  String getLicenseType()
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetLicenseType(swigCPtr, this);
  }

  public
  ViewModelOnlineState getOnlineState()
  {
    // The native call returns a raw integer, and swigToEnum maps it to the Java enum constant.
    return ViewModelOnlineState.swigToEnum(IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_GetOnlineState(swigCPtr, this));
  }

  public
  boolean isDisplayNameValid(final String displayName)
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_IsDisplayNameValid(swigCPtr, this, displayName);
  }

  public
  void registerForChanges(final IGenericSignalCallback callback)
  {
    IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_RegisterForChanges(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }

  public
  void setAccountVisibility(final AccountVisibility visibility)
  {
    // Only the integer from getValue crosses to native code, so a null visibility throws
    // NullPointerException here, before any native call.
    IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_SetAccountVisibility(swigCPtr, this, visibility.getValue());
  }

  public
  void setDisplayName(final String displayName)
  {
    IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_SetDisplayName(swigCPtr, this, displayName);
  }

  public
  boolean showLoadingView()
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_ShowLoadingView(swigCPtr, this);
  }

  public
  boolean showOfflineView()
  {
    return IAccountSettingsViewModelSWIGJNI.IAccountSettingsViewModel_ShowOfflineView(swigCPtr, this);
  }

  /**
   * Explicit and implicit numbering combine here: VisibleOnline is fixed at 0, which sets the
   * counter to 1, so VisibleAway, VisibleBusy and ShowAsOffline get 1, 2 and 3 in declaration
   * order.
   */
  public
  enum AccountVisibility
  {
    VisibleOnline(0),
    VisibleAway,
    VisibleBusy,
    ShowAsOffline;

    public
    final int getValue() { return swigValue; }

    public static
    AccountVisibility[] allValues()
    {
      return new AccountVisibility[]{VisibleOnline, VisibleAway, VisibleBusy, ShowAsOffline};
    }

    private
    AccountVisibility() { this.swigValue = SwigNext.next++; }

    private
    AccountVisibility(final int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue + 1;
    }

    public final int swigValue;

    // Holds the value assigned to the next constant without an explicit value
    public static
    class SwigNext
    {
      /**
       * The counter lives in a nested class because an enum constructor may not read its own
       * enum's non-constant static fields.
       */
      public static int next;
    }
  }
}
