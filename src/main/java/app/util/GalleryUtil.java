/*
 * Copies an image file into the device gallery through MediaStore, then finds the file path of the
 * new entry and asks the media scanner to scan it as image/jpeg. The inserted URI string feeds a
 * content query for its _data column, and that path is handed to MediaScannerConnection, whose
 * completion is only logged by ImageScanListener. Failures after the insert are printed and end
 * the method without rethrowing.
 */
package app.util;

import android.app.Application;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import app.core.AppApplication;
import kotlin.io.CloseableKt;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

public final class GalleryUtil {
   public static final void saveImageToGallery(File file) throws Exception {
      Application app = AppApplication.getInstance();
      // The returned string is the content URI of the new gallery row, and the query below uses
      // it.
      String inserted = MediaStore.Images.Media.insertImage(app.getContentResolver(), file.getAbsolutePath(), file.getName(), "");
      Object[] args = {inserted};
      XLog.tag("ImageUtil").build().log(LogLevel.INFO, "insertImage %s", args);

      Cursor cursor;
      try {
         Uri uri = Uri.parse(inserted);
         Application queryApp = AppApplication.getInstance();
         cursor = queryApp.getContentResolver().query(uri, null, null, null, null);
         if (cursor == null) {
            throw new IllegalArgumentException("Query on " + uri + " returns null result.");
         }
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }

      String path;
      try {
         // A path is taken only when the query returns exactly one row; otherwise path stays null
         // and is still passed to the scan.
         path = cursor.getCount() == 1 && cursor.moveToFirst()
               ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
      } catch (Throwable e) {
         try {
            // The cursor is closed with the failure attached before the failure is rethrown and
            // then printed here.
            CloseableKt.closeFinally(cursor, e);
            throw e;
         } catch (Exception closeError) {
            closeError.printStackTrace();
            return;
         }
      }

      try {
         CloseableKt.closeFinally(cursor, null);
         AppApplication scanApp = AppApplication.getInstance();
         MediaScannerConnection.scanFile(scanApp, new String[]{path}, new String[]{"image/jpeg"}, ImageScanListener.INSTANCE);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
