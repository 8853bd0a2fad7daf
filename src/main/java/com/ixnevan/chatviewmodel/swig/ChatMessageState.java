/*
 * Integer-coded message delivery states exchanged with native code: NoState is 0, WasSent 1 and
 * WasRead 2, numbered by the no-argument constructor in declaration order, and swigToEnum turns a
 * code back into its constant.
 */
package com.ixnevan.chatviewmodel.swig;

public enum ChatMessageState {
  NoState,
  WasSent,
  WasRead;

  public final int swigValue() {
    return swigValue;
  }

  public static ChatMessageState swigToEnum(int swigValue) {
    ChatMessageState[] swigValues = ChatMessageState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatMessageState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatMessageState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatMessageState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatMessageState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatMessageState(ChatMessageState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
