/*
 * Lists the four online states that the native network control reports. Each state carries an
 * integer code that goes to native calls and comes back from them. Codes come from a shared
 * counter, and the no-argument constructor takes the next value, so in declaration order
 * Initializing is 0, Online 1, Offline 2 and Shutdown 3.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public enum EOnlineState {

  Initializing,

  Online,

  Offline,

  Shutdown;

  public final int swigValue() {
    return swigValue;
  }

  public static EOnlineState swigToEnum(int swigValue) {
    EOnlineState[] swigValues = EOnlineState.class.getEnumConstants();
    // Fast path: when codes run 0, 1, 2, 3 in declaration order, a code is also the array index,
    // so 2 returns Offline without a scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for codes that were set out of order; a code matching no constant, such as 7
    // or -1, throws.
    for (EOnlineState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EOnlineState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EOnlineState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EOnlineState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EOnlineState(EOnlineState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
