/*
 * Maps the integer connection mode codes used on the native side to Java enum constants and back.
 * Constants with an explicit code set it directly and record the next code in SwigNext, and a
 * constant without one takes that next code.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

public enum ConnectionMode {
   Unknown(0x0),
   RemoteControl(0x1),
   Filetransfer(0x5),
   VPN(0x6),
   SessionPlayer(0x7),
   Incoming_Presentation(0x8),
   Meeting(0x9),
   RemoteSupport(0xa),
   WebControl(0xb),
   /**
    * Takes the code after WebControl's 0xb, so its code is 0xc.
    */
   NumEntries;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Looks the name up case-sensitively, and a null or unknown name gives Unknown instead of
   * throwing.
   */
  public static final ConnectionMode fromString(String str) {
    if(str == null) {
      return Unknown;
    }

    try {
      return valueOf(str);
    } catch(IllegalArgumentException e) {
      return Unknown;
    }
  }

  public static ConnectionMode swigToEnum(int swigValue) {
    ConnectionMode[] swigValues = ConnectionMode.class.getEnumConstants();
    // The array index matches the code only for Unknown and RemoteControl; for 5, slot 5 holds
    // Incoming_Presentation (0x8), so the loop finds Filetransfer, while 2 matches no constant and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ConnectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ConnectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ConnectionMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ConnectionMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ConnectionMode(ConnectionMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {
    }
  }
}
