package home;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

/**
 * Takes a numeric percent. The int cast truncates it, so 42.9 shows 42. Values of 5 or less show
 * 5, keeping the bar from looking empty.
 */
public final class UpdateProgressAction extends zf.g_2 implements yf.l_2 {
   public final RecyclerView.ViewHolder holder;

   public UpdateProgressAction(RecyclerView.ViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Object d(Object progress) {
      double percent = ((Number)progress).doubleValue();
      // Never show less than 5 percent.
      if (percent <= 5.0D) {
         ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.calculateChangeInFactor).setProgress(5);
      } else {
         ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.calculateChangeInFactor).setProgress((int)percent);
      }

      return qf.f_2.a;
   }
}
