/*
 * Proxies a native meeting-feedback object. The setters pass the meeting id, ratings, comment and
 * a mobile flag into native state. onDialogOpened and onDialogClosed report the dialog's
 * lifecycle, and getJson and getUrl read results back. Each call forwards swigCPtr and this to a
 * static JNI method, so all calls must come before delete, which finalize also runs.
 */
package com.ixnevan.blizz.market.swig.mainwindow;

public
class IMeetingFeedbackViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public
  IMeetingFeedbackViewModel(final long cPtr, final boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized
  void delete()
  {
    // Frees only an owned object, clearing ownership first, then zeroes the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IMeetingFeedbackViewModelSWIGJNI.delete_IMeetingFeedbackViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public
  String getJson()
  {
    return IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_GetJson(swigCPtr, this);
  }

  public
  String getUrl()
  {
    return IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_GetUrl(swigCPtr, this);
  }

  public
  void mobileFeedback(final boolean mobile)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_MobileFeedback(swigCPtr, this, mobile);
  }

  /**
   * Tells native code whether the dialog closed with a rating; the wrapper only forwards the flag.
   */
  public
  void onDialogClosed(final boolean ratingSubmitted)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_OnDialogClosed(swigCPtr, this, ratingSubmitted);
  }

  public
  void onDialogOpened()
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_OnDialogOpened(swigCPtr, this);
  }

  /**
   * Ratings pass through as raw ints, with no range check on the Java side.
   */
  public
  void setAudioRating(final int rating)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetAudioRating(swigCPtr, this, rating);
  }

  @Override
  public
  void finalize()
  {
    delete();
  }

  public
  void setComment(final String comment)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetComment(swigCPtr, this, comment);
  }

  public
  void setMeetingId(final String id)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetMeetingId(swigCPtr, this, id);
  }

  public
  void setRating(final int rating)
  {
    IMeetingFeedbackViewModelSWIGJNI.IMeetingFeedbackViewModel_SetRating(swigCPtr, this, rating);
  }
}
