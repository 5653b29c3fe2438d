/*
 * Drives the game's saveImageToAlbum bridge call against launched game 1001 and judges the outcome
 * only through the in-memory media store rows and the media scanner's record of paths. Before each
 * test, the provider is installed under the media store authority and the game is launched. After
 * each test, the Rx io hook and the scanner record are reset and the game is closed, because both
 * are static and would otherwise carry into the next test. Tests feed permission results by hand
 * through answer, and they read the outcome through saved(), so any change to what counts as saved
 * lives in that one method.
 */
package app.welnenor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * A game's "save image to album" through the bridge, and the permissions the manifest declares.
 * Robolectric has no media store: MediaStoreProvider stands in for the device's. Its legacy image
 * decoder (the default graphics mode; native graphics ship for x86 only) lacks the SDK 35
 * file-descriptor entry that MediaStore's insertImage(path) takes: FileImageDecoder hands the file
 * to the stream entry it has, so the same tests save on x86 and Arm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SaveImageToAlbumTest.FileImageDecoder.class)
public class SaveImageToAlbumTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Launches and closes the game activity; its static helpers idle and await are also used here.
     */
    private final GameActivityTest games = new GameActivityTest();
    private MediaStoreProvider media;
    private GameActivity activity;

    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source source) {
            // Wraps the descriptor in a stream and delegates to the stream entry with a 4096-byte
            // buffer; length is never used, so decoding reads from the descriptor's current
            // position to the end.
            return nCreate(new FileInputStream(fd), new byte[4096], preferAnimation, source);
        }
    }

    /** The device's media store: rows in memory, each image written to a file of its own. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Row at index i answers to id i + 1; the copy-on-write list lets the test thread iterate
         * rows while a save on an io thread appends one.
         */
        final List<ContentValues> rows = new CopyOnWriteArrayList<>();

        private ContentValues row(Uri uri) {
            // Inverts the numbering in insert: id 1 is rows.get(0); an id of 0 or past the last
            // row throws IndexOutOfBoundsException.
            return rows.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // Every row gets its own cache file named by its index, so the first insert points at
            // media0 and returns id 1; nothing exists on disk until openFile opens it in a
            // creating mode.
            row.put(MediaStore.MediaColumns.DATA, new File(getContext().getCacheDir(), "media" + rows.size()).getPath());
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(row(uri).getAsString(MediaStore.MediaColumns.DATA));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            // Merges the values into the row and always reports one row changed; a merge that sets
            // IS_PENDING to 0 is what lets saved() count the row.
            row(uri).putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
            // Ignores projection, selection and order, and answers with one row holding only the
            // DATA path of the addressed row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{row(uri).getAsString(MediaStore.MediaColumns.DATA)});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Empties the row but keeps its slot, so later ids still line up with list indexes; an
            // emptied row has no IS_PENDING, and saved() skips it.
            row(uri).clear();
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as JPEG, whatever was actually written.
            return "image/jpeg";
        }
    }

    @Before
    public void openGame() throws Exception {
        // Registered before launch so the activity's content resolver reaches this provider for
        // MediaStore uris.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        activity = games.launch(GameActivityTest.installedGame(1001));
    }

    @After
    public void close() {
        RxJavaPlugins.reset();
        ShadowMediaScannerConnection.reset();
        games.close();
    }

    /** A game's own image file: a small PNG. */
    private File image(String name) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        // An 8 by 6 RGB image that ImageIO encodes as a real PNG, so the decoder has valid content
        // to read.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static void save(File file) throws Exception {
        // The File goes into the JSON under key path and is written out as its path text; the
        // second argument is 0.
        Cocos2dxLuaJavaBridge.gameCallApp("saveImageToAlbum", 0, new JSONObject().put("path", file).toString());
        GameActivityTest.idle();
    }

    private void answer(int requestCode, boolean granted) {
        // Grants before delivering the result, so the permission state already matches a grant; a
        // denial leaves any earlier grant in place.
        if (granted) shadowOf(activity.getApplication()).grantPermissions(WRITE);
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(requestCode, new String[]{WRITE}, new int[]{granted ? 0 : -1});
    }

    /** The names of the images the media store holds: written, no longer pending, and scanned. */
    private List<String> saved() {
        List<String> names = new ArrayList<>();
        for (ContentValues row : media.rows) {
            String path = row.getAsString(MediaStore.MediaColumns.DATA);
            // Integer.valueOf(0).equals tolerates a missing IS_PENDING, which is null, without
            // unboxing; && stops an emptied row at that first check, before its null path reaches
            // new File.
            if (Integer.valueOf(0).equals(row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
                    && new File(path).length() > 0 && ShadowMediaScannerConnection.getSavedPaths().contains(path)) {
                names.add(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            }
        }
        return names;
    }

    @Test
    public void manifestDeclaresThePermissionsTheCodeUses() throws Exception {
        String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Compared as sets, so manifest order and duplicates don't matter, but any extra or
        // missing permission fails.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE, WRITE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)),
                new HashSet<>(Arrays.asList(requested)));
    }

    @Test
    public void firstSaveAsksForStorageThenSavesAndLaterSavesAtOnce() throws Exception {
        save(image("shot1.png"));
        // WRITE is not yet held, so the first save asks for it under request code 1 and saves
        // nothing before the answer.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(WRITE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(Arrays.asList(), saved());

        answer(1, true);
        // The io scheduler is the real one here, so the save finishes on another thread and the
        // check must poll.
        GameActivityTest.await(() -> saved().size() == 1);
        assertEquals(Arrays.asList("shot1.png"), saved());

        // With WRITE now held, the second save makes no new request and goes straight to the
        // store.
        save(image("shot2.png"));
        GameActivityTest.await(() -> saved().size() == 2);
        assertEquals(Arrays.asList("shot1.png", "shot2.png"), saved());
    }

    @Test
    public void onlyAGrantedRequestOneSavesTheLastWaitingFile() throws Exception {
        // The save runs where it is scheduled, so what a result saved is known at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        save(image("first.png"));
        save(image("second.png"));
        // Only the request code 1 grant below saves anything: a denial under code 1 saves nothing,
        // and a grant under code 2 saves nothing even though WRITE is granted from then on. The
        // final grant saves second.png but not first.png, so only the latest waiting file is kept.
        answer(1, false);
        assertEquals(Arrays.asList(), saved());
        answer(2, true);
        assertEquals(Arrays.asList(), saved());

        answer(1, true);
        assertEquals(Arrays.asList("second.png"), saved());
    }

    @Test
    public void callWithoutPathIsLoggedAndSavesNothing() throws Exception {
        // Granted up front so that no permission request can stand in for the missing-path
        // handling; the trampoline makes any io work finish before the asserts.
        shadowOf(activity.getApplication()).grantPermissions(WRITE);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The empty JSON object has no path key.
        Cocos2dxLuaJavaBridge.gameCallApp("saveImageToAlbum", 0, "{}");
        GameActivityTest.idle();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, media.rows.size());
        // The error must appear under tag V1GameLauncher at ERROR level and mention path.
        assertTrue(ShadowLog.getLogsForTag("V1GameLauncher").stream()
                .anyMatch(log -> log.type == Log.ERROR && String.valueOf(log.msg).contains("path")));
    }
}
