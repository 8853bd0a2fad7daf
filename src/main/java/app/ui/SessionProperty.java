package app.ui;

/**
 * Parameters every session command carries, beside those of its own type.
 */
public enum SessionProperty implements ParameterKey {
    /**
     * The id of the session the command belongs to; placed at the top of the byte range, clear of
     * the per-type parameter ids.
     */
    TeamViewerSessionID(0xFD);

    private final byte code;

    SessionProperty(final int code) {
        this.code = (byte) code;
    }

    @Override
    public final byte getCode() {
        return code;
    }
}
