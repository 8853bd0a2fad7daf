/*
 * Translates endpoint presence codes between native integers and six constants, from NoState as 0
 * through Offline as 5.
 */
package com.ixnevan.chatviewmodel.swig;

public enum EndpointUIState {
  NoState,
  Unknown,
  Online,
  OnlineBusy,
  OnlineAway,
  Offline;

  public final int swigValue() {
    return swigValue;
  }

  public static EndpointUIState swigToEnum(int swigValue) {
    EndpointUIState[] swigValues = EndpointUIState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan covers codes whose position differs; a negative code such as -1 matches nothing and
    // reaches the exception.
    for (EndpointUIState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EndpointUIState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EndpointUIState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EndpointUIState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EndpointUIState(EndpointUIState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields.
     */
    private static int next = 0;
  }
}
