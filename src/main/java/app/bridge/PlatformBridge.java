/*
 * Declares the abstract contract through which an activity drives an embedded game. Subclasses
 * implement initialisation, the lifecycle hooks, attaching a ResizeLayout, and calls into the game
 * by event name. A PlatformHost supplied at construction receives the traffic in the other
 * direction: messages, results, mute and enable state, timeouts and session or game finish events.
 * The only concrete method posts work to the Android main thread through RxJava's main-thread
 * scheduler.
 */
package app.bridge;

import android.content.Context;

import org.cocos2dx.lib.ResizeLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 平台代理类。
 */
public abstract class PlatformBridge {
    /**
     * Not final, unlike the host, so the owning activity can be replaced after construction.
     */
    public AppCompatActivity owner;
    /**
     * The result-forwarding task checks this for null before calling onResult, so on that path a
     * null host drops results silently.
     */
    public final PlatformHost callbacks;

    public PlatformBridge(AppCompatActivity owner, PlatformHost callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    /**
     * Several adjacent parameters share the String type, so call sites must keep this exact order;
     * swapping two of them still compiles.
     */
    public abstract void initGame(Context context,
                              int layoutId,
                              String hostClassName,
                              String gameFormStr,
                              String classPkg,
                              String sdkVersion,
                              String gameName,
                              String shortPkg,
                              boolean gameLocalDebugMode,
                              boolean floatBtnVisible,
                              String mapping,
                              String playRecord,
                              String playerId);

    public abstract void release();

    public abstract void onPause();

    public abstract void onPreCreate();

    public abstract void onExitFinished();

    public abstract void onStop();

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void start();

    public abstract void onResize();

    public abstract void destroy();

    public abstract void onResume();

    public abstract void attach(ResizeLayout layout);

    public abstract void callGame(String eventName, String jsonStr);

    /**
     * Same as the two-argument form, but it also carries an int callback id alongside the event
     * name and JSON payload.
     */
    public abstract void callGame(String eventName, int callbackId, String jsonStr);

    /**
     * Hands the runnable to the main thread's queue instead of running it directly on the
     * calling thread.
     */
    public final void runOnGlThread(Runnable runnable) {
        // The Disposable returned by scheduleDirect is discarded, so a task posted here cannot be
        // cancelled through this method.
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    /**
     * 游戏层回调。
     */
    public interface PlatformHost {
        void setMuted(boolean muted);

        /**
         * Overloaded by the single-argument onMessage below; this form adds a function name and an
         * int code to the JSON.
         */
        void onMessage(String funcName, int code, String jsonStr);

        ResizeLayout getLayout();

        String getString2(String name, String defaultValue);

        void finishSession();

        boolean isReady();

        void onMessage(String json);

        void setTimeout(long sessionFinishTimeout);

        void onGameFinish(String json);

        String getGameUserId();

        void updateEnabled(boolean enabled);

        boolean isEnabled();

        boolean isConnected();

        void releaseGame();

        void onResult(String result);
    }
}
