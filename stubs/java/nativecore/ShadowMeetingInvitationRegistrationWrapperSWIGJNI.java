/*
 * Part of the native core stand-in (see Core): the MeetingInvitation push registration wrapper.
 */
package nativecore;

import com.ixnevan.fcm.swig.MeetingInvitationRegistrationWrapperSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Creates a registration named MeetingInvitation; the upcast returns the same handle unchanged.
 */
@Implements(MeetingInvitationRegistrationWrapperSWIGJNI.class)
public class ShadowMeetingInvitationRegistrationWrapperSWIGJNI {
    @Implementation
    public static long new_MeetingInvitationRegistrationWrapper() {
        return Core.add(PushRegistrations.create("MeetingInvitation"));
    }

    @Implementation
    public static void delete_MeetingInvitationRegistrationWrapper(long wrapper) {
        Core.release(wrapper);
    }

    @Implementation
    public static long MeetingInvitationRegistrationWrapper_SWIGUpcast(long wrapper) {
        return wrapper;
    }
}
