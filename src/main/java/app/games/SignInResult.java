/*
 * Safe-parcelable sign-in step made of an integer sign-in type and the optional ResolutionData
 * from the previous step. It is written as fields 1 and 2 and read back by SignInResultCreator.
 * ResolutionCallback builds one from a request code and resolution data to continue sign-in.
 */
package app.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    public final ResolutionData previousStepResult;
    public final int signInType;

    public SignInResult(int signInType, ResolutionData resolutionData) {
        this.signInType = signInType;
        this.previousStepResult = resolutionData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInResult)) {
            return false;
        }
        SignInResult signInResult = (SignInResult) obj;
        // Equal only when both the type and the previous-step data match; null data on both sides
        // counts as a match.
        return this.signInType == signInResult.signInType && Objects.equal(this.previousStepResult, signInResult.previousStepResult);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.signInType), this.previousStepResult});
    }

    public final String toString() {
        // The label printed for the previous step is "previousStepResolutionResult", not the field
        // name.
        Objects.ToStringHelper builder = Objects.toStringHelper(this);
        builder.add("signInType", this.signInType);
        builder.add("previousStepResolutionResult", this.previousStepResult);
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int type = this.signInType;
        // header of field 1 with a 4-byte value
        parcel.writeInt(262145);
        // 262145 is 4 << 16 | 1, with the size 4 in the high half and id 1 in the low half; the
        // int written next is that 4-byte value, which the creator reads back with
        // SafeParcelReader.readInt.
        parcel.writeInt(type);
        // A null previous step is left out, so it is read back as null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.previousStepResult, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * True only for a step that carries no data from an earlier resolution.
     */
    public final boolean hasNoPreviousResult() {
        return this.previousStepResult == null;
    }
}
