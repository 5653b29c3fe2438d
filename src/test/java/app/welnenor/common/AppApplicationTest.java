/*
 * Lets Robolectric create the manifest's Application, I18nApp, lazily on the first
 * getApplication(). It then checks the state start-up leaves behind: an open database, the device
 * id in the key-value store, the API channel's authority, AdManager on EventBus, CrashHandler as
 * the default handler, country and locale in the user profile, and a line in the log under
 * filesDir/logs. Shadows of Settings.Secure decide whether ANDROID_ID reads as a fixed value or
 * throws. Parts of start-up finish off the main thread, so await polls while running the main
 * looper.
 */
package app.welnenor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;

import app.ads.AdManager;
import app.ads.DeviceState;
import app.ads.GameTestSupport;
import app.ads.LocalesManager;
import app.api.ChannelHolder;
import app.api.CrashHandler;
import app.review.RemoteConfigSource;
import app.storage.StorageHolder;
import com.welnenor.db.AppDatabase;
import com.welnenor.global.I18nApp;
import user.UserProfileHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The Application named by the manifest (I18nApp) runs its whole start-up. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppApplicationTest {

    /** A device whose ANDROID_ID reads as a fixed value. */
    @Implements(Settings.Secure.class)
    public static class DeviceWithId extends ShadowSettings.ShadowSecure {
        /**
         * Every other setting name falls through to Robolectric's own shadow, so only ANDROID_ID
         * changes.
         */
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            if (Settings.Secure.ANDROID_ID.equals(name)) {
                return "9774d56d682e549c";
            }
            return ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    /** A device where reading ANDROID_ID is refused. */
    @Implements(Settings.Secure.class)
    public static class DeviceRefusingId extends ShadowSettings.ShadowSecure {
        @Implementation
        protected static String getString(ContentResolver resolver, String name) {
            if (Settings.Secure.ANDROID_ID.equals(name)) {
                // A SecurityException stands for a refused read. The app must then store an empty
                // id and carry on.
                throw new SecurityException("ANDROID_ID not readable");
            }
            return ShadowSettings.ShadowSecure.getString(resolver, name);
        }
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s, idling the main looper each round. It
     * never fails on timeout, so the caller's assertions report what is missing. The final idle
     * runs work posted after the condition became true.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String readLog(File logDir) {
        File[] files = logDir.listFiles();
        try {
            // Reads only the first entry listFiles returns, whose order is unspecified. With no
            // file, or on a read error, it returns "", so the contains check inside await keeps
            // polling.
            return files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()));
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Before
    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    @Test
    @Config(shadows = DeviceWithId.class)
    public void startUpFromManifestCompletes() throws Exception {
        I18nApp app = (I18nApp) RuntimeEnvironment.getApplication();
        File logDir = new File(app.getFilesDir(), "logs");
        // Waits for all the asynchronous parts at once: database open, country code set, profile
        // locale set and log line written.
        await(() -> AppDatabase.instance.isOpen() && !app.countryManager.countryCode.isEmpty()
                && "en_US".equals(UserProfileHolder.profile.build().getLocale())
                && readLog(logDir).contains("|WelneNorApplication|initial country code: "));

        assertTrue(AppDatabase.instance.isOpen());
        assertEquals("user_db.db", AppDatabase.instance.getOpenHelper().getDatabaseName());
        // The id returned by the shadow is stored unchanged under device_Id.
        assertEquals("9774d56d682e549c", StorageHolder.mMMKV.getString("device_Id", null));
        assertTrue(new File(app.getFilesDir(), "mmkv/mmkv.default").isFile());
        // The channel's authority must equal whatever app.api.host holds in this JVM.
        assertEquals(System.getProperty("app.api.host"), ChannelHolder.instance.channel.authority());
        assertTrue(EventBus.getDefault().isRegistered(AdManager.INSTANCE));
        assertSame(CrashHandler.instance, Thread.getDefaultUncaughtExceptionHandler());
        String log = readLog(logDir);
        assertTrue(log, log.contains("|WelneNorApplication|initial country code: "));
        // StartupTask (country -> user profile): no SIM or network country, so the locale's.
        assertEquals("US", app.countryManager.countryCode);
        // The country is kept in three places, countryManager, app_country in the store and the
        // profile, and all three must agree.
        assertEquals("US", StorageHolder.mMMKV.getString("app_country", null));
        assertEquals("US", UserProfileHolder.profile.build().getCountryCode());
        assertEquals("en_US", UserProfileHolder.profile.build().getLocale());
    }

    @Test
    public void remoteConfigDefaultsCallbackGetsTheFetchResult() throws Exception {
        I18nApp app = (I18nApp) RuntimeEnvironment.getApplication();
        // The reference stays null until the callback runs, which may be off the test thread, so
        // await needs no separate flag.
        AtomicReference<Boolean> activated = new AtomicReference<>();
        ((RemoteConfigSource) app.mRemoteConfig).setDefaults(result -> {
            activated.set(result);
            return Unit.INSTANCE;
        });
        await(() -> activated.get() != null);
        assertNotNull("the callback was called", activated.get());
    }

    @Test
    @Config(qualifiers = "en-rGB")
    public void systemLocaleOfASupportedLanguageButAnotherRegionUsesTheSupportedOne() throws Exception {
        // appUseLang is static and set by start-up. Clearing it before the Application is created
        // lets await detect this start's own choice.
        LocalesManager.appUseLang = null;
        RuntimeEnvironment.getApplication();
        await(() -> LocalesManager.appUseLang != null);
        // With qualifiers en-rGB the system locale is English in Great Britain. Start-up maps it
        // to the supported en_US, both as the system value and as the one in use.
        assertEquals("en_US", LocalesManager.mSystemAppUseLang);
        assertEquals("en_US", LocalesManager.appUseLang);
    }

    @Test
    @Config(shadows = DeviceRefusingId.class)
    public void refusedAndroidIdStoresEmptyIdAndStartUpGoesOn() {
        I18nApp app = (I18nApp) RuntimeEnvironment.getApplication();

        // There is no await here: the empty id must already be in place when getApplication()
        // returns.
        assertEquals("", DeviceState.androidId.get());
        assertEquals("", StorageHolder.mMMKV.getString("device_Id", "not stored"));
        assertTrue(EventBus.getDefault().isRegistered(AdManager.INSTANCE));
        // At least one registered broadcast receiver shows that start-up went on past the refused
        // read.
        assertTrue(shadowOf(app).getRegisteredReceivers().size() > 0);
    }
}
