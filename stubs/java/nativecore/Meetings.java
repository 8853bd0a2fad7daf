/*
 * Part of the native core stand-in (see Core): the meeting sessions the core runs (each with its
 * view, waiting room, participants, chat, dial-in numbers, audio/video and screen sharing state),
 * the incoming meeting invitations, the feedback asked after a meeting, and the application-level
 * signals it was given at creation (a session started, an incoming session, a message to show).
 * Methods named after what the other side does (join, receiveChat, requestHandover...) are what the
 * core hears from the meeting's server.
 */
package nativecore;

import android.os.SystemClock;

import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Meetings {
    /** The session views, as the view manager reports them (the app's ViewType order). */
    public static final int VIEW_NONE = 0, VIEW_WAITING_ROOM_PENDING = 1, VIEW_WAITING_ROOM_RUNNING = 2,
            VIEW_CLIENT = 3, VIEW_SERVER = 4;
    /** Waiting room states (IWaitingRoomViewModel.State order). */
    public static final int WAITING_JOINING = 0, WAITING_WAITING = 1, WAITING_LOCKED = 2, WAITING_PAUSED = 3,
            WAITING_ENDED = 4;
    /** Screen sharing states of the presenter's own screen. */
    public static final int SCREEN_STOPPED = 0, SCREEN_RUNNING = 1, SCREEN_PAUSED = 2;
    /** The title the core gives an organizer. */
    public static final String ORGANIZER_TITLE = "Organizer";
    /** The first chat partner: the message goes to everyone. */
    public static final String EVERYONE = "Everyone";

    /** Someone in a session (the user too). */
    public static final class Participant {
        public final long id;
        public String name;
        public String pictureUrl = "";
        public boolean organizer;
        public boolean maySpeak = true;
        public boolean mayShowVideo = true;
        public boolean mayChat = true;
        public boolean mayUpload = true;
        public boolean showsVideo;
        public int speakingLevel;
        public double videoAspectRatio = 4.0 / 3.0;
        /** Change flags: 1 name, 2 title, 4 picture, 8 chat right, 16 upload right, 64 speak, 128 video. */
        public final Signal<IIntSignalCallback> changed = new Signal<>();
        /** The participant's tile in the video strip; flags: 1 title, 2 picture, 4 video shown, 8 aspect ratio. */
        public final Signal<IIntSignalCallback> videoChanged = new Signal<>();
        /** Flags: 1 indicator shown, 2 level. */
        public final Signal<IIntSignalCallback> speakingChanged = new Signal<>();
        final Session session;

        Participant(Session session, long id, String name) {
            this.session = session;
            this.id = id;
            this.name = name;
        }

        public String title() {
            return organizer ? ORGANIZER_TITLE : "";
        }

        public boolean isMe() {
            return this == session.me;
        }

        /** Whether the speaking indicator shows: the participant may speak (the user: and is unmuted). */
        public boolean speakingIndicatorVisible() {
            return maySpeak && (!isMe() || session.unmuted);
        }

        /** The participant turns the camera on or off. */
        public void setShowsVideo(boolean showsVideo) {
            this.showsVideo = showsVideo;
            emitInt(videoChanged, 4);
        }

        /** How loud the participant speaks now (0-100). */
        public void setSpeakingLevel(int level) {
            speakingLevel = level;
            emitInt(speakingChanged, 2);
        }

        void notifyChanged(int flags) {
            emitInt(changed, flags);
            if ((flags & 64) != 0) {
                emitInt(speakingChanged, 1);
            }
        }
    }

    /** A chat message of a session: from whom, to whom (null: everyone), the text. */
    public static final class ChatMessage {
        public final Participant from;
        public final Participant to;
        public final String text;
        public boolean showHeader;

        ChatMessage(Participant from, Participant to, String text) {
            this.from = from;
            this.to = to;
            this.text = text;
        }

        public String header() {
            return to == null ? from.name : from.name + " \u2192 " + to.name;
        }
    }

    /** A dial-in number of the meeting's conference call. */
    public static final class DialIn {
        public final String country;
        public final String number;
        public final String price;

        DialIn(String country, String number, String price) {
            this.country = country;
            this.number = number;
            this.price = price;
        }
    }

    /** A request of another participant to take over presenting. */
    public static final class Handover {
        public final Participant from;
        public final long timeoutSeconds;
        /** Null while unanswered; then the answer the user gave. */
        public Boolean accepted;

        Handover(Participant from, long timeoutSeconds) {
            this.from = from;
            this.timeoutSeconds = timeoutSeconds;
        }
    }

    /** A camera resolution, as the app offers them and the core picks one. */
    public static final class Resolution {
        public final int width;
        public final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** A running session: its id, the meeting's id and how long it has run (milliseconds). */
    public static final class Session {
        public final int sessionId;
        public final String meetingId;
        public long duration;
        final long startedAt = SystemClock.uptimeMillis();
        public int view = VIEW_CLIENT;
        private long lastParticipantId;

        // waiting room
        public String subject = "";
        public String organizers = "";
        /** Seconds since the epoch; 0: not known. */
        public long startTimestamp;
        public int waitingState = WAITING_JOINING;
        public final Signal<IIntSignalCallback> waitingRoomChanged = new Signal<>();
        public final Signal<IGenericSignalCallback> inMeetingChanged = new Signal<>();

        // participants
        public final Participant me;
        public final List<Participant> participants = new ArrayList<>();
        public final List<Participant> pending = new ArrayList<>();
        public final List<Contacts.Contact> invited = new ArrayList<>();
        public boolean locked;
        /** Flags: 1 lock available, 2 locked, 4 mute-all availability, 8 invite available. */
        public final Signal<IIntSignalCallback> participantWidgetChanged = new Signal<>();
        public final Signal<IListChangeSignalCallback> participantList = new Signal<>();
        public final Signal<IListChangeSignalCallback> remoteVideos = new Signal<>();
        public final Signal<IGenericSignalCallback> remoteVideoVisibility = new Signal<>();

        // audio
        public boolean unmuted;
        public boolean microphonePermissionGranted;
        public boolean speakerMuted;
        public final Signal<IGenericSignalCallback> audioChanged = new Signal<>();

        // video
        public boolean sharingVideo;
        public Resolution preferredResolution = new Resolution(640, 480);
        public Resolution currentResolution;
        public int videoFrames;
        /** Flags: 1 preferred resolution, 2 allowed, 4 local preview. */
        public final Signal<IIntSignalCallback> videoChanged = new Signal<>();

        // screen sharing, presenting
        public Participant presenter;
        public int screenState = SCREEN_STOPPED;
        /** Frames of the user's screen the core sent on. */
        public int screenFrames;
        public boolean screenSharingRequested;
        public Handover handover;
        /** Flags: 1 presenter, 2 share state. */
        public final Signal<IIntSignalCallback> screenChanged = new Signal<>();
        /** Flag 1: whether a request is possible changed. */
        public final Signal<IIntSignalCallback> requestSharingChanged = new Signal<>();
        public final Signal<IPresenterHandoverSignalCallback> handoverRequested = new Signal<>();

        // the presenter's screen as shown here
        public float panX;
        public float panY;
        public float zoom = 1f;
        public final List<float[]> longPresses = new ArrayList<>();
        public final Signal<IGenericSignalCallback> renderRequests = new Signal<>();

        // chat
        public final List<ChatMessage> chat = new ArrayList<>();
        /** Index into chatPartners(): 0 is everyone. */
        public int selectedPartner;
        /** Flag 1: whether the user may send changed. */
        public final Signal<IIntSignalCallback> chatChanged = new Signal<>();
        public final Signal<IListChangeSignalCallback> chatMessages = new Signal<>();
        public final Signal<IListChangeSignalCallback> chatPartners = new Signal<>();
        public final Signal<IIntSignalCallback> chatSelection = new Signal<>();

        // dial-in
        public final List<DialIn> dialIn = new ArrayList<>();
        public String dialInFilter = "";
        public final Signal<IListChangeSignalCallback> dialInChanged = new Signal<>();

        Session(int sessionId, String meetingId) {
            this.sessionId = sessionId;
            this.meetingId = meetingId;
            String myName = Account.get().displayName;
            me = new Participant(this, ++lastParticipantId, myName == null || myName.isEmpty() ? "Me" : myName);
            participants.add(me);
        }

        /** The user's microphone goes on or off. */
        public void setUnmuted(boolean unmuted) {
            this.unmuted = unmuted;
            emitGeneric(audioChanged);
            emitInt(me.speakingChanged, 1);
        }

        public boolean amIPresenter() {
            return presenter == me;
        }

        /** The core moves the session to another view (e.g. admitted from the waiting room). */
        public void setView(int view) {
            this.view = view;
            emitGeneric(inMeetingChanged);
            Meetings.get().viewChanged(this);
        }

        /** The meeting's waiting room: what it shows and in which state it is. */
        public void setWaitingRoom(String subject, String organizers, long startTimestamp, int state) {
            this.subject = subject;
            this.organizers = organizers;
            this.startTimestamp = startTimestamp;
            this.waitingState = state;
            emitInt(waitingRoomChanged, 1);
        }

        /** Someone joins; into the waiting list while the meeting is locked. */
        public Participant join(String name) {
            Participant participant = new Participant(this, ++lastParticipantId, name);
            if (locked) {
                pending.add(participant);
                emitList(participantList, ListChangeArgs.ListChangeType.Reset, null, null);
            } else {
                admit(participant);
            }
            return participant;
        }

        void admit(Participant participant) {
            participants.add(participant);
            emitList(participantList, ListChangeArgs.ListChangeType.Added, null, new long[] {participants.size() - 1});
            List<Participant> others = others();
            emitList(remoteVideos, ListChangeArgs.ListChangeType.Added, null, new long[] {others.size() - 1});
            if (others.size() == 1) {
                emitGeneric(remoteVideoVisibility);
            }
            emitList(chatPartners, ListChangeArgs.ListChangeType.Reset, null, null);
            emitInt(participantWidgetChanged, 4);
        }

        /** The organizer lets a waiting participant in, or turns one away. */
        void answerPending(Participant participant, boolean accept) {
            if (!me.organizer || !pending.remove(participant)) {
                return;
            }
            if (accept) {
                admit(participant);
            }
            emitList(participantList, ListChangeArgs.ListChangeType.Reset, null, null);
        }

        /** The user invites a contact into the meeting: the contact is listed as invited. */
        boolean inviteContact(Contacts.Contact contact) {
            if (contact == null || !contact.isOnline()) {
                return false;
            }
            if (!invited.contains(contact)) {
                invited.add(contact);
                emitList(participantList, ListChangeArgs.ListChangeType.Added, null, new long[] {participantRows().size() - 1});
            }
            return true;
        }

        /** A participant leaves or is removed. */
        public void remove(Participant participant) {
            int position = participants.indexOf(participant);
            int videoPosition = others().indexOf(participant);
            if (position < 0 || participant == me) {
                return;
            }
            participants.remove(participant);
            emitList(participantList, ListChangeArgs.ListChangeType.Removed, new long[] {position}, null);
            emitList(remoteVideos, ListChangeArgs.ListChangeType.Removed, new long[] {videoPosition}, null);
            if (others().isEmpty()) {
                emitGeneric(remoteVideoVisibility);
            }
            if (presenter == participant) {
                presenter = null;
            }
            emitList(chatPartners, ListChangeArgs.ListChangeType.Reset, null, null);
            emitInt(participantWidgetChanged, 4);
        }

        /** The participants other than the user, as the remote video strip shows them. */
        public List<Participant> others() {
            List<Participant> others = new ArrayList<>(participants);
            others.remove(me);
            return others;
        }

        public Participant participant(long id) {
            for (Participant participant : participants) {
                if (participant.id == id) {
                    return participant;
                }
            }
            return null;
        }

        /** The organizer gives the user (or takes away) a right; the user's widgets follow. */
        public void setMyRights(boolean speak, boolean video, boolean chat) {
            me.maySpeak = speak;
            me.mayShowVideo = video;
            boolean chatChange = me.mayChat != chat;
            me.mayChat = chat;
            if (!video && sharingVideo) {
                sharingVideo = false;
            }
            setUnmuted(unmuted && speak);
            emitInt(videoChanged, 2 | 4);
            if (chatChange) {
                emitInt(chatChanged, 1);
            }
        }

        /** Makes the participant the organizer. */
        public void makeOrganizer(Participant participant) {
            participant.organizer = true;
            participant.notifyChanged(2);
            if (participant == me) {
                emitInt(participantWidgetChanged, 1 | 2 | 4 | 8);
            }
        }

        /**
         * The presenter role moves. A user who loses it stops sharing the screen; one who holds it
         * shares (the server view) only after asking to (startSharing).
         */
        public void setPresenter(Participant participant) {
            presenter = participant;
            screenSharingRequested = false;
            emitInt(screenChanged, 1);
            emitInt(requestSharingChanged, 1);
            if (!amIPresenter() && view == VIEW_SERVER) {
                stopSharing();
            }
        }

        /** The presenting user shares the screen: the session shows the server view. */
        void startSharing() {
            if (amIPresenter() && view != VIEW_SERVER) {
                setView(VIEW_SERVER);
            }
        }

        /** The user's screen sharing ends (the user stays presenter): back to the client view. */
        void stopSharing() {
            if (screenState != SCREEN_STOPPED) {
                setScreenState(SCREEN_STOPPED);
            }
            if (view == VIEW_SERVER) {
                setView(VIEW_CLIENT);
            }
        }

        /** The presenter grants the user's request to present. */
        public void grantScreenSharing() {
            if (screenSharingRequested) {
                setPresenter(me);
                startSharing();
            }
        }

        /** Another participant asks the presenting user to hand over. */
        public Handover requestHandover(Participant from, long timeoutSeconds) {
            final Handover request = new Handover(from, timeoutSeconds);
            handover = request;
            handoverRequested.emit(new Signal.Call<IPresenterHandoverSignalCallback>() {
                @Override
                public void on(IPresenterHandoverSignalCallback callback) {
                    Callbacks.presenterHandover(callback, request);
                }
            });
            return request;
        }

        void answerHandover(boolean accept) {
            if (handover == null || handover.accepted != null) {
                return;
            }
            handover.accepted = accept;
            if (accept) {
                setPresenter(handover.from);
            }
        }

        public void setScreenState(int state) {
            screenState = state;
            emitInt(screenChanged, 2);
        }

        /** The presenter's screen changed: the core asks the client view to draw. */
        public void presenterScreenUpdated() {
            emitGeneric(renderRequests);
        }

        /** The chat partners: everyone, then each other participant. */
        public List<String> chatPartners() {
            List<String> partners = new ArrayList<>();
            partners.add(EVERYONE);
            for (Participant participant : others()) {
                partners.add(participant.name);
            }
            return partners;
        }

        /** Adds the message to the session's chat. */
        public ChatMessage addChat(Participant from, Participant to, String text) {
            ChatMessage message = new ChatMessage(from, to, text);
            ChatMessage last = chat.isEmpty() ? null : chat.get(chat.size() - 1);
            message.showHeader = last == null || last.from != from || last.to != to;
            chat.add(message);
            emitList(chatMessages, ListChangeArgs.ListChangeType.Added, null, new long[] {chat.size() - 1});
            return message;
        }

        /** A message of another participant arrives (to everyone, or to the user alone). */
        public ChatMessage receiveChat(Participant from, boolean privately, String text) {
            return addChat(from, privately ? me : null, text);
        }

        void selectChatPartner(Participant participant) {
            selectedPartner = others().indexOf(participant) + 1;
            emitInt(chatSelection, selectedPartner);
        }

        /** The meeting's dial-in numbers, as the server gives them. */
        public void addDialIn(String country, String number, String price) {
            dialIn.add(new DialIn(country, number, price));
            emitList(dialInChanged, ListChangeArgs.ListChangeType.Reset, null, null);
        }

        /** The dial-in rows as listed: each country (String) followed by its numbers (DialIn). */
        public List<Object> dialInRows() {
            List<Object> rows = new ArrayList<>();
            String filter = dialInFilter.trim().toLowerCase(Locale.ROOT);
            for (DialIn number : dialIn) {
                if (!number.country.toLowerCase(Locale.ROOT).contains(filter)) {
                    continue;
                }
                if (!rows.contains(number.country)) {
                    rows.add(number.country);
                }
                rows.add(number);
            }
            return rows;
        }

        /** The participant list rows: participants, then those waiting, then those invited. */
        public List<Object> participantRows() {
            List<Object> rows = new ArrayList<>(participants);
            rows.addAll(pending);
            rows.addAll(invited);
            return rows;
        }

        public boolean isMuteAllAvailable() {
            if (!me.organizer) {
                return false;
            }
            for (Participant participant : others()) {
                if (participant.maySpeak) {
                    return true;
                }
            }
            return false;
        }

        public boolean isUnmuteAllAvailable() {
            if (!me.organizer) {
                return false;
            }
            for (Participant participant : others()) {
                if (!participant.maySpeak) {
                    return true;
                }
            }
            return false;
        }

        void setAllMaySpeak(boolean maySpeak) {
            for (Participant participant : others()) {
                participant.maySpeak = maySpeak;
                participant.notifyChanged(64);
            }
            emitInt(participantWidgetChanged, 4);
        }
    }

    /** A meeting invitation sent to the user. */
    public static final class Invitation {
        public static final int PENDING = 0, ACCEPTED = 1, DECLINED = 2, CANCELED = 3;
        public final int id;
        public final String displayName;
        public final String meetingId;
        public String pictureUrl = "";
        public int state = PENDING;
        public final Signal<IGenericSignalCallback> canceledOrTimedOut = new Signal<>();

        Invitation(int id, String displayName, String meetingId) {
            this.id = id;
            this.displayName = displayName;
            this.meetingId = meetingId;
        }
    }

    /** The feedback the user gives on a meeting; the core posts it as JSON to its feedback service. */
    public static final class Feedback {
        public String meetingId;
        public int rating;
        public String comment = "";
        public int dialogsOpened;
        public Boolean sent;
    }

    public final List<Session> sessions = new ArrayList<>();
    public final List<Invitation> invitations = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    /** The feedback service; points at this machine. */
    public String feedbackUrl = "http://127.0.0.1:8080/meeting/feedback";
    /** The core asks for feedback after sessions that lasted at least this long. */
    public int feedbackMinimumSeconds = 60;
    public final Signal<ISessionDataSignalCallback> sessionStarted = new Signal<>();
    public final Signal<IIntSignalCallback> incomingSession = new Signal<>();
    public final Signal<IErrorMessageCallback> messages = new Signal<>();
    public final Signal<IGenericSignalCallback> sessionLeft = new Signal<>();
    /** The view manager's signal: a session's view changed. */
    public final Signal<ISessionDataSignalCallback> viewChanges = new Signal<>();
    private int lastSessionId;
    private int lastInvitationId;

    public static Meetings get() {
        return Core.model(Meetings.class);
    }

    /** Starts a session for the meeting and tells the app (session started, join page's buttons). */
    public Session start(String meetingId) {
        final Session session = new Session(++lastSessionId, meetingId);
        sessions.add(session);
        emitInt(Account.get().meetingChanged, 1 | 2);
        sessionStarted.emit(new Signal.Call<ISessionDataSignalCallback>() {
            @Override
            public void on(ISessionDataSignalCallback callback) {
                Callbacks.sessionData(callback, session);
            }
        });
        return session;
    }

    /** A new round of meeting feedback. */
    public Feedback newFeedback() {
        Feedback feedback = new Feedback();
        feedbacks.add(feedback);
        return feedback;
    }

    public Session session(int sessionId) {
        for (Session session : sessions) {
            if (session.sessionId == sessionId) {
                return session;
            }
        }
        return null;
    }

    /** The view of the newest running session; none without one. */
    public int currentView() {
        return sessions.isEmpty() ? VIEW_NONE : sessions.get(sessions.size() - 1).view;
    }

    void viewChanged(final Session session) {
        session.duration = SystemClock.uptimeMillis() - session.startedAt;
        viewChanges.emit(new Signal.Call<ISessionDataSignalCallback>() {
            @Override
            public void on(ISessionDataSignalCallback callback) {
                Callbacks.sessionData(callback, session);
            }
        });
    }

    /** Ends the session, if it runs, and signals that a session was left and the view and the join page's buttons changed. */
    public void leave(Session session) {
        if (sessions.remove(session)) {
            session.view = VIEW_NONE;
            emitInt(Account.get().meetingChanged, 1 | 2);
            viewChanged(session);
            sessionLeft.emit(new Signal.Call<IGenericSignalCallback>() {
                @Override
                public void on(IGenericSignalCallback callback) {
                    Callbacks.generic(callback);
                }
            });
        }
    }

    /** Someone calls the user into a meeting: the core tells the app of the incoming session. */
    public Invitation invite(String displayName, final String meetingId) {
        final Invitation invitation = new Invitation(++lastInvitationId, displayName, meetingId);
        invitations.add(invitation);
        emitInt(incomingSession, invitation.id);
        return invitation;
    }

    public Invitation invitation(int id) {
        for (Invitation invitation : invitations) {
            if (invitation.id == id) {
                return invitation;
            }
        }
        return null;
    }

    /** The caller hangs up, or the invitation times out. */
    public void cancel(Invitation invitation) {
        if (invitation.state == Invitation.PENDING) {
            invitation.state = Invitation.CANCELED;
            emitGeneric(invitation.canceledOrTimedOut);
        }
    }

    void answer(Invitation invitation, boolean accept) {
        if (invitation.state != Invitation.PENDING) {
            return;
        }
        invitation.state = accept ? Invitation.ACCEPTED : Invitation.DECLINED;
        if (accept) {
            start(invitation.meetingId);
        }
    }

    /** A message of the core for the user and its content line (modal: a dialog; else a toast). */
    public void showMessage(final String message, final String content, final boolean modal) {
        messages.emit(new Signal.Call<IErrorMessageCallback>() {
            @Override
            public void on(IErrorMessageCallback callback) {
                Callbacks.showMessage(callback, message, content, modal);
            }
        });
    }

    static void emitInt(Signal<IIntSignalCallback> signal, final int value) {
        signal.emit(new Signal.Call<IIntSignalCallback>() {
            @Override
            public void on(IIntSignalCallback callback) {
                Callbacks.intSignal(callback, value);
            }
        });
    }

    static void emitGeneric(Signal<IGenericSignalCallback> signal) {
        signal.emit(new Signal.Call<IGenericSignalCallback>() {
            @Override
            public void on(IGenericSignalCallback callback) {
                Callbacks.generic(callback);
            }
        });
    }

    static void emitList(Signal<IListChangeSignalCallback> signal, final ListChangeArgs.ListChangeType type,
            final long[] oldPositions, final long[] newPositions) {
        signal.emit(new Signal.Call<IListChangeSignalCallback>() {
            @Override
            public void on(IListChangeSignalCallback callback) {
                Callbacks.listChanged(callback, type.swigValue(), oldPositions, newPositions);
            }
        });
    }
}
