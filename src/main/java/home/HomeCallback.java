package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.home.HomeFragment;

import app.ads.GameInfoManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Observer of the games-changed counter: refills the home grid from GameInfoManager.games.
 */
public final class HomeCallback implements Observer {
    @Override
    public void onChanged(Object value) {

        HomeFragment fragment = (HomeFragment) this.target;

        Integer count = (Integer) value;

        KProperty[] delegatedProperties = HomeFragment.gameItemProperties;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Rebuilds rather than appends, so after each call the list mirrors GameInfoManager.games.
        fragment.games.clear();

        GameInfoManager manager = GameInfoManager.instance;

        for (GameEntity item : GameInfoManager.games) {

            List<GameEntity> games = fragment.games;

            Intrinsics.checkNotNullExpressionValue(item, "item");
            games.add(item);

        }

        RecyclerView.Adapter adapter = fragment.adapter;
        // The adapter may not exist yet; the list is refreshed either way.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }



    public final Object target;

    public HomeCallback(HomeFragment homeFragment) {
        this.target = homeFragment;
    }
}
