/*
 * Wraps one of several targets in a single Runnable and, when run, performs the one action tied to
 * the constructor that built it. Each constructor stores a fixed kind code together with its
 * target, and run() switches on that code and casts target back to the matching type, so the two
 * must stay paired. The largest branch reads the supported-language list from assets, picks the
 * app language from the system locale and stored preferences, and builds a display name for each
 * language. Other branches set up the main activity's content, ask for camera permission, drain
 * transport work, set up messaging notification delegation, or run a job or dispatcher.
 */
package app.welnenor.task

import app.analytics.ReportCallbackAdapter
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.welnenor.ui.settings.FeedbackActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.welnenor.global.I18nMainActivity
import events.EventDispatcher
import holder.MainActivityHolder
import jobs.ScheduledJob
import json.GsonHolder
import app.ads.EntryValueComparator
import app.ads.LocalesManager
import com.elvishew.xlog.XLog
import messaging.NotificationDelegationTask
import locale.LocaleInfo
import app.storage.StorageHolder
import app.support.ActivityStack
import app.support.AppLog
import transport.scheduling.DrainPendingTask
import transport.scheduling.TransportComponents
import app.util.LanguageCodes
import java.io.InputStreamReader
import java.util.Collections
import java.util.Locale

class TaskRunner : Runnable {
    /**
     * Chosen only by the constructors, which set it to a value from 1 to 7; run() uses it to pick
     * the branch.
     */
    val kind: Int
    /**
     * Holds the constructor argument; run() casts it to the type paired with kind, so a mismatch
     * would throw ClassCastException.
     */
    val target: Any

    constructor(target: Context) {
        this.kind = 2
        this.target = target
    }

    constructor(target: FeedbackActivity) {
        this.kind = 3
        this.target = target
    }

    constructor(target: FirebaseMessaging) {
        this.kind = 5
        this.target = target
    }

    constructor(target: ScheduledJob) {
        this.kind = 6
        this.target = target
    }

    constructor(target: EventDispatcher) {
        this.kind = 7
        this.target = target
    }

    constructor(target: TransportComponents) {
        this.kind = 4
        this.target = target
    }

    constructor(target: MainActivityHolder) {
        this.kind = 1
        this.target = target
    }

    /**
     * Does the branch's work on the calling thread and returns nothing; exceptions from the
     * target's calls propagate to the caller.
     */
    override fun run() {
        when (kind) {
            0 -> {
                (target as TransactionHolder).database!!.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList())
            }
            1 -> {
                val mainActivityHolder = target as MainActivityHolder
                // Refreshes owner on every run. If no I18nMainActivity is on the stack it becomes null
                // and no review is shown.
                mainActivityHolder.owner = ActivityStack.INSTANCE.findTopActivity(I18nMainActivity::class.java)
                AppLog.debug("CommonUtils", "call mainActivity.showPlayStoreReview")
                val mainActivity = mainActivityHolder.owner as I18nMainActivity?
                mainActivity?.setUpContent()
            }
            2 -> {
                val context = target as Context
                // The asset is parsed as a JSON object, and each string in its "appLangs" list
                // becomes a LocaleInfo appended to localeInfoList, whose order later decides which
                // partial match wins.
                val stream = context.assets.open("langs.dat")
                stream.use {
                    InputStreamReader(stream, "utf-8").use { reader ->
                        val map: Map<*, *> = GsonHolder.getGson().fromJson(reader, Map::class.java)
                        for (lang in map["appLangs"] as List<String>) {
                            LocalesManager.localeInfoList.add(LocalesManager.parseLocaleInfo(lang))
                        }
                        XLog.tag("LocalesManager")
                            .d("loadLangsConfig, appLangs:" + LocalesManager.localeInfoList.size)
                    }
                }
                val systemLocale = LocalesManager.getSysLocale()
                // Match the system locale against supported languages: exact, then language and script, then language only
                var locale: Locale? = if (LocalesManager.localeInfoList.any {
                        it.language == systemLocale.language && it.country == systemLocale.country && it.script == systemLocale.script
                    }) {
                    Locale.Builder().setLanguage(systemLocale.language).setRegion(systemLocale.country)
                        .setScript(systemLocale.script).build()
                } else {
                    null
                }
                // The partial matches use the supported language that matched, not the system's variant.
                if (locale == null) {
                    locale = LocalesManager.localeInfoList.firstOrNull {
                            it.language == systemLocale.language && it.script == systemLocale.script
                        }?.let {
                        Locale.Builder().setLanguage(it.language).setRegion(it.country)
                            .setScript(it.script).build()
                    }
                }
                // Reached only when no entry shares both language and script with the system
                // locale, and it takes the first entry with the same language. For example, with
                // entries listed as pt_BR then pt_PT, a system locale whose script differs from
                // both ends up as pt-BR.
                if (locale == null) {
                    locale = LocalesManager.localeInfoList.firstOrNull { it.language == systemLocale.language }?.let {
                        Locale.Builder().setLanguage(it.language).setRegion(it.country)
                            .setScript(it.script).build()
                    }
                }
                if (locale == null) {
                    LocalesManager.mSystemAppUseLang = LocalesManager.formatLocale(Locale("en", "US"))
                } else {
                    LocalesManager.mSystemAppUseLang = LocalesManager.formatLocale(locale)
                }
                // mSystemAppUseLang keeps the system-derived choice, while appUseLang starts from
                // it and is replaced only when a non-empty language was stored. The stored country
                // may be empty, which gives a language-only locale.
                LocalesManager.appUseLang = LocalesManager.mSystemAppUseLang
                val language = StorageHolder.mMMKV.getString("app_language_use", "")!!
                val country = StorageHolder.mMMKV.getString("app_country_use", "")!!
                if (!TextUtils.isEmpty(language)) {
                    LocalesManager.appUseLang = LocalesManager.formatLocale(Locale(language, country))
                }
                XLog.tag("LocalesManager").d(
                    "initAppUseLocale locale:" + systemLocale + ", appUseLang:" + LocalesManager.appUseLang!! +
                        ", systemAppUseLang:" + LocalesManager.mSystemAppUseLang
                )
                val format = LocalesManager.appUseLang!!
                val linkedHashMap = LinkedHashMap<String, LocaleInfo>()
                // English names are loaded into the map first, and then the names for the current
                // language are loaded into the same map.
                LocalesManager.loadLocaleNamesOfSupportLang(context, "en", linkedHashMap)
                val legacyCodeMap = LanguageCodes.legacyCodeMap
                // When the current language code appears as a value in legacyCodeMap, names are
                // loaded under the key that maps to it. For example, an entry "xx" to "yy" with
                // format "yy_ZZ" loads "xx_ZZ".
                if (legacyCodeMap.containsValue(LocalesManager.getLanguageCode(format))) {
                    // Load names under the legacy code that maps to the current language code
                    val legacyCodes = legacyCodeMap.filterValues { it == LocalesManager.getLanguageCode(format) }
                    val entry = legacyCodes.entries.firstOrNull()
                    var legacyCode: String? = null
                    if (entry != null) {
                        legacyCode = entry.key
                    }
                    LocalesManager.loadLocaleNamesOfSupportLang(
                        context,
                        format.replace(LocalesManager.getLanguageCode(format), legacyCode!!),
                        linkedHashMap
                    )
                } else {
                    LocalesManager.loadLocaleNamesOfSupportLang(context, format, linkedHashMap)
                }
                // Each language gets its name in that language when namesLang has it. Otherwise
                // the name comes from the JDK's self-display name of a Locale built from the key.
                for ((key, localeInfo) in linkedHashMap) {
                    if (localeInfo.namesLang.containsKey(key)) {
                        localeInfo.name = localeInfo.namesLang[key]
                    } else {
                        val displayLocale: Locale
                        // Key forms: "zh_Hant_TW" splits into language zh, script Hant and region
                        // TW. "sr_Latn" has a four-letter second part, so it is read as a script.
                        // "pt_BR" is read as language and region. A key with no separator is a
                        // bare language.
                        if (!key.contains("_") && !key.contains("-")) {
                            displayLocale = Locale(key)
                        } else {
                            val parts = key.split(Regex("[\\-_]"))
                            displayLocale = if (parts.size >= 3) {
                                Locale.Builder().setLanguage(parts[0]).setRegion(parts[2]).setScript(parts[1]).build()
                            } else if (parts[1].length >= 4) {
                                Locale.Builder().setLanguage(parts[0]).setScript(parts[1]).build()
                            } else {
                                Locale(parts[0], parts[1])
                            }
                        }
                        localeInfo.name = displayLocale.getDisplayName(displayLocale)
                    }
                    // Stays null when namesLang has no "en" entry.
                    localeInfo.nameEnglish = localeInfo.namesLang["en"]
                }
                // The shared map is emptied and refilled in the order given by
                // EntryValueComparator, so no language from an earlier run remains.
                LocalesManager.localeInfoMap.clear()
                for ((key, value) in linkedHashMap.entries.sortedWith(EntryValueComparator<Any>() as Comparator<Map.Entry<String, LocaleInfo>>)) {
                    LocalesManager.localeInfoMap[key] = value
                }
                XLog.tag("LocalesManager")
                    .d("loadLocaleNamesOfSupportLang:" + format + ", size:" + LocalesManager.localeInfoMap.size)
            }
            3 -> {
                val feedbackActivity = target as FeedbackActivity
                // The adapter and the activity are both passed into the callback that receives the
                // result of the CAMERA permission request.
                val reportCallback = ReportCallbackAdapter(feedbackActivity)
                feedbackActivity.requestPermission(
                    "android.permission.CAMERA",
                    CameraPermissionCallback(feedbackActivity, reportCallback)
                )
            }
            4 -> {
                val transportComponents = target as TransportComponents
                // The drain task gets the same components and is run through their guard's
                // runCriticalSection rather than being called directly.
                transportComponents.guard.runCriticalSection(DrainPendingTask(transportComponents))
            }
            5 -> {
                val context = (target as FirebaseMessaging).context
                val applicationContext = context.applicationContext
                // Work happens only while proxy_notification_initialized is false in the messaging
                // preferences. This branch reads that flag but never writes it.
                if (!(applicationContext ?: context)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    var delegationEnabled: Boolean
                    // Delegation defaults to true whenever the package manager, the application
                    // info or the manifest key is missing, or the package is not found. Only an
                    // explicit meta-data value can turn it off.
                    try {
                        val applicationContext2 = context.applicationContext
                        val packageManager: PackageManager? = applicationContext2.packageManager
                        if (packageManager != null) {
                            val applicationInfo: ApplicationInfo? =
                                packageManager.getApplicationInfo(applicationContext2.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData: Bundle? = applicationInfo.metaData
                                delegationEnabled = if (metaData != null &&
                                    metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                                ) {
                                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                delegationEnabled = true
                            }
                        } else {
                            delegationEnabled = true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        delegationEnabled = true
                    }
                    // Below API 29 no delegation task is started. On 29 and above,
                    // NotificationDelegationTask runs directly on this thread with a fresh
                    // completion source.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult(null)
                    } else {
                        val resultSource = TaskCompletionSource<Void>()
                        NotificationDelegationTask(context, delegationEnabled, resultSource).run()
                    }
                }
            }
            // Kind 6 calls the job's execute. Kind 7 falls to the else branch, which casts target
            // to EventDispatcher and calls dispatch.
            6 -> {
                (target as ScheduledJob).execute()
            }
            else -> {
                (target as EventDispatcher).dispatch()
            }
        }
    }
}
