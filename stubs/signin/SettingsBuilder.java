// Stand-in for a Play Games services v2 (unserved SDK) internal that merged classes name: the
// builder of the signed-in games client's settings (SDK version, extra data, account, game run
// token, client options).
package signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import clientoptions.ClientOptions;

public final class SettingsBuilder {
    public int version;
    public Object extra;
    public GoogleSignInAccount account;
    public String token;
    public ClientOptions options;
}
