/*
 * Encrypts and decrypts byte arrays with AES-GCM under one key, kept in the Android Keystore under
 * a fixed alias and created on first use if the store has no entry for it. Encrypt lets the cipher
 * pick the IV and returns it in front of the ciphertext. Decrypt splits that same layout apart
 * again, so the two methods must agree on the 12-byte IV and the 128-bit tag. The private
 * constructor leaves INSTANCE as the only way to reach it.
 */
package com.ixnevan.dataencryptionlib.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;
import app.ui.Logger;

/**
 * Implements methods to encrypt and decrypt data.
 */
public final class AESGCMCipher {
    private static final String TAG = "AESGCMCipher";
    private static final String ALGORITHM = "AES";
    private static final String MODE = "GCM";
    private static final String PADDING = "NoPadding";
    private static final String TRANSFORMATION = ALGORITHM + "/" + MODE + "/" + PADDING;
    private static final String KEY_ALIAS = "SettingsKeyAESGCM";
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    /**
     * This is the tag length in bits, so GCM adds 16 bytes to every ciphertext.
     */
    private static final int AUTHENTICATION_TAG_SIZE = 128;
    private static final int IV_AES_GCM_SIZE = 12;

    public static final AESGCMCipher INSTANCE = new AESGCMCipher();

    private AESGCMCipher() {
    }

    private Key createKey()
            throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM, ANDROID_KEYSTORE);
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
        return keyGenerator.generateKey();
    }

    private Key getKey()
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        // The Android Keystore must be loaded, with no stream, before entries can be read from it.
        keyStore.load(null);
        // The lookup goes by alias: an existing key is reused, and otherwise a new one is
        // generated and stored under the same alias.
        return ((keyStore.getEntry(KEY_ALIAS, null) != null) ? keyStore.getKey(KEY_ALIAS, null) : createKey());
    }

    // Input layout: the IV followed by the encrypted data
    public final byte[] decrypt(byte[] inputData) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedData;
        byte[] iv;
        Key key = getKey();
        Cipher aesCipher = Cipher.getInstance(TRANSFORMATION);
        // Example: encrypting 5 bytes yields 12 + 5 + 16 = 33 bytes. For that input this value is
        // 21, the IV is bytes 0 to 11, and the ciphertext with its tag is bytes 12 to 32. Input of
        // 12 bytes or fewer is logged and answered with an empty array rather than an exception.
        int sizeDataToDecrypt = inputData.length - IV_AES_GCM_SIZE;
        if (sizeDataToDecrypt <= 0) {
            Logger.error(TAG, "Invalid input, size smaller than expected");
            return new byte[0];
        }
        iv = new byte[IV_AES_GCM_SIZE];
        encryptedData = new byte[sizeDataToDecrypt];

        System.arraycopy(inputData, 0, iv, 0, iv.length);
        System.arraycopy(inputData, IV_AES_GCM_SIZE, encryptedData, 0, sizeDataToDecrypt);

        aesCipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(AUTHENTICATION_TAG_SIZE, iv));
        // doFinal checks the tag and throws AEADBadTagException, a BadPaddingException, if the
        // data or IV was altered or a different key was used.
        return aesCipher.doFinal(encryptedData);
    }

    public final byte[] encrypt(byte[] data)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Key key = getKey();
        Cipher aesCipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher generates a fresh one on each call; getIV can only read
        // it back after this init.
        aesCipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] cipherData = aesCipher.doFinal(data);
        byte[] iv = aesCipher.getIV();
        // The result is laid out as IV, then ciphertext with tag, which is what decrypt expects.
        return ArraysKt.plus(iv, cipherData);
    }
}
