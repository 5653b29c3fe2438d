/*
 * Hides a game card's progress overlay and fills its bar to 100 when run as a no-argument Kotlin
 * callback. The stored holder must be a GameViewHolder, or the cast throws.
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

public final class HideLoadingAction extends Lambda implements Function0 {
   public final RecyclerView.ViewHolder holder;

   public HideLoadingAction(RecyclerView.ViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public Object invoke() {
      ((FrameLayout)((HomeFragment.GameViewHolder)this.holder).binding.selectedDayStyle).setVisibility(View.GONE);
      ((ProgressBar)((HomeFragment.GameViewHolder)this.holder).binding.navigationStyle).setProgress(100);
      // Function0 requires a return value, so Unit is returned.
      return Unit.INSTANCE;
   }
}
