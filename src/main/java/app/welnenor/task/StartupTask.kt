/*
 * Runs one of several unrelated startup and error jobs, chosen by an integer kind that each
 * constructor pairs with the object it stores. run() switches on kind and casts target back to the
 * constructor's type, so target and kind must stay matched. The jobs cover a signature fingerprint
 * comparison that posts UI work to the main thread on mismatch, a game restart notice, and
 * resolving the country code and locale into the user profile. The others map a gRPC status to a
 * toast and request a storage permission.
 */
package app.welnenor.task

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import app.ads.AdStateViewModel
import app.ads.LocalesManager
import app.analytics.CallbackAdapter
import app.core.AppApplication
import app.welnenor.game.GameActivity
import app.welnenor.global.R
import app.picker.ActionCallback
import app.storage.StorageHolder
import app.util.SignatureChecker
import app.util.ToastUtils
import app.util.UiTask
import com.welnenor.global.I18nApp
import com.welnenor.ui.settings.FeedbackActivity
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import user.UserProfileHolder
import com.elvishew.xlog.XLog
import java.util.Collections
import java.util.Locale

class StartupTask : Runnable {
    @JvmField
    val target: Any;
    @JvmField
    val kind: Int;

    constructor(context: Context) {
        this.kind = 1;
        this.target = context;
    }

    constructor(game: GameActivity) {
        this.kind = 2;
        this.target = game;
    }

    constructor(i18n: I18nApp) {
        this.kind = 3;
        this.target = i18n;
    }

    constructor(err: StatusRuntimeException) {
        this.kind = 4;
        this.target = err;
    }

    constructor(activity: FeedbackActivity) {
        this.kind = 5;
        this.target = activity;
    }

    /**
     * Only branch 1 moves its work to the main thread itself; every other branch runs its calls on
     * whichever thread invokes run().
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as TransactionHolder;
                holder.database!!.onQuery("END TRANSACTION", Collections.emptyList<Any>());
            }
            1 -> {
                val context = target as Context;
                // The fingerprint and expected value on this checker are read, trimmed in place
                // and compared below.
                val signer = SignatureChecker(context, "0C:30:C1:A8:86:04:2D:5D:C2:3F:32:C0:F7:A2:49:88:C3:24:16:5D");
                // A null expected value counts as a mismatch, and so does a missing fingerprint.
                // Otherwise both strings lose leading and trailing characters at or below space
                // before the exact comparison.
                val valid = if (signer.expectedValue != null) {
                    signer.sha1Fingerprint = signer.sha1Fingerprint?.trim { it <= ' ' };
                    signer.expectedValue = signer.expectedValue!!.trim { it <= ' ' };
                    // Example: " AB:CD\n" and "AB:CD" become equal after trimming, so padding
                    // alone never causes a mismatch.
                    signer.sha1Fingerprint == signer.expectedValue;
                } else {
                    Log.e("MainSigner", "SHA-1 is null");
                    false;
                }
                if (!valid) {
                    // A UiTask wrapping the checker is scheduled only on mismatch; a match does
                    // nothing further.
                    AndroidSchedulers.mainThread().scheduleDirect(UiTask(signer));
                }
            }
            2 -> {
                val game = target as GameActivity;
                game.checkAndShowPopAd();
                // The ad check runs first, then the game gets the restart event with an empty JSON
                // object as its payload.
                game.notifyGame("notifyGameRestart", "{}");
            }
            3 -> {
                val activity = target as I18nApp;
                val country = activity.countryManager;
                // Country code comes from the SIM, then the network, then the configured locale
                if (TextUtils.isEmpty(country.countryCode)) {
                    val manager = country.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager;
                    // The labeled block lets a successful source return early, skipping later
                    // fallbacks. Each try swallows exceptions, so a failing source just falls
                    // through. Example: SIM "us" is stored as "US" and the network is never
                    // queried. If the SIM gives "", a network value of "de" becomes "DE".
                    run update@{
                        try {
                            val iso = manager.simCountryIso.uppercase(Locale.getDefault());
                            if (!TextUtils.isEmpty(iso)) {
                                // Each success persists the code under "app_country", updates the
                                // manager's field and then notifies any listener, in that order.
                                StorageHolder.mMMKV.putString("app_country", iso);
                                country.countryCode = iso;
                                country.listener?.onCountryChanged(iso);
                                return@update;
                            }
                        } catch (e: Exception) {
                        }
                        try {
                            val iso = manager.networkCountryIso.uppercase(Locale.getDefault());
                            if (!TextUtils.isEmpty(iso)) {
                                StorageHolder.mMMKV.putString("app_country", iso);
                                country.countryCode = iso;
                                country.listener?.onCountryChanged(iso);
                                return@update;
                            }
                        } catch (e: Exception) {
                        }
                        // The last fallback needs no early return. If the locale country is also
                        // empty, countryCode keeps its empty value.
                        try {
                            val iso = country.context.resources.configuration.locale.country.uppercase(Locale.getDefault());
                            if (!TextUtils.isEmpty(iso)) {
                                StorageHolder.mMMKV.putString("app_country", iso);
                                country.countryCode = iso;
                                country.listener?.onCountryChanged(iso);
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // This is logged whether the code was just resolved or already set.
                XLog.d("updateCountryCode: " + country.countryCode);
                val locale = LocalesManager.getSysLocale();
                // Each flag is true when that locale part is non-empty.
                val lEmpty = locale.getLanguage().isNotEmpty();
                val sEmpty = locale.getScript().isNotEmpty();
                val cEmpty = locale.getCountry().isNotEmpty();
                val vEmpty = locale.getVariant().isNotEmpty();
                // Example: language "zh", script "Hant", country "tw" yields "zh_Hant_TW".
                // Language "en" with no script or country stays "en".
                val sb = StringBuilder(locale.getLanguage());
                if (sEmpty && (lEmpty || cEmpty)) {
                    sb.append('_').append(locale.getScript());
                }
                if (cEmpty || lEmpty && (vEmpty || sEmpty)) {
                    sb.append('_').append(locale.getCountry().uppercase(Locale.getDefault()));
                }
                val value = sb.toString();
                val code = country.countryCode;
                // The same country code, possibly empty, feeds both the shared country code and the
                // profile.
                AdStateViewModel.countryCode.postValue(code);
                // Country and locale are set separately on the shared profile; locale is the
                // string built above, not the Locale object.
                UserProfileHolder.profile.setCountryCode(code);
                UserProfileHolder.profile.setLocale(value);
                XLog.tag("I18nApp").d("init user, country:" + code + ", locale:" + value);
            }
            4 -> {
                val err = target as StatusRuntimeException;
                // The !! throws if the application instance has not been assigned yet.
                val app = AppApplication.sInstance!!;
                val context = app.getApplicationContext();
                val msg: String;
                // Four status codes get dedicated messages. Any other code is formatted with its
                // name and numeric value, for example UNAVAILABLE becomes "UNAVAILABLE-14".
                if (err.status.code == Status.Code.UNAUTHENTICATED) {
                    msg = context.getString(R.string.tips_api_token_invalid_error);
                    ToastUtils.showToastMessage(context, msg);
                } else if (err.status.code == Status.Code.DEADLINE_EXCEEDED) {
                    msg = context.getString(R.string.tips_api_error_timeout);
                    ToastUtils.showToastMessage(context, msg);
                } else if (err.status.code == Status.Code.RESOURCE_EXHAUSTED) {
                    msg = context.getString(R.string.tips_api_error_no_remaining);
                    ToastUtils.showToastMessage(context, msg);
                } else if (err.status.code == Status.Code.INVALID_ARGUMENT) {
                    // This branch passes the resource id directly, so msg stays unassigned here.
                    ToastUtils.showToast(context, R.string.tips_api_error_invalid_argument);
                } else {
                    msg = context.getString(R.string.tips_api_error, err.status.code.toString() + "-" + err.status.code.value());
                    ToastUtils.showToastMessage(context, msg);
                }
            }
            else -> {
                // The else branch handles kind 5, the only remaining constructor.
                val activity = target as FeedbackActivity;
                val permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                // The permission result is routed through an ActionCallback built from the
                // activity and a CallbackAdapter.
                activity.requestPermission(permission, ActionCallback(activity, CallbackAdapter(activity)));
            }
        }
    }
}
