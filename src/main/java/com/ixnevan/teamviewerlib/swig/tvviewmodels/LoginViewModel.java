package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.LoginState;

/**
 * Login view model of one screen (LoginViewType). Login state and its changes come from the base
 * class.
 */
public class LoginViewModel extends AccountViewModelBase {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public LoginViewModel(long cPtr, boolean cMemoryOwn) {
    // Two pointers: swigCPtr for this type, and an always-owned upcast pointer for the base.
    super(LoginViewModelSWIGJNI.LoginViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginViewModel obj) {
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
        LoginViewModelSWIGJNI.delete_LoginViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Whether the screen shows its signed-in content for this login state.
   */
  public boolean ShowOnlineView(LoginState loginState) {
    return LoginViewModelSWIGJNI.LoginViewModel_ShowOnlineView(swigCPtr, this, loginState.swigValue());
  }

  public enum LoginViewType {
    Partnerlist,
    Chat,
    Filetransfer;

    public final int swigValue() {
      return swigValue;
    }

    public static LoginViewType swigToEnum(int swigValue) {
      LoginViewType[] swigValues = LoginViewType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LoginViewType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LoginViewType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LoginViewType() {
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
