package com.welnenor.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid whose overrides are fixed: e() always returns false and f() always returns true.
 */
public final class HomeFragment$bindAction$4 extends GridLayoutManager {
    public HomeFragment$bindAction$4(int spanCount, Context context) {
        super(context, spanCount);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean f() {
        return true;
    }
}
