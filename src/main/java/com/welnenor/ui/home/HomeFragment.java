/*
 * Builds the home grid screen and keeps it running while its view exists. onCreateView inflates
 * the layout and throws if a required view is missing. It then copies the shared game list and
 * decides from remote config whether a coming-soon card is shown. Next it computes item width,
 * image height and item height into not-null delegates that the getters read. The fragment itself
 * is handed to the click listeners, GameListAdapter, GameItemDecoration, HomeCallback and
 * CarouselTask, so these sizes and fields are state they share. onDestroyView ends the cycle by
 * cancelling the carousel timer and dropping the binding.
 */
package com.welnenor.ui.home;

import app.ads.AdStateViewModel;
import app.ads.ConfigSettings;
import app.ads.GameInfoManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.welnenor.global.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.welnenor.db.entity.GameEntity;

import app.welnenor.common.AppApplication;

import app.fragment.PendingActionFragment;

import app.welnenor.game.HelpAboutClickListener;
import app.welnenor.game.MenuClickListener;
import app.welnenor.game.SupportClickListener;

import home.CarouselTask;
import home.GameItemDecoration;
import home.GameListAdapter;
import home.HomeCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import app.support.AppLog;
import app.support.DensityUtils;

import app.ads.ui.AdSignalProvider;
import app.ads.ui.CalendarStyles;

import app.util.LocaleUtils;


/**
 * Home screen listing games in a two-column grid. Item sizes are computed from the screen width
 * every time onCreateView builds the view.
 */
public final class HomeFragment extends PendingActionFragment {
    /**
     * Property references for the three size delegates, in the order width, height, image height.
     * Setters and getters pass the matching index, so reordering this array would mix up the
     * sizes.
     */
    public static final KProperty[] gameItemProperties;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public AdSignalProvider binding;

    public int pendingCount;
    /**
     * Fixed at two. The same value drives the width split, the layout manager's span count and the
     * item decoration, which keeps all three consistent.
     */
    public final int columnCount;
    public final float gutterDp;
    public final float heightPaddingDp;
    public final float horizontalPaddingDp;
    /**
     * These are set only inside onCreateView. The getters read them, so they must not be used
     * before it has run.
     */
    public final ReadWriteProperty<Object, Integer> gameItemHeightProperty;
    public final ReadWriteProperty<Object, Integer> gameItemImageHeightProperty;
    public final ReadWriteProperty<Object, Integer> gameItemWidthProperty;

    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The same list instance is kept for the fragment's whole life and refilled in each
     * onCreateView.
     */
    public List<GameEntity> games;
    public boolean showComingSoonCard;
    /** Runs the carousel while the view exists. */
    public Timer carouselTimer;
    /**
     * A LinkedHashMap keeps entries in insertion order. It is created once per fragment, so its
     * entries survive when the view is recreated.
     */
    public final Map<Long, Boolean> itemStates;

    public final String tag;

    public HomeFragment() {
        this.tag = "HomeFragment";
        this.horizontalPaddingDp = 15.0F;
        this.heightPaddingDp = 30.0F;
        this.gutterDp = 10.0F;
        this.columnCount = 2;
        // A Delegates.notNull property throws IllegalStateException if it is read before its first
        // set.
        this.gameItemWidthProperty = Delegates.INSTANCE.notNull();
        this.gameItemHeightProperty = Delegates.INSTANCE.notNull();
        this.gameItemImageHeightProperty = Delegates.INSTANCE.notNull();
        this.itemStates = new LinkedHashMap<>();
        this.games = new ArrayList<>();
    }

    static  {
        // Runs once when the class loads, so every instance shares these property references.
        KProperty[] properties = new KProperty[3];
        properties[0] = Reflection.property1(new PropertyReference1Impl(HomeFragment.class, "gameItemWidth", "getGameItemWidth()I", 0));
        properties[1] = Reflection.property1(new PropertyReference1Impl(HomeFragment.class, "gameItemHeight", "getGameItemHeight()I", 0));
        properties[2] = Reflection.property1(new PropertyReference1Impl(HomeFragment.class, "gameItemImageHeight", "getGameItemImageHeight()I", 0));
        gameItemProperties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        LocaleUtils.applyLanguage(requireContext());
        View rootView = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        // id always holds the view currently being looked up. When a lookup returns null, the
        // final throw can name that view's resource.
        int id = R.id.gameList;
        LinearLayout gameList = (LinearLayout) rootView.findViewById(id);
        if(gameList != null) {
            id = R.id.rateUsBt;
            TextView textView = (TextView) rootView.findViewById(id);
            if(textView != null){
                id= R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                if(recyclerView != null) {
                    id = R.id.settings;
                    ImageView imageView2 = (ImageView) rootView.findViewById(id);
                    if(imageView2 != null) {
                        id = R.id.shareBt;
                        TextView textView2 = (TextView) rootView.findViewById(id);
                        if(textView2 != null) {
                            // The binding wraps the root FrameLayout and the five views checked
                            // above. Later code reaches those views through its fields by casting.
                            AdSignalProvider viewBinding = new AdSignalProvider((FrameLayout) rootView, gameList, textView, recyclerView, imageView2, textView2);
                            this.binding = viewBinding;
                            FrameLayout root = (FrameLayout) viewBinding.delegate;
                            // Clearing first stops a repeated onCreateView from appending the
                            // shared games a second time.
                            this.games.clear();
                            for(GameEntity item: GameInfoManager.games) {
                                List<GameEntity> games = this.games;
                                Intrinsics.checkNotNullExpressionValue(item, "item");
                                games.add(item);
                            }
                            AppApplication application = AppApplication.Companion.getInstance();
                            Intrinsics.checkNotNull(application);
                            if(application.mRemoteConfig.getBoolean(ConfigSettings.showComingSoonGameKey)) {
                                // The config value is in seconds. It is widened to long before the
                                // ×1000 so the product cannot overflow an int. The card shows only
                                // if that time is more than 2 hours (7,200,000 ms) ahead: a date 3
                                // hours away shows it, one 1 hour away does not. In this file the
                                // flag is only ever set to true.
                                if(application.mRemoteConfig.getInt(ConfigSettings.comingSoonGameDateKey) * 1000L > System.currentTimeMillis() + 7200000) {
                                    this.showComingSoonCard = true;
                                }
                            }
                            // Screen width minus side paddings and the gutter, split into columns
                            int width = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dpToPx(requireContext(), this.horizontalPaddingDp) * 2 - DensityUtils.dpToPx(requireContext(), this.gutterDp)) / this.columnCount;
                            KProperty[] gameProperties = gameItemProperties;
                            this.gameItemWidthProperty.setValue(this, gameProperties[0], width);
                            // Float division keeps the 16:9 ratio until the cast truncates. For
                            // example, 481 × 9 / 16 = 270.56, which is stored as 270.
                            int imageHeight = (int) (getGameItemWidth() * 9 / 16.0F);
                            this.gameItemImageHeightProperty.setValue(this, gameProperties[2], imageHeight);
                            // Item height is the image height plus a fixed 30 dp. If that converts
                            // to 90 px, a 270 px image gives a 360 px item.
                            this.gameItemHeightProperty.setValue(this, gameProperties[1], DensityUtils.dpToPx(requireContext(), this.heightPaddingDp) + getGameItemImageHeight());
                            String str = this.tag;
                            StringBuilder builder = new StringBuilder("gameItemWidth:");
                            builder.append(getGameItemWidth());
                            builder.append(", gameItemImageHeight:");
                            builder.append(getGameItemImageHeight());
                            builder.append(", gameItemHeight:");
                            builder.append(((Number) this.gameItemHeightProperty.getValue(this, gameProperties[1])).intValue());
                            AppLog.debug(str, builder.toString());
                            // binding was assigned a few lines above, so these checks cannot fail
                            // while still inside onCreateView.
                            AdSignalProvider binding1 = this.binding;
                            Intrinsics.checkNotNull(binding1);
                            ((TextView) binding1.sink).setOnClickListener(new MenuClickListener(this));
                            AdSignalProvider binding2 = this.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((TextView) binding2.source).setOnClickListener(new HelpAboutClickListener(this));
                            AdSignalProvider binding3 = this.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((ImageView) binding3.flags).setOnClickListener(new SupportClickListener(this));
                            this.adapter = new GameListAdapter(this);
                            AdSignalProvider binding5 = this.binding;
                            Intrinsics.checkNotNull(binding5);
                            ((RecyclerView) binding5.connectivity).setLayoutManager(new HomeFragment$bindAction$4(this.columnCount, requireContext()));
                            AdSignalProvider binding6 = this.binding;
                            Intrinsics.checkNotNull(binding6);
                            ((RecyclerView) binding6.connectivity).addItemDecoration(new GameItemDecoration(this, this.columnCount));
                            AdSignalProvider binding7 = this.binding;
                            Intrinsics.checkNotNull(binding7);
                            ((RecyclerView) binding7.connectivity).setAdapter(this.adapter);
                            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                            if(lifecycleOwner != null) {
                                // The observer is bound to the view's lifecycle owner rather than
                                // the fragment's, so HomeCallback follows the life of this view.
                                AdStateViewModel.gameListLoadCount.observe(lifecycleOwner, new HomeCallback(this));
                                // The Timer runs CarouselTask on its own background thread every 2
                                // s after a 2 s delay, until onDestroyView cancels it.
                                this.carouselTimer = new Timer();
                                this.carouselTimer.scheduleAtFixedRate(new CarouselTask(this), 2000L, 2000L);
                                return root;
                            }
                            else {
                                // Thrown only when there is no view lifecycle owner.
                                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the
        // saved id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops any further CarouselTask runs on the timer thread. The next
        // onCreateView creates a new timer.
        this.carouselTimer.cancel();
        // Drops the view references so nothing keeps the destroyed view alive through the binding.
        this.binding = null;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        AppLog.debug(this.tag, "onResume");
    }

    /**
     * Holds one grid cell. The cell's root view is the binding's yearStyle FrameLayout, and the
     * whole binding is kept so its other views stay reachable.
     */
    public final class GameViewHolder extends RecyclerView.ViewHolder {
        public final CalendarStyles binding;

        public GameViewHolder(CalendarStyles binding) {
            super((FrameLayout) binding.yearStyle);
            this.binding = binding;
        }
    }
    

    /**
     * Like getGameItemWidth, this throws IllegalStateException if read before onCreateView has set
     * the value.
     */
    public final int getGameItemImageHeight() {
        return ((Number) this.gameItemImageHeightProperty.getValue(this, gameItemProperties[2])).intValue();
    }

    public final int getGameItemWidth() {
        return ((Number) this.gameItemWidthProperty.getValue(this, gameItemProperties[0])).intValue();
    }
}
