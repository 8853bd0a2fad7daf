/*
 * Part of the native core stand-in (see Core): the chat the core keeps: each account's
 * conversations with their members (the account's contacts, see Contacts), messages, read/sent
 * state, typing and drafts; the pickers of members; the unread count and the new-message signal.
 * Only the logged-in account's conversations are seen. Lists tell the app of each change.
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.ChatMessageUITypes;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallback;
import com.ixnevan.chatviewmodel.swig.NewMessageSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs.ListChangeType;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class Chat {
    /** Conversations (and messages) the core hands the app at first, and on each load. */
    public static final int PAGE = 15;

    /** A message: the account's own, a member's, or an event of the conversation. */
    public static final class Message {
        public final Conversation conversation;
        public final ChatMessageUITypes type;
        public final String text;
        /** The member who wrote a remote message. */
        public final Contacts.Contact sender;
        public final long timestamp;
        /** Own: reached the server / failed to / read by the members. Remote: read by the account. */
        public boolean sent;
        public boolean failed;
        public boolean read;
        public final Signal<IGenericSignalCallback> changed = new Signal<>();

        Message(Conversation conversation, ChatMessageUITypes type, String text, Contacts.Contact sender, long timestamp) {
            this.conversation = conversation;
            this.type = type;
            this.text = text;
            this.sender = sender;
            this.timestamp = timestamp;
        }
    }

    /** One line of a history: a message, a day's separator, the read/sent state, a member typing. */
    public static final class Entry {
        public final ChatMessageUITypes type;
        public final Message message;
        public final long timestamp;

        Entry(ChatMessageUITypes type, Message message, long timestamp) {
            this.type = type;
            this.message = message;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && ((Entry) other).type == type && ((Entry) other).message == message
                    && ((Entry) other).timestamp == timestamp;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, message, timestamp);
        }
    }

    /** A conversation of the account; a temporary one is a new room whose members are being picked. */
    public static final class Conversation {
        public final String id;
        public final boolean temporary;
        public final List<Contacts.Contact> members = new ArrayList<>();
        public boolean group;
        /** The name given to a group (else the members' names). */
        public String name = "";
        public final List<Message> messages = new ArrayList<>();
        public String draft = "";
        /** What the app last said of the account's typing. */
        public boolean typing;
        public Contacts.Contact memberTyping;
        public boolean removed;
        public boolean loading;
        public long lastActivity = System.currentTimeMillis();
        /** Place in the list: the latest activity first. */
        long order;
        /** The first message the history holds (older ones are loaded on request). */
        int first;
        final Picker picker;
        /** The history as the app sees it. */
        public final Shown<Entry> history = new Shown<>();
        public final Signal<IGenericSignalCallback> changed = new Signal<>();
        public final Signal<IGenericSignalCallback> statusChanged = new Signal<>();
        public final Signal<IGenericSignalCallback> removedChanged = new Signal<>();
        public final Signal<IGenericSignalCallback> optionsChanged = new Signal<>();

        Conversation(String id, boolean temporary) {
            this.id = id;
            this.temporary = temporary;
            this.picker = temporary ? new Picker(this, false) : null;
        }

        public String title() {
            if (temporary) {
                return "";
            }
            if (!name.isEmpty()) {
                return name;
            }
            StringBuilder names = new StringBuilder();
            for (Contacts.Contact member : members) {
                names.append(names.length() > 0 ? ", " : "").append(member.displayName);
            }
            return names.toString();
        }

        public Message last() {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).type != ChatMessageUITypes.Event) {
                    return messages.get(i);
                }
            }
            return null;
        }

        public boolean hasUnread() {
            for (Message message : messages) {
                if (message.type == ChatMessageUITypes.RemoteMessage && !message.read) {
                    return true;
                }
            }
            return false;
        }

        public boolean hasMoreMessages() {
            return first > 0;
        }

        /** The history: the latest messages, a separator before each day, the read/sent state, typing. */
        public List<Entry> entries() {
            List<Entry> entries = new ArrayList<>();
            long day = -1;
            for (Message message : messages.subList(Math.min(first, messages.size()), messages.size())) {
                long start = dayOf(message.timestamp);
                if (start != day) {
                    entries.add(new Entry(ChatMessageUITypes.Date, null, start));
                    day = start;
                }
                entries.add(new Entry(message.type, message, 0));
            }
            Message last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
            if (last != null && last.type == ChatMessageUITypes.OwnMessage && last.sent) {
                entries.add(new Entry(ChatMessageUITypes.ReadSentState, last, 0));
            }
            if (memberTyping != null) {
                entries.add(new Entry(ChatMessageUITypes.RemoteTypingEvent, null, 0));
            }
            return entries;
        }

        private static long dayOf(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * Contacts picked as members: of a new room, or to add to a conversation. It lists the
     * account's contacts not yet picked (nor members), whose names hold the filter text.
     */
    public static final class Picker {
        public final Conversation conversation;
        public final boolean adding;
        public String filter = "";
        public final List<Contacts.Contact> picked = new ArrayList<>();
        /** The contacts to pick from as the app sees them. */
        public final Shown<Contacts.Contact> list = new Shown<>();
        public final Signal<IGenericSignalCallback> changed = new Signal<>();

        Picker(Conversation conversation, boolean adding) {
            this.conversation = conversation;
            this.adding = adding;
            list.items = choices();
        }

        public List<Contacts.Contact> choices() {
            List<Contacts.Contact> choices = new ArrayList<>();
            for (Contacts.Contact contact : Contacts.get().list()) {
                if (!picked.contains(contact) && !conversation.members.contains(contact) && contact.displayName
                        .toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT))) {
                    choices.add(contact);
                }
            }
            return choices;
        }

        public void setFilter(String filter) {
            this.filter = filter == null ? "" : filter;
            update();
        }

        /** Picks the contact at this place of the list the app sees. */
        public void pick(int position) {
            if (position >= 0 && position < list.items.size()) {
                picked.add(list.items.get(position));
                update();
            }
        }

        /** Drops the picked contact at this place of the picked ones. */
        public void unpick(int index) {
            if (index >= 0 && index < picked.size()) {
                picked.remove(index);
                update();
            }
        }

        void update() {
            list.update(choices());
            generic(changed);
        }
    }

    private final Map<String, List<Conversation>> byAccount = new HashMap<>();
    /** The conversations as the app sees them. */
    public final Shown<Conversation> shown = new Shown<>();
    private int loaded = PAGE;
    private boolean loading;
    private long lastId;
    private long sequence;
    public long unreadMessages;
    public final Signal<IGenericSignalCallback> statusChanged = new Signal<>();
    public final Signal<NewMessageSignalCallback> newMessage = new Signal<>();

    public Chat() {
        // The chat shows the logged-in account's conversations: anew on each login or logout.
        Account.get().loginStateChanged.observe(this::accountChanged);
    }

    public static Chat get() {
        return Core.model(Chat.class);
    }

    /** All conversations of the logged-in account (none while logged out), newest activity first. */
    public List<Conversation> all() {
        Account account = Account.get();
        if (!account.isLoggedIn()) {
            return new ArrayList<>();
        }
        List<Conversation> list = byAccount.get(account.loginName);
        if (list == null) {
            list = new ArrayList<>();
            byAccount.put(account.loginName, list);
        }
        list.sort((a, b) -> Long.compare(b.order, a.order));
        return list;
    }

    /** The conversations loaded so far. */
    public List<Conversation> list() {
        List<Conversation> all = all();
        return new ArrayList<>(all.subList(0, Math.min(loaded, all.size())));
    }

    public boolean hasMore() {
        return all().size() > loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean canCreate() {
        return Account.get().isLoggedIn();
    }

    /** The account's conversation of this id, or one the app still sees (not yet told it went). */
    public Conversation find(String id) {
        List<Conversation> known = new ArrayList<>(all());
        known.addAll(shown.items);
        for (Conversation conversation : known) {
            if (conversation.id.equalsIgnoreCase(id)) {
                return conversation;
            }
        }
        return null;
    }

    /** The conversation id behind a ChatConversationID handle (its string; "" is the invalid id). */
    static String id(long handle) {
        Object id = Core.get(handle);
        return id instanceof String ? (String) id : "";
    }

    static long handle(Conversation conversation) {
        return Core.add(conversation == null ? "" : conversation.id);
    }

    /** The conversation of a ChatConversationID handle, or null. */
    Conversation find(long idHandle) {
        String id = id(idHandle);
        return id.isEmpty() ? null : find(id);
    }

    /** A temporary room's id starts with "new-"; the empty id is the invalid one. */
    public static boolean isTemporary(String id) {
        return id != null && id.startsWith("new-");
    }

    private Conversation add(boolean temporary) {
        lastId++;
        Conversation conversation = new Conversation(temporary ? "new-" + lastId
                : String.format(Locale.ROOT, "%08x-0000-4000-8000-%012x", lastId, lastId), temporary);
        conversation.order = ++sequence;
        all().add(conversation);
        return conversation;
    }

    /** The account's conversation with these contacts (a private one with one contact). */
    public Conversation conversationWith(Contacts.Contact... members) {
        if (members.length == 1) {
            for (Conversation conversation : all()) {
                if (!conversation.temporary && !conversation.group && conversation.members.contains(members[0])) {
                    return conversation;
                }
            }
        }
        Conversation conversation = add(false);
        for (Contacts.Contact member : members) {
            conversation.members.add(member);
        }
        conversation.group = members.length > 1;
        listUpdate();
        return conversation;
    }

    /** RequestNewRoom: a new room at the top of the list. */
    public Conversation newRoom() {
        Conversation room = add(true);
        listUpdate();
        return room;
    }

    /** RequestConversation: the room's picked contacts become a conversation; the room goes. */
    public Conversation request(Picker picker) {
        Conversation room = picker.conversation;
        if (picker.picked.isEmpty()) {
            return null;
        }
        Conversation conversation = conversationWith(picker.picked.toArray(new Contacts.Contact[0]));
        all().remove(room);
        listUpdate();
        return conversation;
    }

    /** RemoveNewConversation. */
    public void removeRoom(Conversation room) {
        if (all().remove(room)) {
            listUpdate();
        }
    }

    /**
     * AddChatEndpoints: a group gains the picked contacts; a private conversation leads to a new
     * group of its member and them.
     */
    public Conversation addMembers(Picker picker) {
        Conversation conversation = picker.conversation;
        if (picker.picked.isEmpty()) {
            return conversation;
        }
        if (!conversation.group) {
            List<Contacts.Contact> members = new ArrayList<>(conversation.members);
            members.addAll(picker.picked);
            conversation = conversationWith(members.toArray(new Contacts.Contact[0]));
        } else {
            conversation.members.addAll(picker.picked);
        }
        StringBuilder names = new StringBuilder();
        for (Contacts.Contact member : picker.picked) {
            names.append(names.length() > 0 ? ", " : "").append(member.displayName);
        }
        event(conversation, "You added " + names);
        return conversation;
    }

    /** LoadMoreConversations: the next ones come after the call returns. */
    public void loadMore(final int count) {
        if (loading || !hasMore()) {
            return;
        }
        loading = true;
        generic(statusChanged);
        Core.post(new Runnable() {
            @Override
            public void run() {
                loaded += count;
                loading = false;
                listUpdate();
                generic(statusChanged);
            }
        });
    }

    /** The app opens the history: one nobody watches shows the latest messages (a page). */
    public void open(Conversation conversation) {
        if (conversation.history.changed.connected().isEmpty()) {
            conversation.first = Math.max(0, conversation.messages.size() - PAGE);
            historyUpdate(conversation);
        }
    }

    /** LoadMoreMessages: older messages come after the call returns. */
    public void loadMore(final Conversation conversation, final int count) {
        if (conversation.loading || !conversation.hasMoreMessages()) {
            return;
        }
        conversation.loading = true;
        generic(conversation.statusChanged);
        Core.post(new Runnable() {
            @Override
            public void run() {
                conversation.first = Math.max(0, conversation.first - count);
                conversation.loading = false;
                historyUpdate(conversation);
                generic(conversation.statusChanged);
            }
        });
    }

    public boolean canSend(Conversation conversation) {
        return Account.get().isLoggedIn() && !conversation.removed && !conversation.temporary;
    }

    /**
     * SendMessage: an empty text is refused; else the message is in the history at once and reaches
     * the server after the call returns, or fails to while the core is not online.
     */
    public boolean send(Conversation conversation, String text) {
        if (!canSend(conversation) || text == null || text.trim().isEmpty()) {
            return false;
        }
        final Message message = new Message(conversation, ChatMessageUITypes.OwnMessage, text, null, System.currentTimeMillis());
        conversation.messages.add(message);
        activity(conversation, System.currentTimeMillis());
        deliver(message);
        return true;
    }

    private void deliver(final Message message) {
        Core.post(new Runnable() {
            @Override
            public void run() {
                if (!message.conversation.messages.contains(message)) {
                    return;
                }
                message.sent = Network.get().state == EOnlineState.Online;
                message.failed = !message.sent;
                generic(message.changed);
                historyUpdate(message.conversation);
            }
        });
    }

    /** SendMessageAgain: a failed message is sent once more. */
    public void resend(Message message) {
        if (message.failed) {
            message.failed = false;
            generic(message.changed);
            deliver(message);
        }
    }

    /** DeleteMessage: a failed message leaves the history. */
    public void delete(Message message) {
        Conversation conversation = message.conversation;
        int index = conversation.messages.indexOf(message);
        if (message.failed && index >= 0) {
            conversation.messages.remove(index);
            conversation.first -= index < conversation.first ? 1 : 0;
            historyUpdate(message.conversation);
            generic(message.conversation.changed);
        }
    }

    /** A member's message arrives: it is unread until the account reads the conversation. */
    public Message receive(Conversation conversation, Contacts.Contact sender, String text, long timestamp) {
        final Message message = new Message(conversation, ChatMessageUITypes.RemoteMessage, text, sender, timestamp);
        conversation.messages.add(message);
        conversation.memberTyping = null;
        activity(conversation, timestamp);
        final String name = sender.displayName;
        final String id = conversation.id;
        newMessage.emit(new Signal.Call<NewMessageSignalCallback>() {
            @Override
            public void on(NewMessageSignalCallback callback) {
                NewMessageSignalCallbackSWIGJNI.SwigDirector_NewMessageSignalCallback_PerformNewMessage(callback, name, id);
            }
        });
        return message;
    }

    /** MessagesRead: the account read the conversation. */
    public void read(Conversation conversation) {
        boolean changed = false;
        for (Message message : conversation.messages) {
            if (message.type == ChatMessageUITypes.RemoteMessage && !message.read) {
                message.read = true;
                changed = true;
            }
        }
        if (changed) {
            recount();
            generic(conversation.changed);
        }
    }

    /** The members read the account's messages. */
    public void readByMembers(Conversation conversation) {
        for (Message message : conversation.messages) {
            if (message.type == ChatMessageUITypes.OwnMessage && message.sent && !message.read) {
                message.read = true;
                generic(message.changed);
            }
        }
    }

    /** A member starts (or stops) typing. */
    public void typing(Conversation conversation, Contacts.Contact member, boolean typing) {
        conversation.memberTyping = typing ? member : null;
        historyUpdate(conversation);
    }

    /** RequestRenameConversation: an empty name is refused. */
    public void rename(Conversation conversation, String name) {
        if (name == null || name.trim().isEmpty() || !conversation.group) {
            return;
        }
        conversation.name = name.trim();
        event(conversation, "You renamed the conversation to \"" + conversation.name + "\"");
        generic(conversation.optionsChanged);
    }

    /** DeleteHistory. */
    public void clear(Conversation conversation) {
        conversation.messages.clear();
        conversation.first = 0;
        historyUpdate(conversation);
        generic(conversation.changed);
        generic(conversation.optionsChanged);
        recount();
    }

    /** DeleteConversation and LeaveConversation: the conversation leaves the account's list. */
    public void remove(Conversation conversation) {
        if (conversation.removed) {
            return;
        }
        conversation.removed = true;
        all().remove(conversation);
        listUpdate();
        recount();
        generic(conversation.removedChanged);
        generic(conversation.optionsChanged);
    }

    private void event(Conversation conversation, String text) {
        conversation.messages.add(new Message(conversation, ChatMessageUITypes.Event, text, null, System.currentTimeMillis()));
        activity(conversation, System.currentTimeMillis());
    }

    /** The conversation changed: its row, its history, its place in the list, the unread count. */
    private void activity(Conversation conversation, long timestamp) {
        conversation.lastActivity = Math.max(conversation.lastActivity, timestamp);
        conversation.order = ++sequence;
        historyUpdate(conversation);
        generic(conversation.changed);
        listUpdate();
        recount();
    }

    private void recount() {
        long unread = 0;
        for (Conversation conversation : all()) {
            for (Message message : conversation.messages) {
                if (message.type == ChatMessageUITypes.RemoteMessage && !message.read) {
                    unread++;
                }
            }
        }
        unreadMessages = unread;
    }

    /** The account logged in or out: the chat shows that account's conversations. */
    public void accountChanged() {
        loaded = PAGE;
        recount();
        listUpdate();
        generic(statusChanged);
    }

    void historyUpdate(Conversation conversation) {
        conversation.history.update(conversation.entries());
    }

    void listUpdate() {
        shown.update(list());
    }

    /**
     * A list as the app sees it: it takes a new content when the core tells the app of the change
     * (on the main looper, after the call that made it), so what the app reads always matches
     * what it was told. The lines between the unchanged start and end went, new ones came.
     */
    public static final class Shown<T> {
        public List<T> items = new ArrayList<>();
        public final Signal<IListChangeSignalCallback> changed = new Signal<>();

        void update(final List<T> after) {
            Core.post(new Runnable() {
                @Override
                public void run() {
                    List<T> before = items;
                    items = after;
                    int start = 0;
                    while (start < before.size() && start < after.size() && before.get(start).equals(after.get(start))) {
                        start++;
                    }
                    int end = 0;
                    while (end < before.size() - start && end < after.size() - start
                            && before.get(before.size() - 1 - end).equals(after.get(after.size() - 1 - end))) {
                        end++;
                    }
                    tell(ListChangeType.Removed, positions(start, before.size() - end), null);
                    tell(ListChangeType.Added, null, positions(start, after.size() - end));
                }
            });
        }

        private void tell(ListChangeType type, long[] oldPositions, long[] newPositions) {
            if ((oldPositions == null ? newPositions : oldPositions).length > 0) {
                for (IListChangeSignalCallback callback : changed.connected()) {
                    Callbacks.listChanged(callback, type.swigValue(), oldPositions, newPositions);
                }
            }
        }

        private static long[] positions(int from, int to) {
            long[] positions = new long[Math.max(0, to - from)];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = from + i;
            }
            return positions;
        }
    }

    static void generic(Signal<IGenericSignalCallback> signal) {
        signal.emit(new Signal.Call<IGenericSignalCallback>() {
            @Override
            public void on(IGenericSignalCallback callback) {
                Callbacks.generic(callback);
            }
        });
    }
}
