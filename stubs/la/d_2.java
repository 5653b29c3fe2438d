// Stand-in for Crashlytics' Logger (firebase-crashlytics, not served here): a is the shared
// logger, b() logs at debug level, e() at error level, under the tag "FirebaseCrashlytics".
package la;

import android.util.Log;

public class d_2 {
    public static final d_2 a = new d_2();

    public void b(String message) {
        // Always logs in this stub; the Crashlytics logger writes debug lines only when
        // Log.isLoggable allows them.
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
