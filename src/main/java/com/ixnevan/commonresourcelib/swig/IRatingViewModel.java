/*
 * Java handle to a native rating view model. Each Report method forwards the stored pointer, this
 * object and plain ints to JNI, and the two nested enums become ints through swigValue().
 * Ownership follows the flag rule in delete(), and swigSetCMemOwn lets callers change it. Calls
 * made after delete() pass a zero pointer.
 */
package com.ixnevan.commonresourcelib.swig;

public class IRatingViewModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRatingViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see a nonzero
   * pointer and both pass it to the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IRatingViewModelSWIGJNI.delete_IRatingViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(IRatingViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void ReportActionEvent(IRatingViewModel.RatingActionEventType a_actionEventType, java.lang.String a_value) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEvent(swigCPtr, this, a_actionEventType.swigValue(), a_value);
  }

  public void ReportActionEventRating(int a_rating) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEventRating(swigCPtr, this, a_rating);
  }

  public void ReportScreenEvent(IRatingViewModel.RatingScreenEventType a_screenEventType) {
    IRatingViewModelSWIGJNI.IRatingViewModel_ReportScreenEvent(swigCPtr, this, a_screenEventType.swigValue());
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Setting false makes delete() and the finalizer only drop the pointer without the native delete
   * call, and setting true makes them free it.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Constants take consecutive ints through the constructors: FeedbackDialog is 0,
   * RatingFeedbackDialog is 1 and RatingDialog is 2.
   */
  public enum RatingScreenEventType {
    FeedbackDialog(0),
    RatingFeedbackDialog,
    RatingDialog;

    @SuppressWarnings("unused")
    public static class SwigNext {
      /**
       * Holds the shared counter for the next implicit value in a nested class, because enum
       * constructors may not read the enum's own non-constant static fields.
       */
      private static int next = 0;

      private SwigNext() {}
    }

    public static RatingScreenEventType swigToEnum(int swigValue) {
      RatingScreenEventType[] swigValues = RatingScreenEventType.class.getEnumConstants();
      // When values run 0, 1, 2 in declaration order, the int is also the array index; otherwise
      // the loop scans for a match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (RatingScreenEventType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Any int with no matching constant, such as -1 or 3, ends here.
      throw new IllegalArgumentException("No enum " + RatingScreenEventType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so a following constant declared without a value
      // continues at swigValue+1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RatingScreenEventType(RatingScreenEventType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
      return swigValue;
    }

    private final int swigValue;
  }


  /**
   * Uses the same scheme as RatingScreenEventType, with its own counter: SendOnlyRating is 0,
   * FeedbackSubmitted is 1 and FeedbackRated is 2.
   */
  public enum RatingActionEventType {
    SendOnlyRating(0),
    FeedbackSubmitted,
    FeedbackRated;

    @SuppressWarnings("unused")
    public static class SwigNext {
      private static int next = 0;

      private SwigNext() {}
    }

    public static RatingActionEventType swigToEnum(int swigValue) {
      RatingActionEventType[] swigValues = RatingActionEventType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (RatingActionEventType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + RatingActionEventType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private RatingActionEventType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private RatingActionEventType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private RatingActionEventType(RatingActionEventType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    public final int swigValue() {
      return swigValue;
    }

    private final int swigValue;
  }


}
