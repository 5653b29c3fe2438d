package home;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

/**
 * Shows the progress overlay and starts the bar at 5, the same floor UpdateProgressAction keeps,
 * so the bar never looks empty.
 */
public final class ShowLoadingAction extends zf.g_2 implements yf.a_2 {
   public final RecyclerView.ViewHolder holder;

   public ShowLoadingAction(RecyclerView.ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public Object a() {
      ((FrameLayout)((HomeFragment.GameViewHolder)this.holder).binding.hideNumbers).setVisibility(0);
      ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.calculateChangeInFactor).setProgress(5);
      return qf.f_2.a;
   }
}
