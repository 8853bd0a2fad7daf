package com.ixnevan.teamviewerlib;

import java.util.Locale;

/**
 * The core's own texts: they follow the locale set here.
 */
public final class NativeResources {

    private NativeResources() {
    }

    /**
     * Switches the core's texts to the locale, e.g. "de_DE".
     */
    public static void setLocale(Locale locale) {
        SetLocale(locale.toString());
    }

    private static native void SetLocale(String locale);
}
