/*
 * Declares the native entry points for the login-state callback object: create, delete, upcast,
 * call PerformLoginStateChanged, connect a Java object as its director, and change ownership.
 * Native code calls back into Java through the static SwigDirector method, which turns the int
 * state into a LoginState.
 */
package com.ixnevan.commonviewmodel.swig;

public class AccountLoginStateChangedSignalCallbackSWIGJNI {
  public final static native long AccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_AccountLoginStateChangedSignalCallback(long jarg1);
  public final static native void AccountLoginStateChangedSignalCallback_PerformLoginStateChanged(long jarg1, AccountLoginStateChangedSignalCallback jarg1_, int jarg2);
  public final static native long new_AccountLoginStateChangedSignalCallback();
  public final static native void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformLoginStateChanged, so a failure is logged
   * before it propagates.
   */
  public static void SwigDirector_AccountLoginStateChangedSignalCallback_PerformLoginStateChanged(AccountLoginStateChangedSignalCallback self, int newState) {
    self.PerformLoginStateChanged(LoginState.swigToEnum(newState));
  }

  static {
    // Class initialization runs this once, before the first call to any native method declared
    // here.
    swig_module_init();
  }
}
