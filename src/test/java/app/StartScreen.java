/*
 * Boots the app under Robolectric on a 360×640 dp xhdpi screen, which at xhdpi's 2× density is
 * 720×1280 px, and dumps what the launcher activity shows. The Runner turns on native graphics
 * before any sandbox is built, when nativeGraphicsAvailable finds Robolectric's native library for
 * this host. start() waits for the game list and launches the activity named by the launch intent.
 * It prints the window and any showing dialog through the recursive print. Only when native
 * graphics are on does it draw both into one PNG.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.ads.GameInfoManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: its name keeps it out of the normal suite). Creates the
 * Application from the manifest, launches the manifest's launcher activity, prints every shown view
 * (class, id name, text; indented by depth), the dialog on top included, and writes
 * target/screen.png.
 */
@RunWith(StartScreen.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    /** Robolectric's native graphics ship for linux/x86_64, mac and windows: used where they run. */
    static final boolean NATIVE_GRAPHICS = nativeGraphicsAvailable();

    /**
     * The static block runs when the runner class loads, before JUnit builds the runner and so
     * before Robolectric reads the graphics mode. Reading NATIVE_GRAPHICS there initialises
     * StartScreen first.
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (NATIVE_GRAPHICS) {
                System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
            }
        }

        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }
    }

    /**
     * Maps the host to Robolectric's native resource folder and looks there for any of the three
     * library file names. For example, os.name Mac OS X with os.arch aarch64 gives
     * native/mac/aarch64/. An architecture it doesn't map is used as it stands.
     */
    static boolean nativeGraphicsAvailable() {
        String os = System.getProperty("os.name", "").toLowerCase(java.util.Locale.ROOT);
        String arch = System.getProperty("os.arch", "").toLowerCase(java.util.Locale.ROOT);
        String dir = "native/" + (os.contains("mac") ? "mac" : os.contains("win") ? "windows" : "linux") + "/"
                + (arch.equals("amd64") || arch.equals("x86_64") ? "x86_64" : arch.equals("arm64") || arch.equals("aarch64") ? "aarch64" : arch) + "/";
        ClassLoader loader = StartScreen.class.getClassLoader();
        for (String lib : new String[]{"librobolectric-nativeruntime.so", "librobolectric-nativeruntime.dylib", "robolectric-nativeruntime.dll"}) {
            if (loader.getResource(dir + lib) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the game list loads on io threads at start; wait for it a few seconds
        for (int i = 0; i < 50 && GameInfoManager.games.isEmpty(); i++) {
            // This loop runs at most 50 rounds of 100 ms, about 5 s. Idling the main looper runs
            // the callbacks the io threads posted. If the list stays empty, the launch goes ahead
            // anyway.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The launcher is whatever activity the manifest's launch intent names, so no activity
        // class is fixed here.
        Class<? extends Activity> launcher = Class.forName(app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible. The idle after it
        // runs what those lifecycle steps posted.
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + app.getClass().getName() + " / " + launcher.getName());
        print(decor, "");
        // Only the latest dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) {
            System.out.println("== dialog on top");
            print(dialogDecor, "");
        }

        // Without native graphics, drawing gives no real pixels, so the run ends after the text
        // dump.
        if (!NATIVE_GRAPHICS) {
            System.out.println("== no screenshot: Robolectric's native graphics do not run on "
                    + System.getProperty("os.name") + "/" + System.getProperty("os.arch"));
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A dialog decor of zero width has not been laid out and is left out of the picture.
        if (dialogDecor != null && dialogDecor.getWidth() > 0) {
            // Dims the screen with translucent black, then centres the dialog: a 600×400 decor on
            // 720×1280 is translated by (60, 440).
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, and mkdirs creates target if it is
        // missing.
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Ids not defined in the app's resources, such as ones set at run time, make the name
            // lookup throw, so the raw number is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Non-empty text wins; the content description is printed only when there is no text to
        // show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
