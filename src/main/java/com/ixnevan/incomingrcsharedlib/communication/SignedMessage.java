package com.ixnevan.incomingrcsharedlib.communication;

/**
 * A message read from a signed native command: the ids of its signed fields, their values in the
 * same order, and the signature over them.
 */
public class SignedMessage {
    private final byte[] fieldIds;
    private final byte[][] fieldValues;
    private final byte[] signature;

    public SignedMessage(byte[] fieldIds, byte[][] fieldValues, byte[] signature) {
        this.fieldIds = fieldIds;
        this.fieldValues = fieldValues;
        this.signature = signature;
    }

    /**
     * Returns the value of the signed field with this id, or null when the message has no such
     * field.
     */
    public byte[] getSignedField(byte fieldId) {
        for (int i = 0; i < fieldIds.length; ++i) {
            if (fieldIds[i] == fieldId) {
                return fieldValues[i];
            }
        }
        return null;
    }
}
