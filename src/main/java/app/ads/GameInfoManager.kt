/*
 * Keeps the app's in-memory game catalog and drives each game's lifecycle: downloading a package,
 * installing bundled packages from assets, and launching a game screen. The games, installedGames
 * and recentGames lists are shared copy-on-write lists; addOrUpdateGame, recordInstalledGame and
 * sortGameList rewrite the first two. loadLocalGamesFromAssets runs the bundled path in order:
 * parse the index, merge each entry, install it, sort, then bump a LiveData counter. Shared static
 * state in GameFiles and ExitGameTask gates downloads and launches, so a second request is turned
 * away while one is in flight. Entity changes are saved off-thread through notifyGameChanged.
 */
package app.ads

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.ToastPresenter
import app.welnenor.global.R
import app.welnenor.game.GameActivity
import app.welnenor.game.GameContext
import app.welnenor.common.AppApplication
import app.welnenor.common.ToastViews
import app.welnenor.task.GameSaveTask
import app.welnenor.task.TypedHandler
import app.util.AssetFileKt as AssetFile
import app.util.ServerUrls
import app.support.AppLog
import app.support.HexUtil
import app.support.ActivityStack
import com.welnenor.core.SinglePlayerGameActivity
import com.welnenor.core.SinglePlayerGameActivityLand
import com.welnenor.db.AppDatabase
import com.welnenor.db.entity.GameEntity
import com.google.gson.reflect.TypeToken
import digest.Md5Util
import com.elvishew.xlog.XLog
import com.koushikdutta.ion.Ion
import game.ExitGameTask
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import json.GsonHolder
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object GameInfoManager {
    /** Java callers name the object instance. */
    @JvmField
    val instance: GameInfoManager = this

    /**
     * Catalog of known games, one entry per gameId as kept by addOrUpdateGame; a replaced entry
     * moves to the end until sortGameList reorders the list. Copy-on-write lets readers iterate
     * while another thread writes.
     */
    @JvmField
    val games: CopyOnWriteArrayList<GameEntity> = CopyOnWriteArrayList()
    /**
     * 安装过的游戏
     */
    @JvmField
    val installedGames: CopyOnWriteArrayList<GameEntity> = CopyOnWriteArrayList()
    @JvmField
    val recentGames: CopyOnWriteArrayList<GameEntity> = CopyOnWriteArrayList()

    /**
     * Starts a download of g's package unless one is already running. The first guard rejects a
     * different game before notifyDownloadStart runs. A repeat request for the running game passes
     * that guard, so notifyDownloadStart fires, and the second guard then turns it away with an
     * 'installing' toast. On acceptance downloadingGameId is claimed and Ion streams the file into
     * '<gameCode>.cfn_temp' under the games directory, reporting progress to listener.
     */
    fun startDownload(
        context: Context,
        g: GameEntity,
        freeDownload: Boolean,
        notifyDownloadStart: () -> Unit,
        notifyResult: () -> Unit,
        listener: (Double) -> Unit
    ) {

        // notifyResult is passed both to the success-side prompt handler and to the failure toast
        // handler.
        val listener1 = InstallPromptHandler(notifyResult, freeDownload, context)
        val fuc_install_failure = InstallFailureToast(notifyResult, context)

        val gameId = g.gameId
        // A different game is already downloading: show the wait message and stop, leaving
        // downloadingGameId untouched.
        if (GameFiles.downloadingGameId != null) {
            if (GameFiles.downloadingGameId != gameId) {
                val message = context.getString(R.string.message_game_install_need_wait)
                val toast = Toast(context)
                (ToastViews.inflateAndFind(
                    context,
                    R.layout.layout_toast,
                    null,
                    toast,
                    R.id.txt_message
                ) as TextView).text = message
                ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_LONG)
                return
            }
        }
        notifyDownloadStart.invoke()

        val gameCode = g.gameCode
        val gameFileName = "$gameCode.cfn"

        val gameId2 = g.gameId
        val gameUrl = g.downloadUrl
        val gameMd5 = g.gameMd5



        val url = if (gameUrl.startsWith("http://") || gameUrl.startsWith("https://")) {
            gameUrl
        } else {
            // The system property "app.base.url" (as in ServerUrls) replaces either host.
            val baseUrl = System.getProperty("app.base.url", if (ServerUrls.useTestServer) "https://static-test.games.example" else "https://app.games.example")
            baseUrl + gameUrl
        }

        //游戏安装完成通知回调
        val installCompleteHandler = InstallCompleteHandler(g, listener1)

        // Second guard, reached after notifyDownloadStart. With no download running, this call
        // claims the slot by storing the game id, which blocks every later startDownload until
        // downloadingGameId is reset.
        if (GameFiles.downloadingGameId != null) {
            if (gameId2 != GameFiles.downloadingGameId) {
                val appContext = context.applicationContext
                val toast = Toast(appContext)
                (ToastViews.inflateAndFind(
                    appContext,
                    R.layout.layout_toast,
                    null,
                    toast,
                    R.id.txt_message
                ) as TextView)
                    .setText(R.string.message_game_install_need_wait)
                ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT)

                AppLog.debug(
                    "GameDownloadManager",
                    "another game:" + GameFiles.downloadingGameId + " is downloading, cancel."
                )
                return
            } else {
                val appContext = context.applicationContext
                val toast = Toast(appContext)
                (ToastViews.inflateAndFind(
                    appContext,
                    R.layout.layout_toast,
                    null,
                    toast,
                    R.id.txt_message
                ) as TextView).setText(R.string.message_game_installing)
                ToastPresenter.showAt(toast, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT)
                return
            }
        } else {
            GameFiles.downloadingGameId = gameId2
        }
        val destDir: String = GameFiles.getGamesDirPath()
        val destDirFile = File(destDir)
        // mkdirs returns false when the directory already exists, so it only fails when the path
        // is not a directory. The IOException reaches the caller after downloadingGameId has been set.
        if (!destDirFile.mkdirs()) {
            if (!destDirFile.isDirectory) {
                throw IOException("Cannot create directory '$destDirFile'.")
            }
        }
        // The package is written under a temp name first. The final path and expected md5 go to
        // GameDownloadCallback along with the failure and completion handlers.
        val tempFile = GameFiles.getGameFile("${gameFileName}_temp")
        val destFileFile = GameFiles.getGameFile(gameFileName)


        XLog.tag("GameDownloadManager").i("downGame, gameId:$gameId2, url:$url, md5:$gameMd5, destDir:$destDir, tempFile:$tempFile")


        val taskCallbackHandler = GameDownloadCallback(
            gameId2,
            url,
            gameMd5,
            destDir,
            tempFile,
            fuc_install_failure,
            destFileFile,
            installCompleteHandler
        )
        // Ion.with picks the Service, Activity or plain context reference for the request.
        val downloadRequestBuilder = Ion.with(context)
        // 以"/"开头的本地路径转换为file URI
        val requestUrl =
            if (!TextUtils.isEmpty(url) && url.startsWith("/")) File(url).toURI().toString() else url
        // For example, '/sdcard/abc.cfn' is loaded as 'file:/sdcard/abc.cfn'. Progress updates
        // reach listener through CallbackAdapter, and the body is written straight to tempFile.
        val task = downloadRequestBuilder.load("GET", requestUrl)
            .progress(CallbackAdapter(listener))
            .write(tempFile)
        // The task is stored before the callback is set, so it is reachable through
        // GameFiles.downloadTask while it runs.
        GameFiles.downloadTask = task
        task.setCallback(taskCallbackHandler)
    }

    /**
     * 更新最后玩的时间，启动活动。
     */
    fun launchGame(
        applicationContext: Context,
        g: GameEntity
    ) {
        // The play time is stamped on the catalog's own entry, not on g, and saved off-thread; a
        // game absent from games gets no timestamp.
        findGameById(g.gameId)?.let {
            it.lastPlayTime = Date()
            notifyGameChanged(it)
        }
        AppLog.info(
            "GameInfoManager",
            "start game:" + g.gameId + ", code:" + g.gameCode + ", md5:" + g.gameMd5
        )
        val gameContext = GameContext(g).also { it.mode = "normal" }

        val engineType = g.engineType
        // 上一个游戏仍在启动中则不启动新游戏，已启动完成则关闭其界面
        if (ExitGameTask.gameContext != null) {
            // While the previous game is still flagged as launching, the call returns here. The
            // new game is then neither recorded nor started, and listeners are not told.
            if (ExitGameTask.launching) {
                AppLog.warn(
                    "UniversalGameLauncher",
                    "pending unfinished cocos game isLaunching=${ExitGameTask.launching}, act=${
                        ActivityStack.INSTANCE.findTopActivity(
                            GameActivity::class.java
                        )
                    }"
                )
                return // 不启动新游戏
            } else {
                // Otherwise the top GameActivity, if any, is finished before the new context
                // replaces the old one.
                val existing =
                    ActivityStack.INSTANCE.findTopActivity(GameActivity::class.java)
                existing?.finish()
            }
        }
        AppLog.info(
            "UniversalGameLauncher",
            "launch game ${gameContext.game.gameId}, ${gameContext.game.gameCode}"
        )
        // gameContext is stored in ExitGameTask before the activity is started, so it is already
        // set when the activity comes up.
        ExitGameTask.gameContext = gameContext
        if (TextUtils.isEmpty(
                gameContext.mode
            )
        ) {
            gameContext.mode = "normal"
        }
        // launching is raised here and blocks further launches at the check above. The previous
        // timer is disposed first, so only one 2-second main-thread timer delivering to
        // TypedHandler.ONE is pending.
        ExitGameTask.launching = true
        ExitGameTask.launchDisposable?.dispose()
        ExitGameTask.launchDisposable = Observable.timer(2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TypedHandler.ONE)
        AppLog.debug("UniversalGameLauncher", "start engineType=======" + gameContext.game.engineType)
        // landscape == 1 selects the landscape activity; any other value, including 0, selects the
        // default one.
        val finalActivityClazz: Class<*> = if (gameContext.game.landscape == 1) SinglePlayerGameActivityLand::class.java else SinglePlayerGameActivity::class.java
        // The intent carries only the engine model extra and no game data.
        val intent = Intent(applicationContext, finalActivityClazz)
        intent.putExtra(
            "EXTRA_GAME_ENGINEMODEL",
            "EXTRA_GAME_ENGINEMODEL_V1"
        )
        applicationContext.startActivity(intent)

        // Listeners are told after startActivity returns, with the engineType read from g before
        // the launch.
        ExitGameTask.listeners.forEach { listener ->
            listener.onLaunch(gameContext.game, engineType)
        }
    }

    /**
     * Merges g into games by gameId. An existing entry is replaced when g has a higher gameVerCode
     * or a different md5, or when the versions match and _installed is true; otherwise the stored
     * entry stays. Example: stored version 3 with incoming version 3, the same md5 and _installed
     * false keeps the stored entry, while incoming version 4 replaces it. A lower version with a
     * different md5 also replaces it, because the md5 test alone is enough.
     */
    fun addOrUpdateGame(g: GameEntity, _installed: Boolean) {
        if(games.any { it.gameId == g.gameId }){
            val match = games.first{ it.gameId == g.gameId}
            if (match.gameVerCode < g.gameVerCode || match.gameMd5 != g.gameMd5) {
                var idx = -1
                // The entry is removed by index and g is appended, so a replaced game moves to the
                // end of the list.
                for ((index, value) in games.withIndex()) {
                    if (value.gameId == g.gameId) {
                        idx = index
                        break
                    }
                }
                games.removeAt(idx)
                games.add(g)
            } else if (match.gameVerCode == g.gameVerCode && _installed) {
                var idx = -1
                for ((index, value) in games.withIndex()) {
                    if (value.gameId == g.gameId) {
                        idx = index
                        break
                    }
                }
                games.removeAt(idx)
                games.add(g)
            }
        } else {
            games.add(g)
        }
    }

    /**
     * Replaces any entry with the same gameId by g, appended at the end, so repeated calls do not
     * duplicate a game.
     */
    fun recordInstalledGame(g: GameEntity) {
        var idx = -1
        for ((index, value) in installedGames.withIndex()) {
            if (value.gameId == g.gameId) {
                idx = index
                break
            }
        }
        if (idx >= 0) {
            installedGames.removeAt(idx)
        }
        installedGames.add(g)
    }

    @Nullable
    fun findGameById(gameId: Long): GameEntity? {
        // Returns the first match, or null when the id is not in games.
        return games.firstOrNull { it -> it.gameId == gameId }
    }

    /**
     * 将APP的assets/games下的游戏，安装到 filesDir/games 目录。
     */
    fun installGame(@NonNull gameEntity: GameEntity): Boolean {
        AppLog.info(
            "GameInfoManager",
            "installGame, gameEntity:" + gameEntity.gameId + ", " + gameEntity.gameCode + ", " + gameEntity.gameMd5
        )
        val assetsGameDir = "games"
        // The asset name carries the version but the installed file does not. For example, code
        // 'abc' version 3 copies 'games/abc-3.cfn' to '<filesDir>/games/abc.cfn', so a new version
        // overwrites the old file.
        val assetsGameFilePath =
            assetsGameDir + "/" + gameEntity.gameCode + "-" + gameEntity.gameVerCode + ".cfn"
        val oldPrivatePath =
            assetsGameDir + "/" + gameEntity.gameCode + ".cfn"
        val dest = AppApplication.instance!!.baseContext.filesDir.toString() + "/" + oldPrivatePath
        val destFile = File(dest)
        try {
            val expectedMd5 = gameEntity.gameMd5
            // filePath is set before any check, so the entity points at the destination even when
            // installation fails.
            gameEntity.filePath = destFile.absolutePath

            /**要复制asset，先检查是否有旧版*/

            if (destFile.exists()) {
                // An existing file is reused only when its md5 matches case-insensitively and the
                // database still has a row for the game. If either check fails, the code falls
                // through to a fresh copy.
                var md5Match = false
                if (destFile.exists() && !destFile.isDirectory) {
                    val bytes = Md5Util.md5(destFile.inputStream())
                    val md5 = HexUtil.toHex(bytes)
                    if (expectedMd5.lowercase(Locale.getDefault()) == md5.lowercase(Locale.getDefault())) {
                        md5Match = true
                    }
                }

                if (md5Match) {
                    //数据库要检查，如果记录删除了，也强制重copy
                    val installed = AppDatabase.instance?.gameDao?.findById(gameEntity.gameId)?.blockingGet()
                    // findById blocks the calling thread until the query completes. This early
                    // return records the game in installedGames but neither stamps installTime nor
                    // saves; the copy path below stamps and saves but does not record it.
                    if (installed != null) {
                        recordInstalledGame(gameEntity)
                        AppLog.debug(
                            "GameInfoManager",
                            "game exists, id:" + gameEntity.gameId + ", " + gameEntity.gameCode
                        )
                        return true
                    }
                }
            }

            // The old file is deleted before copying. If the copied file's md5 does not match,
            // false is returned and the copied file stays in place.
            destFile.delete()
            AssetFile.copyFromAsset(
                AppApplication.instance!!, assetsGameFilePath,
                destFile
            )
            if (!AssetFile.isMd5Match(destFile, expectedMd5)) {
                AppLog.error(
                    "GameInfoManager",
                    "game install failure, md5 invalid, id:" + gameEntity.gameId + ", " + gameEntity.gameCode
                )
                return false
            }

            gameEntity.installTime = Date()
            notifyGameChanged(gameEntity)
            AppLog.info(
                "GameInfoManager",
                "game install success, id:" + gameEntity.gameId + ", " + gameEntity.gameCode
            )
            return true
        } catch (e: IOException) {
            AppLog.errorWithThrowable(
                "GameInfoManager",
                "game install failure,md5 invalid, id:" + gameEntity.gameId + ", " + gameEntity.gameCode + ", error:" + e,
                e
            )
            return false
        }
    }

    /**
     * Reads the bundled index and, for each entry, sets fileName and merges it with _installed
     * false, so an equal-version entry already in games is kept. It then installs g's package
     * synchronously and sorts once at the end.
     */
    fun loadLocalGamesFromAssets() {
        try {
            AppApplication.instance!!.assets.open("games/index.json")
                .use {
                    val games: List<GameEntity> = GsonHolder.getGson().fromJson(
                        InputStreamReader(it),
                        GameListToken().type
                    )
                    AppLog.info("GameInfoManager", "loadAllLocalGamesFromAssets size:" + games.size)

                    for (g in games) {
                        g.fileName = g.gameCode + ".cfn"
                        addOrUpdateGame(g, false)
                        installGame(g)
                    }

                    sortGameList()

                    // This throws if gameListLoadCount holds null. Posted, because this runs off the main
                    // thread.
                    AdStateViewModel.gameListLoadCount.postValue(AdStateViewModel.gameListLoadCount.value!! + 1)
                }
        } catch (e: IOException) {
            // A missing or unreadable index is logged and the catalog is left as it is. A Gson
            // parse error is not an IOException and is not caught here.
            AppLog.errorWithThrowable("GameInfoManager", "loadAllLocalGamesFromAssets error:" + e.message, e)
        }
    }

    /**
     * Runs GameListLoader.instance on the io scheduler and delivers both items and errors on io as
     * well, so GameListSyncer.primaryInstance and GameListErrorLogger.primaryInstance run off the
     * main thread.
     */
    fun subscribeGames() {
        Observable.create(GameListLoader.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(GameListSyncer.primaryInstance, GameListErrorLogger.primaryInstance)
    }

    /**
     * Returns at once; the save of gameEntity runs later on the io scheduler, so callers do not
     * wait for it.
     */
    fun notifyGameChanged(gameEntity: GameEntity) {
        Schedulers.io().scheduleDirect(GameSaveTask(gameEntity))
    }

    /**
     * Gson reads List<GameEntity> from this subclass's generic superclass, which a plain List
     * class cannot carry at runtime.
     */
    class GameListToken : TypeToken<List<GameEntity>>() {
        // 空类，仅用于类型推断
    }

    /**
     * Rebuilds games in GameEntityComparator.instance order by sorting a snapshot, then swapping
     * the contents with clear and addAll. sortedWith is stable, so equal entries keep their
     * relative order. The before and after logs list [gameId, orderId] pairs.
     */
    fun sortGameList() {
        val list = ("sortGameList before:" + games.map { listOf(it.gameId, it.orderId) }
            .joinToString(","))
        AppLog.debug("GameInfoManager", list)
        val array = games.toTypedArray()
        val sorted = listOf(*array).sortedWith(GameEntityComparator.instance)
        games.clear()
        games.addAll(sorted)
        AppLog.debug(
            "GameInfoManager",
            "sortGameList end:" + games.map { listOf(it.gameId, it.orderId) }
                .joinToString(",")
        )
    }
}
