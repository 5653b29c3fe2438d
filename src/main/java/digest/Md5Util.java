/*
 * Computes the MD5 digest of a stream, reading it in chunks and always closing it.
 */
package digest;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    /**
     * The 16-byte MD5 digest of everything left in the stream, which is closed afterwards.
     */
    public static final byte[] md5(InputStream input) throws IOException {
        try {
            // Every Java platform must provide MD5, so the catch below is not expected to run; if
            // it did, the failure becomes an IllegalStateException.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream; each chunk is fed to the digest with its
            // actual length.
            while ((read = input.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } finally {
            // The stream is closed even when reading fails.
            input.close();
        }
    }
}
