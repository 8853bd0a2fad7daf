package app.ui;

/**
 * Completes the logging setup once the log files are open: an exception that no thread catches
 * is written to the log before the process ends the usual way.
 */
final class LogInitializer {

    private static boolean initialized;

    private LogInitializer() {
    }

    static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Logger.error("UncaughtException", "Thread " + thread.getName() + ": " + android.util.Log.getStackTraceString(throwable));
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
