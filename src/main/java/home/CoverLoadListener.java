package home;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.welnenor.ui.home.HomeFragment;

import i3.i_2;

/**
 * Glide listener that marks a game in itemStates once its preview has loaded, so later binds can
 * show the preview directly.
 */
public final class CoverLoadListener implements h3.g_2 {
   public final RecyclerView.ViewHolder holder;
   public final HomeFragment fragment;

   public CoverLoadListener(RecyclerView.ViewHolder holder, HomeFragment fragment) {
      this.holder = holder;
      this.fragment = fragment;
   }

   @Override
   public boolean h(GlideException error, Object model, i_2 target, boolean isFirstResource) {
      // Returns false, so failures keep Glide's default handling and nothing is recorded.
      return false;
   }

   @Override
   public boolean c(Object resource, Object model, i_2 target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
      Drawable drawable = (Drawable)resource;
      // Skips when the holder's position value is -1 or no longer inside the list, because the
      // list can change while the load runs.
      if (this.holder.e() != -1 && this.fragment.games.size() > this.holder.e() && this.fragment.games.get(this.holder.e()) != null) {
         this.fragment.itemStates.put(this.fragment.games.get(this.holder.e()).getGameId(), Boolean.TRUE);
      }

      // Returns false, so Glide still delivers the resource to its target.
      return false;
   }
}
