/*
 * Part of the native core stand-in (see Core): the locale of the core's own texts.
 */
package nativecore;

import com.ixnevan.teamviewerlib.NativeResources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeResources.class)
public class ShadowNativeResources {
    /** The locale last set, e.g. "de_DE". */
    public static String locale;

    @Implementation
    protected static void SetLocale(String newLocale) {
        locale = newLocale;
    }
}
