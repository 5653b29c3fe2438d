package home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ConfigSettings;
import app.welnenor.global.R;
import common.AppApplication;
import app.welnenor.game.ComingSoonClickListener;
import strings.StringConcat;
import app.support.DensityUtils;
import app.ads.ui.CalendarStyles;
import app.util.ServerUrls;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.home.HomeFragment;

import java.text.DateFormat;
import java.util.Date;

import l6.z_2;

/**
 * Binds the fragment's games list, plus an optional trailing coming-soon card. It keeps no list of
 * its own, so the fragment's games and hasActiveTrial must agree with the count last reported to
 * RecyclerView.
 */
public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final HomeFragment fragment;

   public GameListAdapter(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public int getItemCount() {
      // One extra slot at the end for the coming-soon card.
      return this.fragment.hasActiveTrial ? this.fragment.games.size() + 1 : this.fragment.games.size();
   }

   /**
    * Holders are recycled between the coming-soon card and game cards. Each branch must therefore
    * set the text, image, background, tags and click listener, or a reused holder keeps the
    * previous item's state.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      z_2.e(holder, "holder");
      HomeFragment.GameViewHolder gameHolder = (HomeFragment.GameViewHolder)holder;
      ((FrameLayout)gameHolder.binding.parentStyle).getLayoutParams().width = this.fragment.getGameItemWidth2();
      ((FrameLayout)gameHolder.binding.parentStyle).getLayoutParams().height = ((Number)this.fragment.gameItemHeightProperty.a(this.fragment, HomeFragment.gameItemProperties[1])).intValue();
      ((ImageView)gameHolder.binding.dateTextOverlay).getLayoutParams().width = this.fragment.getGameItemWidth2();
      ((ImageView)gameHolder.binding.dateTextOverlay).getLayoutParams().height = this.fragment.getGameImageHeight() + 2;
      AppApplication app;
      ConfigSettings config;
      DateFormat dateFormat;
      // Index games.size() exists only when hasActiveTrial added the extra slot, so this branch
      // never reads past the list.
      if (position == this.fragment.games.size()) {
         app = AppApplication.instance;
         z_2.b(app);
         config = app.getRemoteConfig();
         // The config value is in seconds, and Date wants milliseconds. For example, 90 becomes
         // 90000. Multiplying a long by 1000L keeps large values from overflowing.
         long comingDate = config.getLong(ConfigSettings.comingSoonGameDateKey) * 1000L;
         Date date = new Date(comingDate);
         // Style 3 is DateFormat.SHORT, so the text follows the device locale.
         dateFormat = DateFormat.getDateInstance(3);
         z_2.d(dateFormat, "getDateInstance(DateFormat.SHORT)");
         // The trailing space is part of the formatted title and is also what the click listener
         // receives.
         String dateText = dateFormat.format(date) + " ";
         TextView titleView = (TextView)gameHolder.binding.monthTextMask;
         Fragment hostFragment = this.fragment;
         Object[] formatArgs = new Object[]{dateText};
         titleView.setText(hostFragment.t().getString(R.string.title_game_coming, formatArgs));
         ((ImageView)gameHolder.binding.dateTextOverlay).setImageResource(R.drawable.cover_coming);
         TextView nameView = (TextView)gameHolder.binding.monthTextMask;
         nameView.setBackgroundColor(DensityUtils.getColor(this.fragment.W(), R.color.primary_dark));
         ((LinearLayout)gameHolder.binding.tagHeadwearRootContainer).setVisibility(4);
         ((LinearLayout)gameHolder.binding.tagExclusiveRootContainer).setVisibility(4);
         ((FrameLayout)gameHolder.binding.parentStyle).setOnClickListener(new ComingSoonClickListener(this.fragment, dateText));
      } else {
         GameEntity game = (GameEntity)this.fragment.games.get(position);
         ((TextView)gameHolder.binding.monthTextMask).setText((CharSequence)game.getEnglishName());
         // Shows the preview only when a pending row is set and this position falls in it, two
         // positions per row. For example, pendingCount 3 matches positions 4 and 5. The preview
         // must also already be recorded in itemStates.
         if (this.fragment.pendingCount != 0 && position / 2 + 1 == this.fragment.pendingCount && this.fragment.itemStates.containsKey(game.getGameId())) {
            // Preview already loaded: show it directly, resolving relative paths against the image host.
            com.bumptech.glide.h_2 requestManager = com.bumptech.glide.b_2.g(this.fragment);
            String previewImage = game.getPreviewImage();
            z_2.e(previewImage, "input");
            ((com.bumptech.glide.g_2)requestManager.e(!fg.h_2.s(previewImage, "http://", false, 2) && !fg.h_2.s(previewImage, "https://", false, 2) ? StringConcat.build(new StringBuilder(), ServerUrls.useTestServer ? "https://static-test.playhub.example" : "https://app.playhub.example", previewImage) : previewImage).h(R.drawable.cover_default)).z((ImageView)gameHolder.binding.dateTextOverlay);
         } else {
            ((com.bumptech.glide.g_2)com.bumptech.glide.b_2.g(this.fragment).e(ServerUrls.withBaseUrl(game.getCoverImage())).h(R.drawable.cover_default)).z((ImageView)gameHolder.binding.dateTextOverlay);
            // Preload the preview; the listener records the game once the preview is ready.
            com.bumptech.glide.g_2<Drawable> previewRequest = (com.bumptech.glide.g_2)com.bumptech.glide.b_2.g(this.fragment).e(ServerUrls.withBaseUrl(game.getPreviewImage())).d(r2.e_2.c);
            // This request has no view to draw into. Its effect here is the listener, which
            // records the game in itemStates on success.
            com.bumptech.glide.g_2 listenedRequest = previewRequest.A(new CoverLoadListener(holder, this.fragment));
            listenedRequest.y(new i3.g_2(listenedRequest.R, Integer.MIN_VALUE, Integer.MIN_VALUE), (h3.g_2)null, listenedRequest, l3.e_2.a);
         }

         String color = game.getColor();
         // A malformed or unknown color string throws here and the bind fails.
         int parsedColor = Color.parseColor(color);
         ((TextView)gameHolder.binding.monthTextMask).setBackgroundColor(parsedColor);
         ((FrameLayout)gameHolder.binding.parentStyle).setOnClickListener(new GameItemClickListener(this.fragment, game, holder));
         ((LinearLayout)gameHolder.binding.tagHeadwearRootContainer).setVisibility(4);
         ((LinearLayout)gameHolder.binding.tagExclusiveRootContainer).setVisibility(4);
         // Tag 1 shows the exclusive container and tag 2 the headwear one. Any other value leaves
         // both hidden by the reset above.
         int tagId = game.getTagId();
         if (tagId != 1) {
            if (tagId == 2) {
               ((LinearLayout)gameHolder.binding.tagHeadwearRootContainer).setVisibility(0);
            }
         } else {
            ((LinearLayout)gameHolder.binding.tagExclusiveRootContainer).setVisibility(0);
         }
      }

   }

   /**
    * The view is inflated unattached because RecyclerView attaches it itself.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      z_2.e(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int resId = R.layout.item_game_list;
      View view = inflater.inflate(resId, parent, false);
      // resId always holds the id being looked up, so a failure below names the first missing
      // child.
      resId = R.id.card_view;
      CardView cardView = (CardView)e.d_2.e(view, R.id.card_view);
      if (cardView != null) {
         resId = R.id.englishName;
         TextView englishName = (TextView)e.d_2.e(view, R.id.englishName);
         if (englishName != null) {
            resId = R.id.previewImage;
            ImageView previewImage = (ImageView)e.d_2.e(view, R.id.previewImage);
            if (previewImage != null) {
               resId = R.id.progressBar;
               ProgressBar progressBar = (ProgressBar)e.d_2.e(view, R.id.progressBar);
               if (progressBar != null) {
                  resId = R.id.progressBarWrap;
                  FrameLayout progressBarWrap = (FrameLayout)e.d_2.e(view, R.id.progressBarWrap);
                  if (progressBarWrap != null) {
                     resId = R.id.tag_hot;
                     LinearLayout tagHot = (LinearLayout)e.d_2.e(view, R.id.tag_hot);
                     if (tagHot != null) {
                        resId = R.id.tag_new;
                        LinearLayout tagNew = (LinearLayout)e.d_2.e(view, R.id.tag_new);
                        if (tagNew != null) {
                           FrameLayout root = (FrameLayout)view;
                           CalendarStyles binding = new CalendarStyles(root, cardView, englishName, previewImage, progressBar, progressBarWrap, tagHot, tagNew);
                           return this.fragment.new GameViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required child view is absent from the layout.
      String resourceName = view.getResources().getResourceName(resId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
