/*
 * Declares the native calls for the remote-video list. Every call except delete takes the list's
 * native address plus the Java wrapper. The item lookup returns a raw native address, which the
 * wrapper turns into an item, or into null when it is zero.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

public class IRemoteVideoListViewModelSWIGJNI {
  public final static native void delete_IRemoteVideoListViewModel(long jarg1);
  public final static native long IRemoteVideoListViewModel_GetSize(long jarg1, IRemoteVideoListViewModel jarg1_);
  public final static native long IRemoteVideoListViewModel_GetItemAtPosition(long jarg1, IRemoteVideoListViewModel jarg1_, long jarg2);
  public final static native boolean IRemoteVideoListViewModel_IsVisible(long jarg1, IRemoteVideoListViewModel jarg1_);
  /**
   * Both registration calls pass the callback as its native address and as the Java object.
   */
  public final static native void IRemoteVideoListViewModel_RegisterForListChanges(long jarg1, IRemoteVideoListViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void IRemoteVideoListViewModel_RegisterForChanges(long jarg1, IRemoteVideoListViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
