/*
 * Holds six non-null strings of Firebase project settings and can save them as JSON in an
 * encrypted file in the app's cache directory. saveCredential checks the platform level and then
 * calls writeEncryptedFile. That method removes any earlier file, gets or creates an AES-256-GCM
 * master key, serializes this object with Gson and writes the UTF-8 bytes through EncryptedFile.
 * The Companion computes expiry values as strings of epoch seconds. equals, hashCode and toString
 * cover all six fields.
 */
package com.ixnevan.firebaseconfiglib.credential;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;

import java.util.concurrent.TimeUnit;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Logger;

public final class FirebaseCredential {
    public final String projectId;
    public final String databaseUrl;
    public final String storageBucket;
    public final String mobileSdkAppId;
    public final String androidApiKey;
    public final String expireDate;
    public static final Companion Companion = new Companion(null);

    /**
     * Every argument is checked, so a null throws before any field is set.
     */
    public FirebaseCredential(String projectId, String databaseUrl, String storageBucket, String mobileSdkAppId, String androidApiKey, String expireDate) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(databaseUrl, "databaseUrl");
        Intrinsics.checkNotNullParameter(storageBucket, "storageBucket");
        Intrinsics.checkNotNullParameter(mobileSdkAppId, "mobileSdkAppId");
        Intrinsics.checkNotNullParameter(androidApiKey, "androidApiKey");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        this.projectId = projectId;
        this.databaseUrl = databaseUrl;
        this.storageBucket = storageBucket;
        this.mobileSdkAppId = mobileSdkAppId;
        this.androidApiKey = androidApiKey;
        this.expireDate = expireDate;
    }

    public static final class Companion {
        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        // Current time in seconds plus the given number of days
        public final String computeExpireDate(int days) {
            long nowSeconds = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            // days is promoted to long before the multiplication, so large values don't overflow
            // int. For example, 30 days adds 2,592,000 seconds, and a negative count gives an
            // earlier time.
            long offsetSeconds = days * 86400L;
            // Returned as a decimal string to match the String type of expireDate.
            return String.valueOf(nowSeconds + offsetSeconds);
        }
    }

    public final void writeEncryptedFile(Context context) throws IOException, GeneralSecurityException {
        // The file name is fixed, and any existing copy is deleted first because EncryptedFile
        // refuses to open output over a file that already exists.
        File file = new File(context.getCacheDir(), "Firebase.txt");
        if (file.exists()) {
            file.delete();
        }
        try {
            // Returns the alias of a keystore key and creates the key on first use. A
            // KeyStoreException here is handled by the outer catch.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
            // The streaming scheme encrypts the content in 4 KB segments, using a key derived with
            // HKDF from the master key.
            EncryptedFile encryptedFile = new EncryptedFile.Builder(file, context, masterKeyAlias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
            Intrinsics.checkNotNullExpressionValue(encryptedFile, "Builder(\n               …KB,\n            ).build()");
            // Gson serializes the instance fields by reflection. The static Companion field is
            // skipped by default, so the JSON holds only the six strings.
            String jsonString = new Gson().toJson(this);
            try {
                FileOutputStream outputStream = encryptedFile.openFileOutput();
                try {
                    Intrinsics.checkNotNullExpressionValue(jsonString, "jsonString");
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                    // UTF-8 is given explicitly so the bytes don't depend on the platform's
                    // default charset.
                    byte[] bytes = jsonString.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    outputStream.write(bytes);
                    Unit result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Closes the stream and attaches any failure during close to th as suppressed,
                    // then rethrows th.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                // Normal close after a successful write. If this close fails, the IOException is
                // caught just below.
                CloseableKt.closeFinally(outputStream, null);
            } catch (IOException e) {
                // Covers open, write and close failures: the error is logged, the possibly partial
                // file is removed and the exception goes back to the caller.
                Logger.error("FirebaseCredential", "writing credential file failed");
                file.delete();
                throw e;
            }
        } catch (KeyStoreException e) {
            // A keystore failure is logged and swallowed, so the method returns normally without
            // writing a file.
            if (file.exists()) {
                file.delete();
            }
            Logger.error("FirebaseCredential", "key generation failed");
        }
    }

    public final void saveCredential(Context applicationContext) throws IOException, GeneralSecurityException {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Writes only on API level 24 (N) and above. On older platforms the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            writeEncryptedFile(applicationContext);
        }
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getDatabaseUrl() {
        return this.databaseUrl;
    }

    public final String getStorageBucket() {
        return this.storageBucket;
    }

    public final String getMobileSdkAppId() {
        return this.mobileSdkAppId;
    }

    public final String getAndroidApiKey() {
        return this.androidApiKey;
    }

    public int hashCode() {
        // Combines the six field hashes with the multiplier 31 in declaration order, so it agrees
        // with equals.
        return (((((((((this.projectId.hashCode() * 31) + this.databaseUrl.hashCode()) * 31) + this.storageBucket.hashCode()) * 31) + this.mobileSdkAppId.hashCode()) * 31) + this.androidApiKey.hashCode()) * 31) + this.expireDate.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseCredential)) {
            return false;
        }
        FirebaseCredential firebaseCredential = (FirebaseCredential) obj;
        return Intrinsics.areEqual(this.projectId, firebaseCredential.projectId) && Intrinsics.areEqual(this.databaseUrl, firebaseCredential.databaseUrl) && Intrinsics.areEqual(this.storageBucket, firebaseCredential.storageBucket) && Intrinsics.areEqual(this.mobileSdkAppId, firebaseCredential.mobileSdkAppId) && Intrinsics.areEqual(this.androidApiKey, firebaseCredential.androidApiKey) && Intrinsics.areEqual(this.expireDate, firebaseCredential.expireDate);
    }

    public String toString() {
        return "FirebaseCredential(projectId=" + this.projectId + ", databaseUrl=" + this.databaseUrl + ", storageBucket=" + this.storageBucket + ", mobileSdkAppId=" + this.mobileSdkAppId + ", androidApiKey=" + this.androidApiKey + ", expireDate=" + this.expireDate + ')';
    }
}
