/*
 * Parses the game's JSON and passes its "path" string to the launcher's host. Without a host
 * nothing happens; malformed JSON or a missing "path" is logged, and the host is not called.
 */
package app.album;

import app.bridge.CocosGameLauncher;
import app.bridge.PlatformBridge;

import app.support.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's saveImageToAlbum call: the image file named by "path" goes to the host, which asks
 * for storage permission if needed and saves it to the gallery.
 */
public final class SaveImageTask implements Runnable {
    public final String jsonStr;
    public final CocosGameLauncher launcher;

    public SaveImageTask(String jsonStr, CocosGameLauncher launcher) {
        this.jsonStr = jsonStr;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        // The host is read once, so the null check and the call use the same object.
        PlatformBridge.PlatformHost host = launcher.callbacks;
        if (host == null) {
            return;
        }
        try {
            host.onMessage(new JSONObject(jsonStr).getString("path"));
        } catch (JSONException e) {
            AppLog.error("V1GameLauncher", e);
        }
    }
}
