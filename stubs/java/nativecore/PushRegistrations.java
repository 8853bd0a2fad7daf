/*
 * Part of the native core stand-in (see Core): the push registrations the core keeps, one per
 * registration wrapper (chat messages, meeting invitations): the device token it registered with
 * the push service, in which language, and whether this client is registered for that token.
 */
package nativecore;

import java.util.ArrayList;
import java.util.List;

public final class PushRegistrations {
    /** One wrapper's registration. */
    public static final class Registration {
        public final String type;
        public String token;
        public String language;
        public boolean registered;
        public boolean clientRegistered;

        Registration(String type) {
            this.type = type;
        }
    }

    public final List<Registration> registrations = new ArrayList<>();

    public static PushRegistrations get() {
        return Core.model(PushRegistrations.class);
    }

    public static Registration create(String type) {
        Registration registration = new Registration(type);
        get().registrations.add(registration);
        return registration;
    }
}
