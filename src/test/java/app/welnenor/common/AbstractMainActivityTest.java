/*
 * Checks three behaviours of the main activity. Back presses go first to a fragment that
 * implements BackPressHandler, then to the fragment back stack, and only then raise the exit
 * toast. A new intent carrying EXTRA_REQUEST_PERMISSION asks for that permission, and a denial
 * shows a toast. A local clock far from network time opens a clock dialog that cannot be
 * cancelled. The clock test runs a one-shot SNTP responder on the loopback address and syncs
 * NtpTimeManager against it before the activity exists. In finally it clears NtpTime's private
 * synced flag so later tests start unsynced.
 */
package app.welnenor.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnenor.global.I18nMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ads.GameTestSupport;
import app.welnenor.global.R;
import backpress.BackPressHandler;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import time.NtpTime;
import time.NtpTimeManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AbstractMainActivityTest {

    @After
    public void leaveEventBus() {
        GameTestSupport.leaveEventBus();
    }

    /** A screen fragment that takes back presses while it wants to. */
    public static class BackFragment extends Fragment implements BackPressHandler {
        /**
         * consume sets what handleBackPressed returns. presses counts every call, including the
         * ones it declines.
         */
        boolean consume = true;
        int presses;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public boolean handleBackPressed() {
            presses++;
            return consume;
        }
    }

    @Test
    public void backGoesToFragmentHandlerThenBackStackThenExitToast() {
        I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
        BackFragment handler = new BackFragment();
        // commitNow adds the handler at once, so the very first back press already finds it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_root, handler).commitNow();

        // The handler consumes this press, so neither the back stack nor the exit toast is
        // reached.
        activity.onBackPressed();
        assertEquals(1, handler.presses);
        assertNull(ShadowToast.getLatestToast());

        handler.consume = false;
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.main_root, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, handler.presses);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowToast.getLatestToast());

        // Now the handler declines and the back stack is empty, so this third press shows
        // title_exit_app.
        activity.onBackPressed();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(activity.getString(R.string.title_exit_app), text.getText().toString());
    }

    @Test
    public void permissionExtraOfANewIntentIsRequestedAndItsDenialToasts() {
        ActivityController<I18nMainActivity> controller = Robolectric.buildActivity(I18nMainActivity.class).setup();
        I18nMainActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // A plain setup requests nothing, so any later request must come from the new intent.
        assertNull(shadow.getLastRequestedPermission());

        controller.newIntent(new Intent(activity, I18nMainActivity.class)
                .putExtra("EXTRA_REQUEST_PERMISSION", Manifest.permission.WRITE_EXTERNAL_STORAGE));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Answering with PERMISSION_DENIED must give the tips_permission_wes_denied toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_message);
        assertEquals(activity.getString(R.string.tips_permission_wes_denied), text.getText().toString());
    }

    @Test
    public void localClockOffBy30DaysFromNtpShowsTheClockDialogOnResume() throws Exception {
        // a local SNTP server whose time is 31 days ahead of this machine's clock
        long aheadMs = TimeUnit.DAYS.toMillis(31);
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            // The responder answers a single request and then ends. Its errors are swallowed, so a
            // failed exchange shows up later as a missing dialog.
            Thread answer = new Thread(() -> {
                try {
                    // 48 bytes is the size of an SNTP packet. The request buffer is reused as the
                    // reply, and only the transmit timestamp at bytes 40 to 47 is rewritten.
                    byte[] buf = new byte[48];
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    server.receive(packet);
                    long ms = System.currentTimeMillis() + aheadMs;
                    long seconds = ms / 1000 + 2208988800L;
                    // The fraction is milliseconds scaled to 2^32 per second; for example, 500 ms
                    // gives 0x80000000.
                    long fraction = (ms % 1000) * 0x100000000L / 1000;
                    for (int i = 0; i < 4; i++) {
                        // Shifts of 24, 16, 8 and 0 write each 32-bit value most significant byte
                        // first. The byte cast keeps the low 8 bits of each shift.
                        buf[40 + i] = (byte) (seconds >>> (24 - 8 * i));
                        buf[44 + i] = (byte) (fraction >>> (24 - 8 * i));
                    }
                    server.send(new DatagramPacket(buf, buf.length, packet.getSocketAddress()));
                } catch (Exception ignored) {
                }
            });
            answer.start();
            // requestTime runs while the socket is still open inside the try-with-resources block.
            // Closing it first would leave the request unanswered.
            NtpTimeManager.getInstance().requestTime("127.0.0.1", server.getLocalPort(), 3000);
        }
        try {
            I18nMainActivity activity = Robolectric.buildActivity(I18nMainActivity.class).setup().get();
            Dialog clock = null;
            // Keeps the last dialog that is showing and whose title matches, since other dialogs
            // may also be shown at start-up.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View title = d.findViewById(R.id.txt_title);
                if (d.isShowing() && title instanceof TextView
                        && activity.getString(R.string.title_local_time_check).contentEquals(((TextView) title).getText())) {
                    clock = d;
                }
            }
            assertTrue("clock dialog shown", clock != null);
            assertEquals(activity.getString(R.string.tip_local_time_check),
                    ((TextView) clock.findViewById(R.id.txt_message)).getText().toString());
            // Because it is not cancelable, back presses and outside touches cannot dismiss it.
            assertFalse(shadowOf(clock).isCancelable());
        } finally {
            // back to a process that has not synced yet, as the next test's Application expects
            Field synced = NtpTime.class.getDeclaredField("synced");
            synced.setAccessible(true);
            synced.set(NtpTimeManager.ntpTime, false);
        }
    }
}
