package app.ui;

import android.content.Context;
import android.util.Log;

import com.ixnevan.corelib.logging.NativeLogger;

import java.io.File;
import java.util.Locale;

/**
 * The app's one log: every message goes to the Android log and, once BaseApplication has set it,
 * to the native logger that writes the log files (TVLog.html) in the log directory.
 * Messages below the current level (INFO, or DEBUG with verbose logging) are dropped.
 */
public final class Logger {

    private static volatile NativeLogger nativeLogger;
    private static volatile String logDirectory;
    private static volatile int logLevel = Log.INFO;

    private Logger() {
    }

    public static void setLogDirectory(String directory) {
        logDirectory = directory;
    }

    /**
     * The directory set by setLogDirectory, or the app's private files directory when none was set
     * (e.g. external storage unavailable).
     */
    public static File getLogDirectory(Context context) {
        String directory = logDirectory;
        if (directory != null) {
            return new File(directory);
        }
        return context.getFilesDir();
    }

    public static void setNativeLogger(NativeLogger logger) {
        nativeLogger = logger;
        if (logger != null) {
            logger.setLogLevel(logLevel);
        }
    }

    public static void rotateLogs() {
        NativeLogger logger = nativeLogger;
        if (logger != null) {
            logger.rotateLogs();
        }
    }

    public static void setVerbose(boolean verbose) {
        logLevel = verbose ? Log.DEBUG : Log.INFO;
        NativeLogger logger = nativeLogger;
        if (logger != null) {
            logger.setLogLevel(logLevel);
        }
    }

    public static void setVerboseLogging(boolean verbose) {
        setVerbose(verbose);
    }

    private static void write(int level, String tag, String message) {
        if (level < logLevel) {
            return;
        }
        if (message == null) {
            message = "null";
        }
        Log.println(level, tag, message);
        NativeLogger logger = nativeLogger;
        if (logger != null) {
            logger.log(level, tag, message);
        }
    }

    private static String describe(Throwable t) {
        return t == null ? "null" : Log.getStackTraceString(t);
    }

    // Levels by name

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void log(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void logFormatted(String tag, String format, Object... args) {
        write(Log.INFO, tag, String.format(Locale.US, format, args));
    }

    public static void warning(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    public static void warn(String tag, String message) {
        write(Log.WARN, tag, message);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void error(String tag, Throwable t) {
        write(Log.ERROR, tag, describe(t));
    }

    public static void logError(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void logError(String tag, Throwable t) {
        write(Log.ERROR, tag, describe(t));
    }

    public static void exception(String tag, Throwable t) {
        write(Log.ERROR, tag, describe(t));
    }

    public static void logException(String tag, Throwable t) {
        write(Log.ERROR, tag, describe(t));
    }

    // Short names as in android.util.Log: e = error, i = info, w = warning

    public static void e(String tag, String message) {
        write(Log.ERROR, tag, message);
    }

    public static void i(String tag, String message) {
        write(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        write(Log.WARN, tag, message);
    }
}
