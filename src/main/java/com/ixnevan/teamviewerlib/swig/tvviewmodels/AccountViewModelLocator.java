/*
 * The getters are static, so no locator instance is needed to reach the view models; an instance's
 * pointer matters only to delete(). Each getter asks AccountViewModelLocatorSWIGJNI for a native
 * pointer and wraps a non-zero one in a new owning wrapper, so every call gives a separate wrapper
 * that the caller must delete() or leave to finalization.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

/**
 * Hands out the account view models of the native core. Each getter returns null when the core
 * returns no object; otherwise the wrapper owns its reference and frees it on delete().
 */
public class AccountViewModelLocator {
  /**
   * Native pointer of this locator; 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object. delete() clears it before freeing, so the
   * object is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  protected AccountViewModelLocator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountViewModelLocator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer thread and an explicit call cannot both free the pointer; later
   * calls find 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountViewModelLocatorSWIGJNI.delete_AccountViewModelLocator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static AccountViewModelBase GetAccountViewModelBase() {
    long cPtr = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetAccountViewModelBase();
    return (cPtr == 0) ? null : new AccountViewModelBase(cPtr, true);
  }

  public static ChatFragmentViewModel GetChatFragmentViewModel() {
    long cPtr = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetChatFragmentViewModel();
    return (cPtr == 0) ? null : new ChatFragmentViewModel(cPtr, true);
  }

  public static LoginViewModel GetLoginViewModel(LoginViewModel.LoginViewType type) {
    // The view type goes to native code as its swigValue: Partnerlist 0, Chat 1, Filetransfer 2,
    // counted up by LoginViewType's constructor. A null type throws NullPointerException here.
    long cPtr = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetLoginViewModel(type.swigValue());
    return (cPtr == 0) ? null : new LoginViewModel(cPtr, true);
  }

  public static LogoutViewModel GetLogoutViewModel() {
    long cPtr = AccountViewModelLocatorSWIGJNI.AccountViewModelLocator_GetLogoutViewModel();
    return (cPtr == 0) ? null : new LogoutViewModel(cPtr, true);
  }

}
