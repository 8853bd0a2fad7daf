package app.ui;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An AES key for the encrypted preferences. Each encryption uses a fresh random IV, which is
 * stored in front of the cipher text.
 */
final class CipherKey {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private CipherKey(byte[] keyBytes) {
        key = new SecretKeySpec(keyBytes, "AES");
    }

    static CipherKey create(byte[] keyBytes) {
        return new CipherKey(keyBytes.clone());
    }

    /**
     * IV followed by the cipher text; null when encryption fails.
     */
    byte[] encrypt(byte[] data, int offset, int length) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data, offset, length);
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return result;
        } catch (GeneralSecurityException e) {
            Logger.error("CipherKey", "encrypt: " + e.getMessage());
            return null;
        }
    }

    /**
     * The plain data of what encrypt produced; null when it can't be decrypted (wrong key,
     * damaged data).
     */
    byte[] decrypt(byte[] data, int offset, int length) {
        if (length <= IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, offset, IV_LENGTH));
            return cipher.doFinal(data, offset + IV_LENGTH, length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            Logger.error("CipherKey", "decrypt: " + e.getMessage());
            return null;
        }
    }
}
