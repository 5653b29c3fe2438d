// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: the
// settings of the signed-in games client, as SettingsBuilder gathered them.
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import clientoptions.ClientOptions;

public final class Settings {
    public final int version;
    public final Object extra;
    public final GoogleSignInAccount account;
    public final String token;
    public final ClientOptions options;

    public Settings(int version, Object extra, GoogleSignInAccount account, String token, ClientOptions options) {
        this.version = version;
        this.extra = extra;
        this.account = account;
        this.token = token;
        this.options = options;
    }
}
