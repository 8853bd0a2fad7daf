package com.ixnevan.teamviewerlib.helper;

import java.text.Collator;
import java.util.Locale;

/**
 * Compares texts the way the user's language sorts them, ignoring case and accents.
 */
public final class StringCompareHelper {

    private static Collator collator;

    private StringCompareHelper() {
    }

    /**
     * Sets up the comparison for the current default locale.
     */
    public static synchronized void init() {
        collator = Collator.getInstance(Locale.getDefault());
        collator.setStrength(Collator.PRIMARY);
    }

    public static synchronized int compare(String first, String second) {
        if (collator == null) {
            init();
        }
        return collator.compare(first, second);
    }
}
