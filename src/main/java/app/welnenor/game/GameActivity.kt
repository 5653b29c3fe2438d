/*
 * Runs one mini-game session on screen. onCreate takes the game description left in
 * ExitGameTask.gameContext and builds a layout with a banner ad and a loading splash. It then
 * starts the engine through a CocosGameLauncher held as a PlatformBridge: at once on SDK 27 and
 * below, otherwise through a GameViewLayoutListener on the game container. Calls from the game
 * arrive at getString2 and onMessage; a few names are answered here, and the rest go to the
 * JsBridge handlers that startGame registers by function name. Leaving runs through finishSession,
 * handleGameExit and releaseGame, which tears the game down once, guarded by exitHandled and
 * gameDestroyed. Activity lifecycle calls are forwarded to the bridge and mirrored in the
 * BridgeContext state.
 */
package app.welnenor.game

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.analytics.Analytics
import app.welnenor.global.R
import app.bridge.CocosGameLauncher
import app.bridge.PlatformBridge
import app.welnenor.common.AppApplication
import app.welnenor.common.ToastViews
import app.ads.AdStateViewModel
import app.ads.KeyCache
import app.ads.DisplayConfig
import app.ads.ConfigSettings
import app.ads.LocalesManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.bridge.kvdb.GameJsBridge
import app.bridge.kvdb.JsBridge
import app.bridge.kvdb.KvDataApiHandler
import json.GsonHolder
import lifecycle.BridgeContext
import game.ExitGameTask
import com.elvishew.xlog.XLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.storage.StorageHolder
import app.support.AppLog
import app.support.AppInfo
import app.support.DensityUtils
import timer.ExitTimerConsumer
import app.util.GalleryUtil
import app.util.RateUsTask
import app.util.UiTask
import app.util.VolumePopupManager

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.cocos2dx.lib.ILittleGameInterface
import org.cocos2dx.lib.ResizeLayout
import org.json.JSONException
import org.json.JSONObject

/**
 * Abstract base for game screens. Subclasses can override notifyGame, setGameContext,
 * getExitMessage, onGameFinishCode, getTag, onGameInitResult and getLastActionTime to add
 * behaviour to the shared session flow.
 */
abstract class GameActivity : AppCompatActivity(), ILittleGameInterface, BridgeHost, PlatformBridge.PlatformHost {

    /**
     * Changed only through updateSoftInputVisible, which acts only when the new value differs from
     * this one.
     */
    var softInputVisible: Boolean = false
    @JvmField
    val visibleRect: Rect = Rect()
    /**
     * Created in onCreate. createAdSize reads its width and uses the screen width instead while
     * the width is still 0 before layout.
     */
    var adViewContainer: FrameLayout? = null
    @JvmField
    var adView: AdView? = null
    @JvmField
    var adShown: Boolean = false
    /**
     * Set only by setGameContext. The leaderboard id and landscape flag are read from it later.
     */
    private var gameContext: GameContext? = null
    var gameId: Long = 0
    var engineType: Int = 0

    lateinit var gameName: String
    var gameVerCode: Int = 0
    var filePath: String? = null
    var gameMd5: String? = null
    var gameIdText: String? = null

    @JvmField
    var supportGameRestart: Boolean = false
    var supportHelpMenu: Boolean = true

    /**
     * Holds the 3-second exit timer from handleGameExit. While it is live, another handleGameExit
     * returns at once, and releaseGame disposes it.
     */
    var exitSubscription: Disposable? = null
    /**
     * Set when the exit dialog is built, so a second finishSession call while it is true shows no
     * second dialog.
     */
    @JvmField
    var popupShowing: Boolean = false

    /**
     * gameDestroyed becomes true after releaseGame or onLittleGameExitOK has torn the engine down.
     * gameExiting becomes true in handleGameExit and makes onResult ignore further results.
     */
    var gameDestroyed: Boolean = false
    var gameExiting: Boolean = false

    var fullScreen: Boolean = false
    var paused: Boolean = false
    /**
     * Set by onLittleGameInitResult for any result code. finish and onDestroy run their release
     * path only after the engine has answered.
     */
    var gameLoaded: Boolean = false
    /**
     * Set on the first real run of releaseGame. It stops later onGameFinish, finish, onDestroy and
     * releaseGame calls from releasing a second time.
     */
    var exitHandled: Boolean = false
    @JvmField
    var bgmMuted: Boolean = false

    /**
     * Written by setTimeout from the bridge. handleGameExit measures idle time against it, and a
     * value of 0 counts as long ago.
     */
    private var lastActionTime: Long = 0
    /**
     * 0 means the screen has not been stopped yet, so onStart skips the background-time check.
     */
    var lastStopTime: Long = 0
    var interstitialAd: InterstitialAd? = null
    /**
     * When non-empty, a back press goes straight to handleGameExit instead of showing the confirm
     * dialog.
     */
    var apiResult: String? = null
    /**
     * Starts at construction time, so the first pop ad waits a full interval after the screen is
     * created.
     */
    var lastShowPopAdTime: Long = System.currentTimeMillis()
    var splashView: View? = null
    var spinView: SpinKitView? = null
    private lateinit var mBaseGameView: PlatformBridge
    private lateinit var mGameViewContainer: ResizeLayout
    private lateinit var mGameLifecycle: BridgeContext
    private var tag: String = "DefaultGameActivity"
    /**
     * Maps each function name to the handler that answers it. A name registered twice keeps the
     * later handler, while apiHandlers keeps every handler in order.
     */
    val apiHandlerMap: MutableMap<String?, JsBridge> = HashMap()
    val apiHandlers: MutableList<JsBridge> = ArrayList()
    /**
     * Image path waiting for the storage permission; only the latest request is kept.
     */
    var pendingWriteFile: String? = null

    /**
     * Forwards to the game through the bridge. Both arguments are asserted non-null, so a null
     * argument throws.
     */
    open fun notifyGame(funcName: String?, jsonArgs: String?) {
        getBaseGameView().callGame(funcName!!, jsonArgs!!)
    }

    override fun setTimeout(time: Long) {
        lastActionTime = time
    }

    override fun setMuted(muted: Boolean) {
        bgmMuted = muted
    }

    override fun isEnabled(): Boolean {
        return fullScreen
    }

    override fun updateEnabled(enabled: Boolean) {
        fullScreen = enabled
    }

    override fun isReady(): Boolean {
        return paused
    }

    override fun onLogInfo(info: String?) {
    }

    override fun isConnected(): Boolean {
        return bgmMuted
    }

    override fun getGameUserId(): String {
        return gameName
    }

    /**
     * A few function names get fixed answers. Any other name goes to the handler registered for
     * it, and an unknown name logs a warning and returns "". The country code entry asserts that
     * AdStateViewModel already holds a value.
     */
    override fun getString2(funcName: String?, jsonStr: String?): String {
        // Platform functions answered directly, without a game-specific handler
        when (funcName) {
            "getCountryCode" -> return AdStateViewModel.countryCode.value!!
            "isReconnect" -> return "0"
            "getAppResSearchPathSync" -> return GsonHolder.getGson().toJson(arrayOf("game_res/"))
            "isOfficial" -> return "1"
            "isDebug" -> return "0"
        }

        val apiHandler = apiHandlerMap[funcName]
        return if (apiHandler != null) {
            apiHandler.handleCall(funcName!!, jsonStr!!)
        } else {
            XLog.tag(getTag()).build().log(Log.WARN, "no handler for func name: %s", funcName)
            ""
        }
    }

    /**
     * playerDied checks for a pop ad, the next three names set flags or submit a score, and every
     * other name is forwarded to its registered handler together with the code. Malformed JSON
     * ends a case silently.
     */
    override fun onMessage(funcName: String?, code: Int, jsonStr: String?) {
        when (funcName) {
            "playerDied" -> {
                checkAndShowPopAd()
            }
            "setIsSupportGameRestart" -> {
                try {
                    val json = JSONObject(jsonStr)
                    // The flag is read as a JSON boolean, then UiTask is posted to the UI thread,
                    // as it also is at the end of onCreate.
                    supportGameRestart = json.get("isSupportGameRestart") as Boolean
                    runOnUiThread(UiTask(this))
                    AppLog.debug(getTag(), "isSupportGameRestart:$json")
                } catch (e: JSONException) {
                    return
                }
            }
            "setIsSupportHelpMenu" -> {
                try {
                    val json = JSONObject(jsonStr)
                    supportHelpMenu = json.get("isSupportHelpMenu") as Boolean
                    // View changes must happen on the UI thread, so the help button is shown or
                    // hidden there.
                    runOnUiThread { findViewById<View>(R.id.help).visibility = if (supportHelpMenu) View.VISIBLE else View.GONE }
                    AppLog.debug(getTag(), "isSupportHelpMenu:$json")
                } catch (e: JSONException) {
                    return
                }
            }
            "saveUserScore" -> {
                try {
                    val json = JSONObject(jsonStr)
                    // Any JSON number is accepted and truncated by toLong; for example, 12.9 is
                    // submitted as 12.
                    val score = (json.get("score") as Number).toLong()
                    val boardId = gameContext?.game?.leaderBoardsId
                    // The score is submitted only for games with a leaderboard id; both null and
                    // "" skip the submission, but the debug log still runs.
                    if (!TextUtils.isEmpty(boardId)) {
                        AppApplication.instance!!.mDelegate.getLogger().submitScore(this, gameId, score)
                    }
                    AppLog.debug(getTag(), "saveUserScore:$score")
                } catch (e: JSONException) {
                    return
                }
            }
            else -> {
                val apiHandler = apiHandlerMap[funcName]
                if (apiHandler != null) {
                    apiHandler.dispatchEvent(funcName!!, code, jsonStr!!)
                } else {
                    XLog.tag(getTag()).build().log(Log.WARN, "no handler for func name: %s", funcName)
                }
            }
        }
    }

    /**
     * Results arriving after handleGameExit has started are dropped, so an exit in progress is not
     * redirected.
     */
    override fun onResult(result: String?) {
        if (gameExiting) return
        this.apiResult = result
        XLog.tag(getTag()).d("result: %s", apiResult)
    }

    override fun onGameHostEvent() {
    }

    /**
     * Without the storage permission, the path is parked and request code 1 is asked for;
     * onRequestPermissionsResult resumes the save.
     */
    override fun onMessage(filePath: String?) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            pendingWriteFile = filePath
            ActivityCompat.requestPermissions(this, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 1)
            return
        }
        // The copy runs on the io scheduler, off the calling thread.
        Schedulers.io().scheduleDirect { saveToGallery(filePath) }
    }

    /**
     * Copies the game's image file into the gallery (on the io scheduler); a failure is logged.
     */
    fun saveToGallery(filePath: String?) {
        try {
            GalleryUtil.saveImageToGallery(File(filePath!!))
        } catch (e: Exception) {
            XLog.tag(getTag()).e("save image failed", e)
        }
    }

    /**
     * Handled only once, and not after teardown. The finish code defaults to -1 when the JSON
     * lacks it or cannot be parsed. The game is released before onGameFinishCode runs. Codes 1 and
     * 2 are logged as start failures; every other code, including -1, is logged as a success.
     */
    override fun onGameFinish(json: String?) {
        if (!exitHandled && !gameDestroyed) {
            var finishCode = -1
            try {
                finishCode = JSONObject(json).getInt("finishCode")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            releaseGame()
            onGameFinishCode(finishCode)
            if (finishCode != 1 && finishCode != 2) {
                AppLog.debug(getTag(), "game start success,name=${gameContext!!.game.englishName},id=$gameId,finishCode=$finishCode")
            } else {
                AppLog.warn(getTag(), "game start failed,name=${gameContext!!.game.englishName},id=$gameId,finishCode=$finishCode")
            }
        }
    }

    /**
     * The game is told only when the keyboard hides, with code 0 and empty arguments; showing it
     * sends nothing.
     */
    fun updateSoftInputVisible(visible: Boolean) {
        if (softInputVisible != visible) {
            softInputVisible = visible
            XLog.tag(getTag()).d("setSoftInputVisible %s", softInputVisible)
            if (!softInputVisible) {
                getBaseGameView().callGame("notifySoftInputHide", 0, "")
            }
        }
    }

    /**
     * gameLoaded is set before the isFinishing check, so finish and onDestroy can still release a
     * game whose result came in during finishing. A non-zero result shows a toast built on the
     * application context with the code filled into the message, releases the game and records an
     * exception to Crashlytics. onGameInitResult is skipped only when the activity is finishing.
     */
    override fun onLittleGameInitResult(result: Int) {
        XLog.tag(getTag()).d("onLittleGameInitResult: %d", result)
        gameLoaded = true

        if (isFinishing) return

        if (result != 0) {
            val context: Context = AppApplication.instance!!
            val message = getString(R.string.message_game_load_failed)
            val finalMessage = String.format(message, result.toString())
            val applicationContext = context.applicationContext
            val toast = Toast(applicationContext)
            (ToastViews.inflateAndFind(applicationContext, R.layout.layout_toast, null, toast, R.id.txt_message) as TextView).text = finalMessage
            toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_SHORT; toast.show()
            releaseGame()
        }

        if (result == 0) {
            ExitGameTask.gameContext?.game
        } else {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("game open failed,gameId:$gameId,gameName:${getGameUserId()}"))
        }

        onGameInitResult(result)
    }

    /**
     * Hides the splash and stops the spinner once the engine draws its first frame. splashView is
     * asserted non-null, so onCreate must have reached its setup.
     */
    override fun onLittleGameFirstFrame() {
        XLog.tag(getTag()).i("onLittleGameFirstFrame")
        if (!isFinishing) {
            splashView!!.visibility = View.GONE
            spinView?.indeterminateDrawable?.stop()
            spinView?.visibility = View.GONE
        }
    }

    /**
     * Back always goes through finishSession, never straight to the default finish.
     */
    override fun onBackPressed() {
        finishSession()
    }

    /**
     * The engine has confirmed the exit. Setting gameDestroyed makes any later releaseGame return
     * early and turns off the release paths in finish and onDestroy. finish is called only if the
     * activity is not already finishing.
     */
    override fun onLittleGameExitOK() {
        XLog.tag(getTag()).i("onLittleGameExitOK")
        getBaseGameView().destroy()
        getGameLifecycle().moveTo(BridgeContext.State.STATE_RELEASED)
        gameDestroyed = true
        getBaseGameView().onExitFinished()
        if (!isFinishing) finish()
    }

    /**
     * Copies the game fields into this activity and tags Crashlytics reports with the game id,
     * version and guid. The guid is asserted non-null.
     */
    open fun setGameContext(context: GameContext) {
        gameContext = context
        gameId = context.game.gameId
        engineType = context.game.engineType
        gameIdText = gameId.toString()
        gameName = context.game.englishName
        gameVerCode = context.game.gameVerCode
        filePath = context.game.filePath
        gameMd5 = context.game.gameMd5

        FirebaseCrashlytics.getInstance().setCustomKey("gameId", gameId)
        FirebaseCrashlytics.getInstance().setCustomKey("gameVer", gameVerCode)
        FirebaseCrashlytics.getInstance().setCustomKey("guid", AdStateViewModel.guid.value!!)
    }

    /**
     * The launcher is created, and onPreCreate runs, before super.onCreate; the bridge's onCreate
     * runs after the context and lifecycle are set. Without a launch context the screen finishes
     * at once, before any layout or lifecycle exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBaseGameView = CocosGameLauncher(this, this)

        getBaseGameView().onPreCreate()

        AppLog.debug("UniversalGameLauncher", "start act=${this}")
        // The pending launch is marked done, and its disposable is disposed, as soon as this
        // screen is created.
        ExitGameTask.launching = false
        ExitGameTask.launchDisposable?.dispose()
        super.onCreate(savedInstanceState)

        val launchContext = ExitGameTask.gameContext
        if (launchContext == null) {
            finish()
            return
        }

        setGameContext(launchContext)
        mGameLifecycle = BridgeContext()

        getBaseGameView().onCreate()

        // One of two layouts is picked at random on each creation. Both must hold every view id
        // looked up below.
        if (DisplayConfig.random.nextBoolean()) {
            setContentView(R.layout.activity_game_v1)
        } else {
            setContentView(R.layout.activity_game_v1_adtop)
        }

        // Hides the status and navigation bars. The listener below sets the same flags again
        // whenever the system UI visibility changes, for example when the bars are revealed.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        window.decorView.setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            override fun onSystemUiVisibilityChange(visibility: Int) {
                this@GameActivity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        })

        adViewContainer = findViewById(R.id.ad_view_container)
        // The banner view is built in code and added to the container. AdLoadLayoutListener is
        // attached to the container's layout.
        adView = AdView(this)
        adViewContainer!!.addView(adView)

        adViewContainer!!.viewTreeObserver.addOnGlobalLayoutListener(AdLoadLayoutListener(this))

        mGameViewContainer = findViewById<ResizeLayout>(R.id.game_view_container)

        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // The container is sized to the portrait adaptive banner for the screen width in dp. For
        // example, 1080 px at density 2.75 gives 392 dp; a returned height of 60 dp then gives
        // round(60 × 2.75) = 165 px.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize = AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this, adWidth)
        AppLog.debug(getTag(), "adsize, width:${adSize.width}dp, height:${adSize.height}dp")
        val layoutParams = adViewContainer!!.layoutParams
        layoutParams.height = (adSize.height * density).roundToInt()

        splashView = findViewById(R.id.splash)
        splashView?.visibility = View.VISIBLE
        spinView = findViewById<SpinKitView>(R.id.spin)
        spinView?.visibility = View.VISIBLE
        spinView?.indeterminateDrawable?.start()

        softInputVisible = false
        // A 50 dp threshold, converted to pixels, is handed to the keyboard listener on the game
        // container.
        val keyboardThreshold = DensityUtils.dpToPx(this, 50f)
        mGameViewContainer.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this, keyboardThreshold))

        findViewById<View>(R.id.quit).setOnClickListener(ActionClickListener(this))
        updateMuteIcon()
        findViewById<View>(R.id.mute).setOnClickListener(MenuClickListener(this))
        findViewById<View>(R.id.help).setOnClickListener(HelpAboutClickListener(this))
        runOnUiThread(UiTask(this))
        findViewById<View>(R.id.reStart).setOnClickListener(SupportClickListener(this))

        // The leaderboard button is wired up and shown only when the game has a non-empty
        // leaderboard id; otherwise it is hidden.
        val leaderBoardId = gameContext?.game?.leaderBoardsId
        if (!leaderBoardId.isNullOrEmpty()) {
            findViewById<View>(R.id.leaderboards).setOnClickListener(ShareClickListener(this))
            findViewById<View>(R.id.leaderboards).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.leaderboards).visibility = View.GONE
        }

        // The first interstitial is requested at start, so it can be ready by the first playerDied
        // message.
        loadInterstitialAd()

        // On SDK levels above 27, start is left to GameViewLayoutListener on the container. Older
        // levels start at once with an empty resource path and with the debug and official flags
        // false.
        if (Build.VERSION.SDK_INT > 27) {
            mGameViewContainer.viewTreeObserver.addOnGlobalLayoutListener(
                GameViewLayoutListener(this)
            )
        } else {
            startGame(mGameViewContainer, getGameUserId(), filePath, "", false, false, gameMd5)
        }
    }

    /**
     * Back acts on key up; volume acts on key down. All three keys are consumed here and adjust
     * volume through VolumePopupManager instead of passing on.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackPressed()
            return true
        }
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP && event.action == KeyEvent.ACTION_DOWN) {
            VolumePopupManager.adjustVolume(this, true)
            return true
        }
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.action == KeyEvent.ACTION_DOWN) {
            VolumePopupManager.adjustVolume(this, false)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getLayout(): ResizeLayout {
        return mGameViewContainer
    }

    /**
     * After super.finish, isFinishing is true, so releaseGame will not call finish again. The
     * release runs only when the engine has answered and nothing has torn it down yet, and it
     * reports finish code 0.
     */
    override fun finish() {
        super.finish()
        if (gameLoaded && !gameDestroyed && !exitHandled) {
            onGameFinishCode(0)
            releaseGame()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Last chance to release an engine that is still alive, with finish code 0, after the banner
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
        if (gameLoaded && !gameDestroyed && !exitHandled) {
            onGameFinishCode(0)
            releaseGame()
        }
    }

    /**
     * Once destroyed, the bridge is no longer paused. The lifecycle moves to paused only from
     * running, so a released state stays released.
     */
    override fun onPause() {
        super.onPause()
        adView?.pause()
        if (!gameDestroyed) {
            getBaseGameView().onPause()
        }
        paused = true
        if (getGameLifecycle().currentState() == BridgeContext.State.STATE_RUNNING) {
            getGameLifecycle().moveTo(BridgeContext.State.STATE_PAUSED)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 with the permission now granted resumes the save. The parked path is
        // cleared before the save is scheduled, so it runs once.
        if (1 == requestCode && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && !TextUtils.isEmpty(pendingWriteFile)) {
            val file = pendingWriteFile
            pendingWriteFile = null
            Schedulers.io().scheduleDirect { saveToGallery(file) }
        }
    }

    /**
     * Mirrors onPause: the lifecycle moves back to running only from paused.
     */
    override fun onResume() {
        super.onResume()
        adView?.resume()
        if (!gameDestroyed) {
            getBaseGameView().onResume()
        }
        paused = false
        if (getGameLifecycle().currentState() == BridgeContext.State.STATE_PAUSED) {
            getGameLifecycle().moveTo(BridgeContext.State.STATE_RUNNING)
        }
    }

    override fun onStart() {
        super.onStart()
        getBaseGameView().onStart()
        // A return after more than 600000 ms (10 minutes) in the background finishes the screen;
        // the first start, with lastStopTime 0, is skipped.
        if (lastStopTime != 0L && System.currentTimeMillis() - lastStopTime > 600000L) {
            XLog.tag(getTag()).w("background time > 10min, finish")
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        getBaseGameView().onStop()
        lastStopTime = System.currentTimeMillis()
    }

    /**
     * Does nothing while finishing. A non-empty apiResult exits at once; otherwise a 260×200 dp
     * confirm dialog is shown, unless one is already up.
     */
    override fun finishSession() {
        if (isFinishing) return

        if (!TextUtils.isEmpty(apiResult)) {
            handleGameExit()
            return
        }

        if (!popupShowing) {
            popupShowing = true
            val dialog = Dialog(this, R.style.dialogTransparent)
            dialog.setContentView(R.layout.dialog_exit_game_confirm)
            val cancel = dialog.findViewById<View>(R.id.btn_cancel)
            val ok = dialog.findViewById<View>(R.id.btn_ok)
            val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
            txtMessage.text = getExitMessage()
            val window = dialog.window
            window!!.setLayout(DensityUtils.dpToPx(this, 260f), DensityUtils.dpToPx(this, 200f))
            dialog.setOnDismissListener(DialogDismissListener(this))
            cancel.setOnClickListener(ComingSoonClickListener(dialog, this))
            ok.setOnClickListener(DialogButtonClickListener(dialog, this))
            val window1 = dialog.window
            // The dialog is made not focusable before show and focusable again afterwards, so its
            // window comes up while its decor view receives the system UI flags set just after
            // show.
            window1!!.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.show()
            val window2 = dialog.window
            window2!!.decorView.systemUiVisibility = 4610
            val window3 = dialog.window
            window3!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    open fun getExitMessage(): String {
        return getString(R.string.message_exit_game_confirm)
    }

    open fun onGameFinishCode(finishCode: Int) {}

    /**
     * Both getters read lateinit fields, so they throw if called before onCreate has set them.
     */
    fun getBaseGameView(): PlatformBridge {
        return mBaseGameView
    }

    fun getGameLifecycle(): BridgeContext {
        return mGameLifecycle
    }

    open fun getTag(): String {
        return tag
    }

    open fun onGameInitResult(result: Int) {}

    open fun getLastActionTime(): Long {
        return lastActionTime
    }

    /**
     * Before layout the container width is 0, so the screen width is used instead; for example,
     * 1080 px at density 3 gives a 360 dp portrait banner. Landscape games request the landscape
     * size with a width argument of -1.
     */
    fun createAdSize(): AdSize {
        val windowManager = getWindowManager()
        val display = windowManager.getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        val widthPixels = adViewContainer!!.width.toFloat()
        val adWidthPixels = if (widthPixels == 0f) outMetrics.widthPixels.toFloat() else widthPixels
        val adWidth = (adWidthPixels / density).toInt()

        val isLandscape = gameContext?.game?.landscape == 1
        val adSize = if (isLandscape) {
            AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(this, -1)
        } else {
            AdSize.getPortraitAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

        AppLog.debug(getTag(), "adsize, width:${adSize.width}dp, height:${adSize.height}dp")
        return adSize
    }

    /**
     * showPopAd reads and replaces interstitialAd and shows an ad, so it is posted to the UI
     * thread.
     */
    fun checkAndShowPopAd() {
        AppLog.debug(getTag(), "checkAndShowPopAd, lastShowPopAdTime:$lastShowPopAdTime")
        runOnUiThread { showPopAd() }
    }

    /**
     * Shows the loaded pop (interstitial) ad, at most once per died_show_pop_ad_min_interval
     * seconds; lastShowPopAdTime starts at the screen's creation. A shown ad is used up, so the
     * next one is loaded.
     */
    fun showPopAd() {
        val ad = interstitialAd ?: return
        val intervalSeconds = AppApplication.instance!!.mRemoteConfig.getInt(ConfigSettings.diedShowPopAdMinIntervalKey)
        val now = System.currentTimeMillis()
        // For example, with an interval of 60 the limit is 60000 ms, so a death 45 s after the
        // last ad shows nothing and leaves lastShowPopAdTime unchanged.
        if (now - lastShowPopAdTime < intervalSeconds * 1000L) return
        lastShowPopAdTime = now
        interstitialAd = null
        ad.show(this)
        loadInterstitialAd()
    }

    /**
     * Runs once per exit. A live timer or a finished release returns at once. The game gets
     * notifyGameExit, and after 3 seconds ExitTimerConsumer runs on the main thread. An analytics
     * event is logged each time.
     */
    fun handleGameExit() {
        if (exitSubscription?.isDisposed() == false) return
        if (exitHandled) return

        gameExiting = true
        notifyGame("notifyGameExit", "{}")

        exitSubscription = Observable.timer(3L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ExitTimerConsumer(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )

        Analytics.logEvent(18, "gameId", gameId, "gameName", getGameUserId())

        val now = System.currentTimeMillis()
        // A rating prompt is scheduled when at least 60000 ms have passed since the last action
        // and the has_submit_gpr flag is unset; a lastActionTime of 0 always passes this check.
        if (now - getLastActionTime() >= 60000L) {
            AppLog.debug(getTag(), "autoShowPlayStoreReview")
            AppApplication.instance!!.mDelegate.getConfig()
            if (!StorageHolder.mMMKV.getBoolean("has_submit_gpr", false)) {
                AndroidSchedulers.mainThread().scheduleDirect(RateUsTask(true, this, false))
            }
        }
    }

    /**
     * Snapshot builds use a fixed unit id; other builds read it from remote config. A failed load
     * leaves no ad, and the next request comes only after an ad is shown.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        val adId = if (AppInfo.isSnapshot(this)) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            AppApplication.instance!!.mRemoteConfig.getString(ConfigSettings.gamePopAdUnitIdKey)
        }

        InterstitialAd.load(this, adId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AppLog.error(this@GameActivity.getTag(), "InterstitialAd.load, error:$loadAdError")
                this@GameActivity.interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                AppLog.debug(this@GameActivity.getTag(), "InterstitialAd.load, success")
                this@GameActivity.interstitialAd = ad
            }
        })
    }

    /**
     * Each function name a handler supports points to that handler, so registration order decides
     * which handler wins a shared name.
     */
    fun registerApiHandler(apiHandler: JsBridge) {
        val apiNames = apiHandler.getSupportedFunctions()
        apiHandlers.add(apiHandler)
        for (funcName in apiNames) {
            apiHandlerMap[funcName] = apiHandler
        }
    }

    /**
     * The exit timer is disposed on every call, even after teardown. The rest runs once: handlers
     * and cached key-value data are dropped, so later game calls log warnings. The lifecycle moves
     * through releasing to released around the bridge release, then the bridge is destroyed.
     * finish is called only when the activity is neither finishing nor destroyed.
     */
    override fun releaseGame() {
        val subscription = exitSubscription
        if (subscription != null) {
            subscription.dispose()
            exitSubscription = null
        }

        if (gameDestroyed) return
        if (exitHandled) return
        exitHandled = true

        apiHandlerMap.clear()
        apiHandlers.clear()
        // The game's key-value data is written back and forgotten, so the next game starts from
        // its own save file.
        KeyCache.INSTANCE.clear()

        getGameLifecycle().moveTo(BridgeContext.State.STATE_RELEASING)
        getBaseGameView().release()
        getGameLifecycle().moveTo(BridgeContext.State.STATE_RELEASED)

        gameDestroyed = true

        getBaseGameView().destroy()

        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * The lifecycle is set to running before the handlers, which receive it, are registered. Then
     * the engine is initialised, started and attached to the view last. gameView must not be null.
     */
    fun startGame(gameView: ResizeLayout?, userId: String?, path: String?, resPath: String?, debug: Boolean, official: Boolean, md5: String?) {
        getGameLifecycle().moveTo(BridgeContext.State.STATE_RUNNING)

        registerApiHandler(GameJsBridge(getGameLifecycle(), this, gameId.toInt()))
        registerApiHandler(KvDataApiHandler(getGameLifecycle(), this, gameId.toInt()))

        val baseGameView = getBaseGameView()

        val appLang = LocalesManager.appUseLang!!
        // The app language is split on "_" or "-". For example, "pt_BR" gives Locale("pt", "BR"),
        // whose language "pt" maps to "1046". Only the language part is compared; any unlisted
        // language gets the same id as English.
        val list = appLang.split(Regex("[_\\-]"))
        val locales = if (list.size <= 1) Locale(list[0]) else Locale(list[0], list[1])
        // Language id passed to the game engine
        val langId = when {
            locales.language.startsWith("en") -> "1033"
            locales.language == "hi" -> "1081" // 印地语（印度）
            locales.language == "es" -> "1034" // 西班牙语（国际排序规则）
            locales.language == "ar" -> "1025" // 阿拉伯语（沙特阿拉伯）
            locales.language == "ur" -> "1056" // 乌尔都语（巴基斯坦）
            locales.language == "pt" -> "1046" // 巴西语（巴西）
            locales.language == "in" || locales.language == "id" -> "1057" // 印尼/bahasa indonesia（印度尼西亚）
            locales.language == "vi" -> "1066" // 越南族（Vietnam）
            locales.language == "th" -> "1054" // 泰语（泰国）
            locales.language == "fil" || locales.language == "tl" -> "1124" // 菲律宾语（菲律宾）
            locales.language == "ms" -> "1086" // 马来语（马来西亚）
            locales.language == "bn" -> "2117" // 孟加拉语（孟加拉国）
            locales.language == "tr" -> "1055" // 土耳其语（土耳其）
            locales.language == "ru" -> "1049" // 俄语（俄罗斯）
            locales.language == "ko" -> "1042" // 韩语（韩国）
            else -> "1033"
        }
        // The account id and token are passed as AdStateViewModel currently holds them and may be
        // null.
        baseGameView.initGame(this, engineType, userId, "", "", resPath, path, langId, debug, official, md5, AdStateViewModel.accountId.value, AdStateViewModel.accountToken.value)

        getBaseGameView().start()

        // The stored global mute flag is read again after start.
        bgmMuted = StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", false)

        getBaseGameView().attach(gameView!!)
    }

    /**
     * Shows the music-off icon when the stored mute flag is set, and the music icon otherwise;
     * bgmMuted is refreshed from storage as well.
     */
    fun updateMuteIcon() {
        bgmMuted = StorageHolder.mMMKV.getBoolean("global_game_bgm_mute", false)
        if (bgmMuted) {
            (findViewById<View>(R.id.mute) as ImageView).setImageResource(R.drawable.ic_music_off)
        } else {
            (findViewById<View>(R.id.mute) as ImageView).setImageResource(R.drawable.ic_music)
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
