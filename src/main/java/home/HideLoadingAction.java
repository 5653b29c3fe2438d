package home;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

/**
 * Hides the overlay with GONE (8), so it takes no space, and leaves the bar full at 100.
 */
public final class HideLoadingAction extends zf.g_2 implements yf.a_2 {
   public final RecyclerView.ViewHolder holder;

   public HideLoadingAction(RecyclerView.ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public Object a() {
      ((FrameLayout)((HomeFragment.GameViewHolder)this.holder).binding.hideNumbers).setVisibility(8);
      ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.calculateChangeInFactor).setProgress(100);
      return qf.f_2.a;
   }
}
