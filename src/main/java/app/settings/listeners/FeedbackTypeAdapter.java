/*
 * Lists the activity's feedback types in a RecyclerView and lets the user pick one. The adapter
 * reads the activity's shared state directly: mFeedbackTypes gives the count and each row's
 * integer type, mFeedbackNames maps that type to its label, and mSelectedType marks the chosen
 * row. Each bound row gets a listener that stores the new selection, runs the updater and
 * dismisses the dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.welnenor.global.R;

import com.welnenor.ui.settings.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FeedbackTypeAdapter extends RecyclerView.Adapter {
    public final FeedbackActivity activity;
    public final Runnable updater;
    public final Dialog dialog;

    public FeedbackTypeAdapter(FeedbackActivity activity, Runnable updater, Dialog dialog) {
        this.activity = activity;
        this.updater = updater;
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return this.activity.mFeedbackTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackActivity.TypeHolder viewHolder = (FeedbackActivity.TypeHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = this.activity.mFeedbackTypes.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mFeedbackTypes[position]");
        int n = ((Number) obj).intValue();
        Integer type = this.activity.mSelectedType;
        // A null selection leaves every row unselected. Otherwise only the row whose type equals
        // the selection shows the mark and a bold label.
        boolean selected = type != null && n == type.intValue();
        viewHolder.selectedMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        TextView textView = viewHolder.typeName;
        Map<Integer, String> map = this.activity.mFeedbackNames;
        // mFeedbackNames must be set before any row binds; if it is still null, binding throws
        // instead of showing an empty label.
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFeedbackNames");
            throw null;
        }
        textView.setText(map.get(Integer.valueOf(n)));
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        View view = viewHolder.itemView;
        FeedbackActivity activity = this.activity;
        Runnable updater = this.updater;
        Dialog dialog = this.dialog;
        view.setOnClickListener(new FeedbackTypeSelectListener(activity, n, updater, dialog));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FeedbackActivity activity = this.activity;
        View v = LayoutInflater.from(activity).inflate(R.layout.item_feedback_type, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "from(this@FeedbackActivi\u2026                        )");
        // TypeHolder is an inner class of the activity, so it is created through the activity
        // instance.
        return activity.new TypeHolder(v);
    }
}
