/*
 * Starts and retries the loading of a held rewarded ad. start() runs one load, and each
 * StateChangeEvent delivered on the main thread runs it again.
 */
package app.ads

import events.StateChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps one rewarded interstitial ad loaded (held in AdHolder, shown by RewardedAdActivity).
 * Registered on EventBus by AppApplication before start().
 */
object AdManager {
    /**
     * The first load of the rewarded interstitial ad. AdLoadTask loads only while no ad is held.
     */
    fun start() {
        // run() is called directly rather than posted, and the lambda ignores whatever it is
        // given.
        AdLoadTask({ _: Any? -> Unit }, false).run()
    }

    /**
     * A state change (e.g. the network coming back) retries the load when no ad is held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateChanged(event: StateChangeEvent) {
        start()
    }
}
