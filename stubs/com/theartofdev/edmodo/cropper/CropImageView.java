// Stand-in for com.theartofdev.edmodo:android-image-cropper 2.8 CropImageView (not served here).
// Only the members the app calls. There is no interactive crop overlay: the crop window is the
// largest centred rectangle of the fixed aspect ratio (the whole image when the ratio is free),
// held within the min/max crop result sizes. Loading and saving run on a worker thread and are
// delivered on the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends FrameLayout {

    /** How the cropped image is resized to the requested width and height. */
    public enum RequestSizeOptions {
        NONE,
        SAMPLING,
        RESIZE_INSIDE,
        RESIZE_FIT,
        RESIZE_EXACT
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of saveCroppedImageAsync. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        public CropResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Rect getCropRect() {
            return cropRect;
        }
    }

    private final ImageView imageView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri imageUri;
    private volatile Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int minCropResultWidth;
    private int minCropResultHeight;
    private int maxCropResultWidth = 99999;
    private int maxCropResultHeight = 99999;
    /**
     * Stored and returned only, since this stub never zooms; in the library view this value caps
     * how far the image can be zoomed in while the crop window is adjusted.
     */
    private int maxZoom = 4;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(final Uri uri) {
        this.imageUri = uri;
        if (uri == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = decode(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (uri.equals(imageUri)) {
                            bitmap = loaded;
                            imageView.setImageBitmap(loaded);
                        }
                    }
                });
            }
        }, "CropImageLoad").start();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixedAspectRatio = true;
    }

    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        this.minCropResultWidth = minCropResultWidth;
        this.minCropResultHeight = minCropResultHeight;
    }

    public void setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
        this.maxCropResultWidth = maxCropResultWidth;
        this.maxCropResultHeight = maxCropResultHeight;
    }

    public void setMaxZoom(int maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    public Rect getCropRect() {
        Bitmap source = bitmap;
        return source == null ? null : cropRect(source.getWidth(), source.getHeight());
    }

    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat saveCompressFormat,
                                      final int saveCompressQuality, final int reqWidth, final int reqHeight,
                                      final RequestSizeOptions options) {
        final Uri originalUri = imageUri;
        final Bitmap loaded = bitmap;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri resultUri = null;
                Exception error = null;
                Rect rect = null;
                try {
                    Bitmap source = loaded != null ? loaded : decode(originalUri);
                    if (source == null) {
                        throw new IllegalStateException("No image to crop: " + originalUri);
                    }
                    rect = cropRect(source.getWidth(), source.getHeight());
                    Bitmap cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                    cropped = resize(cropped, reqWidth, reqHeight, options);
                    OutputStream out = getContext().getContentResolver().openOutputStream(saveUri);
                    try {
                        cropped.compress(saveCompressFormat, saveCompressQuality, out);
                    } finally {
                        out.close();
                    }
                    resultUri = saveUri;
                } catch (Exception e) {
                    error = e;
                }
                final CropResult result = new CropResult(originalUri, resultUri, error, rect);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnCropImageCompleteListener listener = onCropImageCompleteListener;
                        if (listener != null) {
                            listener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        }, "CropImageSave").start();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            try {
                // This stub decodes the whole image at full size and keeps it as stored, unlike
                // the library, which samples large images down for display and turns them upright
                // by their EXIF orientation.
                return BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    private Rect cropRect(int imageWidth, int imageHeight) {
        int width = imageWidth;
        int height = imageHeight;
        if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            if ((long) imageWidth * aspectRatioY > (long) imageHeight * aspectRatioX) {
                width = (int) ((long) imageHeight * aspectRatioX / aspectRatioY);
            } else {
                height = (int) ((long) imageWidth * aspectRatioY / aspectRatioX);
            }
        }
        // Held within the max result size (keeping the ratio when it is fixed), then the min.
        if (width > maxCropResultWidth || height > maxCropResultHeight) {
            float scale = Math.min(maxCropResultWidth / (float) width, maxCropResultHeight / (float) height);
            if (fixedAspectRatio) {
                width = Math.round(width * scale);
                height = Math.round(height * scale);
            } else {
                width = Math.min(width, maxCropResultWidth);
                height = Math.min(height, maxCropResultHeight);
            }
        }
        width = Math.min(imageWidth, Math.max(width, minCropResultWidth));
        height = Math.min(imageHeight, Math.max(height, minCropResultHeight));
        width = Math.max(1, width);
        height = Math.max(1, height);
        int left = (imageWidth - width) / 2;
        int top = (imageHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (reqWidth <= 0 || reqHeight <= 0 || options == null) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        switch (options) {
            case RESIZE_EXACT:
                return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
            case RESIZE_FIT:
            case RESIZE_INSIDE: {
                float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
                if (options == RequestSizeOptions.RESIZE_INSIDE && scale >= 1f) {
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                        Math.max(1, Math.round(height * scale)), true);
            }
            // SAMPLING lands here with NONE, so this stub returns the crop unscaled, unlike the
            // library, where SAMPLING shrinks the image by power-of-two sampling toward the
            // requested size.
            default:
                return bitmap;
        }
    }
}
