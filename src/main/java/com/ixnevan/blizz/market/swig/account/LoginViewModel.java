/*
 * Wraps a native login view-model through two pointers: its own, and a base pointer obtained by
 * upcasting it natively and handed to AccountViewModelBase. dispose frees the login pointer first,
 * if it is owned, and then chains to the base dispose, so repeat calls do nothing. showOnlineView
 * sends a LoginState to native code as its int value. Section is a small enum that carries
 * explicit int values.
 */
package com.ixnevan.blizz.market.swig.account;

import com.ixnevan.commonviewmodel.swig.LoginState;

public class LoginViewModel extends AccountViewModelBase {
  public transient long swigCPtr2;
  public transient boolean swigCMemOwn2;
  
  public LoginViewModel(long cPtr2, boolean cMemoryOwn2) {
    // The base is always marked as owner of the upcast pointer, whatever cMemoryOwn2 says, so the
    // base dispose deletes it even when the login pointer is borrowed.
    super(LoginViewModelSWIGJNI.LoginViewModel_SWIGSmartPtrUpcast(cPtr2), true);
    swigCMemOwn2 = cMemoryOwn2;
    swigCPtr2 = cPtr2;
  }
  
  @Override
  public synchronized void dispose() {
    if (swigCPtr2 != 0) {
      if (swigCMemOwn2) {
        swigCMemOwn2 = false;
        LoginViewModelSWIGJNI.delete_LoginViewModel(swigCPtr2);
      }
      swigCPtr2 = 0;
    }
    super.dispose();
  }

  public boolean showOnlineView(LoginState loginState) {
    return LoginViewModelSWIGJNI.LoginViewModel_ShowOnlineView(swigCPtr2, this, loginState.swigValue());
  }

  @Override
  public void finalize() {
    dispose();
  }
  
  public enum Section {
    Partnerlist,
    Chat,
    Filetransfer;
  
    public final int getValue() { return swigValue; }
    public static Section[] all(){
      return new Section[]{Partnerlist,Chat,Filetransfer};
    }
  
    public final int swigValue;
  
    // Values are assigned consecutively in declaration order, starting at 0.
    private Section() {
      swigValue = OrdinalCounter.getCounter();
      OrdinalCounter.setCounter(OrdinalCounter.getCounter() + 1);
    }
  
    /**
     * An enum constructor may not read the enum's own non-constant static fields, so the running
     * counter lives in this nested class.
     */
    public static class OrdinalCounter{
      /**
       * Each constant is built once, in declaration order, so the values come out as Partnerlist
       * 0, Chat 1 and Filetransfer 2.
       */
      public static int counter = 0;;
      public static int getCounter() {
        return counter;
      }
      
      public static void setCounter(int value) {
        counter = value;
      }
    }
  }
  
}
