package com.welnenor.ui.common;

import app.analytics.CallbackAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.collections.LambdaBase;

import com.theartofdev.edmodo.cropper.CropImageView;

import compat.LauncherActivityHost;

import core.Lazy;

import delegates.LazyFactory;

import app.dialog.ChooserClickListener;

import functions.DismissHandler;

import app.welnenor.game.ActionClickListener;

import internal.Intrinsics;

/**
 * Crop screen configured only by intent extras. Each setting is read once, on its first getValue,
 * and then cached.
 */
public final class ImageCropActivity extends LauncherActivityHost {
    /**
     * 0 is the default for every int extra and means "not set", so passing 0 explicitly is the
     * same as leaving the extra out.
     */
    public static final int NO_VALUE = 0;
    public final Lazy aspectX;
    public final Lazy aspectY;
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
        // Building the lazies only stores the readers. The intent is first read when a value is
        // requested, which happens in onCreate or later.
        this.outputUri = LazyFactory.lazy(new OutputUriReader());
        this.aspectX = LazyFactory.lazy(new AspectXReader());
        this.aspectY = LazyFactory.lazy(new AspectYReader());
        this.targetWidth = LazyFactory.lazy(new TargetWidthReader());
        this.targetHeight = LazyFactory.lazy(new TargetHeightReader());
        this.maxCropWidth = LazyFactory.lazy(new MaxCropWidthReader());
        this.maxCropHeight = LazyFactory.lazy(new MaxCropHeightReader());
        this.minCropWidth = LazyFactory.lazy(new MinCropWidthReader());
        this.minCropHeight = LazyFactory.lazy(new MinCropHeightReader());
        this.maxZoom = LazyFactory.lazy(new MaxZoomReader());
        this.savePng = LazyFactory.lazy(new PngReader());
    }


    private final class OutputUriReader extends LambdaBase implements DismissHandler {
        OutputUriReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            // EXTRA_OUTPUT is required. If it is missing, the check below fails on the first
            // access to outputUri.
            Uri uri = (Uri) getIntent().getParcelableExtra("EXTRA_OUTPUT");
            Intrinsics.checkNotNull(uri);
            return uri;
        }
    }


    private final class AspectXReader extends LambdaBase implements DismissHandler {
        AspectXReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_ASPECTX", NO_VALUE));
        }
    }


    private final class AspectYReader extends LambdaBase implements DismissHandler {
        AspectYReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_ASPECTY", NO_VALUE));
        }
    }


    private final class TargetWidthReader extends LambdaBase implements DismissHandler {
        TargetWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_TARGET_WIDTH", NO_VALUE));
        }
    }


    private final class TargetHeightReader extends LambdaBase implements DismissHandler {
        TargetHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_TARGET_HEIGHT", NO_VALUE));
        }
    }


    private final class MaxCropWidthReader extends LambdaBase implements DismissHandler {
        MaxCropWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MAX_CROP_WIDTH", NO_VALUE));
        }
    }


    private final class MaxCropHeightReader extends LambdaBase implements DismissHandler {
        MaxCropHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MAX_CROP_HEIGHT", NO_VALUE));
        }
    }


    private final class MinCropWidthReader extends LambdaBase implements DismissHandler {
        MinCropWidthReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MIN_CROP_WIDTH", NO_VALUE));
        }
    }


    private final class MinCropHeightReader extends LambdaBase implements DismissHandler {
        MinCropHeightReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_MIN_CROP_HEIGHT", NO_VALUE));
        }
    }


    private final class MaxZoomReader extends LambdaBase implements DismissHandler {
        MaxZoomReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Integer.valueOf(getIntent().getIntExtra("EXTRA_TARGET_HEIGHT", NO_VALUE));
        }
    }


    private final class PngReader extends LambdaBase implements DismissHandler {
        PngReader() {
            super(0);
        }

        @Override
        public Object invoke() {
            // PNG is the default. Only an explicit false switches it off.
            return Boolean.valueOf(getIntent().getBooleanExtra("EXTRA_PNG", true));
        }
    }

    /**
     * True unless the caller passed EXTRA_PNG as false.
     */
    public final boolean isPng() {
        return ((Boolean) this.savePng.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(app.welnenor.global.R.layout.activity_image_crop);
        View findViewById = findViewById(app.welnenor.global.R.id.cropImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cropImageView)");
        this.cropImageView = (CropImageView) findViewById;
        CropImageView cropImageView = this.cropImageView;
        // The source image is the intent's data Uri. The cropper loads it asynchronously, so this
        // call returns before the image is shown.
        cropImageView.setImageUriAsync(getIntent().getData());
        // Both parts must be non-zero, or the ratio stays free. Passing only one part is ignored.
        // For example, 16 and 9 lock the window to 16:9.
        if (((Number) this.aspectX.getValue()).intValue() != NO_VALUE && ((Number) this.aspectY.getValue()).intValue() != NO_VALUE) {
            cropImageView.setFixedAspectRatio(true);
            int aspectRatioX = ((Number) this.aspectX.getValue()).intValue();
            int aspectRatioY = ((Number) this.aspectY.getValue()).intValue();
            cropImageView.r.setAspectRatioX(aspectRatioX);
            cropImageView.r.setAspectRatioY(aspectRatioY);
            cropImageView.setFixedAspectRatio(true);
        }
        // Limits apply only as a pair. A width without a height, or a height without a width, is
        // dropped.
        if (((Number) this.maxCropWidth.getValue()).intValue() != NO_VALUE && ((Number) this.maxCropHeight.getValue()).intValue() != NO_VALUE) {
            int maxWidth = ((Number) this.maxCropWidth.getValue()).intValue();
            int maxHeight = ((Number) this.maxCropHeight.getValue()).intValue();
            // The overlay's crop window handler holds the result size limits
            com.theartofdev.edmodo.cropper.e_2 handler = cropImageView.r.s;
            handler.i = maxWidth;
            handler.j = maxHeight;
        }
        // Same pairing rule as the maximum: both must be non-zero to take effect.
        if (((Number) this.minCropWidth.getValue()).intValue() != NO_VALUE && ((Number) this.minCropHeight.getValue()).intValue() != NO_VALUE) {
            int minWidth = ((Number) this.minCropWidth.getValue()).intValue();
            int minHeight = ((Number) this.minCropHeight.getValue()).intValue();
            com.theartofdev.edmodo.cropper.e_2 handler = cropImageView.r.s;
            handler.g = minWidth;
            handler.h = minHeight;
        }
        // Only a non-zero value replaces the view's own zoom limit.
        if (((Number) this.maxZoom.getValue()).intValue() != NO_VALUE) {
            cropImageView.setMaxZoom(((Number) this.maxZoom.getValue()).intValue());
        }
        cropImageView.setOnCropImageCompleteListener(new CallbackAdapter(this));
        findViewById(app.welnenor.global.R.id.btn_cancel).setOnClickListener(new ChooserClickListener(this));
        findViewById(app.welnenor.global.R.id.btn_done).setOnClickListener(new ActionClickListener(this));
    }

}
