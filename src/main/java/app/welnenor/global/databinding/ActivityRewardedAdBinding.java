/*
 * Holds the root ConstraintLayout of the rewarded ad layout; getRoot() returns the same object
 * given to the constructor.
 */
package app.welnenor.global.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout activity_rewarded_ad: a bare ConstraintLayout root.
 */
public final class ActivityRewardedAdBinding {
    public final ConstraintLayout rootView;

    public ActivityRewardedAdBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
