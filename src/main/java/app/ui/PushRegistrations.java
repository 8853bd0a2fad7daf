package app.ui;

import com.ixnevan.fcm.swig.BaseRegistrationWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The push registrations (one per kind of push message) that RegistrationJobIntentService
 * registers the device's token with, and who to tell when a run is done.
 */
public final class PushRegistrations {

    private static final List<BaseRegistrationWrapper> wrappers = new ArrayList<>();
    private static RegistrationCallback callback;

    private PushRegistrations() {
    }

    public static synchronized void add(BaseRegistrationWrapper wrapper) {
        wrappers.add(wrapper);
    }

    /**
     * A copy; empty when nothing was added.
     */
    public static synchronized List<BaseRegistrationWrapper> getWrappers() {
        return new ArrayList<>(wrappers);
    }

    public static synchronized void setCallback(RegistrationCallback registrationCallback) {
        callback = registrationCallback;
    }

    public static synchronized RegistrationCallback getCallback() {
        return callback;
    }
}
