package app.ui;

/**
 * An enum whose constants carry a one-byte wire code.
 */
public interface CodedEnum {
    byte getCode();
}
