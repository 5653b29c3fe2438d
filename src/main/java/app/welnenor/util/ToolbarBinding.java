/*
 * bind() finds the required toolbar children under a root FrameLayout and throws with the resource
 * name of the first one missing. onUsersLoaded hands the first entry of a loaded list to the
 * dispatcher held in the auth object's field a, and failures go to the stored callback. The
 * methods cast the Object fields back to their types, so onUsersLoaded and onError work only on
 * instances from the five-argument constructor that takes an n3_2.
 */
package app.welnenor.util;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.welnenor.global.R;

import com.google.android.gms.internal.firebase_auth_api.c4_2;
import com.google.android.gms.internal.firebase_auth_api.c_2;
import com.google.android.gms.internal.firebase_auth_api.f4_2;
import com.google.android.gms.internal.firebase_auth_api.f8_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.n3_2;

import auth.Callback;
import auth.Dispatcher;
import auth.UserInfo;
import service.Client;
import service.Store;
import views.ViewBindings;

import java.util.List;
import java.util.Objects;

// One class serves as toolbar view binding, user lookup callback and session holder;
// each constructor fills the shared fields with its own kind of objects.
public final class ToolbarBinding implements Callback {

    /**
     * Each field's type depends on the constructor used; the view constructor, for example, puts
     * the title TextView in auth.
     */
    public final Object auth;
    public final Object callback;
    public final Object client;
    public final Object store;
    public final Object account;

    public ToolbarBinding(n3_2 firebaseAuth, Callback callback, f4_2 client, h8_2 admin, c_2 credential) {
        this.auth = firebaseAuth;
        this.callback = callback;
        this.client = client;
        this.store = admin;
        this.account = credential;
    }

    /**
     * missingId always holds the id to report. Children are checked in order: right container,
     * back image, title. The root view itself is cast to FrameLayout without a check.
     */
    public static ToolbarBinding bind(View view) {
        int missingId = R.id.fl_right_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_toolbar_back);
            if (imageView != null) {
                FrameLayout frameLayout2 = (FrameLayout) view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_toolbar_title);
                if (textView != null) {
                    // The root is passed twice, so it ends up in both the callback and account
                    // fields.
                    return new ToolbarBinding(frameLayout2, frameLayout, imageView, frameLayout2, textView);
                }
                missingId = R.id.txt_toolbar_title;
            } else {
                missingId = R.id.img_toolbar_back;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onUsersLoaded(Object users) {
        // The list is read through the field chain q.q of the loaded object; null and empty lists
        // both end in onError("No users").
        List multiFactorInfo = ((f8_2) users).q.q;
        if (multiFactorInfo != null && !multiFactorInfo.isEmpty()) {
            n3_2 firebaseAuth = (n3_2) this.auth;
            f4_2 client = (f4_2) this.client;
            h8_2 admin = (h8_2) this.store;
            // Only the first entry is used; any others are ignored.
            UserInfo userInfo = (UserInfo) multiFactorInfo.get(0);
            c_2 credential = (c_2) this.account;
            Callback callback = (Callback) this.callback;
            // Each requireNonNull throws NullPointerException with "null reference" before
            // anything is dispatched.
            Objects.requireNonNull(client, "null reference");
            Objects.requireNonNull(admin, "null reference");
            Objects.requireNonNull(userInfo, "null reference");
            Objects.requireNonNull(credential, "null reference");
            Objects.requireNonNull(callback, "null reference");
            ((Dispatcher) firebaseAuth.a).dispatch(credential, new c4_2(firebaseAuth, credential, userInfo, client, admin, callback));
            return;
        }
        ((Callback) this.callback).onError("No users");
    }

    @Override
    public void onError(String error) {
        ((Callback) this.callback).onError(error);
    }

    /**
     * Field mapping: callback takes the root, client the right container, store the back image,
     * account the root again, and auth the title text.
     */
    public ToolbarBinding(FrameLayout rootLayout, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, TextView textView) {
        this.callback = rootLayout;
        this.client = frameLayout;
        this.store = imageView;
        this.account = frameLayout2;
        this.auth = textView;
    }

    public ToolbarBinding(Client client, Store store, ComponentName componentName, PendingIntent pendingIntent) {
        // The callback field gets a plain Object here, so the Callback methods cannot be used on
        // instances built this way.
        this.callback = new Object();
        this.client = client;
        this.store = store;
        this.account = componentName;
        this.auth = pendingIntent;
    }
}
