/*
 * Declares the native calls for the speaking indicator. The visibility, level and registration
 * calls take the native address plus the Java wrapper; delete takes only the address.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class ISpeakingIndicatorViewModelSWIGJNI {
  public final static native void delete_ISpeakingIndicatorViewModel(long jarg1);
  public final static native boolean ISpeakingIndicatorViewModel_IsVisible(long jarg1, ISpeakingIndicatorViewModel jarg1_);
  public final static native int ISpeakingIndicatorViewModel_GetLevel(long jarg1, ISpeakingIndicatorViewModel jarg1_);
  public final static native void ISpeakingIndicatorViewModel_RegisterForChanges(long jarg1, ISpeakingIndicatorViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
}
