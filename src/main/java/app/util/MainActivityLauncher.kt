/*
 * Brings the app's main activity to the user, either by starting it fresh or by reusing the
 * instance already on the activity stack. Invoking with false does nothing. When no live main
 * activity exists, it is started through the application and a task runs after a delay. Otherwise
 * ActivityStack.finishActivitiesUntil is called with its class, and the matching running task is
 * moved to the front. The existing activity then receives the new intent and rebuilds its content.
 */
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.welnenor.common.AbstractMainActivity
import app.welnenor.common.AppApplication
import app.support.ActivityStack
import app.support.AppLog
import app.task.TaskDispatcher
import app.welnenor.task.TaskRunner
import holder.MainActivityHolder
import java.util.concurrent.TimeUnit

class MainActivityLauncher(val context: Context, val newTaskFlag: Boolean) :
    Function1<Boolean, Unit> {

    override fun invoke(launchNewTask: Boolean) {

        if (launchNewTask) {
            val delegate = (app.core.AppApplication.getInstance() as AppApplication).mDelegate
            // The target class comes from the application's delegate, so the launcher names no
            // concrete activity.
            val mainActivityClass: Class<*> = delegate.activityClass
            val intent = Intent(context, mainActivityClass)

            if (newTaskFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            try {
                val mainActivity: Activity? = ActivityStack.INSTANCE.findTopActivity(AbstractMainActivity::class.java)
                // A destroyed or finishing instance is treated as absent, so only a live activity
                // takes the reuse path below.
                if (mainActivity == null || (mainActivity as AbstractMainActivity).isDestroyed || (mainActivity as AbstractMainActivity).isFinishing) {
                    AppLog.debug("CommonUtils", "call mainActivity startActivity")

                    app.core.AppApplication.getInstance().startActivity(intent)
                    // The TaskRunner is scheduled 500 ms later rather than run at once, because
                    // startActivity returns before the new activity exists.
                    TaskDispatcher.getInstance()
                        .schedule(Runnable {
                            // look up the main activity again once it has been started
                            TaskRunner(MainActivityHolder()).run()
                        }, 500, TimeUnit.MILLISECONDS)
                } else {
                    ActivityStack.INSTANCE.finishActivitiesUntil(mainActivity!!.javaClass)

                    val manager = context
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val recentTasks = manager.getRunningTasks(Integer.MAX_VALUE) // 获取最近的任务列表
                    val size = recentTasks.size
                    // Each running task is checked. Any task whose base activity's short string
                    // contains the main activity's canonical class name is moved to the front with
                    // MOVE_TASK_WITH_HOME.
                    for (i in 0 until size) {
                        val taskIdentifier: String = (app.core.AppApplication.getInstance() as AppApplication).mDelegate.activityClass.canonicalName!!
                        val baseActivity: ComponentName = recentTasks[i].baseActivity!!
                        val info: String = baseActivity.toShortString()
                        if (info.indexOf(taskIdentifier) > -1) {
                            // 后台任务把应用移动到前台
                            manager.moveTaskToFront(recentTasks[i].id, ActivityManager.MOVE_TASK_WITH_HOME)
                        }
                    }

                    //重新setIntent设置，然后走setupContent流程
                    (mainActivity as AbstractMainActivity).setIntent(intent)
                    //刷新页面
                    (mainActivity as AbstractMainActivity).setUpContent()
                }
            } catch (e: Exception) {
                AppLog.errorWithThrowable(
                    "CommonUtils",
                    "startActivity error:" + e.localizedMessage,
                    e
                )
            }
        }
    }
}
