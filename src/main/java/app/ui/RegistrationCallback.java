package app.ui;

/**
 * Hears when a push registration run has gone through all registrations.
 */
public interface RegistrationCallback {
    void onRegistrationFinished();
}
