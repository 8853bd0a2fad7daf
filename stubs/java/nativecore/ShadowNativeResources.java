/*
 * Part of the native core stand-in (see Core): the locale of the core's own texts.
 */
package nativecore;

import com.ixnevan.teamviewerlib.NativeResources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeResources.class)
public class ShadowNativeResources {
    /** The locale the app last set for the core's texts, e.g. "de_DE" (null until it sets one). */
    public static final class Texts {
        public String locale;

        public static Texts get() {
            return Core.model(Texts.class);
        }
    }

    @Implementation
    protected static void SetLocale(String newLocale) {
        Texts.get().locale = newLocale;
    }
}
