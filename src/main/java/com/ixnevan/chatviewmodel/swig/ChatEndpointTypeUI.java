/*
 * Mirrors a native enumeration of chat endpoint kinds; each constant carries an integer code that
 * swigValue returns and swigToEnum maps back. All constants use the no-argument constructor, so
 * codes run 0 to 3 in declaration order, ContactEndpoint being 2.
 */
package com.ixnevan.chatviewmodel.swig;

public enum ChatEndpointTypeUI {
  Unknown,
  ComputerEndpoint,
  ContactEndpoint,
  SessionCodeEndpoint;

  public final int swigValue() {
    return swigValue;
  }

  public static ChatEndpointTypeUI swigToEnum(int swigValue) {
    ChatEndpointTypeUI[] swigValues = ChatEndpointTypeUI.class.getEnumConstants();
    // The fast path indexes the array by code; when codes do not match positions it falls back to
    // a linear search, and an unknown code such as 4 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChatEndpointTypeUI swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChatEndpointTypeUI.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChatEndpointTypeUI() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChatEndpointTypeUI(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChatEndpointTypeUI(ChatEndpointTypeUI swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
