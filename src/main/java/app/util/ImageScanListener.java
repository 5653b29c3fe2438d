package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import v4.LogFactory;
import v4.Logger;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public static final ImageScanListener INSTANCE = new ImageScanListener();

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      Logger.Tag tag = LogFactory.tag("ImageUtil");
      Object[] args = {path};
      new Logger(tag).log(4, "onScanCompleted %s", args);
   }
}
