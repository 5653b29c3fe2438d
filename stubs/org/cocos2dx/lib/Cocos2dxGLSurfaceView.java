// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxGLSurfaceView (the custom engine is
// not on any registry and its native code cannot run here). A plain view: it takes the game file
// the app gives it; once on screen it "starts" the game: the render counts as initialised when the
// file is there, and the engine callback gets the start result (0, or 1 when the file is missing)
// and then the first frame. Events queued for the GL thread run on the main thread. The game's
// own calls into the app go through Cocos2dxLuaJavaBridge's game -> app methods.
package org.cocos2dx.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.io.File;

public class Cocos2dxGLSurfaceView extends View {
    private static final String TAG = "Cocos2dxGLSurfaceView";

    /** The running engine view; WelneNorCall posts its script calls to it. */
    public static Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView;
    public static boolean debug;

    public boolean isInitRender;
    public boolean isDoClear;
    public boolean paused;

    public final String gameName;
    public final String gamePath;
    public final String resPath;
    public final String gameFile;
    public final String langId;
    public final boolean debugMode;
    public final boolean official;
    public final String gameMd5;
    public final String accountId;
    public final String accountToken;

    private final Handler glThread = new Handler(Looper.getMainLooper());
    private ILittleGameInterface engineCallBack;
    private boolean started;

    public Cocos2dxGLSurfaceView(Context context, String gameName, String gamePath, String resPath,
                                 String gameFile, String langId, boolean debugMode, boolean official,
                                 String gameMd5, String accountId, String accountToken) {
        super(context);
        this.gameName = gameName;
        this.gamePath = gamePath;
        this.resPath = resPath;
        this.gameFile = gameFile;
        this.langId = langId;
        this.debugMode = debugMode;
        this.official = official;
        this.gameMd5 = gameMd5;
        this.accountId = accountId;
        this.accountToken = accountToken;
        setBackgroundColor(Color.BLACK);
        mCocos2dxGLSurfaceView = this;
    }

    public static void setDebug() {
        debug = true;
    }

    public void setEngineCallBack(ILittleGameInterface callBack) {
        this.engineCallBack = callBack;
    }

    public void queueEvent(Runnable runnable) {
        glThread.post(runnable);
    }

    public void queueEndEvent(Runnable runnable) {
        glThread.post(runnable);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** Stops the game at once: nothing more reaches the scripts. */
    public void doClearNativeEngineSync() {
        isDoClear = true;
        glThread.removeCallbacksAndMessages(null);
        if (mCocos2dxGLSurfaceView == this) {
            mCocos2dxGLSurfaceView = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) return;
        started = true;
        // The host sets the callback right after adding the view, so the start is posted.
        glThread.post(this::startGame);
    }

    private void startGame() {
        if (isDoClear) return;
        // This only checks that the file exists: nothing is loaded or run, where the engine would
        // start the game natively.
        boolean found = gameFile != null && new File(gameFile).isFile();
        Log.d(TAG, "start game " + gameName + " file=" + gameFile + " found=" + found);
        isInitRender = found;
        ILittleGameInterface callBack = engineCallBack;
        if (callBack == null) return;
        callBack.onLittleGameInitResult(found ? 0 : 1);
        if (found) {
            invalidate();
            callBack.onLittleGameFirstFrame();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat colour stands in for the game's frames, which the engine's view renders with GL.
        // It is dark grey once the file was found and black before that or after a clear.
        canvas.drawColor(isInitRender && !isDoClear ? Color.DKGRAY : Color.BLACK);
    }
}
