// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge: there is no
// script engine here, so each evaluated string is recorded (and logged) instead of run.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {
    /** Every script string the app asked the engine to evaluate, in order. */
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static int evalString(String value) {
        Log.d("Cocos2dxJsBridge", "evalString: " + value);
        evaluated.add(value);
        // This is always 0 and no script runs, unlike the engine's native evalString.
        return 0;
    }
}
