package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingActionFragment extends Fragment {
    /**
     * Actions queued here run once in O(), in insertion order, and are then dropped.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public PendingActionFragment() {
    }

    @Override
    public void N() {
        this.S = true;
    }

    @Override
    public void O() {
        this.S = true;
        // Run every queued action once, then empty the queue.
        Iterator<Runnable> it = this.pendingActions.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        // Cleared after the loop, since clearing inside it would throw
        // ConcurrentModificationException.
        this.pendingActions.clear();
    }
}
