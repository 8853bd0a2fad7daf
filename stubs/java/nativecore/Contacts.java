/*
 * Part of the native core stand-in (see Core): the contact lists the core keeps, one per account
 * (only the logged-in account's list is seen), and the list views the app reads them through.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Contacts {
    /** A contact of the account: its row id, its own account id, chat endpoint and state. */
    public static final class Contact {
        public final long id;
        public final long accountId;
        public final String email;
        public final String displayName;
        public final BigInteger chatEndPoint;
        public String pictureUrl = "";
        public ViewModelOnlineState onlineState = ViewModelOnlineState.Offline;
        /** False for a contact the account may not change (e.g. one its company manages). */
        public boolean editable = true;
        public boolean removed;
        public final Signal<IGenericSignalCallback> changed = new Signal<>();

        Contact(long id, long accountId, String displayName, String email) {
            this.id = id;
            this.accountId = accountId;
            this.displayName = displayName;
            this.email = email;
            this.chatEndPoint = BigInteger.valueOf(accountId);
        }

        public boolean isOnline() {
            return onlineState == ViewModelOnlineState.Online || onlineState == ViewModelOnlineState.OnlineAway
                    || onlineState == ViewModelOnlineState.OnlineBusy;
        }

        void notifyChanged() {
            changed.emit(new Signal.Call<IGenericSignalCallback>() {
                @Override
                public void on(IGenericSignalCallback callback) {
                    Callbacks.generic(callback);
                }
            });
        }
    }

    /**
     * One list view: sort-group rows (a name's first letter) each followed by its contacts, sorted
     * by name, filtered by the search text. The picker's view holds only contacts that are online.
     */
    public static final class ListView {
        final boolean forPicker;
        String filter = "";
        final Signal<IListChangeSignalCallback> listChanged = new Signal<>();

        ListView(boolean forPicker) {
            this.forPicker = forPicker;
        }

        /** Each row: a group name (String) or a Contact. */
        public List<Object> rows() {
            List<Contact> shown = new ArrayList<>();
            for (Contact contact : Contacts.get().list()) {
                if ((!forPicker || contact.isOnline()) && contact.displayName.toLowerCase(Locale.ROOT)
                        .contains(filter.trim().toLowerCase(Locale.ROOT))) {
                    shown.add(contact);
                }
            }
            shown.sort((a, b) -> a.displayName.compareToIgnoreCase(b.displayName));
            List<Object> rows = new ArrayList<>();
            for (Contact contact : shown) {
                String group = contact.displayName.isEmpty() ? "#" : contact.displayName.substring(0, 1).toUpperCase(Locale.ROOT);
                if (!rows.contains(group)) {
                    rows.add(group);
                }
                rows.add(contact);
            }
            return rows;
        }

        public void setFilter(String filter) {
            this.filter = filter == null ? "" : filter;
            reset();
        }

        void reset() {
            listChanged.emit(new Signal.Call<IListChangeSignalCallback>() {
                @Override
                public void on(IListChangeSignalCallback callback) {
                    Callbacks.listChanged(callback, ListChangeArgs.ListChangeType.Reset.swigValue(), null, null);
                }
            });
        }
    }

    private final Map<String, List<Contact>> byAccount = new HashMap<>();
    private final List<ListView> views = new ArrayList<>();
    private long lastId;

    public Contacts() {
        // The lists show the logged-in account's contacts: anew on each login or logout.
        Account.get().loginStateChanged.observe(this::listChanged);
    }

    public static Contacts get() {
        return Core.model(Contacts.class);
    }

    /** The logged-in account's contacts; none while logged out. */
    public List<Contact> list() {
        Account account = Account.get();
        if (!account.isLoggedIn()) {
            return new ArrayList<>();
        }
        List<Contact> list = byAccount.get(account.loginName);
        if (list == null) {
            list = new ArrayList<>();
            byAccount.put(account.loginName, list);
        }
        return list;
    }

    public Contact find(long id) {
        for (List<Contact> list : byAccount.values()) {
            for (Contact contact : list) {
                if (contact.id == id) {
                    return contact;
                }
            }
        }
        return null;
    }

    ListView newView(boolean forPicker) {
        ListView view = new ListView(forPicker);
        views.add(view);
        return view;
    }

    /** The account's list on the server gains this contact. */
    public Contact add(String displayName, String email) {
        lastId++;
        Contact contact = new Contact(lastId, 100000 + lastId, displayName, email);
        list().add(contact);
        listChanged();
        return contact;
    }

    /** AddContact: the error message, or null when the address was added. */
    public String addByEmail(String input) {
        if (!Account.get().isLoggedIn()) {
            return "Please sign in to add contacts.";
        }
        if (!input.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "\"" + input + "\" is not a valid e-mail address.";
        }
        if (input.equalsIgnoreCase(Account.get().loginName)) {
            return "You cannot add yourself as a contact.";
        }
        for (Contact contact : list()) {
            if (contact.email.equalsIgnoreCase(input)) {
                return contact.displayName + " is already in your contact list.";
            }
        }
        // The service's name of the account: the one it knows, else the address's local part.
        Account.Known known = Account.get().accounts.get(input.toLowerCase(Locale.ROOT));
        String local = input.substring(0, input.indexOf('@'));
        add(known != null ? known.name : local.contains("+") ? local.substring(0, local.indexOf('+')) : local, input);
        return null;
    }

    /** DeleteContact: false when the contact is not in the logged-in account's list. */
    public boolean remove(Contact contact) {
        if (!list().remove(contact)) {
            return false;
        }
        contact.removed = true;
        contact.notifyChanged();
        listChanged();
        return true;
    }

    /** The contact went online, away, busy or offline. */
    public void setOnlineState(Contact contact, ViewModelOnlineState state) {
        contact.onlineState = state;
        contact.notifyChanged();
        listChanged();
    }

    /** Every list view shows the list anew (after a change, or a login or logout). */
    public void listChanged() {
        for (ListView view : views) {
            view.reset();
        }
    }
}
