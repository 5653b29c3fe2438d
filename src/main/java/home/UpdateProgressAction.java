/*
 * Sets a game card's progress bar from a percentage passed to a one-argument Kotlin callback,
 * holding it at no less than 5.
 */
package home;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateProgressAction extends Lambda implements Function1 {
   public final RecyclerView.ViewHolder holder;

   public UpdateProgressAction(RecyclerView.ViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Object invoke(Object progress) {
      // Any Number is accepted. For example, 42.7 is truncated to 42, and 3 or a negative value
      // shows 5.
      double percent = ((Number)progress).doubleValue();
      // Never show less than 5 percent.
      if (percent <= 5.0D) {
         ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.navigationStyle).setProgress(5);
      } else {
         ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.navigationStyle).setProgress((int)percent);
      }

      return Unit.INSTANCE;
   }
}
