/*
 * Static helpers that read device identity from Android Build fields, system properties and the
 * app's signing certificate. getDeviceSerial picks one serial source. For one manufacturer it
 * reads a radio serial property by reflection. When the app's certificate digest matches the first
 * digest constant, it runs a getprop query. Otherwise it uses Build.getSerial or Build.SERIAL,
 * depending on the API level and the permission. The remaining methods compare the manufacturer,
 * the model or the certificate digest against fixed values.
 */
package com.ixnevan.teamviewerlib.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

import common.PackageSignatureChecker;
import common.PermissionHelper;

public final class DeviceInfoHelper
{
    private static final int ANDROID_P = 28;
    private static final String SURFACEDUO_CERTIFICATE_SHA256_DIGEST = "AD71F412F4D91BBD8B176ADCC6940A3FAB6A10C343CE098866FB4D4348D6ECC1";
    private static final String COPILOT2_CERTIFICATE_SHA256_DIGEST = "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42";
    public static final PackageSignatureChecker packageSignatureChecker = new PackageSignatureChecker();

    @SuppressLint("HardwareIds")
    public static String getUnitSerial()
    {
        String serialNumber;
        try
        {
            // Only the first output line of the getprop process is read. Any exception falls back
            // to Build.SERIAL, and if the process prints nothing, readLine yields null and that
            // null is returned.
            final Process process = Runtime.getRuntime().exec("getprop ro.juniper.unitserial");
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            serialNumber = bufferedReader.readLine();
            bufferedReader.close();
        }
        catch (Exception e)
        {
            serialNumber = Build.SERIAL;
        }

        return serialNumber;
    }

    public static boolean hasSerialPermission(Context context)
    {
        // Returns true only on API level 28 exactly, and only when READ_PHONE_STATE is granted; on
        // every other level getSerialNumber uses Build.SERIAL.
        return Build.VERSION.SDK_INT == ANDROID_P && PermissionHelper.hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(Context context)
    {
        if (hasSerialPermission(context))
        {
            return Build.getSerial();
        }
        return Build.SERIAL;
    }

    public static String getManufacturer()
    {
        String manufacturer = Build.MANUFACTURER;
        // Falls back to Build.BRAND when MANUFACTURER is null or empty, and turns an empty result
        // into null; for example, MANUFACTURER "" with BRAND "" gives null.
        if (TextUtils.isEmpty(manufacturer))
        {
            manufacturer = Build.BRAND;
        }
        return TextUtils.isEmpty(manufacturer) ? null : manufacturer;
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static String getRilSerialNumber(String defaultValue)
    {
        try
        {
            final String key = "ril.serialnumber";
            // SystemProperties is reached by reflection. A result equal to the literal string of
            // zeros, and any reflection failure, both give defaultValue.
            final Class SystemProperties = Class.forName("android.os.SystemProperties");
            final Method get = SystemProperties.getMethod("get", String.class, String.class);
            final String serial = (String)get.invoke(SystemProperties, key, defaultValue);
            if(!"00000000000".equals(serial))
            {
                return serial;
            }
        }
        catch(Exception e)
        {
            // Ignore
        }
        return defaultValue;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSerial(Context context)
    {
        // The manufacturer test comes first, so on that manufacturer's devices the certificate
        // check is never made.
        if ("samsung".equals(Build.MANUFACTURER))
        {
            return getRilSerialNumber(Build.SERIAL);
        }
        else if (SURFACEDUO_CERTIFICATE_SHA256_DIGEST.equals(new PackageSignatureChecker().getCertificateSha256(context.getPackageManager())))
        {
            return getUnitSerial();
        }
        else
        {
            return getSerialNumber(context);
        }
    }

    public static boolean hasExpectedSignature(final Context context)
    {
        final PackageManager pm = context.getPackageManager();
        final String certificateDigestSha256 = new PackageSignatureChecker().getCertificateSha256(pm);
        // Returns true only when the digest string matches the second constant exactly; a null
        // digest gives false.
        return COPILOT2_CERTIFICATE_SHA256_DIGEST.equals(certificateDigestSha256);
    }

    /**
     * Both device checks use equalsIgnoreCase on the manufacturer, which tolerates a null from
     * getManufacturer, and a substring test on the model after lower-casing it with Locale.US.
     */
    public static boolean isSurfaceDuo() {
        return "microsoft".equalsIgnoreCase(DeviceInfoHelper.getManufacturer()) && DeviceInfoHelper.getModel().toLowerCase(Locale.US).contains("surface duo");
    }

    public static boolean isCopilot2Device() {
        return "qti".equalsIgnoreCase(DeviceInfoHelper.getManufacturer()) && DeviceInfoHelper.getModel().toLowerCase(Locale.US).contains("copilot2");
    }
}
