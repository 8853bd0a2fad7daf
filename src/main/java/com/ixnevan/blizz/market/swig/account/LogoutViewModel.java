/*
 * Wraps a native logout view-model with the same two-pointer layout as the login wrapper.
 * AccountViewModelBase owns an upcast base pointer, and this class keeps its own pointer, freed
 * first in dispose before chaining to the base. isEnabled and logOut go through the logout
 * pointer, and logOut passes the callback's native pointer along with the callback.
 */
package com.ixnevan.blizz.market.swig.account;

import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;

public class LogoutViewModel extends AccountViewModelBase {
  public transient long swigCPtr3;
  public transient boolean swigCMemOwn3;
  
  public LogoutViewModel(long cPtr3, boolean cMemoryOwn3) {
    super(LogoutViewModelSWIGJNI.LogoutViewModel_SWIGSmartPtrUpcast(cPtr3), true);
    swigCMemOwn3 = cMemoryOwn3;
    swigCPtr3 = cPtr3;
  }
  
  @Override
  public synchronized void dispose() {
    if (swigCPtr3 != 0) {
      if (swigCMemOwn3) {
        swigCMemOwn3 = false;
        LogoutViewModelSWIGJNI.delete_LogoutViewModel(swigCPtr3);
      }
      swigCPtr3 = 0;
    }
    super.dispose();
  }

  public boolean isEnabled() {
    return LogoutViewModelSWIGJNI.LogoutViewModel_IsEnabled(swigCPtr3, this);
  }

  public void logOut(ISingleErrorResultCallback callback) {
    LogoutViewModelSWIGJNI.LogoutViewModel_LogOut(swigCPtr3, this, ISingleErrorResultCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    dispose();
  }
  
}
