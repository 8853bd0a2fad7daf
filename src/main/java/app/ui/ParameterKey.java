package app.ui;

/**
 * The one-byte id of a parameter inside a command.
 */
public interface ParameterKey {
    byte getCode();
}
