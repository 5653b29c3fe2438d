/*
 * Checks two start-up behaviours under a lazily created application: a launch of the main activity
 * ends in a non-cancelable invalid-app dialog, and a phone whose SIM country is empty takes its
 * country from the network. The results of start-up work can land after the call that started it,
 * so both tests wait with await, which keeps pumping the main looper until a condition holds. The
 * shared event bus cleanup runs on both sides of every test.
 */
package app.welnenor.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.ads.GameTestSupport;
import app.storage.StorageHolder;
import app.welnenor.global.R;
import com.welnenor.global.I18nApp;
import com.welnenor.global.I18nMainActivity;
import user.UserProfileHolder;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

/** StartupTask's start-up roles: the signing-certificate check and the country -> user profile step. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartupTaskTest {

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms each round, about 10 s in
     * all. On timeout it returns silently and leaves the failure to the next assert. The last idle
     * runs work posted by the final round.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    @After
    public void leaveEventBus() {
        // Annotated both @Before and @After, so it runs on each side of every test.
        GameTestSupport.leaveEventBus();
    }

    @Test
    public void unsignedBuildShowsAppInvalidDialogOnLaunch() throws Exception {
        Robolectric.buildActivity(I18nMainActivity.class).setup();
        // The dialog can appear after the launch returns, hence the wait rather than a direct
        // read.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_app_invalid),
                shadowOf(dialog).getMessage().toString());
        // Back presses and outside touches must not dismiss the dialog.
        assertFalse(shadowOf((android.app.Dialog) dialog).isCancelable());
    }

    /** A phone with no SIM country whose network reports France. */
    @Implements(TelephonyManager.class)
    public static class PhoneOnFrenchNetwork extends ShadowTelephonyManager {
        @Implementation
        protected String getSimCountryIso() {
            // Empty rather than null, so the code under test must treat an empty SIM country as
            // missing.
            return "";
        }

        @Implementation
        protected String getNetworkCountryIso() {
            // Lower case here, while every assert expects FR, so the stored value must be
            // upper-cased along the way.
            return "fr";
        }
    }

    @Test
    @Config(shadows = PhoneOnFrenchNetwork.class)
    public void emptySimCountryFallsBackToNetworkCountry() throws Exception {
        // Under lazy loading, this call creates the application and starts its start-up work.
        I18nApp app = (I18nApp) RuntimeEnvironment.getApplication();
        await(() -> "FR".equals(UserProfileHolder.profile.build().getCountryCode()));

        // The same code must land in all three places: the country manager, the MMKV key
        // app_country and the user profile.
        assertEquals("FR", app.countryManager.countryCode);
        assertEquals("FR", StorageHolder.mMMKV.getString("app_country", null));
        assertEquals("FR", UserProfileHolder.profile.build().getCountryCode());
    }
}
