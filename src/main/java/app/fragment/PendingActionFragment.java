package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingActionFragment extends Fragment {
    /**
     * Actions queued here run once in onResume(), in insertion order, and are then dropped.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public PendingActionFragment() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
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
