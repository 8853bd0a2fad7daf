/*
 * Part of the native core stand-in (see Core): a meeting invitation that came by push: the core
 * reads the request (base64 of a JSON object with the caller's "displayName" and the "meetingId")
 * and rings the user as for any incoming invitation (Meetings.invite). A request it can't read is
 * dropped.
 */
package nativecore;

import android.util.Base64;

import app.ui.MeetingInvitationHandler2;

import com.ixnevan.blizz.market.swig.mainwindow.IMeetingInvitationHandlerSWIGJNI;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

@Implements(IMeetingInvitationHandlerSWIGJNI.class)
public class ShadowIMeetingInvitationHandlerSWIGJNI {
    @Implementation
    public static void delete_IMeetingInvitationHandler(long handler) {
        Core.release(handler);
    }

    @Implementation
    public static void IMeetingInvitationHandler_OnMeetingInvitationReceived(long handler, MeetingInvitationHandler2 self, String request) {
        if (request == null) {
            return;
        }
        try {
            JSONObject invitation = new JSONObject(new String(Base64.decode(request, Base64.DEFAULT), StandardCharsets.UTF_8));
            Core.<Meetings>get(handler).invite(invitation.getString("displayName"), invitation.getString("meetingId"));
        } catch (IllegalArgumentException | JSONException e) {
            // not a request the core can read
        }
    }
}
