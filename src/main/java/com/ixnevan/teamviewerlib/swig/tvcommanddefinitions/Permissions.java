/*
 * Maps permission kinds to native integer codes: each constant takes the next value from a
 * counter, so FixedPassword is 0 and NumPermissions is 20, and swigToEnum turns a code back into
 * its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvcommanddefinitions;

public enum Permissions {
  FixedPassword,
  CQSPassword,
  DynamicPassword,
  ControlPassword,
  LoginToken,
  ReconnectToken,
  WindowsAuthentication,
  PublicKeyAuthentication,
  NearBy,
  TVMeetingPasswordAuthentication,
  TVMeetingSimplified,
  InstantSupportSmartAccess,
  InstantSupportSRP,
  RemoteSupportSmartAccess,
  RemoteSupportSRP,
  SmartAccess,
  RemoteManagedDeviceAssignment,
  BlizzMeetingPasswordAuthentication,
  BlizzMeetingSimplified,
  RemoteAccessAPIRemoteControl,
  NumPermissions;

  public final int swigValue() {
    return swigValue;
  }

  public static Permissions swigToEnum(int swigValue) {
    Permissions[] swigValues = Permissions.class.getEnumConstants();
    // Here codes equal ordinals, so the index lookup hits directly; the scan below covers enums
    // whose codes skip values.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Permissions swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Permissions.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Permissions() {
    // Constants are built in declaration order, so each takes the counter's value and then
    // advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Permissions(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Permissions(Permissions swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because Java forbids enum constructors from reading the
   * enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
