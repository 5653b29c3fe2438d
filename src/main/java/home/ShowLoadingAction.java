/*
 * Shows a game card's progress overlay and starts its bar at 5 when run as a no-argument Kotlin
 * callback. That is the same floor UpdateProgressAction keeps.
 */
package home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
   public final RecyclerView.ViewHolder holder;

   public ShowLoadingAction(RecyclerView.ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   /**
    * Casts the holder to GameViewHolder, so any other holder type throws here.
    */
   @Override
   public Object invoke() {
      ((FrameLayout)((HomeFragment.GameViewHolder)this.holder).binding.selectedDayStyle).setVisibility(View.VISIBLE);
      ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.navigationStyle).setProgress(5);
      return Unit.INSTANCE;
   }
}
