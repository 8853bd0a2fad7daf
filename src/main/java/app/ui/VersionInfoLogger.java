/*
 * Writes one log entry that describes the app and the device. It reads the client id, license, OS
 * name, architecture and ABIs from Settings and formats the start time and the build time with one
 * pattern. It then joins these with Android Build fields into an HTML fragment, with line break
 * tags between lines and the block wrapped in a blue span, and passes the fragment to Logger.log.
 */
package app.ui;

import android.os.Build;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VersionInfoLogger {
	/**
     * Writes the TeamViewer version and device info to the log.
     */
    public static void logVersionInfo()
    {
        final Settings settings = Settings.getInstance();
            final String id = String.valueOf(settings.getClientId());
            final String license = String.valueOf(settings.getLicense());
            final String os = Settings.getOsName();
            final String arch = Settings.getArchitecture();
            final String abis = Settings.getSupportedAbis();
            // Locale.US keeps the digits and separators fixed whatever the device locale is. The
            // pattern prints year/month/day, then hour:minute:second and milliseconds.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);
            final String start = dateFormat.format(settings.getStartTime());
            // Build.TIME holds milliseconds since the epoch; wrapping it in a Date lets the same
            // format apply as for the start time.
            final String build = dateFormat.format(new Date(Build.TIME));
            final StringBuilder version = new StringBuilder();
            version.append("<br /><br /><br />")
                   .append("<span style=\"color:rgb(0,0,240)\">");

            version.append("  TeamViewer start: ").append(start).append("<br />");
            version.append("  Version: ").append(AppConfig.getVersionName()).append("(").append(15).append(")").append("<br />");
            version.append("  ID:      ").append(id).append("<br />");
            version.append("  License: ").append(license).append("<br />");
            version.append("  OS:      ").append(os).append("<br />");
            version.append("  Arch:    ").append(arch).append("<br />");
            version.append("  Abis:    ").append(abis).append("<br />");
            version.append("<br />");
            version.append("  Device:  <br />");
            // An exception while appending the device fields is printed and swallowed. The closing
            // span and the log call still run, using the lines built so far.
            try
            {
                version.append("  Model:\t  ").append(Build.MODEL).append("<br />");
                version.append("  Release:  ").append(Build.VERSION.RELEASE).append("<br />");
                version.append("  Board:\t  ").append(Build.BOARD).append("<br />");
                version.append("  Brand:\t  ").append(Build.BRAND).append("<br />");
                version.append("  Device:\t  ").append(Build.DEVICE).append("<br />");
                version.append("  Display:\t  ").append(Build.DISPLAY).append("<br />");
                version.append("  Fingerprint:").append(Build.FINGERPRINT).append("<br />");
                version.append("  Host:\t      ").append(Build.HOST).append("<br />");
                version.append("  ID:\t      ").append(Build.ID).append("<br />");
                version.append("  Product:\t  ").append(Build.PRODUCT).append("<br />");
                version.append("  Tags:\t      ").append(Build.TAGS).append("<br />");
                version.append("  Time:\t      ").append(build).append("<br />");
                version.append("  Type:\t      ").append(Build.TYPE).append("<br />");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            version.append("  </span><br /><br /><br />");

            // The title and the whole fragment go to Logger.log as two separate arguments.
            Logger.log("VersionInfo:", version.toString());

    }
}
