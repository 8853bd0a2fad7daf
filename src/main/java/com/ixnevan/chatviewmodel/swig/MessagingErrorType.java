/*
 * Pairs each messaging error kind with an integer code and maps codes back to constants through
 * swigToEnum.
 */
package com.ixnevan.chatviewmodel.swig;

public enum MessagingErrorType {
  LoadMessagesFailed,
  RecipientRejectedChatMessages,
  FileMessageTooBig,
  GenericHttpError,
  GenericTeamViewerError;

  public final int swigValue() {
    return swigValue;
  }

  public static MessagingErrorType swigToEnum(int swigValue) {
    MessagingErrorType[] swigValues = MessagingErrorType.class.getEnumConstants();
    // When codes equal their positions, as with 0 through 4 here, swigToEnum(2) indexes straight
    // to FileMessageTooBig. Otherwise a linear scan runs, and an unknown code such as 7 throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MessagingErrorType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MessagingErrorType.class + " with value " + swigValue);
  }

  private MessagingErrorType() {
    // Each constant takes the next counter value, so the five constants get 0 through 4 in
    // declaration order.
    this.swigValue = SwigNext.next++;
  }

  private MessagingErrorType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private MessagingErrorType(MessagingErrorType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    /**
     * The counter sits in a nested class because an enum constructor may not read the enum's own
     * static fields.
     */
    private static int next = 0;

    private SwigNext() {}
  }
}
