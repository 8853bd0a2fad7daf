/*
 * Reports the external storage state. A NullPointerException from the platform call becomes
 * MEDIA_UNKNOWN on API 19 and above, or MEDIA_UNMOUNTED below it. isExternalStorageMounted treats
 * both read-write and read-only mounts as mounted.
 */
package app.ui;

import android.os.Build;
import android.os.Environment;

public class StorageState {

    public static String getExternalStorageState() {

        try {
            return Environment.getExternalStorageState();
        } catch (NullPointerException ex) {
            Logger.warning("StorageHelper", "external storage check failed");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Environment.MEDIA_UNKNOWN;
        }
        return Environment.MEDIA_UNMOUNTED;
    }

    public static boolean isExternalStorageMounted() {
        String externalStorageState = getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(externalStorageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState);
    }
}
