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
        typeChosen.observe(this, send::setEnabled);
    }

    /**
     * A picked image joins selectedImages and is shown in binding.bottomBar at the same index,
     * before the add button; a click on it removes it again (MultiActionClickListener). The add
     * button leaves the bar once three images are picked.
     */
    public void onImagePicked(Uri uri) {
        if (uri == null || this.binding == null || this.selectedImages.size() >= 3) {
            return;
        }
        this.selectedImages.add(uri);
        android.widget.ImageView imageView = new android.widget.ImageView(this);
        int size = app.support.DensityUtils.dpToPx(this, 64.0f);
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(size, size);
        imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        com.bumptech.glide.Glide.with(this).load(uri).into(imageView);
        imageView.setOnClickListener(new app.dialog.MultiActionClickListener(this, imageView));
        this.binding.bottomBar.addView(imageView, this.selectedImages.size() - 1, params);
        if (this.selectedImages.size() >= 3 && this.mImageAdd != null && this.mImageAdd.getParent() != null) {
            this.binding.bottomBar.removeView(this.mImageAdd);
        }
    }

    /** True while a feedback type with a name is chosen (set by the chooser's UiRunnable). */
    public final androidx.lifecycle.MutableLiveData<Boolean> typeChosen = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    /**
     * Sends the feedback over the API channel (FileUpload.Feedback) and returns the id the server
     * gives it. Blocks, so it runs off the main thread (FeedbackTask). The type travels as
     * paramType; the picked images are not uploaded here.
     */
    public long submitFeedback(android.content.Context context, Integer type, String content, String contact, List<Uri> images) {
        app.api.ChannelHolder holder = app.api.ChannelHolder.instance;
        holder.ensureChannel();
        com.welnenor.proto.FeedbackRequest request = com.welnenor.proto.FeedbackRequest.newBuilder()
                .setFeedbackType(com.welnenor.proto.FeedbackType.FEEDBACK_TYPE_UNSPECIFIED)
                .setParamType(type)
                .setContent(content)
                .setContact(contact)
                .build();
        return app.grpc.FileUploadGrpc.newBlockingStub(holder.channel).feedback(request).getId();
    }

    /** One row of the feedback type chooser (item_feedback_type). */
    public final class TypeHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final View selectedMark;
        public final android.widget.TextView typeName;

        public TypeHolder(View itemView) {
            super(itemView);
            selectedMark = itemView.findViewById(app.welnenor.global.R.id.img_selected);
            typeName = itemView.findViewById(app.welnenor.global.R.id.txt_type_name);
        }
    }
}
