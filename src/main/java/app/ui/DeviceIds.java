/*
 * Supplies device identifiers. The IMEI and the Wi-Fi MAC address are read once and cached in
 * static fields. SerialNumberProvider returns either the hardware serial or a copy saved in the
 * default shared preferences. The IMEI and MAC readers fall back to fixed strings of zeros instead
 * of null. The MAC read may switch Wi-Fi on for the read and back off afterwards.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

public class DeviceIds {

    private static String cachedMacAddress = null;
    private static String cachedImei = null;

    public DeviceIds() {
    }

    /**
     * The first call may block for about five seconds while the address is polled. Later calls
     * return the cached value.
     */
    public static String getMacAddress() {
        if (cachedMacAddress == null)
            cachedMacAddress = readWifiMacAddress();

        return cachedMacAddress;
    }

    /**
     * When readImei throws ChannelException, nothing is cached, so the check runs again on the
     * next call.
     */
    public static String getImei() throws ChannelException {
        if (cachedImei == null)
            cachedImei = readImei();

        return cachedImei;
    }

    private static String readImei() throws ChannelException {
        // When AppConfig.skipImei is set, or on API 23 and above, no lookup is made and the zero
        // placeholder is returned.
        if (!AppConfig.skipImei)
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                String imei = null;

                if (AppContext.getContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telefonyManager = (TelephonyManager) AppContext.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telefonyManager != null) {
                        imei = telefonyManager.getDeviceId();
                    }
                } else {
                    Logger.warning("MidHandling", "Missing permission for PHONE STATE");
                }

                // A null device id, caused by a missing permission or service, becomes the
                // placeholder.
                if (imei == null) {
                    imei = "0000000";
                    Logger.info("MidHandling", "could not determine IMEI");
                }

                // This one specific IMEI value is rejected with ChannelException instead of being
                // returned.
                if ("004999010640000".equals(imei)) {
                    throw new ChannelException("IMEI " + imei + " is not valid");
                }

                return imei;
            }

        return "0000000";
    }

    private static String readWifiMacAddress() {
        // From API 24 no read is attempted, and the twelve-zero placeholder is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return "000000000000";
        }
        String mac = null;
        WifiManager wifiMan = (WifiManager) AppContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiMan != null) {
            boolean hasChangeWifiPermission = (AppContext.getContext().checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED);
            boolean wasAlreadyEnabled = wifiMan.isWifiEnabled();
            // Wi-Fi is switched on only if it was off and the app holds CHANGE_WIFI_STATE. The
            // same condition switches it off again after polling, so a radio that was already on
            // is left as it was.
            if (!wasAlreadyEnabled && hasChangeWifiPermission) {
                try {
                    wifiMan.setWifiEnabled(true);
                }
                catch (SecurityException e) {
                    Logger.error("MidHandling", "error enabling wifi " + e.getMessage());
                }
            }
            long startTime = SystemClock.elapsedRealtime();
            // Polls every 100 ms until an address appears or 5000 ms of elapsed realtime have
            // passed. On API 23 and above it reads the wlan0 sysfs file instead of WifiInfo. An
            // interrupt during the sleep is swallowed and polling continues.
            do {
                WifiInfo wInfo;
                //noinspection ConstantConditions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    wInfo = null;
                    mac = readWlan0MacAddress();
                } else {
                    wInfo = wifiMan.getConnectionInfo();
                }
                if (wInfo != null) {
                    mac = wInfo.getMacAddress();
                }
                if (mac == null) {
                    try {
                        Thread.sleep(100L);
                    }
                    catch (InterruptedException e) {
                    }
                }
            } while (mac == null && startTime + 5000L > SystemClock.elapsedRealtime());

            if (!wasAlreadyEnabled && hasChangeWifiPermission) {
                try {
                    wifiMan.setWifiEnabled(false);
                }
                catch (SecurityException e) {
                    Logger.error("MidHandling", "error disabling wifi " + e.getMessage());
                }
            }
        } else {
            Logger.warning("MidHandling", "error obtaining mac address: WifiManager is null");
        }

        if (mac != null) {
            // Colons are stripped, so six colon-separated hex pairs become twelve hex digits.
            mac = mac.replace(":", "");
        } else {
            Logger.warning("MidHandling", "error obtaining mac address");
            mac = "000000000000";
        }

        return mac;
    }

    private static String readWlan0MacAddress() {
        String macAddress = HelperFuncs.readFirstLine("/sys/class/net/wlan0/address");
        // Any line of at least twelve characters is accepted as is, colons included. A shorter or
        // missing line returns null, so the polling loop tries again.
        if (macAddress != null && macAddress.length() >= 12)
            return macAddress;
        Logger.warning("MidHandling", "error obtaining mac address: invalid length");
        return null;
    }

    public static class SerialNumberProvider {
        private final Context appContext;
        private final ApplicationInfo applicationInfo;
        private final int sdkVersion;

        public SerialNumberProvider(Context context, ApplicationInfo applicationInfo, int sdkVersion) {
            this.appContext = context.getApplicationContext();
            this.applicationInfo = applicationInfo;
            this.sdkVersion = sdkVersion;
        }

        public String getSerialNumber() {
            // The live serial is read when either the app targets API 25 or lower or the device
            // runs API 25 or lower. Otherwise the previously stored value is returned, or an empty
            // string if none was stored.
            if(this.applicationInfo.targetSdkVersion <= Build.VERSION_CODES.N_MR1 || this.sdkVersion <= Build.VERSION_CODES.N_MR1) {
                String serialNumber = DeviceInfo.getSerial();
                // On devices running API 24 or 25 the live value is also saved, for use by the
                // stored-value path.
                if(this.sdkVersion >= Build.VERSION_CODES.N) {
                    this.storeSerialNumber(serialNumber);
                }

                return serialNumber;
            } else {
                return this.loadStoredSerialNumber();
            }
        }

        private void storeSerialNumber(String serialNumber) {
            PreferenceManager.getDefaultSharedPreferences(this.appContext).edit().putString("DEVICE_SERIAL_NUMBER", serialNumber).apply();
        }

        private String loadStoredSerialNumber() {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.appContext);
            return prefs.getString("DEVICE_SERIAL_NUMBER", "");
        }
    }
}
