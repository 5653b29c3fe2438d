/*
 * Forwards an Animator's start and end notifications to an AnimationCallback; cancel and repeat
 * keep the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

	public final AnimationCallback listener;

	public AnimatorCallbackAdapter(AnimationCallback listener) {
		this.listener = listener;
	}


	@Override
	public void onAnimationEnd(Animator animation) {
		listener.onEnd();
	}

	@Override
	public void onAnimationStart(Animator animation) {
		listener.onStart();
	}

}
