/*
 * Wraps a single game-run token string as a safe-parcelable value. It is written as field 1 and
 * read back by GameRunTokenCreator through CREATOR. Equality, hashing and toString all depend only
 * on the token, and each one accepts a null token.
 */
package app.games;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GameRunToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();
    public final String gameRunToken;

    public GameRunToken(String token) {
        this.gameRunToken = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRunToken)) {
            return false;
        }
        // Null-safe comparison, so two tokens that both hold null are equal.
        return com.google.android.gms.common.internal.Objects.equal(this.gameRunToken, ((GameRunToken) obj).gameRunToken);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.gameRunToken});
    }

    /**
     * Builds text such as "GameRunToken{gameRunToken=abc}"; a null token prints as
     * "gameRunToken=null".
     */
    public final String toString() {
        Objects.requireNonNull(this, "null reference");
        List<String> fields = Collections.emptyList();
        String token = this.gameRunToken;
        Objects.requireNonNull("gameRunToken", "null reference");
        // The list starts from an empty list, so the token entry is its only element.
        ArrayList parts = new ArrayList(fields);
        parts.add("gameRunToken" + "=" + token);
        StringBuilder sb = new StringBuilder(100);
        sb.append(getClass().getSimpleName());
        sb.append('{');
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            sb.append((String) parts.get(i));
            // A separator goes only between entries, so with the single entry here none is added.
            if (i < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false as the last argument omits the field when the token is null, so the
        // creator reads it back as null.
        SafeParcelWriter.writeString(parcel, 1, this.gameRunToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
