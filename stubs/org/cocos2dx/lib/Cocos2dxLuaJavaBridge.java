// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxLuaJavaBridge, both ways:
// - app -> game: there is no Lua here, so each global function call is recorded (and logged);
// - game -> app: the engine reaches WelneNorCall's private static entry points from native code
//   (JNI ignores Java access); gameCallApp / gameCallAppSync / log / notifyNativeException here
//   make those same calls, so a stand-in game (or a test) can talk to the app as the engine would.
package org.cocos2dx.lib;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxLuaJavaBridge {
    /** One received call of a Lua global function. id is -1 for the calls made without one. */
    public static final class LuaCall {
        public final String function;
        public final int id;
        public final String args;

        LuaCall(String function, int id, String args) {
            this.function = function;
            this.id = id;
            this.args = args;
        }

        @Override
        public String toString() {
            return function + "(" + (id == -1 ? "" : id + ", ") + args + ")";
        }
    }

    /** Every call the app made into the game's Lua globals, in order. */
    public static final List<LuaCall> calls = new CopyOnWriteArrayList<>();

    public static int callLuaGlobalFunctionWithString(String function, String value) {
        Log.d("Cocos2dxLuaBridge", "callLuaGlobalFunctionWithString: " + function + " " + value);
        calls.add(new LuaCall(function, -1, value));
        // This is always 0 and no Lua runs; in the engine this method is native and calls the
        // named global function.
        return 0;
    }

    public static int callLuaGlobalFunctionWithId(String function, int id, String value) {
        Log.d("Cocos2dxLuaBridge", "callLuaGlobalFunctionWithId: " + function + " " + id + " " + value);
        calls.add(new LuaCall(function, id, value));
        return 0;
    }

    // --- game -> app, as the engine's native side calls WelneNorCall ---

    public static void gameCallApp(String method, int callbackId, String param) {
        invoke("gameCallApp", new Class<?>[]{String.class, int.class, String.class}, method, callbackId, param);
    }

    public static String gameCallAppSync(String method, String param) {
        return (String) invoke("gameCallAppSync", new Class<?>[]{String.class, String.class}, method, param);
    }

    public static void log(String info) {
        invoke("logInfo", new Class<?>[]{String.class}, info);
    }

    public static void notifyNativeException(String message, String traceback) {
        invoke("notifyNativeException", new Class<?>[]{String.class, String.class}, message, traceback);
    }

    private static Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method method = WelneNorCall.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WelneNorCall." + name, e);
        }
    }
}
