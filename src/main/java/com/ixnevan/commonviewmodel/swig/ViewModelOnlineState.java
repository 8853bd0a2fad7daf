/*
 * Maps each online state to the integer used on the native side and back, where swigToEnum turns
 * an integer into its constant or throws IllegalArgumentException when none matches.
 */
package com.ixnevan.commonviewmodel.swig;

public enum ViewModelOnlineState
{
  NoState(0), 
  Online(1), 
  OnlineAway(2), 
  OnlineBusy(3), 
  Offline(4);

  public final int swigValue()
  {
    return this.swigValue;
  }

  public static ViewModelOnlineState swigToEnum(int swigValue)
  {
    ViewModelOnlineState[] swigValues = (ViewModelOnlineState[])ViewModelOnlineState.class.getEnumConstants();
    // Fast path where values equal positions, so 3 indexes straight to OnlineBusy, while
    // out-of-range or mismatched values fall back to the linear search.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (ViewModelOnlineState swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    throw new IllegalArgumentException("No enum " + ViewModelOnlineState.class + " with value " + swigValue);
  }

  private ViewModelOnlineState() { this.swigValue = SwigNext.next++;
  }

  private ViewModelOnlineState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1; } 
  private ViewModelOnlineState(ViewModelOnlineState swigEnum) { this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because enum constructors may not read the enum's own non-constant
   * static fields.
   */
  private static class SwigNext
  {
    private static int next = 0;
  }
}
