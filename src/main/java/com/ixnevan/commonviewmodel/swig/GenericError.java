/*
 * Maps native generic error codes to Java constants; the 12 constants take codes 0 (NoError)
 * through 11 (EncryptionError) in declaration order from a shared counter, and swigToEnum turns a
 * code back, throwing IllegalArgumentException for any unmatched code.
 */
package com.ixnevan.commonviewmodel.swig;

public enum GenericError {
  NoError,
  UnknownError,
  Timeout,
  InvalidParameter,
  MissingParameter,
  Disposed,
  CommandNotSend,
  InternalError,
  ProtocolError,
  Canceled,
  ConnectionLoss,
  EncryptionError;

  public final int swigValue() {
    return swigValue;
  }

  public static GenericError swigToEnum(int swigValue) {
    GenericError[] swigValues = GenericError.class.getEnumConstants();
    // Index lookup works here because each code equals its ordinal; the scan below is used only
    // when it does not.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GenericError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GenericError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GenericError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GenericError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GenericError(GenericError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
