package app.ui;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key material bound to this installation on this device: the SHA-256 of the package name and the
 * device's Android ID (32 bytes).
 */
final class KeyMaterial {

    private KeyMaterial() {
    }

    static byte[] getKeyData() {
        Context context = AppContext.getContext();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId != null ? androidId : "");
        try {
            return MessageDigest.getInstance("SHA-256").digest(seed.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 not available", e);
        }
    }
}
