package app.api;

import io.grpc.n_2;

import java.nio.ByteBuffer;

public class AuthHeader {

    public static n_2.h_2<String> authKey = n_2.h_2.a("Authorization", n_2.e);
    public static n_2.h_2<byte[]> binaryKey;

    public final ByteBuffer tokenSupplier;
    public final String authScheme;

    static {
        StringBuilder name = new StringBuilder();
        name.append(authKey.a);
        name.append("-bin");
        // gRPC requires byte-valued metadata keys to end in "-bin", so this key is the name of
        // authKey with that suffix.
        binaryKey = new n_2.e_2<>(name.toString(), n_2.d, null);
    }

    public AuthHeader(ByteBuffer tokenSupplier, String authScheme, boolean binaryFormat) {
        this.tokenSupplier = tokenSupplier;
        this.authScheme = authScheme;
    }

    public n_2 applyTo(n_2 headers) {
        ByteBuffer token = tokenSupplier;
        // The value is the scheme bytes, one space byte (32), then the token's remaining bytes.
        // For example, "gaminik" with an empty token gives 7 + 1 + 0 = 8 bytes.
        byte[] array = ByteBuffer.allocate(authScheme.length() + token.remaining() + 1).put(authScheme.getBytes()).put((byte) 32).put(token).array();
        n_2.h_2<byte[]> binaryKey2 = binaryKey;
        headers.h(binaryKey2, array);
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
