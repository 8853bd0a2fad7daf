/*
 * Wraps the system clipboard in one lazily created instance. getText joins the text of every clip
 * item, setText writes a plain-text clip, and a primary-clip listener passes outside changes to a
 * single registered callback. setText and the listener share the ignoreNextChange flag, so the
 * notification caused by the app's own write is dropped instead of being reported back. The
 * constructor registers the listener, so AppContext must be able to supply the clipboard service
 * before the first getInstance call.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    /**
     * The instance is created on the first call, and later calls return the stored object.
     */
    public static ClipboardHelper getInstance() {
        if (instance == null)
            instance = new ClipboardHelper();
        return instance;
    }
    private final ClipboardManager clipboardManager;

    private ClipboardHelper() {
        this.clipboardManager = (ClipboardManager) AppContext.getSystemService(Context.CLIPBOARD_SERVICE);
        this.clipboardManager.addPrimaryClipChangedListener(this.clipListener);
    }

    public void setTextCallback(final ClipTextCallback callback) {
        this.textCallback = callback;
    }

    public String getText() {
        ClipData clipData = this.clipboardManager.getPrimaryClip();
        if (clipData == null)
            return "";

        String text = "";
        // Items whose coerced text is empty are skipped, and the other parts are joined with a
        // newline. For example, items "a", "" and "b" give "a\nb". A missing clip gives "".
        for (int ci = 0, count = clipData.getItemCount(); ci < count; ci++) {
            CharSequence textPart = clipData.getItemAt(ci).coerceToText(AppContext.getContext());
            if (textPart.length() > 0)
                text += (text.isEmpty() ? textPart.toString() : newline + textPart.toString());
        }

        return text;
    }

    public void setText(final String text) {
        // The flag is set only when the new text is non-empty and differs, so the listener skips exactly
        // the change caused by this call.
        if (text != null && !text.isEmpty() && !text.equals(getText())) {
            this.ignoreNextChange = true;
        }
        try {
            Logger.logFormatted(LOGTAG, "Setting Android Clipboard. new content length: %d", text != null ? text.length() : 0);
            this.clipboardManager.setPrimaryClip(ClipData.newPlainText(LOGTAG, text));
        } catch (SecurityException e) {
            // The flag is cleared because no clip change will arrive to use it up, and the next
            // real change would otherwise be swallowed.
            this.ignoreNextChange = false;
            Logger.warning(LOGTAG, "setText not allowed due to security exception.");
        } catch (IllegalStateException e) {
            this.ignoreNextChange = false;
            Logger.warning(LOGTAG, "setText not allowed due to illegal state.");
        } catch (RuntimeException e) {
            // The flag stays set here, so it still covers the change from the retried write. It is
            // cleared only if the retry also fails.
            Logger.warning(LOGTAG, "setText failed: " + e.getMessage());
            // Any other runtime failure is retried once on the main thread, where runtime
            // failures are caught.
            TaskExecutor.MAIN.submit(new Runnable() {
                public void run() {
                    try {
                        Logger.logFormatted(LOGTAG, "Setting Android Clipboard2. new content length: %d", text != null ? text.length() : 0);
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(LOGTAG, text));
                    } catch (NullPointerException npe) {
                        ignoreNextChange = false;
                        Logger.warning(LOGTAG, "setText not possible because there's no clipboard service");
                    } catch (RuntimeException re) {
                        ignoreNextChange = false;
                        Logger.warning(LOGTAG, "setText failed: " + re.getMessage());
                    }
                }
            });
        }
    }

    private final ClipboardManager.OnPrimaryClipChangedListener clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            // An empty clipboard is never reported, and the flag is left untouched for the next
            // change.
            if (getText().isEmpty())
                return;
            // This uses up the flag set by setText, so only that one self-caused change is
            // skipped.
            if (ignoreNextChange) {
                ignoreNextChange = false;
                return;
            }
            Logger.logFormatted(LOGTAG, "Android Clipboard content changed. new content length: %d", getText().length());
            // getText is read again for the callback, so the callback receives the clipboard text
            // as it is at that moment.
            if (textCallback != null)
                textCallback.onTextChanged(getText());
        }
    };

    private static final String LOGTAG = "TVClipboard";
    private final char newline = '\n';
    private ClipTextCallback textCallback = null;
    private boolean ignoreNextChange = false;
    private static ClipboardHelper instance = null;

    public interface ClipTextCallback {
        void onTextChanged(String text);
    }
}
