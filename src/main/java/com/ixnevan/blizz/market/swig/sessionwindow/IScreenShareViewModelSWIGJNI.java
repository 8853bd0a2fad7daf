/*
 * Declares the native calls for screen sharing. The three state queries, the three commands, the
 * screen update and registration each take the native address plus the Java wrapper; delete takes
 * only the address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IScreenShareViewModelSWIGJNI {
  public final static native void delete_IScreenShareViewModel(long jarg1);
  public final static native boolean IScreenShareViewModel_AmIPresenter(long jarg1, IScreenShareViewModel jarg1_);
  public final static native boolean IScreenShareViewModel_IsScreenSharingStopped(long jarg1, IScreenShareViewModel jarg1_);
  public final static native boolean IScreenShareViewModel_IsScreenSharingPaused(long jarg1, IScreenShareViewModel jarg1_);
  public final static native boolean IScreenShareViewModel_IsScreenSharingRunning(long jarg1, IScreenShareViewModel jarg1_);
  public final static native void IScreenShareViewModel_StartScreen(long jarg1, IScreenShareViewModel jarg1_);
  public final static native void IScreenShareViewModel_PauseScreen(long jarg1, IScreenShareViewModel jarg1_);
  public final static native void IScreenShareViewModel_StopScreen(long jarg1, IScreenShareViewModel jarg1_);
  /**
   * After the wrapper come the image bytes and then x, y, width and height, in the same order as
   * the wrapper's updateScreen.
   */
  public final static native void IScreenShareViewModel_UpdateScreen(long jarg1, IScreenShareViewModel jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void IScreenShareViewModel_RegisterForChanges(long jarg1, IScreenShareViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
