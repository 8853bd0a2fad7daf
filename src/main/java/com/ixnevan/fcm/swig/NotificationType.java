/*
 * Lists the notification kinds, each with an integer code that is exchanged with native code.
 * swigToEnum turns a code back into a constant. It tries the code as an array index first, then
 * scans all constants. Each constructor updates SwigNext.next, so a constant declared without a
 * code would get the code after the previous one.
 */
package com.ixnevan.fcm.swig;

public enum NotificationType {
  Undefined(0),
  ChatMessageV1(1),
  MeetingInvitationV1(2),
  MobileWakeV1(3),
  WakeUpCall(4),
  DeviceConnectionAuthentication(5),
  MonitoringAlert(6),
  LifeARSessionInvite(7),
  TrustedDeviceAuthentication(8),
  ConditionalAccessConnectionAuthentication(9),
  RemoveConditionalAccessConnectionAuthentication(10),
  DeleteAccountTFARegistrationData(11),
  AccountTFA(12);

  public final int swigValue() {
    return swigValue;
  }

  public static NotificationType swigToEnum(int swigValue) {
    NotificationType[] swigValues = NotificationType.class.getEnumConstants();
    // Fast path: the codes 0 to 12 equal the constants' positions, so a code of 7 indexes straight
    // to LifeARSessionInvite. The bounds check and the code check guard this shortcut.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback scan for codes that don't match a position. An unknown code such as 13 or -1 finds
    // no constant and reaches the throw.
    for (NotificationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NotificationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private NotificationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private NotificationType(int swigValue) {
    this.swigValue = swigValue;
    // Records the next free code. A constant declared after this one through the no-argument
    // constructor would take swigValue + 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private NotificationType(NotificationType swigEnum) {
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
