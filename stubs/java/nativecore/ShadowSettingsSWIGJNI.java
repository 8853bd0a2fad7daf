/*
 * Part of the native core stand-in (see Core): the core's settings. An unset value reads as 0,
 * false or "". The core holds no licence: the licence type is 0.
 */
package nativecore;

import com.ixnevan.teamviewerlib.settings.SettingsSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SettingsSWIGJNI.class)
public class ShadowSettingsSWIGJNI {
    @Implementation
    public static int Settings_GetInt(int scope, String key) {
        try {
            return Integer.parseInt(Settings_GetString(scope, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Implementation
    public static void Settings_SetInt(int scope, String key, int value) {
        set(scope, key, String.valueOf(value));
    }

    @Implementation
    public static boolean Settings_GetBool(int scope, String key) {
        return Boolean.parseBoolean(Settings_GetString(scope, key));
    }

    @Implementation
    public static void Settings_SetBool(int scope, String key, boolean value) {
        set(scope, key, String.valueOf(value));
    }

    @Implementation
    public static String Settings_GetString(int scope, String key) {
        String value = CoreSettings.get().read(scope, key);
        return value != null ? value : "";
    }

    @Implementation
    public static void Settings_SetString(int scope, String key, String value) {
        set(scope, key, value);
    }

    @Implementation
    public static int Settings_GetLicenseType() {
        return 0;
    }

    /** Stores the value and, when it changed, tells the app's settings listeners. */
    private static void set(final int scope, final String key, String value) {
        String old = CoreSettings.get().read(scope, key);
        CoreSettings.get().write(scope, key, value);
        if (!value.equals(old)) {
            Core.post(new Runnable() {
                @Override
                public void run() {
                    SettingsSWIGJNI.SwigDirector_Settings_OnSettingChanged(scope, key);
                }
            });
        }
    }
}
