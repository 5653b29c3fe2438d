/*
 * Holds the running game's entity, fixed at construction, and a mode string that stays null until
 * set.
 */
package app.welnenor.game;

import com.welnenor.db.entity.GameEntity;

/**
 * The game a GameActivity runs, and the mode it was launched in ("normal").
 */
public final class GameContext {
    public final GameEntity game;
    public String mode;

    public GameContext(GameEntity game) {
        this.game = game;
    }
}
