/*
 * Sends log messages to a native logging library, which the static block loads before any native
 * method can run. The constructor sets native options and hands over two HTML file paths in the
 * given directory. Messages below the level set through setLogLevel, INFO by default, are dropped
 * in Java before reaching native code.
 */
package com.ixnevan.corelib.logging;

import android.util.Log;

import java.io.File;

import app.ui.AppContext;
import app.ui.LibraryLoader;

final public class NativeLogger {
  public NativeLogger(File dir)
  {
    SetNativeLogOptions(false);
    // Both paths sit in dir, one for the current log and one for the older log.
    InitNativeLogging(new File(dir, "TVLog.html").getPath(),
                      new File(dir, "TVLogOld.html").getPath());
  }

  public void rotateLogs()
  {
    RotateLogFiles();
  }

  private int logLevel = Log.INFO;

  public void setLogLevel(int logLevel)
  {
    this.logLevel = logLevel;

    SetNativeLogLevel(logLevel);
  }

  @SuppressWarnings("unused")
  public void log(int level, String tag, String msg)
  {
    // For example, a Log.DEBUG message (3) under the default Log.INFO level (4) is dropped.
    if (level >= logLevel) {
      LogNative(level, tag, msg);
    }
  }

  static {
    LibraryLoader.setLogger(new LibraryLoader.Listener() {
      @Override
      public void onLog(String msg)
      {
        Log.d("ReLinker", msg);
      }
    }).loadLibrary(AppContext.get(), "logging");
  }

  private static native void LogNative(int level, String tag, String msg);

  private static native void InitNativeLogging(String logPath, String oldLogPath);

  private static native void RotateLogFiles();

  private static native void SetNativeLogLevel(int level);

  private static native void SetNativeLogOptions(boolean debugCrashHandler);
}
