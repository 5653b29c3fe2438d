/*
 * Safe-parcelable wrapper around the optional Intent returned by a resolution step, written as
 * field 1 and read back by ResolutionDataCreator. ResolutionCallback builds it from a resolution
 * outcome, and SignInResult carries it as its previous-step data. Equality and hashing depend only
 * on the intent and accept null.
 */
package app.games;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ResolutionData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionData> CREATOR = new ResolutionDataCreator();
    public final Intent resultData;

    public ResolutionData(Intent intent) {
        this.resultData = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolutionData)) {
            return false;
        }
        // Intent does not override equals, so two wrappers are equal only when they hold the same
        // Intent object or both hold null.
        return com.google.android.gms.common.internal.Objects.equal(this.resultData, ((ResolutionData) obj).resultData);
    }

    public final int hashCode() {
        Intent intent = this.resultData;
        // A null intent hashes to 0, which matches two null wrappers comparing equal.
        if (intent != null) {
            return intent.hashCode();
        }
        return 0;
    }

    /**
     * Builds text such as "ResolutionData{resultData=null}" when no intent is held.
     */
    public final String toString() {
        Objects.requireNonNull(this, "null reference");
        List<String> fields = Collections.emptyList();
        Intent intent = this.resultData;
        Objects.requireNonNull("resultData", "null reference");
        // The list starts empty, so the intent entry is its only element and no separator is
        // written.
        ArrayList parts = new ArrayList(fields);
        parts.add("resultData" + "=" + intent);
        StringBuilder sb = new StringBuilder(100);
        sb.append(getClass().getSimpleName());
        sb.append('{');
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            sb.append((String) parts.get(i));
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
        // The flags are passed on to the intent's own writer; false omits the field when the
        // intent is null, so it is read back as null.
        SafeParcelWriter.writeParcelable(parcel, 1, this.resultData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
