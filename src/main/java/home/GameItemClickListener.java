/*
 * Handles a tap on a game item in the home list by installing, upgrading or launching the tapped
 * game. The choice comes from scanning two shared GameInfoManager lists, installedGames and
 * recentGames, for the tapped game id. Three actions built around the item's view holder are
 * handed to the install and upgrade callbacks as their start, finish and progress handlers.
 */
package home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.home.HomeFragment;

import app.ads.GameInfoManager;
import app.ads.InstallWifiCheck;
import app.ads.UpgradeWifiCheck;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        GameEntity gameEntity = this.gameEntity;
        // These checks fail at once if the listener was built with a null fragment, game or
        // holder, before any work is done.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(gameEntity, "$gameEntity");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        GameInfoManager manager = GameInfoManager.instance;
        Context context = fragment.requireContext();
        long gameId = gameEntity.getGameId();
        // One instance of each action is shared by both callbacks, since at most one callback is
        // invoked per tap.
        ShowLoadingAction onDownloadStart = new ShowLoadingAction(holder);
        HideLoadingAction onDownloadFinished = new HideLoadingAction(holder);
        UpdateProgressAction onDownloadProgress = new UpdateProgressAction(holder);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onDownloadStart, "onDownloadStart");
        Intrinsics.checkNotNullParameter(onDownloadFinished, "onDownloadFinished");
        Intrinsics.checkNotNullParameter(onDownloadProgress, "onDownloadProgress");
        // The upgrade callback keeps the game id, while the install callback is given the entity
        // only when it is invoked.
        UpgradeWifiCheck hasNewVersionCallBack =
                new UpgradeWifiCheck(context, onDownloadStart, onDownloadFinished, onDownloadProgress, gameId);
        InstallWifiCheck needInstallCallBack =
                new InstallWifiCheck(context, onDownloadStart, onDownloadFinished, onDownloadProgress);
        Intrinsics.checkNotNullParameter(hasNewVersionCallBack, "hasNewVersionCallBack");
        Intrinsics.checkNotNullParameter(needInstallCallBack, "needInstallCallBack");

        // Is the game in the installed list?
        CopyOnWriteArrayList<GameEntity> installedGameList = GameInfoManager.installedGames;
        boolean isInstalled = false;
        // The scan is skipped for an empty list, which leaves isInstalled false and sends the tap
        // down the install path.
        if (!(installedGameList instanceof Collection) || !installedGameList.isEmpty()) {
            Iterator<GameEntity> iterator = installedGameList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getGameId() == gameId) {
                    isInstalled = true;
                    break;
                }
            }
        }

        if (!isInstalled) {
            // The id is looked up through the manager rather than reusing the tapped entity, so
            // the install callback receives the manager's record.
            GameEntity entity = manager.findGameById(gameId);
            // findGameById must find the id, or checkNotNull throws.
            Intrinsics.checkNotNull(entity);
            needInstallCallBack.invoke(entity);
        } else {
            // Does the installed game have a newer version?
            CopyOnWriteArrayList<GameEntity> hasNewVersionGameList = GameInfoManager.recentGames;
            boolean hasNewVersion = false;
            if (!(hasNewVersionGameList instanceof Collection) || !hasNewVersionGameList.isEmpty()) {
                Iterator<GameEntity> iterator = hasNewVersionGameList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getGameId() == gameId) {
                        hasNewVersion = true;
                        break;
                    }
                }
            }

            // An installed game that is also in recentGames goes to the upgrade callback;
            // otherwise it is launched directly.
            if (hasNewVersion) {
                // Rescans recentGames for the first entry with this id and throws
                // NoSuchElementException if none matches.
                Iterator<GameEntity> iterator = GameInfoManager.recentGames.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    found = iterator.next();
                } while (((GameEntity) found).getGameId() != gameId);
                Intrinsics.checkNotNullExpressionValue(found, "hasNewVersionGameList.fi\u2026t { it.gameId == gameId }");
                hasNewVersionCallBack.invoke(found);
            } else {
                // Same first-match scan over installedGames; launchGame receives the installed
                // entry, not the tapped one.
                Iterator<GameEntity> iterator = GameInfoManager.installedGames.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    found = iterator.next();
                } while (((GameEntity) found).getGameId() != gameId);
                Intrinsics.checkNotNullExpressionValue(found, "installedGameList.first { it.gameId == gameId }");
                GameEntity entity = (GameEntity) found;
                Intrinsics.checkNotNullParameter(entity, "gameInstalled");
                GameInfoManager.instance.launchGame(context, entity);
            }
        }
    }

    /**
     * Set once by the constructor; onClick reads all three on every tap.
     */
    public final HomeFragment fragment;
    public final GameEntity gameEntity;
    public final RecyclerView.ViewHolder holder;

    public GameItemClickListener(HomeFragment fragment, GameEntity gameEntity, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        this.gameEntity = gameEntity;
        this.holder = holder;
    }


}
