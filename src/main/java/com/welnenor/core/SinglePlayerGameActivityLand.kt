package com.welnenor.core

import app.welnenor.game.GameActivity

/**
 * The game screen for landscape games (landscape == 1).
 */
class SinglePlayerGameActivityLand : GameActivity()
