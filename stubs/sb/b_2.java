// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder b_3 (not
// served here): a is the minimum interval between fetches, in seconds.
package sb;

/**
 * There is no fetch timeout here, unlike Remote Config's settings.
 */
public class b_2 {
    public final long a;

    public b_2(b_3 builder, Object unused) {
        this.a = builder.a;
    }

    public static class b_3 {
        public long a = com.google.firebase.remoteconfig.internal.c_2.i;
    }
}
