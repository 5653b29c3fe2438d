/*
 * Runnable whose kind picks one of three jobs. Kind 2 saves a GameEntity: it looks up the stored
 * row by game id and merges fields between the stored and incoming entity, depending on which has
 * a file path and which version is newer. It then writes the result back and records the game as
 * installed when the game ends up with a file path. Kind 1 tells the launcher's platform host to
 * finish its session, and kind 0 reports the start of an exclusive transaction to a query
 * callback.
 */
package app.welnenor.task;

import android.text.TextUtils;

import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;
import app.game.db.GameDao;
import app.ads.GameInfoManager;
import io.reactivex.rxjava3.core.Maybe;

import com.welnenor.db.AppDatabase;
import com.welnenor.db.entity.GameEntity;

import java.util.Collections;
import java.util.Iterator;

public final class GameSaveTask implements Runnable {
    public final int kind;
    public final Object target;

    public GameSaveTask(GameEntity gameEntity) {
        this.kind = 2;
        this.target = gameEntity;
    }

    public GameSaveTask(CocosGameLauncher cocosGameLauncher) {
        this.kind = 1;
        this.target = cocosGameLauncher;
    }

    @Override
    public final void run() {
        GameEntity savedEntity;
        switch (this.kind) {
            // No bind arguments accompany the transaction statement, hence the empty list.
            case 0:
                ((TransactionHolder) this.target).database.onQuery("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 1:
                PlatformBridge launcher = (CocosGameLauncher) this.target;
                PlatformBridge.PlatformHost platformHost = launcher.callbacks;
                // Without a host, nothing happens.
                if (platformHost != null) {
                    platformHost.finishSession();
                }
                return;
            default:
                // Merges the incoming game with any stored row, then writes it. The blockingGet calls
                // wait on this thread for each database result.
                final GameEntity gameEntity = (GameEntity) this.target;
                AppDatabase appDatabase = AppDatabase.instance;
                GameDao gameDao;
                Maybe<GameEntity> lookup;
                // A missing database, DAO or Maybe counts the same as no stored row, and an empty
                // Maybe also makes blockingGet return null.
                if (appDatabase != null && (gameDao = appDatabase.getGameDao()) != null && (lookup = gameDao.findById(gameEntity.getGameId())) != null) {
                    savedEntity = lookup.blockingGet();
                } else {
                    savedEntity = null;
                }
                if (savedEntity == null) {
                    // A first-time save starts its play count at zero.
                    gameEntity.setPlayCount(0);
                    AppDatabase db = AppDatabase.instance;
                    if (db != null) {
                        GameDao dao = db.getGameDao();
                        if (dao != null) {
                            Maybe<Void> inserted = dao.insert(gameEntity);
                            if (inserted != null) {
                                // Blocks until the insert finishes; with no database or DAO,
                                // nothing is written.
                                inserted.blockingGet();
                            }
                        }
                    }
                } else if (TextUtils.isEmpty(gameEntity.getFilePath())) {
                    // The incoming version is newer, for example stored 3 and incoming 5.
                    if (savedEntity.getGameVerCode() < gameEntity.getGameVerCode()) {
                        if (!TextUtils.isEmpty(savedEntity.getFilePath())) {
                            // The stored row keeps its file, URL, size, MD5 and version code,
                            // since setGameVerCode is not called; only the display fields are
                            // copied. In the example the row stays at version 3.
                            savedEntity.setColor(gameEntity.getColor());
                            savedEntity.setGameCode(gameEntity.getGameCode());
                            savedEntity.setEnglishName(gameEntity.getEnglishName());
                            savedEntity.setCoverImage(gameEntity.getCoverImage());
                            savedEntity.setPreviewImage(gameEntity.getPreviewImage());
                            savedEntity.setTagId(gameEntity.getTagId());
                            savedEntity.setOrderId(gameEntity.getOrderId());
                            AppDatabase db = AppDatabase.instance;
                            if (db != null) {
                                GameDao dao = db.getGameDao();
                                if (dao != null) {
                                    dao.update(savedEntity);
                                }
                            }
                            // Finds the index of the first recent game with the same id, or -1 if
                            // there is none. That entry is removed and the incoming entity is
                            // appended, so [A, B, C] with B incoming becomes [A, C, B'], where B'
                            // is the incoming entity and not the merged stored row.
                            Iterator<GameEntity> it = GameInfoManager.recentGames.iterator();
                            int i = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i = -1;
                                    break;
                                }
                                if (it.next().getGameId() == gameEntity.getGameId()) {
                                    break;
                                }
                                i++;
                            }
                            if (i >= 0) {
                                GameInfoManager.recentGames.remove(i);
                            }
                            GameInfoManager.recentGames.add(gameEntity);
                        } else {
                            // Neither side has a file, so the incoming entity replaces the stored
                            // row as it is.
                            AppDatabase db = AppDatabase.instance;
                            if (db != null) {
                                GameDao dao = db.getGameDao();
                                if (dao != null) {
                                    dao.update(gameEntity);
                                }
                            }
                        }
                    } else {
                        // The stored version is the same or newer, so the incoming entity takes
                        // over the stored install time, play count and last play time.
                        gameEntity.setInstallTime(savedEntity.getInstallTime());
                        gameEntity.setPlayCount(savedEntity.getPlayCount());
                        gameEntity.setLastPlayTime(savedEntity.getLastPlayTime());
                        // This branch was entered with an empty incoming path, so this test always
                        // passes and the stored file, URL, version, size and MD5 are carried over.
                        if (TextUtils.isEmpty(gameEntity.getFilePath())) {
                            gameEntity.setFilePath(savedEntity.getFilePath());
                            gameEntity.setDownloadUrl(savedEntity.getDownloadUrl());
                            gameEntity.setGameVerCode(savedEntity.getGameVerCode());
                            gameEntity.setGameSize(savedEntity.getGameSize());
                            gameEntity.setGameMd5(savedEntity.getGameMd5());
                        }
                        AppDatabase db = AppDatabase.instance;
                        if (db != null) {
                            GameDao dao = db.getGameDao();
                            if (dao != null) {
                                dao.update(gameEntity);
                            }
                        }
                    }
                } else {
                    // The incoming entity has a file path. Play statistics are kept only if the
                    // stored row also had a file. A play time stamped by launchGame is kept.
                    if (!TextUtils.isEmpty(savedEntity.getFilePath())) {
                        gameEntity.setInstallTime(savedEntity.getInstallTime());
                        gameEntity.setPlayCount(savedEntity.getPlayCount());
                        gameEntity.setLastPlayTime(gameEntity.getLastPlayTime() != null ? gameEntity.getLastPlayTime() : savedEntity.getLastPlayTime());
                    }
                    AppDatabase db = AppDatabase.instance;
                    if (db != null) {
                        GameDao dao = db.getGameDao();
                        if (dao != null) {
                            dao.update(gameEntity);
                        }
                    }
                }
                // Checked after merging, so an entity that took the stored path in a branch above
                // also counts as installed.
                if (!TextUtils.isEmpty(gameEntity.getFilePath())) {
                    GameInfoManager.INSTANCE.recordInstalledGame(gameEntity);
                }
                return;
        }
    }
}
