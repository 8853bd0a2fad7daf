/*
 * Binds the login view model to native code through static natives that each take the object's
 * address followed by its BlizzLoginViewModel wrapper. They expose the view flags, the stored
 * login name and password, and an int state. They also start login and sign-up, pass back a result
 * from the tfa step, reset state and register for changes. Results of login and sign-up come back
 * through callback objects rather than return values.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;

import app.ui.BlizzLoginViewModel;

public class IBlizzLoginViewModelSWIGJNI {
  public final static native void delete_IBlizzLoginViewModel(long jarg1);
  public final static native boolean IBlizzLoginViewModel_EnableLoginView(long jarg1, BlizzLoginViewModel jarg1_);
  public final static native String IBlizzLoginViewModel_GetLoginName(long jarg1, BlizzLoginViewModel jarg1_);
  public final static native String IBlizzLoginViewModel_GetPassword(long jarg1, BlizzLoginViewModel jarg1_);
  public final static native int IBlizzLoginViewModel_GetState(long jarg1, BlizzLoginViewModel jarg1_);
  /**
   * Passes three callbacks, each as an address-and-object pair: two string-error result callbacks
   * and one generic signal callback. These are followed by two strings, all in a single native
   * call.
   */
  public final static native void IBlizzLoginViewModel_Login(long jarg1, BlizzLoginViewModel jarg1_, long jarg2, IStringErrorResultCallback jarg2_, long jarg3, IStringErrorResultCallback jarg3_, long jarg4, IGenericSignalCallback jarg4_, String jarg5, String jarg6);
  /**
   * The tfa result crosses as an int together with a boolean; neither value is checked on this
   * side.
   */
  public final static native void IBlizzLoginViewModel_OnTfaResult(long jarg1, BlizzLoginViewModel jarg1_, int jarg2, boolean jarg3);
  public final static native void IBlizzLoginViewModel_RegisterForChanges(long jarg1, BlizzLoginViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void IBlizzLoginViewModel_ResetState(long jarg1, BlizzLoginViewModel jarg1_);
  public final static native boolean IBlizzLoginViewModel_ShowLoginInProgressView(long jarg1, BlizzLoginViewModel jarg1_);
  public final static native boolean IBlizzLoginViewModel_ShowLoginView(long jarg1, BlizzLoginViewModel jarg1_);
  /**
   * Sign-up takes a single string-error result callback pair, followed by four strings.
   */
  public final static native void IBlizzLoginViewModel_SignUp(long jarg1, BlizzLoginViewModel jarg1_, long jarg2, IStringErrorResultCallback jarg2_, String jarg3, String jarg4, String jarg5, String jarg6);
}
