/*
 * Declares the natives behind the client view model, including the upcast that produces the base
 * class's address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IClientViewModelSWIGJNI {
  public final static native void delete_IClientViewModel(long jarg1);
  /**
   * Turns a client view model address into the address handed to the base constructor.
   */
  public final static native long IClientViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void IClientViewModel_OnPan(long jarg1, IClientViewModel jarg1_, float jarg2, float jarg3);
  public final static native void IClientViewModel_OnZoom(long jarg1, IClientViewModel jarg1_, float jarg2, float jarg3, float jarg4);
  public final static native void IClientViewModel_OnLongPress(long jarg1, IClientViewModel jarg1_, float jarg2, float jarg3);
  public final static native void IClientViewModel_RegisterForRenderRequests(long jarg1, IClientViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
