/*
 * Maps native delete-option codes to Java constants and back; each constant takes the next counter
 * value, so DeleteNotPossible is 0 and DeletePossible is 2.
 */
package com.ixnevan.chatviewmodel.swig;

public enum DeleteOptions {
  DeleteNotPossible,
  DeleteDisabled,
  DeletePossible;

  public final int swigValue() {
    return swigValue;
  }

  public static DeleteOptions swigToEnum(int swigValue) {
    DeleteOptions[] swigValues = DeleteOptions.class.getEnumConstants();
    // Codes here equal positions, so swigToEnum(2) indexes DeletePossible directly, while an
    // out-of-range code like 5 misses the scan below and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DeleteOptions swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DeleteOptions.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DeleteOptions() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DeleteOptions(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DeleteOptions(DeleteOptions swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
