/*
 * Screen states reported by the view manager, each tied to an integer code assigned in declaration
 * order.
 */
package app.ui;

public enum ViewType {

  None,
  WaitingRoomPending,
  WaitingRoomRunning,
  SessionWindowClient,
  SessionWindowServer;

  /**
   * Assigned from IdCounter in the constructor, so the codes run from None at 0 to
   * SessionWindowServer at 4.
   */
  private final int code;

  /// Obtain enum value by integer value
  public static ViewType fromCode(final int code) {
    final ViewType[] enumValues = ViewType.class.getEnumConstants();

    // When a code equals its constant's position in the array, it is found directly by index.
    // Otherwise the loop scans all constants, and a code such as 7 throws.
    if (code < enumValues.length && code >= 0 && enumValues[code].code == code) {
      return enumValues[code];
    }

    for (final ViewType enumValue : enumValues) {
      if (enumValue.code == code) {
        return enumValue;
      }
    }

    throw new IllegalArgumentException("No enum " + ViewType.class + " with value " + code);
  }

  private ViewType() {
    code = IdCounter.counter++;
  }

  /**
   * The counter lives outside the enum because an enum constructor cannot read the enum's own
   * non-constant static fields.
   */
  static class IdCounter {
    private static int counter = 0;
  }
}
