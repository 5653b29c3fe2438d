/*
 * Static bridge between Java and the Cocos2d-x game. JCallJS and JCallLua queue script calls onto
 * the GL thread of the shared Cocos2dxGLSurfaceView, but only while isGameRunning holds. Calls
 * from the game to the app go through the static WelneNorProxy set by initProxy. When no proxy is
 * set they do nothing or return defaults, until unInit clears it again.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class WelneNorCall {

    private static final String TAG = "WelneNorCall";

    /**
     * Shared by every static method; null means no host is attached.
     */
    private static WelneNorProxy mProxy;

    public static void initProxy(WelneNorProxy proxy) {
        mProxy = proxy;
    }

    public static boolean isProxy() {
        return mProxy != null;
    }

    public static void unInit() {
        mProxy = null;
    }

    /**
     * The running check is made twice: once before queuing and again on the GL thread, because the
     * view may be cleared between the two.
     */
    public static void JCallJS(final String function, final String args) {
        Log.d(TAG, "callJavaScript:" + function);
        if (!isGameRunning()) {
            Log.d(TAG, "java call javascript 1 false");
            return;
        }
        // false selects queueEndEvent rather than queueEvent.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if (!isGameRunning()) {
                    Log.d(TAG, "java call javascript 2 false");
                    return;
                }
                // args is inserted as is, so function "onPay" with args "'ok'" evaluates
                // onPay('ok'); args must already be valid JavaScript.
                Cocos2dxJavascriptJavaBridge.evalString(function + "(" + args + ")");
            }
        }, false);
    }

    public static void JCallLua(final String function, final String args) {
        Log.d(TAG, "callLuaScript:" + function);
        if (!isGameRunning()) {
            Log.d(TAG, "java call lua 1 false");
            return;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if (!isGameRunning()) {
                    Log.d(TAG, "java call lua 2 false");
                    return;
                }
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, args);
            }
        }, false);
    }

    /**
     * Same as the two-argument overload, but passes an extra integer id to the Lua global
     * function.
     */
    public static void JCallLua(final String function, final int id, final String args) {
        Log.d(TAG, "callLuaScript:" + function);
        if (!isGameRunning()) {
            Log.d(TAG, "java call lua 1 false");
            return;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if (!isGameRunning()) {
                    Log.d(TAG, "java call lua 2 false");
                    return;
                }
                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithId(function, id, args);
            }
        }, false);
    }

    /**
     * Running means the static view exists, its renderer has initialised, and it is not clearing.
     */
    public static boolean isGameRunning() {
        Cocos2dxGLSurfaceView surfaceView = Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView;
        return surfaceView != null
                && surfaceView.isInitRender && !surfaceView.isDoClear;
    }

    /**
     * The runnable is dropped, with only a debug log, if the view is missing or its renderer is
     * not initialised.
     */
    private static void runOnGLThread(Runnable runnable, boolean needQueue) {
        Cocos2dxGLSurfaceView surfaceView = Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView;
        if (surfaceView == null) {
            Log.d(TAG, "runOnGLThread: mCocos2dxGLSurfaceView is null ");
            return;
        }
        if (!surfaceView.isInitRender) {
            Log.d(TAG, "runOnGLThread: Cocos2dxGLSurfaceView render not init ");
            return;
        }
        if (needQueue) {
            surfaceView.queueEvent(runnable);
        } else {
            surfaceView.queueEndEvent(runnable);
        }
    }

    /**
     * Falls back to logcat only when a proxy exists and its log returns false; with no proxy
     * nothing is logged.
     */
    private static void logInfo(String log) {
        WelneNorProxy proxy = mProxy;
        if(proxy != null && !proxy.log(log)) {
            Log.d(TAG, "|App Log|" + log);
        }
    }

    private static void gameCallApp(String method, int queue, String param) {
        WelneNorProxy proxy = mProxy;
        if (proxy != null) {
            proxy.gameCallApp(method, queue, param);
        }
    }

    /**
     * Returns an empty string when no proxy is set.
     */
    private static String gameCallAppSync(String method, String param) {
        String result = "";
        WelneNorProxy proxy = mProxy;
        if (proxy != null) {
            result = proxy.gameCallAppSync(method, param);
        }
        return result;
    }

    private static void notifyNativeException(String method, String error) {
        WelneNorProxy proxy = mProxy;
        if (proxy != null) {
            proxy.notifyNativeException(method, error);
        }
    }

}
