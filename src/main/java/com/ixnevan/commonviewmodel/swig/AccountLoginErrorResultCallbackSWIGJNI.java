/*
 * Declares the natives behind AccountLoginErrorResultCallback and the static hooks native code
 * uses to report login outcomes into Java. The outcomes are success, wrong email or password,
 * device limit exceeded, a generic error with a message, and an expired activation with an access
 * token. Each hook takes the Java callback as self and forwards its arguments unchanged to the
 * matching instance method.
 */
package com.ixnevan.commonviewmodel.swig;

public class AccountLoginErrorResultCallbackSWIGJNI {
  public final static native long AccountLoginErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_AccountLoginErrorResultCallback(long jarg1);
  /**
   * These are the Java-to-native counterparts of the Perform hooks below. Each takes the derived
   * address plus the wrapper, and PerformGenericError adds the message string.
   */
  public final static native void AccountLoginErrorResultCallback_PerformSuccess(long jarg1, AccountLoginErrorResultCallback jarg1_);
  public final static native void AccountLoginErrorResultCallback_PerformWrongEmailOrPasswordError(long jarg1, AccountLoginErrorResultCallback jarg1_);
  public final static native void AccountLoginErrorResultCallback_PerformDeviceLimitExceededError(long jarg1, AccountLoginErrorResultCallback jarg1_);
  public final static native void AccountLoginErrorResultCallback_PerformGenericError(long jarg1, AccountLoginErrorResultCallback jarg1_, String jarg2);
  public final static native long new_AccountLoginErrorResultCallback();
  /**
   * mem_own passes the wrapper's current ownership, and weak_global selects a weak or strong JNI
   * global reference to the Java object.
   */
  public final static native void AccountLoginErrorResultCallback_director_connect(AccountLoginErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AccountLoginErrorResultCallback_change_ownership(AccountLoginErrorResultCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformSuccess, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_AccountLoginErrorResultCallback_PerformSuccess(AccountLoginErrorResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformWrongEmailOrPasswordError(AccountLoginErrorResultCallback self) {
    self.PerformWrongEmailOrPasswordError();
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformDeviceLimitExceededError(AccountLoginErrorResultCallback self) {
    self.PerformDeviceLimitExceededError();
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformGenericError(AccountLoginErrorResultCallback self, String errorMessage) {
    self.PerformGenericError(errorMessage);
  }

  /**
   * Calls OnActivationExpired directly rather than a Perform method, passing the access token
   * through unchanged.
   */
  public static void SwigDirector_AccountLoginErrorResultCallback_OnActivationExpired(AccountLoginErrorResultCallback self, String accessToken) {
    self.OnActivationExpired(accessToken);
  }

  static {
    // Runs once at class load, before any native method here is called.
    swig_module_init();
  }
}
