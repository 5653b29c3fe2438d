package com.welnenor.core

import app.welnenor.game.GameActivity

/**
 * The game screen for portrait games.
 */
class SinglePlayerGameActivity : GameActivity()
