/*
 * Encodes each byte as two hex characters through a lookup table, high nibble first.
 */
package app.support;

/**
 * Lower-case hex of a byte array, two characters per byte with no separator, e.g. {0x05, 0xAB}
 * gives "05ab".
 */
public final class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static final String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: 0xAB is -85, >> 4 gives -6, and & 0x0f leaves 10,
            // the digit 'a'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
