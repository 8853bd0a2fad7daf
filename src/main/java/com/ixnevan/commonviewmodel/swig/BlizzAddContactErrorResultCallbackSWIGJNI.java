/*
 * Declares the natives behind BlizzAddContactErrorResultCallback and the static hooks native code
 * uses to report the outcome of adding a contact. The outcome is success, an error with a message,
 * or an invite request carrying an account identifier and an email address. Each hook forwards its
 * arguments unchanged to the matching Perform method on self.
 */
package com.ixnevan.commonviewmodel.swig;

public class BlizzAddContactErrorResultCallbackSWIGJNI {
  public final static native long BlizzAddContactErrorResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_BlizzAddContactErrorResultCallback(long jarg1);
  public final static native void BlizzAddContactErrorResultCallback_PerformSuccess(long jarg1, BlizzAddContactErrorResultCallback jarg1_);
  public final static native void BlizzAddContactErrorResultCallback_PerformError(long jarg1, BlizzAddContactErrorResultCallback jarg1_, String jarg2);
  /**
   * Takes two strings, the account identifier and then the email address, in the same order as the
   * invite hook below.
   */
  public final static native void BlizzAddContactErrorResultCallback_PerformInviteContact(long jarg1, BlizzAddContactErrorResultCallback jarg1_, String jarg2, String jarg3);
  public final static native long new_BlizzAddContactErrorResultCallback();
  /**
   * Called with the wrapper, its derived address and its ownership. weak_global selects a weak or
   * strong JNI global reference to the Java object.
   */
  public final static native void BlizzAddContactErrorResultCallback_director_connect(BlizzAddContactErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BlizzAddContactErrorResultCallback_change_ownership(BlizzAddContactErrorResultCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. It goes through PerformSuccess, so a failure is logged before it
   * propagates.
   */
  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformSuccess(BlizzAddContactErrorResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformError(BlizzAddContactErrorResultCallback self, String errorMessage) {
    self.PerformError(errorMessage);
  }

  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformInviteContact(BlizzAddContactErrorResultCallback self, String accountIdentifier, String accountEmailAddress) {
    self.PerformInviteContact(accountIdentifier, accountEmailAddress);
  }

  static {
    // Runs once at class load, before any native method here is called.
    swig_module_init();
  }
}
