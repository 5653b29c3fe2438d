/*
 * Marks a game in the fragment's itemStates once Glide has finished preloading that game's preview
 * image. A later bind uses that mark to show the preview directly. Failed loads change nothing.
 */
package home;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;
import com.welnenor.ui.home.HomeFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CoverLoadListener implements RequestListener<Drawable> {
   public final RecyclerView.ViewHolder holder;
   public final HomeFragment fragment;

   public CoverLoadListener(RecyclerView.ViewHolder holder, HomeFragment fragment) {
      this.holder = holder;
      this.fragment = fragment;
   }

   @Override
   public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // getAdapterPosition returns -1 once the holder is detached, and the list may have shrunk
      // while the load ran, so each check guards the lookup that follows.
      if (this.holder.getAdapterPosition() != -1 && this.fragment.games.size() > this.holder.getAdapterPosition() && this.fragment.games.get(this.holder.getAdapterPosition()) != null) {
         this.fragment.itemStates.put(this.fragment.games.get(this.holder.getAdapterPosition()).getGameId(), Boolean.TRUE);
      }

      // Returning false lets Glide hand the resource to its target as usual.
      return false;
   }
}
