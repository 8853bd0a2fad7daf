package app.ui;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Loads the app's native libraries through ReLinker, which unpacks a library from the APK again
 * when the installer left it out or broken. Load failures are not caught here: they reach the
 * caller.
 */
public final class LibraryLoader {

    /**
     * Receives ReLinker's progress messages.
     */
    public interface Listener {
        void onLog(String message);
    }

    private final Listener listener;

    private LibraryLoader(Listener listener) {
        this.listener = listener;
    }

    public static LibraryLoader setLogger(Listener listener) {
        return new LibraryLoader(listener);
    }

    /**
     * Loads lib{name}.so; a library already loaded in this process is not loaded again.
     */
    public void loadLibrary(Context context, String name) {
        ReLinker.log(new ReLinker.Logger() {
            @Override
            public void log(String message) {
                if (listener != null) {
                    listener.onLog(message);
                }
            }
        }).loadLibrary(context, name);
    }
}
