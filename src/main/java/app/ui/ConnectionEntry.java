/*
 * Holds one connection history record and converts it to and from a semicolon-separated string.
 * The constructor reads fields in a fixed order: save type, id, connection kind name, start time,
 * end time and end reason name. The save type decides whether a password, a credential id and an
 * optional extra follow. toString writes the same layout back, but includes the password only when
 * the REMEMBER_HISTORY_PASSWORD preference is set, and lowers the save type otherwise. Parse
 * failures are logged and leave the remaining fields at their defaults.
 */
package app.ui;

import java.util.Date;

@Deprecated
class ConnectionEntry {

    private String label = "";
    private long id = 0;
    private ConnectionKind type = ConnectionKind.Unknown;
    private Date startTime = null;
    private Date endTime = null;
    private SessionEndReason state = SessionEndReason.Unknown;
    private String password = null;
    private boolean hasCredentials = false;
    private int extraId = 0;
    private String extra = null;

    /**
     * An empty string logs a warning and leaves every field at its default. A string with ten or
     * more fields is skipped without a log entry.
     */
    ConnectionEntry(String entryString) {
        if (entryString.length() == 0) {
            Logger.warning("ConnectionEntry", "empty string in constructor");
            return;
        }

        String[] entryValues = entryString.split(";");
        try {
            if (entryValues.length > 0 && entryValues.length < 10) {
                int loadType = 0;
                try {
                    // A bad number in the first two fields is logged here, and parsing continues
                    // with loadType 0. The later fields are still read in that case.
                    loadType = Integer.valueOf(entryValues[0]);
                    id = Long.valueOf(entryValues[1]);
                } catch (NumberFormatException e) {
                    Logger.warning("ConnectionEntry", "NumberFormatException in creation: " + e.getMessage() + " " + entryString);
                }
                // The kind and the end reason are matched exactly against enum constant names. An
                // unknown name keeps the Unknown default.
                for (ConnectionKind rType : ConnectionKind.values()) {
                    if (entryValues[2].equals(rType.name())) {
                        type = rType;
                        break;
                    }
                }
                // Dates are read with the Date(String) constructor, which takes the GMT form that
                // toString writes.
                startTime = new Date(entryValues[3]);
                endTime = new Date(entryValues[4]);
                for (SessionEndReason rType : SessionEndReason.values()) {
                    if (entryValues[5].equals(rType.name())) {
                        state = rType;
                        break;
                    }
                }

                // Trailing fields depend on the save type. Type 0 has none and type 1 has a
                // password. Type 2 has a credential id and then an optional extra. Type 3 has a
                // password, a credential id and an optional extra. For example,
                // "3;7;K;s;e;R;pw;12;x" has nine fields, so extra is "x". Any other type reads no
                // trailing fields.
                switch (loadType) {
                    case 0:
                        break;
                    case 1:
                        password = entryValues[6];
                        break;
                    case 2:
                        hasCredentials = true;
                        extraId = Integer.valueOf(entryValues[6]);
                        if (entryValues.length == 8)
                            extra = entryValues[7];
                        break;
                    case 3:
                        password = entryValues[6];
                        hasCredentials = true;
                        extraId = Integer.valueOf(entryValues[7]);
                        if (entryValues.length == 9)
                            extra = entryValues[8];
                        break;
                }

            }
        } catch (NumberFormatException e) {
            // A short string that runs past the array ends parsing here, and the fields already
            // set are kept.
            Logger.warning("ConnectionEntry", "caught NumberFormatException when parsing string: " + e.getMessage());
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.warning("ConnectionEntry", "caught ArrayIndexOutOfBoundsException when parsing string: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int saveType = 0;
        // The preference is read on every call, so changing it affects the next string produced.
        boolean rememberPasswords = PreferencesHolder.getPreferences().getBoolean("REMEMBER_HISTORY_PASSWORD", false);
        if (rememberPasswords && password != null && password.length() > 0)
            saveType = 1;

        // Credentials raise the type: 1 becomes 3 and 0 becomes 2.
        if (hasCredentials) {
            if (saveType == 1)
                saveType = 3;
            else
                saveType = 2;
        }

        try {
            stringBuilder.append(String.valueOf(saveType));
        } catch (NumberFormatException e) {
            Logger.warning("ConnectionEntry", "NumberFormatException in toString(type): " + e.getMessage());
            stringBuilder.append(String.valueOf(0));
        }

        stringBuilder.append(';');

        try {
            stringBuilder.append(String.valueOf(id));
        } catch (NumberFormatException e) {
            Logger.warning("ConnectionEntry", "NumberFormatException in toString(id): " + e.getMessage());
            stringBuilder.append(String.valueOf(0));
        }

        stringBuilder.append(';');
        stringBuilder.append(type.name());
        stringBuilder.append(';');

        // A null time is written as the epoch, so the field positions stay fixed for parsing.
        if (startTime != null) {
            stringBuilder.append(startTime.toGMTString());
        } else {
            Logger.warning("ConnectionEntry", "toString: start time is null");
            stringBuilder.append(new Date(0).toGMTString());
        }

        stringBuilder.append(';');

        if(endTime != null) {
            stringBuilder.append(endTime.toGMTString());
        } else {
            Logger.warning("ConnectionEntry", "toString: end time is null");
            stringBuilder.append(new Date(0).toGMTString());
        }

        stringBuilder.append(';');
        stringBuilder.append(state.name());

        // For type 0 the string ends with this separator. On parsing, split drops the trailing
        // empty field, which leaves six fields.
        stringBuilder.append(';');

        // For type 1 the password ends the string, so no separator follows it.
        if (rememberPasswords && (saveType == 1 || saveType == 3)) {
            stringBuilder.append(password);
            // separate the password from the following credential fields
            if (saveType == 3)
                stringBuilder.append(';');
        }

        // An empty extra is dropped by split on parsing. For type 2 that leaves seven fields
        // instead of eight, so a null extra reads back as null.
        if (hasCredentials) {
            try {
                stringBuilder.append(String.valueOf(extraId));
            } catch (NumberFormatException e) {
                Logger.warning("ConnectionEntry", "NumberFormatException in toString(id): " + e.getMessage());
                stringBuilder.append(String.valueOf(0));
            }
            stringBuilder.append(';');
            // A null extra is appended as an empty field.
            stringBuilder.append(extra != null ? extra : "");
        }

        return stringBuilder.toString();
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getLabel() {
        return label;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getPassword() {
        return password;
    }

    public boolean hasCredentials() {
        return hasCredentials;
    }

    public int getExtraId() {
        return extraId;
    }

    public String getExtra() {
        return extra;
    }

    public long getId(){
        return id;
    }

    public ConnectionKind getType() {
        return type;
    }

    public SessionEndReason getState() {
        return state;
    }
}
