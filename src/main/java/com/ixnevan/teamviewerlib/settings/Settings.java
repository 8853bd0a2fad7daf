package com.ixnevan.teamviewerlib.settings;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.LoginStateListener;
import app.ui.PreferencesHolder;
import app.ui.ServerSettingKeys;
import app.ui.SettingsListener;

/**
 * The native core's settings store, per scope (machine-wide or per user). Keys are the app's
 * setting key enums; a key is stored under its name. Listeners registered for one key hear of each
 * change of its value, made here or by the native core.
 */
public final class Settings {

    public enum Scope {
        MACHINE(0),
        USER(1);

        private final int swigValue;

        Scope(int swigValue) {
            this.swigValue = swigValue;
        }

        public final int swigValue() {
            return swigValue;
        }

        public static Scope swigToEnum(int swigValue) {
            for (Scope scope : values()) {
                if (scope.swigValue == swigValue) {
                    return scope;
                }
            }
            throw new IllegalArgumentException("No enum " + Scope.class + " with value " + swigValue);
        }
    }

    private static Settings instance;

    private final Date startTime = new Date();
    private final List<Registration> registrations = new ArrayList<>();

    private Settings() {
    }

    public static synchronized Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    // Values

    public static int getInt(Scope scope, Enum<?> key) {
        return SettingsSWIGJNI.Settings_GetInt(scope.swigValue(), key.name());
    }

    public static void setInt(Scope scope, Enum<?> key, int value) {
        SettingsSWIGJNI.Settings_SetInt(scope.swigValue(), key.name(), value);
        getInstance().onSettingChanged(scope, key.name());
    }

    public static boolean getBoolean(Scope scope, Enum<?> key) {
        return SettingsSWIGJNI.Settings_GetBool(scope.swigValue(), key.name());
    }

    public static String getString(Scope scope, Enum<?> key) {
        return SettingsSWIGJNI.Settings_GetString(scope.swigValue(), key.name());
    }

    public static void setString(Scope scope, Enum<?> key, String value) {
        SettingsSWIGJNI.Settings_SetString(scope.swigValue(), key.name(), value);
        getInstance().onSettingChanged(scope, key.name());
    }

    public static void setValue(Scope scope, Enum<?> key, boolean value) {
        SettingsSWIGJNI.Settings_SetBool(scope.swigValue(), key.name(), value);
        getInstance().onSettingChanged(scope, key.name());
    }

    public static void setValue(Scope scope, Enum<?> key, int value) {
        setInt(scope, key, value);
    }

    public static void setValue(Scope scope, Enum<?> key, String value) {
        setString(scope, key, value);
    }

    // Values of this installation

    /**
     * The ID this device is registered under (0 before its first registration).
     */
    public int getClientId() {
        return getInt(Scope.MACHINE, ServerSettingKeys.P_REGISTERED_CLIENT_ID);
    }

    /**
     * The licence the core reports for this installation.
     */
    public int getLicense() {
        return SettingsSWIGJNI.Settings_GetLicenseType();
    }

    /**
     * When this process first used the settings, i.e. the app start.
     */
    public Date getStartTime() {
        return new Date(startTime.getTime());
    }

    /**
     * The app build recorded at startup, 0 before it was recorded.
     */
    public int getBuildVersion() {
        return PreferencesHolder.getPreferences() != null ? PreferencesHolder.getPreferences().getInt("BUILD_VERSION", 0) : 0;
    }

    /**
     * The OS version as a number (the API level).
     */
    public int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getArchitecture() {
        return System.getProperty("os.arch");
    }

    @SuppressWarnings("deprecation")
    public static String getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return TextUtils.join(",", Build.SUPPORTED_ABIS);
        }
        return TextUtils.isEmpty(Build.CPU_ABI2) ? Build.CPU_ABI : Build.CPU_ABI + "," + Build.CPU_ABI2;
    }

    // Listeners

    /**
     * Registers for changes of an int setting; the listener gets the previous and the new value.
     * Registering the same listener for the same setting again has no further effect.
     */
    public void registerListener(SettingsListener listener, Scope scope, Enum<?> key) {
        addRegistration(new Registration(listener, null, scope, key.name(), getInt(scope, key)));
    }

    /**
     * Registers for changes of a boolean setting, e.g. the keep-alive login state.
     */
    public void registerListener(LoginStateListener listener, Scope scope, Enum<?> key) {
        addRegistration(new Registration(null, listener, scope, key.name(), getBoolean(scope, key) ? 1 : 0));
    }

    private synchronized void addRegistration(Registration newRegistration) {
        for (Registration registration : registrations) {
            if (registration.sameTarget(newRegistration)) {
                return;
            }
        }
        registrations.add(newRegistration);
    }

    /**
     * Tells the listeners of the setting whose value changed since they last heard of it.
     */
    void onSettingChanged(Scope scope, String key) {
        List<Registration> changed = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.scope == scope && registration.key.equals(key)) {
                    changed.add(registration);
                }
            }
        }
        for (Registration registration : changed) {
            if (registration.intListener != null) {
                int newValue = SettingsSWIGJNI.Settings_GetInt(scope.swigValue(), key);
                int oldValue;
                synchronized (this) {
                    oldValue = registration.lastValue;
                    registration.lastValue = newValue;
                }
                if (oldValue != newValue) {
                    registration.intListener.onSettingChanged(oldValue, newValue);
                }
            } else {
                boolean newValue = SettingsSWIGJNI.Settings_GetBool(scope.swigValue(), key);
                boolean oldValue;
                synchronized (this) {
                    oldValue = registration.lastValue != 0;
                    registration.lastValue = newValue ? 1 : 0;
                }
                if (oldValue != newValue) {
                    registration.boolListener.onLoginChanged(oldValue, newValue);
                }
            }
        }
    }

    private static final class Registration {
        final SettingsListener intListener;
        final LoginStateListener boolListener;
        final Scope scope;
        final String key;
        int lastValue;

        Registration(SettingsListener intListener, LoginStateListener boolListener, Scope scope, String key, int lastValue) {
            this.intListener = intListener;
            this.boolListener = boolListener;
            this.scope = scope;
            this.key = key;
            this.lastValue = lastValue;
        }

        boolean sameTarget(Registration other) {
            return intListener == other.intListener && boolListener == other.boolListener
                    && scope == other.scope && key.equals(other.key);
        }
    }
}
