/*
 * Adapts one stored target object to several callback interfaces. The constructor chosen fixes the
 * target's type, and each callback method casts target to the type it needs. A method called on an
 * instance built for a different type fails with ClassCastException, so each instance serves only
 * the method that matches its constructor.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import actions.Action;

import com.welnenor.db.entity.GameEntity;
import com.welnenor.ui.home.HomeFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.i_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ActivateContinuation;
import config.ConfigSupplier;

import app.ads.GameInfoManager;

import com.google.android.gms.tasks.OnSuccessListener;

import providers.Registry;


import kotlin.jvm.internal.Intrinsics;

import workers.Worker;

public final class HomeCallback implements Observer, Registry.Source, OnSuccessListener, Action {
    @Override
    public void run() {
        ((Worker) target).execute();
    }

    @Override
    public Object provide() {
        return ((ConfigSupplier) target).get();
    }

    public Task activate(Object ob) {
        com.google.firebase.remoteconfig.a_2 remoteConfig = (com.google.firebase.remoteconfig.a_2) target;
        Task<com.google.firebase.remoteconfig.internal.b_2> firstTask = remoteConfig.c.b();
        Task<com.google.firebase.remoteconfig.internal.b_2> secondTask = remoteConfig.d.b();
        // Waits for both tasks to finish, successfully or not, then runs ActivateContinuation with
        // the remote config and both tasks on the executor remoteConfig.b.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(remoteConfig.b, new ActivateContinuation(remoteConfig, firstTask, secondTask));
    }

    @Override
    public void onSuccess(Object ob) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        i_2 subscriber = (i_2) ob;
        // subscriber.g(0L) runs only when both conditions hold and the flag subscriber.g, read
        // under the subscriber's lock, is false.
        if (messaging.g.b() && subscriber.h.a() != null) {
            synchronized (subscriber) {
                if (subscriber.g) {
                    return;
                }
            }
            subscriber.g(0L);
        }
    }


    @Override
    public void onChanged(Object value) {

        HomeFragment fragment = (HomeFragment) this.target;



        Intrinsics.checkNotNullParameter(fragment, "this$0");

        fragment.games.clear();


        for (GameEntity item : GameInfoManager.games) {


            Intrinsics.checkNotNullExpressionValue(item, "item");
            fragment.games.add(item);

        }

        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }



    /**
     * Final, and set by exactly one of the five constructors.
     */
    public final Object target;

    public HomeCallback(HomeFragment homeFragment) {
        this.target = homeFragment;
    }


    public HomeCallback(FirebaseMessaging messaging) {
        this.target = messaging;
    }


    public HomeCallback(com.google.firebase.remoteconfig.a_2 remoteConfig) {
        this.target = remoteConfig;
    }


    public HomeCallback(Worker worker) {
        this.target = worker;
    }


    public HomeCallback(ConfigSupplier supplier) {
        this.target = supplier;
    }
}
