/*
 * Builds ACTION_SEND intents for mail with an attachment. createEventLogIntent zips and publishes
 * the log files, then passes the resulting Uri to the generic builder. buildSendIntent adds the
 * recipient, subject and body extras only when they are present. It also passes the attachment Uri
 * to FileManager.grantUriPermissionToAll before adding it as EXTRA_STREAM.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailIntents {
    public EmailIntents() {
    }

    public static Intent createEventLogIntent(Context context, String addr, String subject, String content) {
        Logger.info("MailHelper", "Create event log mail intent.");
        Uri logsUri = FileManager.createAndPublishLogFilesZip(context, "files.zip");
        return createMailIntentForUri(context, addr, subject, content, logsUri);
    }


    public static Intent createMailIntentForUri(Context context, String addr, String subject, String content, Uri uri) {
        Logger.info("MailHelper", "Create event log mail intent for uri: " + uri);
        return buildSendIntent(context, subject, content, uri, new String[]{addr});
    }

    private static Intent buildSendIntent(Context context, String subject, String body, Uri attachment, String... addrs) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        // From createMailIntentForUri the array always holds exactly one entry, so EXTRA_EMAIL is
        // always set.
        if (addrs.length > 0)
            email.putExtra(Intent.EXTRA_EMAIL, addrs);
        if (!HelperFuncs.isEmpty(subject))
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (!HelperFuncs.isEmpty(body))
            email.putExtra(Intent.EXTRA_TEXT, body);
        if (attachment != null) {
            FileManager.grantUriPermissionToAll(context, email, attachment);
            email.putExtra(Intent.EXTRA_STREAM, attachment);
        }
        return email;
    }
}
