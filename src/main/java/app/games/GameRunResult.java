/*
 * Holds a game run's Status and token as a value whose equality, hash code and string form all
 * cover both fields.
 */
package app.games;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

/** The status and token of a game run. */
public final class GameRunResult {
    public final Status status;
    public final String gameRunToken;

    public GameRunResult(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameRunResult)) {
            return false;
        }
        GameRunResult result = (GameRunResult) o;
        // Objects.equal treats two nulls as equal, so results with null fields still compare field
        // by field.
        return Objects.equal(status, result.status)
                && Objects.equal(gameRunToken, result.gameRunToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always have equal hash
        // codes.
        return Arrays.hashCode(new Object[] {status, gameRunToken});
    }

    @Override
    public String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("status", status);
        helper.add("gameRunToken", gameRunToken);
        return helper.toString();
    }
}
