/*
 * Declares the native calls for presenter handover. Registration and acceptance take the native
 * address plus the Java view model, and acceptance adds one boolean. Delete takes only the
 * address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;

import app.ui.PresenterHandoverViewModel;

public class IPresenterHandoverViewModelSWIGJNI {
  public final static native void delete_IPresenterHandoverViewModel(long jarg1);
  public final static native void IPresenterHandoverViewModel_RegisterForChanges(long jarg1, PresenterHandoverViewModel jarg1_, long jarg2, IPresenterHandoverSignalCallback jarg2_);
  public final static native void IPresenterHandoverViewModel_AcceptPresenterHandover(long jarg1, PresenterHandoverViewModel jarg1_, boolean jarg2);
}
