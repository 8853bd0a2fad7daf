package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.LoginState;

/**
 * Account view model of the chat pages. Login state and its changes come from the base class.
 */
public class ChatFragmentViewModel extends AccountViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ChatFragmentViewModel(long cPtr, boolean cMemoryOwn) {
    // Two pointers: swigCPtr for this type, and an always-owned upcast pointer for the base.
    super(ChatFragmentViewModelSWIGJNI.ChatFragmentViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatFragmentViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees this type's pointer before the base pointer. Repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ChatFragmentViewModelSWIGJNI.delete_ChatFragmentViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Whether the chat pages go back to their login screen in this login state.
   */
  public boolean ShouldShowLoginFragment(LoginState loginState) {
    return ChatFragmentViewModelSWIGJNI.ChatFragmentViewModel_ShouldShowLoginFragment(swigCPtr, this, loginState.swigValue());
  }

}
