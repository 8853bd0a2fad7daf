package common;

import app.ui.ParameterKey;

/**
 * Keys of a signed message command. The content fields sit in the same command under their own
 * ids (1, 2, ...); these two keys are placed at the top of the byte range, so no field id can
 * collide with them.
 */
public enum SignedMessageParam implements ParameterKey {
    /**
     * The ids of the signed fields, one byte each, in signing order.
     */
    SignedFields(0xFE),
    /**
     * The signature over the signed fields.
     */
    Signature(0xFF);

    private final byte code;

    SignedMessageParam(final int code) {
        this.code = (byte) code;
    }

    @Override
    public final byte getCode() {
        return code;
    }
}
