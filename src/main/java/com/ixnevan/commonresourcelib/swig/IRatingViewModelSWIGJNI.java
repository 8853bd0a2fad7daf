/*
 * Native entry points to free a rating view model and to report action events with a string,
 * action ratings and screen events, each keyed by an int.
 */
package com.ixnevan.commonresourcelib.swig;

public class IRatingViewModelSWIGJNI {
  public final static native void delete_IRatingViewModel(long jarg1);
  public final static native void IRatingViewModel_ReportActionEvent(long jarg1, IRatingViewModel jarg1_, int jarg2, String jarg3);
  public final static native void IRatingViewModel_ReportActionEventRating(long jarg1, IRatingViewModel jarg1_, int jarg2);
  public final static native void IRatingViewModel_ReportScreenEvent(long jarg1, IRatingViewModel jarg1_, int jarg2);
}
