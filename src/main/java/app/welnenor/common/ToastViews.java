/*
 * Inflates a layout as a toast's custom view and returns one child view from it, so callers can
 * set the toast's text or other content before showing it.
 */
package app.welnenor.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.Objects;

public final class ToastViews {
    // inflates the layout into the toast and returns the requested child view
    public static View inflateAndFind(Context ctx,
                                      int layoutId,
                                      ViewGroup parent,
                                      Toast toast,
                                      int targetId) {

        LayoutInflater inflater = LayoutInflater.from(ctx);
        // With a non-null parent the layout is attached to it and inflate returns the parent
        // itself, so the toast's view becomes the parent. With a null parent it becomes the
        // inflated layout root.
        toast.setView(inflater.inflate(layoutId, parent));
        View view = toast.getView();
        // Fails here with NullPointerException if the toast has no view.
        Objects.requireNonNull(view);
        // Returns null when no view under the toast's view has targetId.
        return view.findViewById(targetId);
    }
}
