/*
 * Routes one View click to one of three screens, chosen by the kind fixed in the constructor: the
 * game activity ends its session, the crop screen saves its crop, and the settings screen closes.
 * Each constructor stores its screen as an untyped target, and onClick casts it back by kind.
 */
package app.welnenor.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.welnenor.ui.common.ImageCropActivity;
import com.welnenor.ui.settings.SettingsActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0, 1 or 2. It must match the runtime type of target, or the
     * cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(GameActivity gameActivity) {
        this.kind = 0;
        this.target = gameActivity;
    }

    public ActionClickListener(ImageCropActivity imageCropActivity) {
        this.kind = 1;
        this.target = imageCropActivity;
    }

    public ActionClickListener(SettingsActivity settingsActivity) {
        this.kind = 2;
        this.target = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GameActivity activity = (GameActivity) this.target;
                activity.finishSession();
                return;
            }
            case 1: {
                ImageCropActivity activity = (ImageCropActivity) this.target;
                // With a requested output size the crop is resized to fit inside it (RESIZE_INSIDE), otherwise kept as is (NONE).
                if (((Number) activity.targetWidth.getValue()).intValue() != 0
                        && ((Number) activity.targetHeight.getValue()).intValue() != 0) {
                    // PNG is written at quality 100 and JPEG at 90; Bitmap compression ignores
                    // quality for PNG. Example: a width of 800 and a height of 600 give a crop
                    // scaled to fit within 800x600.
                    activity.cropImageView.saveCroppedImageAsync((Uri) activity.outputUri.getValue(),
                            activity.isPng() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                            activity.isPng() ? 100 : 90, ((Number) activity.targetWidth.getValue()).intValue(),
                            ((Number) activity.targetHeight.getValue()).intValue(), CropImageView.RequestSizeOptions.RESIZE_INSIDE);
                } else {
                    // Reached when either size is 0, for example 800 by 0, so both size arguments
                    // become 0 and the crop keeps its own dimensions.
                    activity.cropImageView.saveCroppedImageAsync((Uri) activity.outputUri.getValue(),
                            activity.isPng() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                            activity.isPng() ? 100 : 90, 0, 0, CropImageView.RequestSizeOptions.NONE);
                }
                return;
            }
            // Handles kind 2 and any other value, so the settings screen is the fallback target.
            default: {
                Activity activity = (SettingsActivity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
