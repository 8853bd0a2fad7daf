package com.ixnevan.teamviewerlib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.Locale;

import app.ui.AppContext;
import app.ui.LibraryLoader;
import app.ui.Logger;

/**
 * Loads the core's native library and describes this installation to it. Load errors are not
 * caught: they reach the caller.
 */
public final class NativeLibTvExt {

    /** lib{name}.so of the core. */
    private static final String CORE_LIBRARY = "tvext";
    /** lib{name}.so of an optional extension shipped beside the core. */
    private static final String EXTENSION_LIBRARY = "tvextension";

    private static volatile boolean initialized;

    private NativeLibTvExt() {
    }

    /**
     * Where the app, its data and its library live, and what it runs on; handed to the core when
     * the application object is created.
     */
    public static final class StartupInfo {
        public final String applicationPath;
        public final String storagePath;
        public final String cachePath;
        public final String libraryPath;
        public final String versionName;
        public final int versionCode;
        public final String manufacturer;
        public final String model;
        public final String locale;

        StartupInfo(String applicationPath, String storagePath, String cachePath, String libraryPath,
                    String versionName, int versionCode, String manufacturer, String model, String locale) {
            this.applicationPath = applicationPath;
            this.storagePath = storagePath;
            this.cachePath = cachePath;
            this.libraryPath = libraryPath;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.manufacturer = manufacturer;
            this.model = model;
            this.locale = locale;
        }
    }

    /**
     * A native extension library found beside the core.
     */
    public static final class Extension {
        public final File library;

        Extension(File library) {
            this.library = library;
        }
    }

    /**
     * Loads the core library once per process.
     */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        LibraryLoader.setLogger(new LibraryLoader.Listener() {
            @Override
            public void onLog(String message) {
                Log.d("ReLinker", message);
            }
        }).loadLibrary(AppContext.get(), CORE_LIBRARY);
        initialized = true;
        Logger.info("NativeLibTvExt", "native library loaded");
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The installation's paths, version, device and locale; null when the package can't be read.
     */
    public static StartupInfo getStartupInfo(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("NativeLibTvExt", "package info not found: " + e.getMessage());
            return null;
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return new StartupInfo(
                applicationInfo.sourceDir,
                context.getFilesDir().getAbsolutePath(),
                context.getCacheDir().getAbsolutePath(),
                applicationInfo.nativeLibraryDir,
                packageInfo.versionName,
                packageInfo.versionCode,
                Build.MANUFACTURER,
                Build.MODEL,
                Locale.getDefault().toString());
    }

    /**
     * The extension library in the app's native library directory, or null when there is none.
     */
    public static Extension findExtension(Context context) {
        String libraryDir = context.getApplicationInfo().nativeLibraryDir;
        if (libraryDir == null) {
            return null;
        }
        File library = new File(libraryDir, System.mapLibraryName(EXTENSION_LIBRARY));
        return library.isFile() ? new Extension(library) : null;
    }

    public static void loadExtension(Extension extension) {
        System.load(extension.library.getAbsolutePath());
        Logger.info("NativeLibTvExt", "extension loaded: " + extension.library.getName());
    }
}
