package app.bridge;

import android.content.Context;

import org.cocos2dx.lib.ResizeLayout;

import activity.LauncherActivityHost;

import dispatch.TaskDispatcher;

/**
 * 平台代理类。
 */
public abstract class PlatformBridge {
    /**
     * owner can be replaced later; callbacks is fixed at construction.
     */
    public LauncherActivityHost owner;
    public final PlatformHost callbacks;

    /**
     * callbacks may be null; TaskRunnable checks it before forwarding messages.
     */
    public PlatformBridge(LauncherActivityHost owner, PlatformHost callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    public abstract void init(Context context,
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

    public abstract void onCreate();

    public abstract void onStop();

    public abstract void onStart();

    public abstract void onActivityResult();

    public abstract void onNewIntent();

    public abstract void onResume();

    public abstract void onRestart();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onLowMemory();

    public abstract void onBackPressed();

    public abstract void attachLayout(ResizeLayout layout);

    public abstract void sendMessage(String messageType, String paramStr);

    public abstract void sendEvent(String eventName, int result, String msg);

    /**
     * Hands the runnable to the shared TaskDispatcher instead of running it directly on the
     * calling thread.
     */
    public final void runOnGlThread(Runnable runnable) {
        TaskDispatcher.getInstance().execute(runnable);
    }

    /**
     * 游戏层回调。
     */
    public interface PlatformHost {
        void setMuted(boolean context);

        void reportError(String finishCode, int context, String msg);

        ResizeLayout getLayout();

        String getString2(String name, String defaultValue);

        void finishSession();

        boolean isReady();

        void onMessage(String json);

        void setTimeout(long sessionFinishTimeout);

        void setUserId(String userId);

        String getUserId();

        void setVisible(boolean b);

        boolean isEnabled();

        boolean isConnected();

        void release();

        void onResult(String result);
    }
}
