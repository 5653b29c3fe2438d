/*
 * Sets up a crop screen from its launching intent. The image comes from the intent's data URI.
 * Each option (output URI, aspect ratio, target size, result size limits, max zoom, PNG flag) is
 * read from its own extra by a reader class, once, the first time its Lazy is asked for a value.
 * onCreate inflates the layout, starts the async image load and applies only the options whose
 * extras are non-zero. It then passes this activity to the crop-complete listener and to the
 * cancel and done button listeners.
 */
package com.welnenor.ui.common;

import app.analytics.CallbackAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.dialog.ChooserClickListener;

import kotlin.jvm.functions.Function0;

import app.welnenor.game.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCropActivity extends AppCompatActivity {
    /**
     * Default for every integer extra. A value equal to it means the option was not supplied, so
     * onCreate skips that setting and zero is never passed on as a real ratio, size or zoom.
     */
    public static final int NO_VALUE = 0;
    /**
     * Each Lazy below wraps one reader. The extra is read on the first getValue() and the boxed
     * result is reused after that, so later changes to the intent are not seen.
     */
    public final Lazy aspectX;
    public final Lazy aspectY;
    /**
     * Assigned in onCreate and null before it runs.
     */
    public CropImageView cropImageView;
    public final Lazy maxCropHeight;
    public final Lazy maxCropWidth;
    public final Lazy maxZoom;
    public final Lazy minCropHeight;
    public final Lazy minCropWidth;
    public final Lazy outputUri;
    public final Lazy savePng;
    public final Lazy targetHeight;
    public final Lazy targetWidth;

    public ImageCropActivity() {
        // Only the readers are created here. No extra is read until a Lazy is first asked for its
        // value, which defers all getIntent() calls to first use.
        this.outputUri = LazyKt.lazy(new OutputUriReader());
        this.aspectX = LazyKt.lazy(new AspectXReader());
        this.aspectY = LazyKt.lazy(new AspectYReader());
        this.targetWidth = LazyKt.lazy(new TargetWidthReader());
        this.targetHeight = LazyKt.lazy(new TargetHeightReader());
        this.maxCropWidth = LazyKt.lazy(new MaxCropWidthReader());
        this.maxCropHeight = LazyKt.lazy(new MaxCropHeightReader());
        this.minCropWidth = LazyKt.lazy(new MinCropWidthReader());
        this.minCropHeight = LazyKt.lazy(new MinCropHeightReader());
        this.maxZoom = LazyKt.lazy(new MaxZoomReader());
        this.savePng = LazyKt.lazy(new PngReader());
    }


    /**
     * Returns the EXTRA_OUTPUT URI. If the extra is missing, checkNotNull throws a
     * NullPointerException, so the screen must be launched with it set before anything reads
     * outputUri.
     */
    private final class OutputUriReader extends Lambda implements Function0 {
        OutputUriReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Uri uri = (Uri) getIntent().getParcelableExtra("EXTRA_OUTPUT");
            Intrinsics.checkNotNull(uri);
            return uri;
        }
    }


    /**
     * Returns NO_VALUE when the extra is absent. For example, EXTRA_ASPECTX 16 with EXTRA_ASPECTY
     * 9 gives 16 and 9, while a missing EXTRA_ASPECTY gives 0, and onCreate then sets no fixed
     * ratio.
     */
    private final class AspectXReader extends Lambda implements Function0 {
        AspectXReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_ASPECTX", NO_VALUE));
        }
    }


    private final class AspectYReader extends Lambda implements Function0 {
        AspectYReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_ASPECTY", NO_VALUE));
        }
    }


    /**
     * Target width and height default to NO_VALUE, and onCreate does not pass them to the crop
     * view.
     */
    private final class TargetWidthReader extends Lambda implements Function0 {
        TargetWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_TARGET_WIDTH", NO_VALUE));
        }
    }


    private final class TargetHeightReader extends Lambda implements Function0 {
        TargetHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_TARGET_HEIGHT", NO_VALUE));
        }
    }


    /**
     * The max and min crop readers are used in pairs: a limit takes effect only when both its
     * width and its height extras are non-zero.
     */
    private final class MaxCropWidthReader extends Lambda implements Function0 {
        MaxCropWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MAX_CROP_WIDTH", NO_VALUE));
        }
    }


    private final class MaxCropHeightReader extends Lambda implements Function0 {
        MaxCropHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MAX_CROP_HEIGHT", NO_VALUE));
        }
    }


    private final class MinCropWidthReader extends Lambda implements Function0 {
        MinCropWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MIN_CROP_WIDTH", NO_VALUE));
        }
    }


    private final class MinCropHeightReader extends Lambda implements Function0 {
        MinCropHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MIN_CROP_HEIGHT", NO_VALUE));
        }
    }


    /**
     * With no EXTRA_MAX_ZOOM, onCreate never calls setMaxZoom, so the crop view keeps whatever
     * zoom limit it already had.
     */
    private final class MaxZoomReader extends Lambda implements Function0 {
        MaxZoomReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MAX_ZOOM", NO_VALUE));
        }
    }


    /**
     * Unlike the integer readers, this one defaults to true, so output counts as PNG unless
     * EXTRA_PNG is passed as false.
     */
    private final class PngReader extends Lambda implements Function0 {
        PngReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Boolean.valueOf(getIntent().getBooleanExtra("EXTRA_PNG", true));
        }
    }

    /**
     * Unboxes the lazily read PNG flag. The first call to this method reads the extra.
     */
    public final boolean isPng() {
        return ((Boolean) this.savePng.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view lookup has to follow setContentView. checkNotNullExpressionValue throws if the
        // layout has no cropImageView.
        setContentView(app.welnenor.global.R.layout.activity_image_crop);
        View findViewById = findViewById(app.welnenor.global.R.id.cropImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cropImageView)");
        this.cropImageView = (CropImageView) findViewById;
        CropImageView cropImageView = this.cropImageView;
        // Loading from the intent's data URI starts asynchronously. The settings below are applied
        // to the view straight away, without waiting for the load to finish.
        cropImageView.setImageUriAsync(getIntent().getData());
        // Both aspect values must be non-zero. With 4 and 3 the crop window is locked to 4:3; with
        // 4 and 0 the block is skipped and no ratio is set.
        if (((Number) this.aspectX.getValue()).intValue() != NO_VALUE && ((Number) this.aspectY.getValue()).intValue() != NO_VALUE) {
            cropImageView.setFixedAspectRatio(true);
            int aspectRatioX = ((Number) this.aspectX.getValue()).intValue();
            int aspectRatioY = ((Number) this.aspectY.getValue()).intValue();
            cropImageView.setAspectRatio(aspectRatioX, aspectRatioY);
            cropImageView.setFixedAspectRatio(true);
        }
        if (((Number) this.maxCropWidth.getValue()).intValue() != NO_VALUE && ((Number) this.maxCropHeight.getValue()).intValue() != NO_VALUE) {
            int maxWidth = ((Number) this.maxCropWidth.getValue()).intValue();
            int maxHeight = ((Number) this.maxCropHeight.getValue()).intValue();
            // The overlay's crop window handler holds the result size limits
            cropImageView.setMaxCropResultSize(maxWidth, maxHeight);
        }
        // For example, EXTRA_MIN_CROP_WIDTH 200 with EXTRA_MIN_CROP_HEIGHT 0 leaves the minimum
        // unset, because the height check fails.
        if (((Number) this.minCropWidth.getValue()).intValue() != NO_VALUE && ((Number) this.minCropHeight.getValue()).intValue() != NO_VALUE) {
            int minWidth = ((Number) this.minCropWidth.getValue()).intValue();
            int minHeight = ((Number) this.minCropHeight.getValue()).intValue();
            cropImageView.setMinCropResultSize(minWidth, minHeight);
        }
        if (((Number) this.maxZoom.getValue()).intValue() != NO_VALUE) {
            cropImageView.setMaxZoom(((Number) this.maxZoom.getValue()).intValue());
        }
        // The crop-complete listener and both button listeners each receive this activity. They
        // are attached last, after every option has been applied to the view.
        cropImageView.setOnCropImageCompleteListener(new CallbackAdapter(this));
        findViewById(app.welnenor.global.R.id.btn_cancel).setOnClickListener(new ChooserClickListener(this));
        findViewById(app.welnenor.global.R.id.btn_done).setOnClickListener(new ActionClickListener(this));
    }

}
