package app.ui;

/**
 * Kind of a row in the contact list, as reported by the native GetItemTypeAtPosition. The adapter
 * uses the values as its view types.
 */
public enum ContactSortOrder {
    SortGroup,
    Contact;

    /**
     * SortGroup = 0 and Contact = 1, in declaration order. Enum constant initializers cannot read
     * the enum's own static fields, hence the nested counter.
     */
    private final int value = ContactSortOrderCounter.counter++;
    // Hands out consecutive values in declaration order
    static class ContactSortOrderCounter
    {
        private static int counter = 0;
    }
    public final int getValue() {
        return this.value;
    }

    public static ContactSortOrder fromValue(int init) {
        ContactSortOrder[] values = (ContactSortOrder[]) ContactSortOrder.class.getEnumConstants();
        // Fast path when the value equals its index. Otherwise it scans, then throws
        // IllegalArgumentException.
        if (init < values.length && init >= 0 && values[init].value == init) {
            return values[init];
        }
        for (ContactSortOrder value : values) {
            if (value.value == init) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + ContactSortOrder.class + " with value " + init);
    }
}
