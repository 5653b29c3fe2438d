// Stand-in for Firebase Remote Config's RemoteConfigComponent (not served here): c() gives the
// default remote config instance.
package sb;

public class f_2 {
    public static final f_2 DEFAULT = new f_2();

    public com.google.firebase.remoteconfig.a_2 c() {
        return com.google.firebase.remoteconfig.a_2.getInstance();
    }
}
