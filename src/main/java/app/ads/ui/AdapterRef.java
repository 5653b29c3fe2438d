/*
 * Holds three references fixed at construction: two adapters and a listener, an adapter class name
 * with its bundle and a label, a byte array with a key and label, or a layout with a toolbar
 * binding and web view.
 */
package app.ads.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import n6.j_2;

import app.welnenor.util.ToolbarBinding;

public final class AdapterRef implements o6.c_2 {
    public final Object left;
    public final Object right;
    public final Object extra;

    /**
     * adapter goes into extra and customEventAdapter into left, unlike the other constructors'
     * order.
     */
    public AdapterRef(CustomEventAdapter adapter, CustomEventAdapter customEventAdapter, j_2 listener) {
        this.extra = adapter;
        this.left = customEventAdapter;
        this.right = listener;
    }

    public AdapterRef(String adapterClass, Bundle parameters, String label) {
        this.left = adapterClass;
        this.right = parameters;
        this.extra = label;
    }

    public AdapterRef(byte[] blob, String key, String label) {
        this.left = blob;
        this.right = key;
        this.extra = label;
    }

    public AdapterRef (LinearLayout root, ToolbarBinding icon, WebView webView){
        this.left = root;
        this.right = icon;
        this.extra = webView;
    }
}
