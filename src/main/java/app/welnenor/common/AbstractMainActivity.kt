/*
 * A base main screen: at creation it queues a startup task on the RxJava IO scheduler, sets up
 * display config, view binding and the status bar, and records ad readiness from the storage
 * permission. It also serves a permission request passed in the intent, then starts the mobile ads
 * SDK once, shared across instances by a manager guarded by two locks. On resume it warns about a
 * large clock offset. Back presses go to visible fragments first, then to the back stack, and only
 * then to a two-press exit. The binding lives from onCreate until onDestroy.
 */
package app.welnenor.common

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.picker.PickerActivity
import app.ads.AdHolder
import app.ads.AdStateViewModel
import app.ads.DisplayConfig
import app.ads.ProcessExitAction
import app.welnenor.task.StartupTask
import app.dialog.ActionClickListener
import app.dialog.DismissCallbackListener
import app.support.AppLog
import app.support.DensityUtils
import app.util.ExitAppTask
import app.welnenor.global.R
import databinding.ActivityMainBinding

import com.google.android.gms.ads.internal.client.o1_2
import com.google.android.gms.internal.ads.l9_2

import adsclient.AdClientSettings
import adsclient.BackgroundInitRunnable
import adsclient.MobileAdsSettingManager
import adsclient.PooledInitRunnable

import io.reactivex.rxjava3.schedulers.Schedulers
import time.NtpTimeManager
import com.elvishew.xlog.XLog

import adsinternal.AdExecutors
import adsinternal.AdFlags
import adsinternal.AdLog
import adsinternal.InitThreadFlags

import backpress.BackPressHandler
import com.welnenor.ui.home.RewardedAdActivity

import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.abs

abstract class AbstractMainActivity : PickerActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Null before onCreate inflates it and again after onDestroy, so any later access must go
     * through safe calls.
     */
    var binding: ActivityMainBinding? = null

    val TAG = "MainActivity"
    /**
     * Holds epoch milliseconds of the last press that showed the exit toast. Starting at 0 makes
     * the first press always fall outside the two-second window.
     */
    var lastBackPressTime = 0L

    /**
     * Nothing in this class calls it; subclasses supply and invoke it.
     */
    abstract fun setUpContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppLog.debug(TAG, "MainActivity.onCreate")

        // onCreate does not wait for this task, so its work may still be running when the ads
        // setup below starts.
        Schedulers.io().scheduleDirect(StartupTask(this@AbstractMainActivity))

        val realMetrics = DensityUtils.realSizePx(this@AbstractMainActivity)
        DisplayConfig.initConfigure(this)

        XLog.tag(TAG).d(DisplayConfig.INSTANCE.toString())

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // status bar margin
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = DensityUtils.getColor(this, R.color.primary)
        val decorView = window.decorView
        // 获取原来的系统UI属性
        var uiOptions = decorView.systemUiVisibility
        // 判断是否已开启浅色状态栏，若已开启则需去掉Flag
        if ((uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
            // 去除属性的 SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        // adReady is true only when WRITE_EXTERNAL_STORAGE is already granted, and false
        // otherwise, including when that permission is denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AdStateViewModel.adReady.setValue(true)
        } else {
            AdStateViewModel.adReady.setValue(false)
        }
        // handle permission intent
        val permission = intent.getStringExtra("EXTRA_REQUEST_PERMISSION")
        // A launching intent can name one permission to request at once, with ActionCallback
        // handling the outcome.
        if (permission != null) {
            requestPermission(permission, ActionCallback(this, permission))
        }

        // initialize the mobile ads SDK
        val initListener = AdsInitListener.INSTANCE
        val manager = MobileAdsSettingManager.getInstance()
        // Under initLock, there are three cases. If a start is in progress, the listener is queued
        // and onCreate ends. If the SDK is already started, onCreate ends. Otherwise this call
        // claims the start by setting isInitializing.
        synchronized(manager.initLock) {
            if (manager.isInitializing) {
                manager.initListeners.add(initListener)
                return
            }
            if (manager.isInitialized) {
                // Its result is discarded, and none of the client setup below runs again.
                manager.getInitializationStatus()
                return
            }
            manager.isInitializing = true
            manager.initListeners.add(initListener)
        }
        synchronized(manager.clientLock) {
            try {
                manager.createClient(this)
                manager.client.setInitializationCallback(o1_2(manager))
                manager.client.registerAdapterFactory(l9_2())
                // If requestConfiguration is null this throws NullPointerException, which the
                // RemoteException catch does not handle.
                Objects.requireNonNull(manager.requestConfiguration)
                Objects.requireNonNull(manager.requestConfiguration)
            } catch (e: RemoteException) {
                AdLog.error("MobileAdsSettingManager initialization failed", e)
            }
            AdFlags.initialize(this)
            // Both off-thread paths also need the stored background flag. Example:
            // useBackgroundThread off, usePoolThread on and the stored flag true selects the pool.
            // If the stored flag is false, the start runs on the main thread.
            if (InitThreadFlags.useBackgroundThread.get() &&
                AdClientSettings.instance.flagStore.read(AdFlags.backgroundInitFlag)
            ) {
                AdLog.info("Initializing on bg thread")
                AdExecutors.backgroundExecutor.execute(BackgroundInitRunnable(manager, this, initListener))
            } else if (InitThreadFlags.usePoolThread.get() &&
                AdClientSettings.instance.flagStore.read(AdFlags.backgroundInitFlag)
            ) {
                AdExecutors.poolExecutor.execute(PooledInitRunnable(manager, this, initListener))
            } else {
                AdLog.info("Initializing on calling thread")
                manager.startInitialization(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val permission = intent.getStringExtra("EXTRA_REQUEST_PERMISSION")
        // This covers intents delivered to an existing instance, which skip onCreate.
        if (permission != null) {
            requestPermission(permission, ActionCallback(this, permission))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped so the destroyed view tree is not held.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the offset lookup or dialog setup is swallowed, so resume simply
        // continues without a warning.
        try {
            // warn when the local clock is off by 30 days or more
            val secondsDiff = TimeUnit.MILLISECONDS.toSeconds(abs(NtpTimeManager.instance.getTimeOffset()))
            // Thirty days is 2,592,000 seconds. An offset of -2,600,000,000 ms becomes 2,600,000 s
            // after abs, which is at least that, so the dialog is shown.
            if (secondsDiff >= TimeUnit.DAYS.toSeconds(30L)) {
                val title = getString(R.string.title_local_time_check)
                val message = getString(R.string.tip_local_time_check)
                val btnTitle = getString(R.string.title_sure)
                val dialog = Dialog(this, R.style.AppDialog)
                dialog.setContentView(R.layout.dialog_common_no_action)
                dialog.findViewById<TextView>(R.id.txt_title).text = title
                dialog.findViewById<TextView>(R.id.txt_message).text = message
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The dialog cannot be cancelled, so dismissal is the only way out, and dismissing
                // it runs ProcessExitAction.
                dialog.setOnDismissListener(DismissCallbackListener(ProcessExitAction.INSTANCE as Function0<Unit>))
                val button = dialog.findViewById<TextView>(R.id.btn_primary)
                button.text = btnTitle
                button.setOnClickListener(ActionClickListener(dialog))
                dialog.show()
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onBackPressed() {
        var isProcessed = false
        val fragments = supportFragmentManager.fragments
        if (!fragments.isNullOrEmpty()) {
            // The fragments are scanned from last to first. The first added, visible
            // BackPressHandler that returns true consumes the press, and the scan stops there.
            for (i in fragments.size - 1 downTo 0) {
                val fragment = fragments[i]
                if (fragment != null && fragment.isAdded && fragment.isVisible && fragment is BackPressHandler) {
                    if ((fragment as BackPressHandler).handleBackPressed()) {
                        isProcessed = true
                        break
                    }
                }
            }
        }

        if (!isProcessed) {
            // Only when no fragment consumed the press does a back stack entry get popped.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                isProcessed = true
            }
        }

        if (isProcessed) {
            return
        }

        // a second press within two seconds exits the app
        if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
            // With an ad held, leaving shows it first; its end closes this screen (RewardedAdActivity).
            if (AdHolder.rewardedAd != null) startActivity(Intent(this, RewardedAdActivity::class.java))
            else ExitAppTask.INSTANCE.run()
        } else {
            // Example: a press at t=10,000 shows the toast. A press at 11,500 is 1,500 ms later,
            // within 2,000 ms, so it exits. A press at 12,500 instead shows the toast again and
            // resets the time.
            lastBackPressTime = System.currentTimeMillis()
            val appContext = applicationContext
            val toast = Toast(appContext)
            (ToastViews.inflateAndFind(appContext, R.layout.layout_toast, null, toast, R.id.txt_message) as TextView)
                .setText(R.string.title_exit_app)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This only passes the result to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
