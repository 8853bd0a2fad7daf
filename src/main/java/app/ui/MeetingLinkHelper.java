/*
 * Turns web addresses, e-mail addresses and meeting ids in a text view into tappable links.
 * Meeting ids link to a join-meeting URI with the matched id appended through the transform
 * filter.
 */
package app.ui;

import android.support.annotation.NonNull;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MeetingLinkHelper
{
    /**
     * Matches m, then two digits, an optional dash, three digits, an optional dash and three
     * digits, for example m12-345-678 or m12345678.
     */
    private static final Pattern meetingIdPattern = Pattern.compile("m\\d{2}-?\\d{3}-?\\d{3}");

    private static final Linkify.TransformFilter meetingIdFilter = MeetingLinkHelper::extractMatch;

    static void addMeetingLinks(@NonNull TextView view)
    {
        Linkify.addLinks(view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES); // web urls and e-mail addresses
        Linkify.addLinks(view, meetingIdPattern,
                "blizzv1://joinmeeting/?meetingid=", null, meetingIdFilter);
    }

    private static String extractMatch(@NonNull Matcher matcher, @SuppressWarnings("unused") @NonNull String url)
    {
        return matcher.group(); // return the part of the string that matched the pattern
    }
}
