/*
 * Shared consumer and mapper instances for reactive streams. accept branches on kind: kind 0 sorts
 * undeliverable errors into ignored, rethrown to the thread handler, or logged, and every other
 * kind merges a list of game entities from the local database into the GameInfoManager cache.
 * apply ignores kind and turns any object into UTF-8 JSON bytes through the shared Gson. As a
 * result BYTES_MAPPER is useful as a Transformer, and calling accept on it would take the game
 * list branch.
 */
package app.welnenor.common;

import android.text.TextUtils;


import app.ads.AdStateViewModel;
import app.ads.GameInfoManager;
import app.support.AppLog;

import com.welnenor.db.entity.GameEntity;

import com.google.android.datatransport.Transformer;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import json.GsonHolder;

/**
 * Tasks to be consumed by Observables and Subscribers.
 */
public final class ConsumerTask implements Consumer<Object>, Transformer<Object, Object> {
    public static final ConsumerTask ERROR_CONSUMER = new ConsumerTask(0);
    public static final ConsumerTask GAME_LIST_CONSUMER = new ConsumerTask(1);
    public static final ConsumerTask BYTES_MAPPER = new ConsumerTask(2);
    public final int kind;

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                // An UndeliverableException is replaced by its cause; requireNonNull throws if it
                // has none.
                Throwable error = (Throwable) o;
                if (error instanceof UndeliverableException) {
                    error = error.getCause();
                    Objects.requireNonNull(error);
                }
                // I/O and interruption errors are ignored; likely bugs go to the thread's handler
                if (!(error instanceof IOException) && !(error instanceof SocketException)
                        && !(error instanceof InterruptedException)) {
                    // After unwrapping, only these three likely programming errors reach the
                    // thread's handler. For example, an UndeliverableException wrapping an
                    // IllegalStateException is unwrapped and rethrown to the handler, while a
                    // wrapped ArithmeticException is only logged.
                    if (error instanceof NullPointerException || error instanceof IllegalArgumentException
                            || error instanceof IllegalStateException) {
                        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread()
                                .getUncaughtExceptionHandler();
                        // A thread may have no handler, and then the error is dropped silently.
                        if (uncaughtExceptionHandler != null) {
                            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
                        }
                    } else {
                        AppLog.error("MainApplication", "Undeliverable exception received, not sure what to do",
                                error);
                    }
                }
                return;
            }
            default: {
                // The cast is unchecked, so a list with other element types fails only when an
                // element is read.
                List<GameEntity> localList = (List<GameEntity>) o;
                GameInfoManager gim = GameInfoManager.INSTANCE;
                // The size is logged before merging, so it shows the cache as it stood before this
                // load.
                AppLog.info("GameInfoManager", "loadGameListFromLocalDb, size:" + GameInfoManager.games.size());

                // Entities are matched by id in a nested scan. With cached ids {1,2} and local ids
                // {2,3}, only 3 is appended, and the cached 2 is kept as it is. Entities with an
                // empty file path are still cached but not recorded as installed.
                for (GameEntity entity : localList) {
                    // only add games whose id is not cached yet
                    boolean isNew = true;
                    for (GameEntity cached : GameInfoManager.games) {
                        if (cached.getGameId() == entity.getGameId()) {
                            isNew = false;
                            break;
                        }
                    }
                    if (isNew) {
                        GameInfoManager.games.add(entity);
                    }
                    if (TextUtils.isEmpty(entity.getFilePath())) {
                        continue;
                    }
                    gim.recordInstalledGame(entity);
                }
                // Sorting runs once, after all merges, so the cache order is set only when this
                // batch is done.
                gim.sortGameList();

                // The load count must already hold a value or requireNonNull throws. postValue
                // applies the increment later, on the main thread.
                Integer count = AdStateViewModel.gameListLoadCount.getValue();
                Objects.requireNonNull(count);
                AdStateViewModel.gameListLoadCount.postValue(count + 1);

                // Asset games load and the games subscription starts only after the local database
                // list is merged and sorted.
                gim.loadLocalGamesFromAssets();

                gim.subscribeGames();
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // Serializes with the shared Gson instance and encodes the JSON string as UTF-8 bytes,
        // whatever the kind.
        return GsonHolder.getGson().toJson(o).getBytes(Charset.forName("UTF-8"));
    }

    public ConsumerTask(int kind) {
        this.kind = kind;
    }
}
