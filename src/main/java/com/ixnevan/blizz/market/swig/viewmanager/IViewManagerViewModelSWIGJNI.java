/*
 * Static JNI entry points into native code, each addressed by a long handle of the native object;
 * GetCurrentView and RegisterForViewChanges also take the Java wrapper objects alongside their
 * handles.
 */
package com.ixnevan.blizz.market.swig.viewmanager;

import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

import app.ui.ViewManagerViewModel;

public class IViewManagerViewModelSWIGJNI {
  public final static native void delete_IViewManagerViewModel(long jarg1);
  public final static native int IViewManagerViewModel_GetCurrentView(long jarg1, ViewManagerViewModel jarg1_);
  public final static native void IViewManagerViewModel_RegisterForViewChanges(long jarg1, ViewManagerViewModel jarg1_, long jarg2, ISessionDataSignalCallback jarg2_);
}
