/*
 * Sets up the whole process at startup. attachBaseContext runs first: it picks test or release
 * server mode once per process, then starts XLog file logging and MMKV storage in a folder for
 * that mode. onCreate then records device details, installs crash and RxJava error handlers, and
 * stops early in any process other than the main one. In the main process it opens the Room
 * database, builds the shared gRPC channel and OkHttp client, registers the network receiver and
 * ad manager, and hands follow-up work to background tasks on the RxJava io scheduler. onTerminate
 * shuts the shared gRPC channel down.
 */
package app.welnenor.common

import android.app.ActivityManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.room.Room
import app.ads.AdManager
import app.ads.AdStateViewModel
import app.ads.ConfigSettings
import app.ads.LoadErrorHandler
import app.ads.DeviceInfo
import app.ads.DeviceState
import app.ads.EventBusHolder as NetworkMonitor
import app.api.ChannelHolder
import app.api.CrashHandler
import app.welnenor.task.ChannelReadyTask
import app.welnenor.task.DbReadyTask
import app.welnenor.task.StartupTask
import app.welnenor.task.TaskRunner
import app.core.AppApplication as BaseAppApplication
import app.net.HttpClientHolder
import app.net.HttpEventListener
import app.report.ReportClient
import app.storage.StorageHolder
import app.support.ActivityStack
import app.util.LocaleUtils
import app.util.ServerUrls
import app.support.AppInfo.getVersionCode
import app.support.AppInfo.getVersionName
import com.welnenor.db.AppDatabase
import com.welnenor.global.I18nApp
import com.welnenor.nativelib.NativeLib
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.tencent.mmkv.MMKV
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.Proxy
import java.util.concurrent.TimeUnit
import time.NtpTimeManager
import java.util.regex.Pattern

/**
 * Abstract, so a subclass is the real Application; onCreate casts this to I18nApp, so that
 * subclass must also implement it or startup fails with a ClassCastException.
 */
abstract class AppApplication : BaseAppApplication() {

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before something
     * assigns them.
     */
    lateinit var mDelegate: EventTracker
    lateinit var mRemoteConfig: ConfigSettings

    /**
     * Runs before onCreate, so logging and MMKV are ready before anything else reads them; the
     * envLoaded guard means the server mode is decided only on the first call.
     */
    override fun attachBaseContext(base: Context) {
        if (!ServerUrls.envLoaded) {
            ServerUrls.envLoaded = true
            // Only snapshot builds read the saved "isTest" flag, and it defaults to true; other
            // builds keep whatever ServerUrls.useTestServer already holds.
            if (getVersionName(base).contains("snapshot", ignoreCase = true)) {
                ServerUrls.useTestServer = base.getSharedPreferences("env", MODE_PRIVATE).getBoolean("isTest", true)
            }
        }
        val useTestServer = ServerUrls.useTestServer
        val isDebug = getVersionName(base).contains("snapshot", ignoreCase = true)
        // Test server runs write logs to their own folder, so test and release logs never mix in
        // one file.
        val logDir = if (useTestServer) {
            base.filesDir.absolutePath + "/logs_test"
        } else {
            base.filesDir.absolutePath + "/logs"
        }
        File(logDir).mkdirs()
        // INFO level applies only to a release build on the release server; a snapshot build or
        // test server mode logs at DEBUG.
        val logConfig = LogConfiguration.Builder()
            .logLevel(if (!useTestServer && !isDebug) LogLevel.INFO else LogLevel.DEBUG)
            .tag("WelneNorApplication")
            .build()
        val filePrinter = FilePrinter.Builder(logDir)
            .flattener(LogFormatter.DEFAULT)
            .fileNameGenerator(DateFileNameGenerator())
            .build()
        XLog.init(logConfig, AndroidPrinter(), filePrinter)

        // Test and release builds keep their MMKV data apart
        val mmkv = File(base.filesDir.absoluteFile, "mmkv")
        mmkv.mkdir()
        // The test store sits inside the release store's folder as "mmkv/test", so each mode gets
        // its own default MMKV instance.
        if (ServerUrls.useTestServer) {
            val testMMKV = File(mmkv, "test")
            testMMKV.mkdir()
            MMKV.initialize(testMMKV.absolutePath)
            StorageHolder.mMMKV = MMKV.defaultMMKV()
        } else {
            MMKV.initialize(mmkv.absolutePath)
            StorageHolder.mMMKV = MMKV.defaultMMKV()
        }
        // The language is applied before super.attachBaseContext, so the base context the app
        // keeps already carries it.
        LocaleUtils.applyLanguage(base)
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applied again after every configuration change, so a system locale or rotation change
        // does not reset the chosen app language.
        LocaleUtils.applyLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, because the database builder below reads instance!!.
        instance = this

        var input: BufferedReader? = null
        // Reads the ro.modversion property by running getprop. Only IOException is caught, and the
        // finally block closes the reader again if it is still held.
        val modLine: String? = try {
            val process = Runtime.getRuntime().exec("getprop ro.modversion")
            input = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val line: String = input.readLine()
            input.close()
            line
        } catch (ex: IOException) {
            Log.e("SysUtils", "Unable to read sysprop ro.modversion", ex)
            null
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                    Log.e("SysUtils", "Exception while closing InputStream", e)
                }
            }
        }
        // Keeps the numeric part before the first hyphen: "7.1.2-abc" becomes "7.1.2". A value
        // with no hyphen passes unchanged, and an empty result becomes null, which is logged as
        // "".
        val modVersion = modLine?.let {
            Pattern.compile("([0-9.]+?)-.+").matcher(it).replaceAll("$1")
        }?.ifEmpty { null }
        XLog.i(
            ("Brand: " + Build.BRAND) +
                    ", Model: " + Build.MODEL + ", SystemVersion: " + Build.VERSION.RELEASE + ", modVersion: " +
                    (modVersion ?: "") + ", VersionName:" + getVersionName(
                this
            ) + ", VersionCode:" + getVersionCode(this)
        )

        // If the ANDROID_ID lookup throws, the empty string is stored everywhere instead.
        var id = ""
        try {
            id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignored: Exception) {
        }
        DeviceState.androidId.set(id)
        // The device id is the guid the game screen reports (GameActivity.setGameContext).
        AdStateViewModel.guid.value = id
        StorageHolder.mMMKV.putString("device_Id", id)

        // The previous default handler is kept on CrashHandler before CrashHandler replaces it, so
        // it stays reachable.
        CrashHandler.instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)

        RxJavaPlugins.setErrorHandler(ConsumerTask.ERROR_CONSUMER)

        // Everything below only runs in the main process
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If the process name cannot be found, the code carries on as the main process. Other
        // processes return here with logging, MMKV and the crash handlers set, but without the
        // database or network.
        val currentProcName: String? = am.runningAppProcesses?.firstOrNull {
            it.pid == android.os.Process.myPid()
        }?.processName
        if (currentProcName != null) {
            if (!TextUtils.equals(currentProcName, packageName)) {
                return
            }
        }

        val app = this as I18nApp
        // Holding AppDatabase.lock closes any earlier instance before the new one replaces it, so
        // two open instances never sit in the field at once.
        synchronized(AppDatabase.lock) {
            AppDatabase.instance?.close()
            XLog.tag("AppDatabase").d("open user db:user_db.db")
            AppDatabase.instance = Room.databaseBuilder(
                instance!!.applicationContext,
                AppDatabase::class.java,
                "user_db.db"
            ).build()
        }
        try {
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            XLog.e("getAndroidId is empty.")
        }

        // DbReadyTask is queued only after AppDatabase.instance has been assigned above.
        Schedulers.io().scheduleDirect(DbReadyTask(app))
        // The trusted time (the clock check and the games' getTrustedTime) syncs once at start.
        NtpTimeManager.instance.checkNtpTime()
        val systemVersion = Build.VERSION.RELEASE
        var totalRAMStr: String? = null
        try {
            // The first meminfo line looks like "MemTotal: 3882156 kB". Splitting on whitespace
            // puts the kB value at index 1; 3882156 / 1048576 ≈ 3.70, and ceil gives 4 GB. Any
            // failure leaves totalRam at 0.
            val reader = BufferedReader(FileReader("/proc/meminfo"), 8192)
            val loadLine: String = reader.readLine()
            val loadWords: Array<String> = loadLine.split(Regex("\\s+")).toTypedArray()
            totalRAMStr = loadWords[1]
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DeviceInfo.totalRam = if (totalRAMStr != null) {
            val valueInKB: Float = totalRAMStr.toFloat()
            val totalRAM: Double = valueInKB / (1024.0 * 1024.0)
            kotlin.math.ceil(totalRAM).toInt()
        } else {
            0
        }

        val logger = XLog.tag("WelneNorApplication")
        logger.i("systemVersion:" + systemVersion + ", totalRam:" + DeviceInfo.totalRam)

        NativeLib.appContext = app
        val sign = NativeLib.INSTANCE.encryptSignature(ServerUrls.useTestServer)
        XLog.tag("WelneNorApplication").d("sign:$sign")

        // Double-checked creation: the second null check inside the lock stops two threads from
        // both creating a ChannelHolder.
        if (ChannelHolder.instance == null) {
            synchronized(ChannelHolder::class.java) {
                if (ChannelHolder.instance == null) {
                    ChannelHolder.instance = ChannelHolder()
                }
            }
        }
        val channelHolder = ChannelHolder.instance!!
        // The "app.api.host" system property, when set, replaces the code's host (local runs).
        val host = System.getProperty("app.api.host", if (ServerUrls.useTestServer) {
            "192.168.1.20:6666"
        } else {
            "api.service.example"
        })
        val okHttpChannelBuilder = OkHttpChannelBuilder.forTarget(host)
        // Plain IP targets are local test servers without TLS
        if (!Pattern.compile("\\d+\\.\\d+\\.\\d+\\.\\d+(:\\d+)?").matcher(host).matches()) {
            try {
                okHttpChannelBuilder.useTransportSecurity()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } else {
            okHttpChannelBuilder.usePlaintext()
        }
        val channelBuilder = AndroidChannelBuilder.usingBuilder(okHttpChannelBuilder)
        // Pings every 5 s, even with no active calls, and treats the link as dead if no ack
        // arrives within 3 s. The channel goes idle after 600 s, and a call is attempted at most 3
        // times.
        channelBuilder.keepAliveTime(5L, TimeUnit.SECONDS)
        channelBuilder.keepAliveTimeout(3L, TimeUnit.SECONDS)
        channelBuilder.keepAliveWithoutCalls(true)
        channelBuilder.idleTimeout(600L, TimeUnit.SECONDS)
        channelBuilder.enableRetry()
        channelBuilder.maxRetryAttempts(3)
        // Gives gRPC's AndroidChannelBuilder a context, which it uses to follow device network
        // changes.
        channelBuilder.context(app)
        // The builder must be set before ensureChannel().
        channelHolder.builder = channelBuilder
        channelHolder.ensureChannel()

        // ChannelReadyTask is queued only after ensureChannel has run with the builder set.
        Schedulers.io().scheduleDirect(ChannelReadyTask(app))

        app.registerActivityLifecycleCallbacks(ActivityStack.INSTANCE)
        // Same double-checked pattern as ChannelHolder; the single instance's receiver is
        // registered for connectivity broadcasts.
        if (NetworkMonitor.instance == null) {
            synchronized(NetworkMonitor::class.java) {
                if (NetworkMonitor.instance == null) {
                    NetworkMonitor.instance = NetworkMonitor()
                }
            }
        }
        val networkObserver = NetworkMonitor.instance!!
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }

        app.registerReceiver(networkObserver.receiver, filter)

        val adManager = AdManager
        // The ad manager is subscribed to the default EventBus before start() is called.
        EventBus.getDefault().register(adManager)
        adManager.start()

        val dnsResolver = DnsResolver()
        val isDebug = getVersionName(app).contains("snapshot", ignoreCase = true)
        val clientBuilder = OkHttpClient.Builder()
        // The HTTP event listener is attached only in snapshot builds, using the same version-name
        // test as attachBaseContext.
        if (isDebug) {
            clientBuilder.eventListenerFactory(HttpEventListener.factory)
        }
        clientBuilder.dns(dnsResolver)
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS)
        // NO_PROXY makes requests go direct and ignore any proxy set on the device.
        clientBuilder.proxy(Proxy.NO_PROXY)
        HttpClientHolder.client = clientBuilder.build()

        val isDebug1 = getVersionName(app).contains("snapshot", ignoreCase = true)
        val reportOptions = ReportClient.getInstance(app).options
        reportOptions.setTag("demoapp")
        // Snapshot builds pass level 3 and other builds pass 4.
        reportOptions.setLogLevel(if (isDebug1) 3 else 4)
        registerActivityLifecycleCallbacks(LocaleUtils.languageCallbacks)
        Schedulers.io().scheduleDirect(StartupTask(app))
        // The app language (LocalesManager.appUseLang) from assets langs.dat, the system locale and
        // the saved choice.
        Schedulers.io().scheduleDirect(TaskRunner(app))

        // If no database instance exists, the chain short-circuits and nothing loads. Otherwise
        // the game list is read and consumed on io threads, and errors go to LoadErrorHandler.
        AppDatabase.instance?.getGameDao()?.getAllGames()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribe(ConsumerTask.GAME_LIST_CONSUMER) { LoadErrorHandler.primaryInstance.accept(it) }
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        if (ChannelHolder.instance == null) {
            synchronized(ChannelHolder::class.java) {
                if (ChannelHolder.instance == null) {
                    ChannelHolder.instance = ChannelHolder()
                }
            }
        }
        val channelHolder = ChannelHolder.instance!!
        val channel = channelHolder.channel
        // Returns when there is no channel or it is already shut down, so shutdown runs at most
        // once and the field is then cleared.
        if (channel == null || channel.isShutdown) {
            return
        }
        channel.shutdown()
        channelHolder.channel = null
    }

    companion object {

        /**
         * Null until onCreate assigns it, including during attachBaseContext.
         */
        var instance: AppApplication? = null
    }
}
