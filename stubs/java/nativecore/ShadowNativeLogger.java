/*
 * Stand-in for the native logging library (liblogging) behind NativeLogger: writes each message
 * at or above the level to the log file given at init, and rotates it to the old-log file.
 */
package nativecore;

import com.ixnevan.corelib.logging.NativeLogger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Implements(NativeLogger.class)
public class ShadowNativeLogger {
    private static File logFile;
    private static File oldLogFile;
    private static int level;

    @Implementation
    protected static synchronized void InitNativeLogging(String logPath, String oldLogPath) {
        logFile = new File(logPath);
        oldLogFile = new File(oldLogPath);
        logFile.getParentFile().mkdirs();
    }

    @Implementation
    protected static synchronized void LogNative(int messageLevel, String tag, String msg) {
        if (logFile == null || messageLevel < level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (Writer out = new FileWriter(logFile, true)) {
            out.write(time + " " + messageLevel + " " + tag + ": " + msg + "<br>\n");
        } catch (IOException e) {
            // A log line that can't be written is dropped, as the library does.
        }
    }

    @Implementation
    protected static synchronized void RotateLogFiles() {
        if (logFile != null && logFile.exists()) {
            oldLogFile.delete();
            logFile.renameTo(oldLogFile);
        }
    }

    @Implementation
    protected static synchronized void SetNativeLogLevel(int newLevel) {
        level = newLevel;
    }

    @Implementation
    protected static void SetNativeLogOptions(boolean debugCrashHandler) {
    }
}
