/*
 * Contract for a script bridge: list callable names, answer calls synchronously with a string, and
 * receive events with a result code; only the host is stored.
 */
package app.bridge.kvdb;

import lifecycle.BridgeContext;
import app.welnenor.game.BridgeHost;

public abstract class JsBridge {

    public BridgeHost hostBridge;

    public JsBridge(BridgeContext bridgeContext, BridgeHost hostBridge) {
        this.hostBridge = hostBridge;
    }

    public abstract String[] getSupportedFunctions();

    public abstract String handleCall(String funcName, String jsonStr);

    public abstract void dispatchEvent(String funcName, int retCode, String jsonStr);
}
