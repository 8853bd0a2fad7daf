/*
 * Stand-in for androidx.security:security-crypto's EncryptedFile, which no registry here serves.
 * The real one streams through Tink; this one keeps the contract with plain JCE: what is written
 * through openFileOutput() lands in the file encrypted with AES/GCM under the master key alias
 * (a 12-byte IV, then ciphertext and tag), when the stream is closed. Like the library, it refuses
 * to overwrite an existing file.
 */
package androidx.security.crypto;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;

public final class EncryptedFile {
    public enum FileEncryptionScheme {
        AES256_GCM_HKDF_4KB
    }

    private final File file;
    private final String masterKeyAlias;

    private EncryptedFile(File file, String masterKeyAlias) {
        this.file = file;
        this.masterKeyAlias = masterKeyAlias;
    }

    public FileOutputStream openFileOutput() throws GeneralSecurityException, IOException {
        if (file.exists()) {
            throw new IOException("output file already exists, please use a new file: " + file.getName());
        }
        KeyStore keyStore = KeyStore.getInstance(MasterKeys.ANDROID_KEYSTORE);
        keyStore.load(null);
        Key key = keyStore.getKey(masterKeyAlias, null);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return new EncryptingOutputStream(file, cipher);
    }

    public static final class Builder {
        private final File file;
        private final String masterKeyAlias;

        public Builder(File file, Context context, String masterKeyAlias, FileEncryptionScheme fileEncryptionScheme) {
            this.file = file;
            this.masterKeyAlias = masterKeyAlias;
        }

        public EncryptedFile build() throws GeneralSecurityException, IOException {
            return new EncryptedFile(file, masterKeyAlias);
        }
    }

    /**
     * Collects the plain bytes and writes IV + ciphertext to the file on close.
     */
    private static final class EncryptingOutputStream extends FileOutputStream {
        private final ByteArrayOutputStream plain = new ByteArrayOutputStream();
        private final Cipher cipher;
        private boolean closed;

        EncryptingOutputStream(File file, Cipher cipher) throws IOException {
            super(file);
            this.cipher = cipher;
        }

        @Override
        public void write(int b) {
            plain.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            plain.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            if (closed) {
                return;
            }
            closed = true;
            try {
                byte[] encrypted = cipher.doFinal(plain.toByteArray());
                super.write(cipher.getIV(), 0, cipher.getIV().length);
                super.write(encrypted, 0, encrypted.length);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            } finally {
                super.close();
            }
        }
    }
}
