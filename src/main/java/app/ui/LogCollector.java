package app.ui;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the app's log files (the files in the log directory the logger writes to), e.g. for the
 * feedback mail's attachment.
 */
public final class LogCollector {

    private LogCollector() {
    }

    /**
     * The plain files of the log directory, sorted by name; empty when there are none.
     */
    public static List<File> getLogFiles(Context context) {
        List<File> logFiles = new ArrayList<>();
        File[] files = Logger.getLogDirectory(context).listFiles();
        if (files == null) {
            return logFiles;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                logFiles.add(file);
            }
        }
        return logFiles;
    }
}
