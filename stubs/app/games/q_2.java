/*
 * h stores step; static d returns its first argument.
 */
package app.games;

import javax.inject.Provider;

/**
 * Stand-in for a Play Games services internal (not served), used only by the unused roles of
 * app.registry.TaggedWrapper.
 */
public class q_2 {
    public Object a;
    public Provider<?> d;
    public int step;

    public void h(int step) {
        this.step = step;
    }

    public static Object d(Object a, Object b) {
        return a;
    }
}
