/*
 * Room DAO over game_entity that adds short aliases for its generated queries. Each default method
 * only forwards to the annotated one.
 */
package app.game.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.welnenor.db.entity.GameEntity;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

/**
 * Room DAO of the game_entity table; GameDaoImpl is its generated implementation.
 * findById/insert/update/loadAll are the names the callers use.
 */
@Dao
public interface GameDao {
    /**
     * Returns games with the most recently played first, and the Maybe carries the list once Room
     * runs the query.
     */
    @Query("SELECT * FROM game_entity order by lastPlayTime desc")
    Maybe<List<GameEntity>> getAllGames();

    @Update
    void updateGames(GameEntity... items);

    @Insert
    Maybe<Void> insertGames(GameEntity... items);

    /**
     * limit 1 returns at most one row; with no match the Maybe completes empty.
     */
    @Query("SELECT * FROM game_entity where gameId = ? limit 1")
    Maybe<GameEntity> getGameById(long gameId);

    default Maybe<List<GameEntity>> loadAll() { return getAllGames(); }

    default void update(GameEntity... items) { updateGames(items); }

    default Maybe<Void> insert(GameEntity... items) { return insertGames(items); }

    default Maybe<GameEntity> findById(long gameId) { return getGameById(gameId); }
}
