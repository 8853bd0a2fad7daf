/*
 * Stand-in for androidx.security:security-crypto's MasterKeys, which no registry here serves.
 * It keeps the library's contract: getOrCreate makes (once) an AES-256-GCM key under the spec's
 * alias in the AndroidKeyStore and returns that alias; keystore failures come out as
 * GeneralSecurityException (KeyStoreException where the keystore itself is missing).
 */
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public final class MasterKeys {
    static final String ANDROID_KEYSTORE = "AndroidKeyStore";
    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public static final KeyGenParameterSpec AES256_GCM_SPEC =
            new KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();

    private MasterKeys() {
    }

    public static String getOrCreate(KeyGenParameterSpec keyGenParameterSpec)
            throws GeneralSecurityException, IOException {
        String alias = keyGenParameterSpec.getKeystoreAlias();
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(alias)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
            keyGenerator.init(keyGenParameterSpec);
            keyGenerator.generateKey();
        }
        return alias;
    }
}
