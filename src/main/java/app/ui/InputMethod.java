package app.ui;

/**
 * How the user controls a remote screen; stored by name under the preference "INPUT_METHOD".
 */
public enum InputMethod {
    Touch
}
