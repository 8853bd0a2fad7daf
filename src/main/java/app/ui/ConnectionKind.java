package app.ui;

/**
 * The kind of a connection in the connection history; stored by name.
 */
public enum ConnectionKind {
    Unknown
}
