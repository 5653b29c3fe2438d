/*
 * Immutable API options for the Games Connect client, made of a client type and a package name.
 * Equality and hashing both use exactly these two fields, so options that compare equal always
 * produce the same hash.
 */
package app.games;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ClientOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    public final int clientType;
    public final String packageName;

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions)) {
            return false;
        }
        ClientOptions clientOptions = (ClientOptions) obj;
        // Objects.equal is null-safe, so two options whose package names are both null still
        // compare equal when their types match.
        return this.clientType == clientOptions.clientType && Objects.equal(this.packageName, clientOptions.packageName);
    }

    public final int hashCode() {
        // Hashes the boxed type and the name together; a null package name adds 0 rather than
        // throwing.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.clientType), this.packageName});
    }

    public ClientOptions(int clientType, String packageName) {
        this.clientType = clientType;
        this.packageName = packageName;
    }
}
