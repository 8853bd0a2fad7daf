/*
 * Declares the static native entry points behind IBadgeViewModel. Each one takes the raw pointer
 * plus the wrapper that holds it. delete_IBadgeViewModel frees the native object using the pointer
 * alone.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IBadgeViewModelSWIGJNI {

  public final static native void IBadgeViewModel_Acknowledge(long jarg1, IBadgeViewModel jarg1_);
  public final static native int IBadgeViewModel_GetBadgeNumber(long jarg1, IBadgeViewModel jarg1_);
  public final static native void IBadgeViewModel_Pause(long jarg1, IBadgeViewModel jarg1_);
  /**
   * The callback is passed both as its native pointer and as the Java object.
   */
  public final static native void IBadgeViewModel_RegisterForChanges(long jarg1, IBadgeViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void IBadgeViewModel_Resume(long jarg1, IBadgeViewModel jarg1_);
  public final static native void delete_IBadgeViewModel(long jarg1);
}
