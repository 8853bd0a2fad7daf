package com.ixnevan.commonviewmodel.swig;

/**
 * Describes one change of a native list: its type and the old and new positions of the items.
 */
public class ListChangeArgs {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ListChangeArgs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListChangeArgs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned. Wrappers handed to callbacks are not owned and only
   * forget the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangeArgsSWIGJNI.delete_ListChangeArgs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  public ListChangeType GetListChangeType() {
    return ListChangeType.swigToEnum(ListChangeArgsSWIGJNI.ListChangeArgs_GetListChangeType(swigCPtr, this));
  }

  /**
   * Positions the changed items had before the change (Removed, Moved, Replace). The vector belongs
   * to these args.
   */
  public SizeTVector GetOldPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetOldPositions(swigCPtr, this), false);
  }

  /**
   * Positions the changed items have after the change (Added, Moved). The vector belongs to these
   * args.
   */
  public SizeTVector GetNewPositions() {
    return new SizeTVector(ListChangeArgsSWIGJNI.ListChangeArgs_GetNewPositions(swigCPtr, this), false);
  }

  /**
   * Values follow declaration order, Reset is 0. Order must match the native values.
   */
  public enum ListChangeType {
    Reset,
    Added,
    Removed,
    Moved,
    Replace;

    public final int swigValue() {
      return swigValue;
    }

    public static ListChangeType swigToEnum(int swigValue) {
      ListChangeType[] swigValues = ListChangeType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ListChangeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ListChangeType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ListChangeType() {
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
