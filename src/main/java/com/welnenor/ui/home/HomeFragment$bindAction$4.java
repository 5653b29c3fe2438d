package com.welnenor.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid whose overrides are fixed: canScrollHorizontally() always returns false and
 * canScrollVertically() always returns true.
 */
public final class HomeFragment$bindAction$4 extends GridLayoutManager {
    public HomeFragment$bindAction$4(int spanCount, Context context) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
