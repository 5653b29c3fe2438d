/*
 * Adds a ForegroundListener to ActivityStack's static list before each test and records its
 * callbacks as strings. It then drives plain activities through lifecycles. A translucent screen
 * opening and closing over another must leave only the first "foreground", and so must a
 * configuration recreate. Only stopping the last visible activity adds "background". The listener
 * is removed after each test because the list outlives it.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.ads.GameTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** ActivityStack, registered by the app's start, tells its listeners when the app leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    final List<String> events = new ArrayList<>();
    final ActivityStack.ForegroundListener listener = new ActivityStack.ForegroundListener() {
        @Override
        public void onForeground() {
            events.add("foreground");
        }

        @Override
        public void onBackground() {
            events.add("background");
        }
    };

    @Before
    public void listen() {
        ActivityStack.foregroundListeners.add(listener);
    }

    @After
    public void leave() {
        ActivityStack.foregroundListeners.remove(listener);
        GameTestSupport.leaveEventBus();
    }

    @Test
    public void closingATranslucentScreenOrRotatingStaysInTheForeground() {
        // setup() takes the first activity to resumed, which produces the single "foreground"
        // entry.
        ActivityController<Activity> below = Robolectric.buildActivity(Activity.class).setup();
        // a translucent screen opens over it: the one below pauses and is not stopped
        ActivityController<Activity> over = Robolectric.buildActivity(Activity.class).setup();
        below.pause();
        over.pause();
        below.resume();
        over.stop().destroy();
        assertEquals(Arrays.asList("foreground"), events);

        // recreate() passes the activity through stop and destroy and builds it again. That
        // passing stop must not count as leaving the screen.
        below.recreate();
        assertEquals(Arrays.asList("foreground"), events);

        // With the upper activity already destroyed, stopping this one leaves no started activity,
        // hence "background".
        below.pause().stop();
        assertEquals(Arrays.asList("foreground", "background"), events);
    }
}
