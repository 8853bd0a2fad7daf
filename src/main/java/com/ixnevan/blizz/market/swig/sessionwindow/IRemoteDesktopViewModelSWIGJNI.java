/*
 * Static native entry points used by IRemoteDesktopViewModel. Each one takes the raw pointer, and
 * the registration call also takes the Java wrapper and the callback with its pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IRemoteDesktopViewModelSWIGJNI {
  public final static native void delete_IRemoteDesktopViewModel(long jarg1);
  public final static native void IRemoteDesktopViewModel_RegisterForDataChanged(long jarg1, IRemoteDesktopViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
