/*
 * Inflates the app language layout and keeps its root, its back image and its recycler view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.welnenor.global.R;

/**
 * View binding of the app language screen (activity_app_language).
 */
public final class ActivityBinding {
    public final View root;
    public final ImageView back;
    public final RecyclerView recyclerView;

    private ActivityBinding(View root) {
        this.root = root;
        this.back = root.findViewById(R.id.img_language_back);
        this.recyclerView = root.findViewById(R.id.recycler_language);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the root, for example
        // through setContentView; without a parent, the root's XML layout parameters are not
        // applied.
        return new ActivityBinding(inflater.inflate(R.layout.activity_app_language, null, false));
    }
}
