/*
 * Declares the natives behind the audio widget wrapper, each taking the native address followed by
 * the wrapper object.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IAudioWidgetViewModelSWIGJNI {
  public final static native void delete_IAudioWidgetViewModel(long jarg1);
  public final static native void IAudioWidgetViewModel_OnPermissionGranted(long jarg1, IAudioWidgetViewModel jarg1_);
  public final static native void IAudioWidgetViewModel_Mute(long jarg1, IAudioWidgetViewModel jarg1_);
  public final static native void IAudioWidgetViewModel_TryUnmute(long jarg1, IAudioWidgetViewModel jarg1_);
  public final static native boolean IAudioWidgetViewModel_IsAllowed(long jarg1, IAudioWidgetViewModel jarg1_);
  public final static native boolean IAudioWidgetViewModel_IsUnmuted(long jarg1, IAudioWidgetViewModel jarg1_);
  /**
   * The callback travels as an address and object pair, in the same way as the other registrations
   * in this code.
   */
  public final static native void IAudioWidgetViewModel_RegisterForChanges(long jarg1, IAudioWidgetViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
}
