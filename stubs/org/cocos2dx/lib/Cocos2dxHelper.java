// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxHelper: keeps the audio settings
// the app gives the engine (there is no sound here).
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    /** The engine's background-music mute state, as last set by the app. */
    public static boolean muted;
    public static boolean shouldGainAudioFocus = true;
    /** The engine library the app asked for; nothing native is loaded here. */
    public static String libraryName;

    /** In place of System.loadLibrary(name) for the engine's native library. */
    public static void loadLibrary(String name) {
        libraryName = name;
    }

    public static void setShouldGainAudioFocus(boolean gain) {
        shouldGainAudioFocus = gain;
    }

    public static void muteVolume(boolean mute) {
        muted = mute;
    }
}
