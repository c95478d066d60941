package crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts a downloaded file in place with a key string (AES in counter mode, the
 * key and counter taken from the key's SHA-256), so the same call pair turns a file back and
 * forth: encrypt(path, key) then decrypt(path, key) gives the original bytes.
 */
public final class FileEnDecryptManager {
    private static FileEnDecryptManager instance;

    private FileEnDecryptManager() {
    }

    public static synchronized FileEnDecryptManager getInstance() {
        if (instance == null) {
            instance = new FileEnDecryptManager();
        }
        return instance;
    }

    public void encrypt(String path, String key) throws IOException, GeneralSecurityException {
        transform(path, key, Cipher.ENCRYPT_MODE);
    }

    /** Decrypting never throws: a file that cannot be read is left as it is. */
    public void decrypt(String path, String key) {
        try {
            transform(path, key, Cipher.DECRYPT_MODE);
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
            if (new File(path).isFile()) {
                new File(path + ".tmp").delete();
            }
        }
    }

    private void transform(String path, String key, int mode) throws IOException, GeneralSecurityException {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
        File temp = new File(file.getPath() + ".tmp");
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                byte[] chunk = cipher.update(buffer, 0, read);
                if (chunk != null) {
                    out.write(chunk);
                }
            }
            out.write(cipher.doFinal());
        }
        if (!temp.renameTo(file) && (!file.delete() || !temp.renameTo(file))) {
            throw new IOException("Could not replace " + path);
        }
    }
}
