package o;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * Display form of a DyngateID: its number in groups of three digits, counted from the right and
 * separated by spaces, e.g. 1 234 567 890.
 */
public final class mq {
    private mq() {
    }

    public static String a(DyngateID id) {
        String digits = Long.toString(id.ToLong());
        StringBuilder builder = new StringBuilder(digits.length() + digits.length() / 3);
        for (int i = 0; i < digits.length(); ++i) {
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
