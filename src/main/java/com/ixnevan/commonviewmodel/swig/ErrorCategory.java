/*
 * Maps native error category codes to Java constants. Each of the 24 constants uses the
 * no-argument constructor, which takes the next counter value, so codes run in declaration order
 * from 0 for UnknownErrorCategory to 23 for LicenseErrorCategory. swigToEnum turns a code back
 * into its constant.
 */
package com.ixnevan.commonviewmodel.swig;

public enum ErrorCategory {
  UnknownErrorCategory,
  GenericErrorCategory,
  BuddyErrorCategory,
  BoostErrorCodeCategory,
  PListConnectErrorCategory,
  AccountErrorCategory,
  WakeOnLanErrorCategory,
  PLPropertiesDialogErrorCategory,
  AntiMalwareInstallationManagerCategory,
  DeviceManagementErrorCategory,
  ItemMoveErrorCategory,
  BackupInstallationManagerCategory,
  MonitoringInstallationManagerCategory,
  MonitoringInstallationResultCategory,
  DisplayErrorMessageBoxCategory,
  AccountInvitationErrorCategory,
  AntiMalwareInstallationManagedDeviceCategory,
  AntiMalwareInstallationResultCategory,
  BackupInstallationManagedDeviceCategory,
  InputValidationErrorCategory,
  ContactlistErrorCategory,
  MobileWakeErrorCategory,
  RemoteAccessActivationResultCategory,
  LicenseErrorCategory;

  public final int swigValue() {
    return swigValue;
  }

  public static ErrorCategory swigToEnum(int swigValue) {
    ErrorCategory[] swigValues = ErrorCategory.class.getEnumConstants();
    // Fast path: when a code equals its ordinal it is used as an array index; otherwise the loop
    // scans every constant, and an unmatched code such as -1 or 24 throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ErrorCategory swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ErrorCategory.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ErrorCategory() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(int swigValue) {
    this.swigValue = swigValue;
    // A constructor given an explicit value resets the counter, so later constants continue from
    // that value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ErrorCategory(ErrorCategory swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not touch the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
