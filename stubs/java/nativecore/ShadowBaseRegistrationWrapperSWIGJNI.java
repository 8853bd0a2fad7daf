/*
 * Part of the native core stand-in (see Core): a push registration. Creating it records the token;
 * destroying it drops the registration.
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
    public static boolean BaseRegistrationWrapper_CreatePushNotificationRegistration(long wrapper, BaseRegistrationWrapper self, String token, String clientId) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        if (token == null || token.isEmpty()) {
            return false;
        }
        registration.token = token;
        registration.clientId = clientId;
        registration.registered = true;
        return true;
    }

    @Implementation
    public static boolean BaseRegistrationWrapper_RegisterClient(long wrapper, BaseRegistrationWrapper self, String clientId) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        registration.clientId = clientId;
        return registration.registered;
    }

    @Implementation
    public static void BaseRegistrationWrapper_DestroyPushNotificationRegistration(long wrapper, BaseRegistrationWrapper self) {
        PushRegistrations.Registration registration = Core.get(wrapper);
        registration.token = null;
        registration.registered = false;
    }
}
