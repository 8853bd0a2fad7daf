/*
 * Part of the native core stand-in (see Core): the outgoing meeting invitation the core keeps
 * while the invited contact hasn't answered yet (one at a time), and the change signal of the
 * session-invitation view model (flag 1: the pending state changed).
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public final class Invitations {
    /** The change flag of the pending state, as the app's invitation snackbar reads it. */
    public static final int PENDING_CHANGED = 1;

    /** An invitation sent to a contact for a meeting. */
    public static final class Invitation {
        public final String contact;
        public final String meetingId;

        Invitation(String contact, String meetingId) {
            this.contact = contact;
            this.meetingId = meetingId;
        }
    }

    /** The invitation waiting for an answer, or null. */
    public Invitation pending;
    /** Invitations the user cancelled, oldest first. */
    public final java.util.List<Invitation> cancelled = new java.util.ArrayList<>();
    public final Signal<IIntSignalCallback> changed = new Signal<>();

    public static Invitations get() {
        return Core.model(Invitations.class);
    }

    public boolean isPending() {
        return pending != null;
    }

    /** Invites the contact to the meeting; a new invitation replaces one still pending. */
    public Invitation invite(String contact, String meetingId) {
        pending = new Invitation(contact, meetingId);
        notifyChanged();
        return pending;
    }

    /** The user withdraws the pending invitation; nothing happens when none is pending. */
    public void cancel() {
        if (pending != null) {
            cancelled.add(pending);
            pending = null;
            notifyChanged();
        }
    }

    /** The contact accepts: the invitation ends and the core starts the meeting's session. */
    public Meetings.Session accept() {
        if (pending == null) {
            return null;
        }
        Invitation invitation = pending;
        pending = null;
        notifyChanged();
        return Meetings.get().start(invitation.meetingId);
    }

    private void notifyChanged() {
        changed.emit(new Signal.Call<IIntSignalCallback>() {
            @Override
            public void on(IIntSignalCallback callback) {
                Callbacks.intSignal(callback, PENDING_CHANGED);
            }
        });
    }
}
