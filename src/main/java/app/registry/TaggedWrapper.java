/*
 * Wraps one object behind several callback interfaces, and the constructor used sets both the
 * wrapped value and an integer kind. Each interface method casts value to the one type it needs,
 * so only the method matching the constructor may be called; any other throws ClassCastException.
 * kind is read only by toString, which wraps a String value in angle brackets for kind 6 and
 * otherwise uses Object's default. The methods forward errors, token results and requests to the
 * wrapped object.
 */
package app.registry;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.xc_2;
import com.google.android.gms.internal.ads.zzajk;
import com.google.android.gms.internal.firebase_auth_api.f4_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.v7_2;

import f8.z8_2;

import app.games.c0_2;
import app.games.q_2;

import ia.i_2;

import java.util.ArrayList;

import w7.r21;
import w7.u3_2;

public final class TaggedWrapper implements u3_2, ij, z8_2, c0_2 {
    // Selects which of the wrapped objects this instance serves
    public final int kind;
    /**
     * The single wrapped object; its type depends on the constructor.
     */
    public final Object value;

    public TaggedWrapper(xc_2 value) {
        this.kind = 1;
        this.value = value;
    }

    public final void a(zzajk error) {
        ((xc_2)this.value).b(error);
    }

    public final void d(Object result) {
        f4_2 callback = (f4_2)this.value;
        h8_2 tokenResult = (h8_2)result;
        // A RemoteException from delivering the token is logged at error level and not rethrown.
        try {
            ((v7_2)callback.q).f(tokenResult);
        }
        catch(RemoteException e) {
            h7.a_2 logger = (h7.a_2)callback.r;
            String message = "RemoteException when sending token result.";
            Log.e(logger.a, logger.c(message, new Object[0]), e);
        }
    }

    public final void q(String error) {
        // The error string is converted to a Status before being passed to the wrapped callback.
        Status status = i_2.a(error);
        ((f4_2)this.value).c(status);
    }

    public r21 zza_6() {
        // Passes the wrapped object's own s field together with the fixed string "BANNER", then
        // returns b() of the result.
        return ((r6.c_2)this.value).U3(((r6.c_2)this.value).s, null, "BANNER", null, null).b();
    }

    public TaggedWrapper(f4_2 value) {
        this.kind = 4;
        this.value = value;
    }

    public TaggedWrapper(q_2 value) {
        this.kind = 5;
        this.value = value;
    }

    public TaggedWrapper(q6.e_2 value) {
        this.kind = 2;
        this.value = value;
    }

    public TaggedWrapper(r6.c_2 value) {
        this.kind = 3;
        this.value = value;
    }

    public TaggedWrapper() {
        this.kind = 0;
        // The no-argument form has kind 0 and wraps a new, empty ArrayList.
        this.value = new ArrayList();
    }

    public String toString() {
        switch(this.kind) {
            case 6: {
                // A value "abc" prints as "<abc>".
                return CharBuilder.fromChar('<').append(((String)this.value)).append('>').toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public Object zza_2() {
        q_2 factory = (q_2)this.value;
        // h(1) runs first, so any change it makes is seen when a and d.get() are read on the next
        // line.
        factory.h(1);
        return q_2.d(factory.a, factory.d.get());
    }
}
