/*
 * Kinds of rows in a chat message list, each with an integer code shared with native code; the
 * no-argument constructor numbers them from Unknown as 0 to ReadSentState as 7.
 */
package com.ixnevan.chatviewmodel.swig;

public enum ChatMessageUITypes {
  Unknown,
  RemoteMessage,
  OwnMessage,
  Event,
  Date,
  NewSeparator,
  RemoteTypingEvent,
  ReadSentState;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(4) passes the direct index check and returns Date; a negative or too-large code
   * such as 8 finds no match in the search and raises IllegalArgumentException.
   */
  public static ChatMessageUITypes swigToEnum(int swigValue) {
    ChatMessageUITypes[] swigValues = ChatMessageUITypes.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatMessageUITypes swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatMessageUITypes.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatMessageUITypes() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatMessageUITypes(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatMessageUITypes(ChatMessageUITypes swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
