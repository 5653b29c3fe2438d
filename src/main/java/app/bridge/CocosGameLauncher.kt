/*
 * Connects a Cocos2d-x game view to the host through PlatformBridge. initGame builds the GL
 * surface, attach adds it to the layout, and the callGame overloads and onResize send calls into
 * the game through WelneNorCall.JCallLua. onCreate registers a WelneNorProxy that receives calls
 * from the game: some named events run on the GL thread, some go to the main thread through
 * RxAndroid's scheduler, mute and exception reports are handled inline, and every other event goes
 * to callbacks.onMessage. glView and editBoxHelper are the shared state, and initGame must run
 * before attach, because attach dereferences glView with !!.
 */
package app.bridge

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import app.album.SaveImageTask
import app.welnenor.task.GameSaveTask
import app.welnenor.task.TaskRunner2
import app.welnenor.task.UiRunnable
import androidx.appcompat.app.AppCompatActivity
import app.storage.StorageHolder
import app.support.AppLog
import app.touch.MultiTouchTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import org.cocos2dx.lib.WelneNorCall
import org.cocos2dx.lib.WelneNorProxy
import org.cocos2dx.lib.Cocos2dxEditBoxHelper
import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.ILittleGameInterface
import org.cocos2dx.lib.ResizeLayout
import org.json.JSONObject

class CocosGameLauncher(
    activityHost: AppCompatActivity,
    platformHost: PlatformBridge.PlatformHost
) : PlatformBridge(activityHost, platformHost) {

    /**
     * Stays null until initGame creates it. attach throws if initGame has not run first, while
     * onPause, onResume and release check for null and do nothing.
     */
    var glView: Cocos2dxGLSurfaceView? = null
    /**
     * Built once, by the first start call. onExitFinished only clears its delegate and leaves the
     * helper in this field.
     */
    var editBoxHelper: Cocos2dxEditBoxHelper? = null

    override fun attach(layout: ResizeLayout) {
        // queueEvent comes from GLSurfaceView, so the UiRunnable holding this launcher runs later
        // on the GL thread, not inside attach.
        glView!!.queueEvent(UiRunnable(this))
        Cocos2dxHelper.setShouldGainAudioFocus(false)
        layout.addView(glView)
        Cocos2dxGLSurfaceView.setDebug()
        // A null callbacks passes the cast as null, but a non-null callbacks that does not
        // implement ILittleGameInterface throws ClassCastException here.
        glView!!.setEngineCallBack(callbacks as ILittleGameInterface?)
        glView!!.keepScreenOn = true
    }

    /**
     * Both overloads hand the event straight to JCallLua; this one also passes the caller's
     * callbackId.
     */
    override fun callGame(eventName: String, callbackId: Int, jsonStr: String) {
        WelneNorCall.JCallLua(eventName, callbackId, jsonStr)
    }

    override fun callGame(eventName: String, jsonStr: String) {
        WelneNorCall.JCallLua(eventName, jsonStr)
    }

    override fun start() {
        if (editBoxHelper == null) {
            // Later calls keep the first helper even if callbacks.layout has changed since; a null
            // callbacks passes a null layout.
            editBoxHelper = Cocos2dxEditBoxHelper(callbacks?.layout)
        }
    }

    override fun onCreate() {
        WelneNorCall.initProxy(object : WelneNorProxy() {
            // Returns an empty string when callbacks is null or gives null, because the proxy's
            // return type is non-null.
            override fun gameCallAppSync(eventName: String, jsonStr: String): String {
                AppLog.debug("V1GameLauncher", "sync: $eventName")
                val result = callbacks?.getString2(eventName, jsonStr)
                return result ?: ""
            }

            override fun gameCallApp(eventName: String, callbackId: Int, jsonStr: String) {
                AppLog.debug("V1GameLauncher", "async: $eventName $jsonStr")
                // gameFinish, setGameResultData, gameStart and gameIdle run on the GL thread.
                // requestGameExit, showUserInfo, saveImageToAlbum and setMultipleTouchEnabled go
                // to the main thread's queue.
                if ("gameFinish" == eventName) {
                    runOnGlThread(TaskRunner2(this@CocosGameLauncher, jsonStr))
                } else if ("setGameResultData" == eventName) {
                    runOnGlThread(TaskRunnable(this@CocosGameLauncher, jsonStr))
                } else if ("gameStart" == eventName) {
                    // The start time, for the rate prompt at exit.
                    runOnGlThread { callbacks?.setTimeout(System.currentTimeMillis()) }
                } else if ("gameIdle" == eventName) {
                    runOnGlThread(SetFlagRunnable.INSTANCE)
                } else if ("requestGameExit" == eventName) {
                    AndroidSchedulers.mainThread().scheduleDirect(GameSaveTask(this@CocosGameLauncher))
                } else if ("notifyException" == eventName) {
                    try {
                        // A malformed JSON string throws here, and the empty catch below drops it
                        // without logging anything.
                        val json = JSONObject(jsonStr)
                        val message = json.optString("message", "")
                        val traceback = json.optString("traceback", "")
                        val exception = RuntimeException(message)
                        if (!TextUtils.isEmpty(traceback)) {
                            // The first two traceback lines are headers; the rest become the stack trace.
                            val lines = traceback.split(Regex("\\r?\\n")).toTypedArray()
                            if (lines.size > 2) {
                                val elements: MutableList<StackTraceElement> = ArrayList()
                                val count = lines.size
                                for (index in 2 until count) {
                                    if (index == 2) {
                                        val builder = StringBuilder().append("game ")
                                        val label = callbacks?.getGameUserId() ?: ""
                                        lines[index] = builder.append(label).append(": ").append(lines[index])
                                            .toString()
                                    }
                                    elements.add(StackTraceElement("lua", lines[index], "", 0))
                                }
                                exception.stackTrace = elements.toTypedArray<StackTraceElement>()
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    } catch (e: Exception) {
                    }
                } else if ("showUserInfo" == eventName) {
                    try {
                        // This only checks that jsonStr parses as a long. A non-numeric value
                        // throws, is logged, and nothing is scheduled on the main thread.
                        java.lang.Long.valueOf(jsonStr)
                        AndroidSchedulers.mainThread().scheduleDirect(NoOpRunnable.INSTANCE)
                    } catch (e: Exception) {
                        AppLog.error("V1GameLauncher", e)
                    }
                } else if ("muteVolume" == eventName) {
                    try {
                        // getInt throws when "mute" is missing or not a number, so nothing is
                        // stored and callbacks are not told.
                        val mute = JSONObject(jsonStr).getInt("mute")
                        val muted = mute == 1
                        // The inner try keeps an engine mute failure from stopping the stored flag
                        // and the callbacks update below.
                        try {
                            Cocos2dxHelper.muteVolume(muted)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // {"mute":1} stores true, and any other number stores false.
                        StorageHolder.mMMKV.putBoolean("global_game_bgm_mute", muted)
                        callbacks?.setMuted(mute == 1)
                    } catch (e: Exception) {
                        AppLog.error("V1GameLauncher", e)
                    }
                } else if ("saveImageToAlbum" == eventName) {
                    AndroidSchedulers.mainThread().scheduleDirect(SaveImageTask(jsonStr, this@CocosGameLauncher))
                } else if (eventName == "setMultipleTouchEnabled") {
                    AndroidSchedulers.mainThread().scheduleDirect(MultiTouchTask(this@CocosGameLauncher, jsonStr))
                } else {
                    // Any event not matched above, including unknown names, goes here with its
                    // callbackId. Nothing happens if callbacks is null.
                    callbacks?.onMessage(eventName, callbackId, jsonStr)
                }
            }

            // Writes every message to both the app log and Crashlytics' breadcrumb log, and always
            // returns true.
            override fun log(info: String): Boolean {
                AppLog.info("V1GameLauncher", info)
                FirebaseCrashlytics.getInstance().log(info)
                return true
            }

            // Parses the traceback the same way as the notifyException event. The difference is
            // the error path: if building or recording the exception fails, the raw message and
            // traceback are still logged to Crashlytics.
            override fun notifyNativeException(message: String, traceback: String) {
                try {
                    val exception = RuntimeException(message)
                    if (!TextUtils.isEmpty(traceback)) {
                        // The first two traceback lines are headers; the rest become the stack trace.
                        val lines = traceback.split(Regex("\\r?\\n")).toTypedArray()
                        if (lines.size > 2) {
                            val elements: MutableList<StackTraceElement> = ArrayList()
                            val count = lines.size
                            for (index in 2 until count) {
                                if (index == 2) {
                                    val label = callbacks?.getGameUserId() ?: ""
                                    lines[index] = String.format("game %s: %s", label, lines[index])
                                }
                                elements.add(StackTraceElement("lua", lines[index], "", 0))
                            }
                            exception.stackTrace = elements.toTypedArray<StackTraceElement>()
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(exception)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log(message)
                    FirebaseCrashlytics.getInstance().log(traceback)
                }
            }
        })
    }

    /**
     * Only some of the arguments reach the surface constructor. Each call creates a new surface
     * and overwrites glView.
     */
    override fun initGame(
        context: Context?, gameIndex: Int, name: String?, gamePath: String?,
        unusedPath: String?, resPath: String?, entry: String?, params: String?, firstOption: Boolean,
        secondOption: Boolean, cfnMd5: String?, cfnPath: String?, extra: String?
    ) {
        AppLog.debug("V1GameLauncher", "initGameView,name:" + name + ",cfnMd5:" + cfnMd5)
        glView = Cocos2dxGLSurfaceView(
            context, name, gamePath, resPath, entry, params, firstOption, secondOption,
            cfnMd5, cfnPath, extra
        )
    }

    override fun onPreCreate() {
        try {
            // Reads the native library name from the application's manifest meta-data. Only
            // NameNotFoundException is caught, and it is printed, not rethrown.
            val applicationInfo = owner!!.packageManager.getApplicationInfo(
                owner!!.packageName,
                PackageManager.GET_META_DATA
            )
            Cocos2dxHelper.loadLibrary(applicationInfo.metaData.getString("android.app.lib_name"))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // The view is paused only when isReady is not exactly true, which includes a null
        // callbacks.
        if (glView != null && callbacks?.isReady != true) {
            glView!!.onPause()
        }
    }

    override fun onStart() {}
    override fun onResize() {
        AppLog.debug("V1GameLauncher", "onResize")
        // Tells the game the window changed size, sending an empty JSON object as the payload.
        WelneNorCall.JCallLua("notifyWindowResize", "{}")
    }

    override fun onStop() {}
    override fun onResume() {
        // The view is resumed only when callbacks exists and isReady is true.
        if (glView != null && callbacks?.isReady == true) {
            glView!!.onResume()
        }
    }

    override fun onExitFinished() {
        if (editBoxHelper != null) {
            editBoxHelper!!.setDelegate(null)
        }
    }

    override fun release() {
        if (glView != null) {
            // Clears the native engine synchronously, so release returns only after the call does.
            // Nothing happens when initGame never ran.
            glView!!.doClearNativeEngineSync()
        }
    }

    override fun destroy() {
        // Ends the WelneNorCall setup that onCreate started with initProxy.
        WelneNorCall.unInit()
    }
}
