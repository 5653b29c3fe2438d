// Stand-in for Firebase's FirebaseApp (firebase-common, not served here), under the name the app's
// inlined code calls: c() is the default app, a() its liveness check, d its component registry.
package ba;

public class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public final Components d = new Components();

    /**
     * Never throws, unlike FirebaseApp.getInstance() when no default app is initialized.
     */
    public static d_2 c() {
        return DEFAULT;
    }

    /** The default app is never deleted here. */
    public void a() {
    }

    /** The app's components: a(type) gives the one instance of that component. */
    public static class Components {
        public <T> T a(Class<T> type) {
            if (type == sb.f_2.class) {
                return type.cast(sb.f_2.DEFAULT);
            }
            throw new IllegalArgumentException("No component " + type.getName());
        }
    }
}
