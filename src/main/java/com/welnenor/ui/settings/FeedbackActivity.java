/*
 * Collects feedback and sends it. onCreate wires the toolbar, the type chooser, the image picker
 * and the send button, builds mFeedbackNames from a string array, and ties the send button's
 * enabled state to typeChosen. onImagePicked keeps selectedImages and the thumbnails in
 * binding.bottomBar in step. submitFeedback uploads the images through uploadImage, then posts the
 * feedback through FileUploadApi, blocking throughout.
 */
package com.welnenor.ui.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.ui.DialogBinding;
import app.dialog.ActionClickListener;
import app.dialog.ChooserClickListener;
import app.picker.PickerActivity;
import app.settings.listeners.FeedbackPickerClickListener;
import app.settings.listeners.SharedClickListener;
import app.settings.listeners.SharedClickListenerAlt;
import app.welnenor.game.MenuClickListener;
import app.welnenor.global.R;
import app.welnenor.task.UiRunnable;

/**
 * Feedback screen: a feedback type chosen from mFeedbackTypes, a text, and up to three picked
 * images shown in binding.bottomBar before the add button mImageAdd. Send stays off until a type
 * is chosen (typeChosen).
 */
public final class FeedbackActivity extends PickerActivity {
    /** Marker value of the int extras and ids of this screen: "not set". */
    public static final int NO_VALUE = 0;

    public DialogBinding binding;
    /** The feedback types offered by the chooser (0-3). */
    public final List<Integer> mFeedbackTypes = new ArrayList<>();
    /** The chosen type, or null before a choice. */
    public Integer mSelectedType;
    /** Display name of each feedback type. */
    public Map<Integer, String> mFeedbackNames;
    /** Picked images, in the order of their views in binding.bottomBar (at most three). */
    public final List<Uri> selectedImages = new ArrayList<>();
    /** The add-image button, appended to binding.bottomBar while fewer than three images are picked. */
    public View mImageAdd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DialogBinding.bind(getLayoutInflater().inflate(R.layout.activity_feedback, null));
        setContentView(binding.root);
        ((TextView) binding.icon.auth).setText(R.string.label_settings_feedback);
        ((View) binding.icon.store).setOnClickListener(new ActionClickListener(this));
        binding.root.setOnClickListener(SharedClickListener.INSTANCE);
        binding.scrollView.getChildAt(0).setOnClickListener(SharedClickListenerAlt.INSTANCE);
        // Names are keyed by their index in feedback_type_names: entry 0 under 0, entry 1 under 1.
        String[] names = getResources().getStringArray(R.array.feedback_type_names);
        mFeedbackNames = new HashMap<>();
        for (int type = 0; type < names.length; type++) {
            mFeedbackNames.put(type, names[type]);
        }
        binding.frame.setOnClickListener(new ChooserClickListener(this));
        new UiRunnable(this).run();
        mImageAdd = findViewById(R.id.txt_feedback_add_image);
        mImageAdd.setOnClickListener(new FeedbackPickerClickListener(this));
        View send = findViewById(R.id.btn_feedback_send);
        send.setOnClickListener(new MenuClickListener(this));
        // typeChosen starts as FALSE, so send begins disabled; with this activity as the owner,
        // updates stop once the activity is destroyed.
        typeChosen.observe(this, send::setEnabled);
    }

    /**
     * A picked image joins selectedImages and is shown in binding.bottomBar at the same index,
     * before the add button; a click on it removes it again (MultiActionClickListener). The add
     * button leaves the bar once three images are picked.
     */
    public void onImagePicked(Uri uri) {
        // Ignored are a null uri, a call before onCreate has set binding, and any image beyond the
        // third.
        if (uri == null || this.binding == null || this.selectedImages.size() >= 3) {
            return;
        }
        this.selectedImages.add(uri);
        android.widget.ImageView imageView = new android.widget.ImageView(this);
        // Thumbnails are 64 dp squares, converted to pixels for this screen's density.
        int size = app.support.DensityUtils.dpToPx(this, 64.0f);
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        // Glide is bound to this activity, so the load follows its lifecycle.
        com.bumptech.glide.Glide.with(this).load(uri).into(imageView);
        imageView.setOnClickListener(new app.dialog.MultiActionClickListener(this, imageView));
        // Inserting at size - 1 keeps the thumbnails in pick order ahead of the add button: the
        // first image goes to index 0, the second to index 1, and the button stays last.
        this.binding.bottomBar.addView(imageView, this.selectedImages.size() - 1, params);
        // The getParent check limits removal to while the button is still in the bar.
        if (this.selectedImages.size() >= 3 && this.mImageAdd != null && this.mImageAdd.getParent() != null) {
            this.binding.bottomBar.removeView(this.mImageAdd);
        }
    }

    /** True while a feedback type with a name is chosen (set by the chooser's UiRunnable). */
    public final androidx.lifecycle.MutableLiveData<Boolean> typeChosen = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    /**
     * Sends the feedback through FileUploadApi (FileUpload.Feedback) and returns the id the server
     * gives it. Blocks, so it runs off the main thread (FeedbackTask). The picked images go first:
     * one upload token each (GetFileUploadToken), the image's bytes PUT to the token's preSignUrl
     * with the app's HTTP client, its accessUrl into picUrl. The type travels as paramType. A
     * failed call or upload throws.
     */
    public long submitFeedback(android.content.Context context, Integer type, String content, String contact, List<Uri> images) throws java.io.IOException {
        app.api.FileUploadApi api = app.api.FileUploadApi.INSTANCE;
        List<String> picUrls = new ArrayList<>();
        // With no images, no token is requested and picUrl stays empty.
        if (!images.isEmpty()) {
            // A single token request covers all images, with count set to their number and file
            // type 0.
            com.welnenor.proto.GetFileUploadTokenRequest tokenRequest = com.welnenor.proto.GetFileUploadTokenRequest.newBuilder()
                    .setContext(user.UserProfileHolder.profile.build())
                    .setFileTypeValue(com.welnenor.proto.FileType.FILE_TYPE_UNSPECIFIED_VALUE)
                    .setCount(images.size())
                    .build();
            // blockingFirst waits on the calling thread; an error from the call surfaces here as
            // an exception.
            com.welnenor.proto.GetFileUploadTokenResponse tokens = api.getFileUploadToken(tokenRequest).blockingFirst();
            for (int i = 0; i < images.size(); i++) {
                // Token i pairs with image i, so picUrl keeps the order of the images.
                com.welnenor.proto.FileUploadToken token = tokens.getFileUploadTokens(i);
                // Each upload finishes before the next starts; a failure leaves the loop, and no
                // feedback request is sent.
                uploadImage(context, images.get(i), token.getPreSignUrl());
                picUrls.add(token.getAccessUrl());
            }
        }
        com.welnenor.proto.FeedbackRequest request = com.welnenor.proto.FeedbackRequest.newBuilder()
                .setContext(user.UserProfileHolder.profile.build())
                .setUid(user.UserProfileHolder.getCurrentUser().getUid())
                .setFeedbackType(com.welnenor.proto.FeedbackType.FEEDBACK_TYPE_UNSPECIFIED)
                .setParamType(type)
                .setContent(content)
                .setContact(contact)
                .addAllPicUrl(picUrls)
                .build();
        // The request is sent only after every image upload has succeeded.
        return api.feedback(request).blockingFirst().getId();
    }

    /** PUTs the image's bytes to url with the app's HTTP client; a refused upload throws. */
    private static void uploadImage(android.content.Context context, Uri image, String url) throws java.io.IOException {
        // The whole image is held in memory before the upload.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.io.InputStream in = context.getContentResolver().openInputStream(image)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(image.toString());
            }
            byte[] buffer = new byte[8192];
            // The image is read in chunks of up to 8 KB until read returns -1 at the end of the
            // stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String mimeType = context.getContentResolver().getType(image);
        // When the resolver knows no type, the body is sent without a media type.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(bytes.toByteArray(), mimeType == null ? null : okhttp3.MediaType.parse(mimeType));
        // execute blocks until the server answers; try-with-resources closes the response and
        // releases the connection.
        try (okhttp3.Response response = app.net.HttpClientHolder.client.newCall(new okhttp3.Request.Builder().url(url).put(body).build()).execute()) {
            // Any code outside 200-299 counts as refused.
            if (!response.isSuccessful()) {
                throw new java.io.IOException("upload of " + image + " refused: " + response.code());
            }
        }
    }

    /** One row of the feedback type chooser (item_feedback_type). */
    public final class TypeHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final View selectedMark;
        public final TextView typeName;

        public TypeHolder(View itemView) {
            super(itemView);
            selectedMark = itemView.findViewById(R.id.img_selected);
            typeName = itemView.findViewById(R.id.txt_type_name);
        }
    }
}
