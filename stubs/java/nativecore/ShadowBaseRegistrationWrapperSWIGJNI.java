/*
 * Part of the native core stand-in (see Core): a push registration. Creating it records the token
 * and language (an empty token can't be registered); the client is then registered for that token;
 * destroying it drops both. A wrapper whose core object is gone (an earlier core) registers nothing.
 */
package nativecore;

import com.ixnevan.fcm.swig.BaseRegistrationWrapper;
import com.ixnevan.fcm.swig.BaseRegistrationWrapperSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BaseRegistrationWrapperSWIGJNI.class)
public class ShadowBaseRegistrationWrapperSWIGJNI {
    @Implementation
    public static void delete_BaseRegistrationWrapper(long wrapper) {
        Core.release(wrapper);
    }

    @Implementation
    public static boolean BaseRegistrationWrapper_CreatePushNotificationRegistration(long wrapper, BaseRegistrationWrapper self, String token, String language) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        if (registration == null || token == null || token.isEmpty()) {
            return false;
        }
        registration.token = token;
        registration.language = language;
        registration.registered = true;
        return true;
    }

    @Implementation
    public static boolean BaseRegistrationWrapper_RegisterClient(long wrapper, BaseRegistrationWrapper self, String token) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        if (registration == null || !registration.registered || !registration.token.equals(token)) {
            return false;
        }
        registration.clientRegistered = true;
        return true;
    }

    @Implementation
    public static void BaseRegistrationWrapper_DestroyPushNotificationRegistration(long wrapper, BaseRegistrationWrapper self) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        if (registration != null) {
            registration.token = null;
            registration.registered = false;
            registration.clientRegistered = false;
        }
    }
}
