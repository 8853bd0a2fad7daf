/*
 * onReceive returns early on a null intent, an empty referrer or a missing meeting id, and
 * otherwise hands the value findParameter found to the subclass.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Receives the install referrer (com.android.vending.INSTALL_REFERRER) and passes a meeting ID it
 * carries ("...&meetingid=m12-345-678&...") to onReferrerReceived. A referrer without one is
 * ignored.
 */
public abstract class BaseReferrerReceiver extends BroadcastReceiver {

    public abstract void onReferrerReceived(String meetingId, Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String referrer = intent.getStringExtra("referrer");
        if (HelperFuncs.isEmpty(referrer)) {
            return;
        }
        String meetingId = findParameter(referrer, "meetingid");
        if (HelperFuncs.isEmpty(meetingId)) {
            Logger.info("ReferrerReceiver", "referrer without meeting id");
            return;
        }
        Logger.info("ReferrerReceiver", "referrer with meeting id");
        onReferrerReceived(meetingId, context);
    }

    private static String findParameter(String referrer, String name) {
        String decoded;
        try {
            // Decoding first lets an encoded referrer such as meetingid%3Dm12 still split into
            // pairs; a malformed escape falls back to the raw text.
            decoded = URLDecoder.decode(referrer, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            decoded = referrer;
        }
        for (String pair : decoded.split("&")) {
            int separator = pair.indexOf('=');
            // separator > 0 skips pairs with no name or no '='. Names must match exactly after
            // trimming, and the first match wins, e.g. " x=1& meetingid = m1" gives "m1".
            if (separator > 0 && pair.substring(0, separator).trim().equals(name)) {
                return pair.substring(separator + 1).trim();
            }
        }
        return null;
    }
}
