/*
 * Parses the game's JSON and passes its "enabled" flag to the launcher's host. Without a host
 * nothing runs; malformed JSON or an "enabled" that is missing or unreadable as a boolean is
 * logged, and the host is not called.
 */
package app.touch;

import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;

import app.support.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's setMultipleTouchEnabled call: the "enabled" flag goes to the host.
 */
public final class MultiTouchTask implements Runnable {
    public final CocosGameLauncher launcher;
    public final String jsonStr;

    public MultiTouchTask(CocosGameLauncher launcher, String jsonStr) {
        this.launcher = launcher;
        this.jsonStr = jsonStr;
    }

    @Override
    public void run() {
        PlatformBridge.PlatformHost host = launcher.callbacks;
        if (host == null) {
            return;
        }
        try {
            host.updateEnabled(new JSONObject(jsonStr).getBoolean("enabled"));
        } catch (JSONException e) {
            AppLog.error("V1GameLauncher", e);
        }
    }
}
