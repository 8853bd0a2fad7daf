package app.ui;

/**
 * A state that can tell its name (enums do).
 */
public interface StateNameProvider {
    String name();
}
