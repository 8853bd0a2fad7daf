package app.ui;

/**
 * The sub-command code of a TVCommand response.
 */
public enum ResponseType implements CodedEnum {
    Undefined(0);

    private static final EnumLookup<ResponseType> LOOKUP = new EnumLookup<>(ResponseType.class, Undefined);

    private final byte code;

    ResponseType(int code) {
        this.code = (byte) code;
    }

    @Override
    public final byte getCode() {
        return code;
    }

    /**
     * Codes with no entry resolve to Undefined.
     */
    public static ResponseType fromCode(final byte code) {
        return LOOKUP.lookup(code);
    }
}
