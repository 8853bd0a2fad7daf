package app.ui;

/**
 * Tests change masks sent by the native view models, where each bit marks one changed property.
 */
public final class BitFlags {

    private BitFlags() {
    }

    /**
     * True when every bit of flag is set in value, e.g. isBitSet(6, 4) is true, isBitSet(6, 1)
     * false.
     */
    public static boolean isBitSet(int value, int flag) {
        return (value & flag) == flag;
    }
}
