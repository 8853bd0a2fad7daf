/*
 * Declares the native calls for screen-sharing requests. The enabled check, the request and
 * registration take the native address plus the Java wrapper; delete takes only the address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IRequestScreenSharingViewModelSWIGJNI {
  public final static native void delete_IRequestScreenSharingViewModel(long jarg1);
  public final static native boolean IRequestScreenSharingViewModel_IsEnabled(long jarg1, IRequestScreenSharingViewModel jarg1_);
  public final static native void IRequestScreenSharingViewModel_RequestScreenSharing(long jarg1, IRequestScreenSharingViewModel jarg1_);
  public final static native void IRequestScreenSharingViewModel_RegisterForChanges(long jarg1, IRequestScreenSharingViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
