package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Build-time switches of this app and the installed version as the package manager reports it.
 */
public final class AppConfig {

    /** Sessions keep running when the UI closes. */
    public static final boolean endSessionsOnUiClose = false;
    /** The device identifiers of old installs are replaced on update. */
    public static final boolean keepDeviceIdentifiers = false;
    /** The IMEI is read where the platform allows it. */
    public static final boolean skipImei = false;
    /** Credentials stored by old installs are not migrated on update. */
    public static final boolean useLegacyCredentials = false;

    public static final boolean useProtocolVersion9 = false;
    public static final boolean useProtocolVersion10 = false;
    public static final boolean useProtocolVersion11 = false;

    private AppConfig() {
    }

    /**
     * The versionName of the installed package, or "" when it can't be read.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * The version name followed by the version code, e.g. "1.0 (15)".
     */
    public static String getVersion() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return "";
        }
        return getVersionName() + " (" + info.versionCode + ")";
    }

    private static PackageInfo getPackageInfo() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("AppConfig", "package info not found: " + e.getMessage());
            return null;
        }
    }
}
