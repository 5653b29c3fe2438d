/*
 * Completion callback for gallery scans that only logs the scanned path under the ImageUtil tag.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public static final ImageScanListener INSTANCE = new ImageScanListener();

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      Object[] args = {path};
      XLog.tag("ImageUtil").build().log(LogLevel.INFO, "onScanCompleted %s", args);
   }
}
