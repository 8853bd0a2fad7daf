/*
 * Proxies a native object that decides, from activeMeetingTime, whether a feedback dialog should
 * appear. The decision is made entirely in native code and returned as a boolean. Its native
 * pointer is released by delete, which finalize also invokes.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

public
class IMeetingFeedbackDecisionViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  IMeetingFeedbackDecisionViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized
  void delete()
  {
    // A zero pointer skips the free; ownership is cleared first so a repeat call cannot free
    // twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMeetingFeedbackDecisionViewModelSWIGJNI.delete_IMeetingFeedbackDecisionViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  boolean shouldShowFeedbackDialog(final long activeMeetingTime)
  {
    return IMeetingFeedbackDecisionViewModelSWIGJNI.IMeetingFeedbackDecisionViewModel_ShouldShowFeedbackDialog(swigCPtr, this, activeMeetingTime);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }
}
