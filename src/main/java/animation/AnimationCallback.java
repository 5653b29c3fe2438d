/*
 * A callback pair for the start and the end of an animation.
 */
package animation;

/**
 * Told when an animation starts and when it ends (through AnimatorCallbackAdapter).
 */
public interface AnimationCallback {
    void onStart();

    void onEnd();
}
