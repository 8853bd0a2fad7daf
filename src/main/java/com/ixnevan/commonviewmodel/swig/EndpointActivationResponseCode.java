/*
 * Mirrors a native enumeration of endpoint activation results as Java constants with explicit
 * integers. swigValue gives a constant's integer and swigToEnum maps an integer back to its
 * constant.
 */
package com.ixnevan.commonviewmodel.swig;

public enum EndpointActivationResponseCode {
  OnSuccess(0),
  OnErrorEndpointAlreadyActivated(1),
  OnErrorNoLicenseAvailable(2),
  OnErrorNoFreeEndpointsAvailable(3),
  OnErrorNoRemainingActivationsLeft(4),
  OnErrorNoRemainingActivationsLeftRemoteWorker(5),
  OnErrorUndefined(6);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the value as an array index, which works whenever values match positions, as 0 to
   * 6 do here: 4 returns OnErrorNoRemainingActivationsLeft at once. Otherwise it scans all
   * constants, so a value such as 7 or -1 ends in IllegalArgumentException.
   */
  public static EndpointActivationResponseCode swigToEnum(int swigValue) {
    EndpointActivationResponseCode[] swigValues = EndpointActivationResponseCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EndpointActivationResponseCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EndpointActivationResponseCode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EndpointActivationResponseCode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EndpointActivationResponseCode(int swigValue) {
    this.swigValue = swigValue;
    // Records the next free value, so after 6 a constant without an explicit value would get 7.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EndpointActivationResponseCode(EndpointActivationResponseCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because an enum constructor may not use the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
