package app.ui;

/**
 * The preferred remote screen resolution; stored by name under the preference
 * "PREFERRED_RESOLUTION".
 */
public enum ResolutionPreference {
    BestFit
}
