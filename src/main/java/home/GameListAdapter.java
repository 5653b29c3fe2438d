/*
 * Fills recycled game cards from the fragment's state. Each bind first resizes the card, then
 * fills either the coming-soon card from a remote-config date or a game's name, colour, tag and
 * image. A game shows its preview image only once CoverLoadListener has recorded it in itemStates
 * and its position matches pendingCount. Otherwise it shows the cover and preloads the preview.
 * onCreateViewHolder inflates the item layout and fails fast if a required view is absent.
 */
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
import app.welnenor.common.AppApplication;
import app.welnenor.game.ComingSoonClickListener;
import app.support.DensityUtils;
import app.ads.ui.CalendarStyles;
import app.util.ServerUrls;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.home.HomeFragment;

import java.text.DateFormat;
import java.util.Date;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds the fragment's games list, plus an optional trailing coming-soon card. It keeps no list of
 * its own, so the fragment's games and showComingSoonCard must agree with the count last reported to
 * RecyclerView.
 */
public final class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Shared state is read from here on every call: games, showComingSoonCard, itemStates and
    * pendingCount.
    */
   public final HomeFragment fragment;

   public GameListAdapter(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public int getItemCount() {
      // One extra slot at the end for the coming-soon card.
      return this.fragment.showComingSoonCard ? this.fragment.games.size() + 1 : this.fragment.games.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only builds GameViewHolder. Sizes are set again
      // on each bind because holders are recycled, and the image is made two pixels taller than
      // getGameItemImageHeight.
      HomeFragment.GameViewHolder gameHolder = (HomeFragment.GameViewHolder)holder;
      ((FrameLayout)gameHolder.binding.yearStyle).getLayoutParams().width = this.fragment.getGameItemWidth();
      ((FrameLayout)gameHolder.binding.yearStyle).getLayoutParams().height = ((Number)this.fragment.gameItemHeightProperty.getValue(this.fragment, HomeFragment.gameItemProperties[1])).intValue();
      ((ImageView)gameHolder.binding.rangeStyle).getLayoutParams().width = this.fragment.getGameItemWidth();
      ((ImageView)gameHolder.binding.rangeStyle).getLayoutParams().height = this.fragment.getGameItemImageHeight() + 2;
      AppApplication app;
      ConfigSettings config;
      DateFormat dateFormat;
      // Index games.size() exists only when showComingSoonCard added the extra slot, so this branch
      // never reads past the list.
      if (position == this.fragment.games.size()) {
         app = AppApplication.Companion.getInstance();
         Intrinsics.checkNotNull(app);
         config = app.mRemoteConfig;
         // The config value is in seconds. Multiplying by 1000L makes the product a long, so
         // 1,700,000,000 seconds becomes 1,700,000,000,000 ms instead of overflowing int.
         long comingDate = config.getInt(ConfigSettings.comingSoonGameDateKey) * 1000L;
         Date date = new Date(comingDate);
         // SHORT style formats the date with the device's default locale.
         dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
         // The same text, trailing space included, goes into the title and to the click listener.
         String dateText = dateFormat.format(date) + " ";
         Fragment hostFragment = this.fragment;
         Object[] formatArgs = new Object[]{dateText};
         ((TextView)gameHolder.binding.invalidStyle).setText(hostFragment.getResources().getString(R.string.title_game_coming, formatArgs));
         ((ImageView)gameHolder.binding.rangeStyle).setImageResource(R.drawable.cover_coming);
         ((TextView)gameHolder.binding.invalidStyle).setBackgroundColor(DensityUtils.getColor(this.fragment.requireContext(), R.color.primary_dark));
         ((LinearLayout)gameHolder.binding.stripePaint).setVisibility(View.INVISIBLE);
         ((LinearLayout)gameHolder.binding.dayStyle).setVisibility(View.INVISIBLE);
         ((FrameLayout)gameHolder.binding.yearStyle).setOnClickListener(new ComingSoonClickListener(this.fragment, dateText));
      } else {
         // Here position is below games.size(), so the get is in range.
         GameEntity game = (GameEntity)this.fragment.games.get(position);
         ((TextView)gameHolder.binding.invalidStyle).setText(game.getEnglishName());
         // A pendingCount of 0 turns this off. Because of integer division, pendingCount 3 matches
         // both positions 4 and 5 (4/2+1 = 5/2+1 = 3), and the game's id must also be in
         // itemStates.
         if (this.fragment.pendingCount != 0 && position / 2 + 1 == this.fragment.pendingCount && this.fragment.itemStates.containsKey(game.getGameId())) {
            // Preview already loaded: show it directly, resolving relative paths against the image host.
            // The system property "app.base.url" (as in ServerUrls) replaces either host.
            String previewImage = game.getPreviewImage();
            // Throws if the game has no preview path, before any load starts.
            Intrinsics.checkNotNullParameter(previewImage, "input");
            Glide.with(this.fragment).load(!StringsKt.startsWith(previewImage, "http://", false) && !StringsKt.startsWith(previewImage, "https://", false) ? new StringBuilder().append(System.getProperty("app.base.url", ServerUrls.useTestServer ? "https://static-test.playhub.example" : "https://app.playhub.example")).append(previewImage).toString() : previewImage).placeholder(R.drawable.cover_default).into((ImageView)gameHolder.binding.rangeStyle);
         } else {
            Glide.with(this.fragment).load(ServerUrls.withBaseUrl(game.getCoverImage())).placeholder(R.drawable.cover_default).into((ImageView)gameHolder.binding.rangeStyle);
            // Preload the preview; the listener records the game once the preview is ready.
            RequestBuilder<Drawable> previewRequest = Glide.with(this.fragment).load(ServerUrls.withBaseUrl(game.getPreviewImage())).diskCacheStrategy(DiskCacheStrategy.DATA);
            // The holder is passed, not the position, so the listener reads the position current
            // when the preload finishes. DATA caching keeps the fetched bytes on disk for a later
            // load.
            previewRequest.listener(new CoverLoadListener(holder, this.fragment)).preload();
         }

         String color = game.getColor();
         // parseColor throws IllegalArgumentException for a string it cannot read, such as one
         // without a leading '#', so one bad colour breaks the bind.
         int parsedColor = Color.parseColor(color);
         ((TextView)gameHolder.binding.invalidStyle).setBackgroundColor(parsedColor);
         ((FrameLayout)gameHolder.binding.yearStyle).setOnClickListener(new GameItemClickListener(this.fragment, game, holder));
         ((LinearLayout)gameHolder.binding.stripePaint).setVisibility(View.INVISIBLE);
         ((LinearLayout)gameHolder.binding.dayStyle).setVisibility(View.INVISIBLE);
         // Tag 1 shows the hot tag (dayStyle) and tag 2 the new tag (stripePaint). Any other value leaves
         // both hidden by the reset above.
         int tagId = game.getTagId();
         // Both tags were hidden just above, so a recycled holder never keeps the previous game's
         // tag.
         if (tagId != 1) {
            if (tagId == 2) {
               ((LinearLayout)gameHolder.binding.stripePaint).setVisibility(View.VISIBLE);
            }
         } else {
            ((LinearLayout)gameHolder.binding.dayStyle).setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the view itself.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int resId = R.layout.item_game_list;
      View view = inflater.inflate(resId, parent, false);
      // resId always holds the id being looked up, so the exception below names the first missing
      // view.
      resId = R.id.card_view;
      CardView cardView = view.findViewById(R.id.card_view);
      if (cardView != null) {
         resId = R.id.englishName;
         TextView englishName = view.findViewById(R.id.englishName);
         if (englishName != null) {
            resId = R.id.previewImage;
            ImageView previewImage = view.findViewById(R.id.previewImage);
            if (previewImage != null) {
               resId = R.id.progressBar;
               ProgressBar progressBar = view.findViewById(R.id.progressBar);
               if (progressBar != null) {
                  resId = R.id.progressBarWrap;
                  FrameLayout progressBarWrap = view.findViewById(R.id.progressBarWrap);
                  if (progressBarWrap != null) {
                     resId = R.id.tag_hot;
                     LinearLayout tagHot = view.findViewById(R.id.tag_hot);
                     if (tagHot != null) {
                        resId = R.id.tag_new;
                        LinearLayout tagNew = view.findViewById(R.id.tag_new);
                        if (tagNew != null) {
                           // The layout's root must be a FrameLayout or this cast throws.
                           FrameLayout root = (FrameLayout)view;
                           CalendarStyles binding = new CalendarStyles(root, cardView, englishName, previewImage, progressBar, progressBarWrap, tagHot, tagNew);
                           // The holder is an inner class of the fragment, so it is built with the
                           // fragment as its outer instance.
                           return this.fragment.new GameViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(resId);
      // The message ends with the full resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
