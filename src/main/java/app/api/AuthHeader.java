/*
 * Builds a binary gRPC metadata entry that holds an auth scheme, a space and a token.
 */
package app.api;

import io.grpc.Metadata;

import java.nio.ByteBuffer;

public class AuthHeader {

    public static Metadata.Key<String> authKey = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);
    /**
     * gRPC normalizes key names to lowercase and requires binary keys to end in -bin, so this key
     * is named authorization-bin.
     */
    public static Metadata.Key<byte[]> binaryKey;

    public final ByteBuffer tokenSupplier;
    public final String authScheme;

    static {
        StringBuilder name = new StringBuilder();
        name.append(authKey.name());
        name.append("-bin");
        binaryKey = Metadata.Key.of(name.toString(), Metadata.BINARY_BYTE_MARSHALLER);
    }

    public AuthHeader(ByteBuffer tokenSupplier, String authScheme, boolean binaryFormat) {
        this.tokenSupplier = tokenSupplier;
        this.authScheme = authScheme;
    }

    public Metadata applyTo(Metadata headers) {
        ByteBuffer token = tokenSupplier;
        // The layout is the scheme bytes, byte 32 (a space), then the token bytes. For example,
        // scheme gaminik (7) and a 5-byte token give a 7+5+1=13 byte array.
        byte[] array = ByteBuffer.allocate(authScheme.length() + token.remaining() + 1).put(authScheme.getBytes()).put((byte) 32).put(token).array();
        headers.put(binaryKey, array);
        return headers;
    }

    public static class AuthHeaderBuilder {
        public ByteBuffer tokenSupplier;
        public String authScheme;

        public String toString() {
            return "AuthHeader.AuthHeaderBuilder(tokenSupplier=" + tokenSupplier + ", authScheme=" + authScheme + ", binaryFormat$value=" + false + ")";
        }
    }


}
