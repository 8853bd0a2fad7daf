/*
 * Maps logout kinds to the integer values of the native enum and back. Each constant stores its
 * own value, and every constructor moves a shared counter one past the last value, so a constant
 * declared without a value would follow on.
 */
package app;

/**
 * How a logout is carried out, passed to LogoutViewModel.LogOut as its native value.
 */
public enum LogoutType {
  DEFAULT(0);

  public final int swigValue() {
    return swigValue;
  }

  public static LogoutType swigToEnum(int swigValue) {
    LogoutType[] swigValues = LogoutType.class.getEnumConstants();
    // Fast path: when a value equals its constant's position, as DEFAULT = 0 does, the array is
    // indexed directly; otherwise every constant is scanned.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LogoutType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A value that no constant carries, such as 1, throws.
    throw new IllegalArgumentException("No enum " + LogoutType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LogoutType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LogoutType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter one past this value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LogoutType(LogoutType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
