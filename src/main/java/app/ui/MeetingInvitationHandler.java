/*
 * Forwards the base64 meeting request from a push payload, registered here under the key "2", to
 * the shared meeting invitation handler, which acts on it.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.Map;

public class MeetingInvitationHandler extends PushMessageHandler
{
    public MeetingInvitationHandler()
    {
        super("2");
    }

    @Override
    protected void onMessageReceived(@NonNull Map<String, String> data)
    {
        Logger.info("MeetingInvitationNotificationHandler", "Received meeting invitation");
        // If the key is absent, Map.get returns null and the handler is given null.
        String meetingRequestAsBase64 = data.get("quickJoinParticipantRequestAsBase64");

        MeetingInvitationHandler2 meetingInvitationHandler = MainWindowViewModelFactory.getMeetingInvitationHandler();
        meetingInvitationHandler.handleInvitation(meetingRequestAsBase64);
    }
}
