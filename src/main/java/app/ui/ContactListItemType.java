package app.ui;

/**
 * Kind of a row in the contact list, as reported by the native GetItemTypeAtPosition. The adapter
 * uses the values as its view types.
 */
public enum ContactListItemType {
    SortGroup,
    Contact;

    /**
     * SortGroup = 0 and Contact = 1, in declaration order. Enum constant initializers cannot read
     * the enum's own static fields, hence the nested counter.
     */
    private final int value = Counter.counter++;
    // Hands out consecutive values in declaration order
    static class Counter
    {
        private static int counter = 0;
    }
    public final int getValue() {
        return this.value;
    }

    public static ContactListItemType fromValue(int init) {
        ContactListItemType[] values = ContactListItemType.class.getEnumConstants();
        // Fast path when the value equals its index. Otherwise it scans, then throws
        // IllegalArgumentException.
        if (init < values.length && init >= 0 && values[init].value == init) {
            return values[init];
        }
        for (ContactListItemType value : values) {
            if (value.value == init) {
                return value;
            }
        }
        throw new IllegalArgumentException("No enum " + ContactListItemType.class + " with value " + init);
    }
}
