/*
 * Two events the game screen receives: a log text and a host event.
 */
package app.welnenor.game

/**
 * The game screen as the JS bridges see it (GameActivity).
 */
interface BridgeHost {
    fun onLogInfo(info: String?)

    fun onGameHostEvent()
}
