/*
 * Abstract ad source: requestAd reports load success as a Boolean to onLoaded, and showAd displays
 * the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AdController {
	public abstract void requestAd(Context context, Function1<? super Boolean, Unit> onLoaded);

	public abstract void showAd(Activity activity);
}
