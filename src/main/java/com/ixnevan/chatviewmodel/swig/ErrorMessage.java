/*
 * Converts native error codes to five Java constants and back, from UnknownError as 0 to
 * EndpointDoesNotKnowYouYet as 4; swigToEnum rejects any code with no matching constant.
 */
package com.ixnevan.chatviewmodel.swig;

public enum ErrorMessage {
  UnknownError,
  EndpointIsOffline,
  EndpointIsUnknown,
  CannotOpenChatToMyself,
  EndpointDoesNotKnowYouYet;

  public final int swigValue() {
    return swigValue;
  }

  public static ErrorMessage swigToEnum(int swigValue) {
    ErrorMessage[] swigValues = ErrorMessage.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorMessage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ErrorMessage.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ErrorMessage() {
    // Post-increment gives each constant the current counter and then advances it, so declaration
    // order fixes the codes, and reordering the constants would change which native values they
    // match.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorMessage(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorMessage(ErrorMessage swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
