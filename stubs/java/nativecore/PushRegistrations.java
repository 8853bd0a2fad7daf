/*
 * Part of the native core stand-in (see Core): the push registrations the core keeps, one per
 * registration wrapper (chat messages, meeting invitations): the token and client it registered.
 */
package nativecore;

public final class PushRegistrations {
    /** One wrapper's registration. */
    public static final class Registration {
        public final String type;
        public String token;
        public String clientId;
        public boolean registered;

        Registration(String type) {
            this.type = type;
        }
    }

    public static Registration create(String type) {
        return new Registration(type);
    }
}
