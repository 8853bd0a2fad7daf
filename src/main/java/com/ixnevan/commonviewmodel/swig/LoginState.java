/*
 * Maps login states to the integer codes shared with native code and back. NotReady is pinned to
 * 0, and each later constant takes the previous code plus one, giving codes 0 to 4.
 */
package com.ixnevan.commonviewmodel.swig;

public enum LoginState {
  NotReady(0),
  NotReady_LoginPending,
  ReadyForLogin,
  LoginInProgress,
  LoggedIn;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginState swigToEnum(int swigValue) {
    LoginState[] swigValues = LoginState.class.getEnumConstants();
    // A code that equals its own index resolves directly, so 3 gives LoginInProgress. Any other
    // code falls back to a scan, and a code with no match throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginState(LoginState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum, because an enum's constructors may not read the enum's own
   * static fields.
   */
  static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
