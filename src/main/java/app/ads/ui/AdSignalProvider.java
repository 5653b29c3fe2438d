/*
 * Keeps six untyped Object slots whose contents depend on which constructor built the instance.
 * Each method casts the slots to the types it needs, so it works on an instance from the matching
 * constructor. findBestMatch and isMatch pick the media period id that fits a player's position.
 * computeSlots and addIfPresent rebuild the map in sink, reading the old map as they go.
 * collectSignals extends the map from baseSignals, and e flips the flag that a and c wait on.
 */
package app.ads.ui;

import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zd_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.welnenor.util.ToolbarBinding;

import resource.h_2;

import w7.a6_2;
import w7.bx0;
import w7.cg1;
import w7.cq;
import w7.d50;
import w7.dz0;
import w7.e7_2;
import w7.ek0;
import w7.go;
import w7.hv;
import w7.i60;
import w7.i6_2;
import w7.if__2;
import w7.k6_2;
import w7.kx0;
import w7.l20;
import w7.li0;
import w7.m10;
import w7.m70;
import w7.n60;
import w7.pr;
import w7.qr0;
import w7.r11;
import w7.t01;
import w7.tv;
import w7.u01;
import w7.w5_2;
import w7.x10;
import w7.x31;
import w7.zq0;
import w7.zx;

public final class AdSignalProvider implements m10, i6.e_2{
    public Object delegate;
    public final Object owner;
    public Object source;
    public Object connectivity;
    public Object flags;
    public Object sink;

    /**
     * Stores the argument and returns this so it chains with b; f later passes source and sink on
     * as qr0 and zq0.
     */
    @Override
    public m10 g(qr0 source) {
        this.source = source;
        return this;
    }

    @Override
    public m10 b(zq0 sink) {
        this.sink = sink;
        return this;
    }

    /**
     * Returns the first entry of previousPeriods that matches the player's position, or null.
     * Outside an ad, a non-ad entry matches only when its field e is the index of the period's next
     * ad group after the position (-1 when there is none, or while an ad plays).
     */
    public static cg1 findBestMatch(go player, ii previousPeriods, cg1 reportedPeriod, cq period) {
        pr timeline = player.l();
        int index = player.h();
        // When timeline.o() is true uid stays null, and under the equals contract no candidate's
        // uid equals null, so nothing can match.
        Object uid = timeline.o() ? null : timeline.f(index);
        int nextAdGroupIndex = -1;
        if (!player.p() && !timeline.o()) {
            cq currentPeriod = timeline.d(index, period, false);
            // Scaled by 1000, so 2500 becomes 2,500,000 before the period's offset e is
            // subtracted, e.g. e 500,000 leaves 2,000,000 for c.
            long positionUs = player.n() * 1000L;
            int ignored = li0.a;
            Objects.requireNonNull(currentPeriod);
            nextAdGroupIndex = currentPeriod.c(positionUs - currentPeriod.e);
        }

        // Scans in list order and returns the first hit, so among several matching entries the
        // earliest wins.
        for (int i = 0; i < previousPeriods.size(); i++) {
            cg1 mediaPeriodId = (cg1) previousPeriods.get(i);
            if (isMatch(mediaPeriodId, uid, player.p(), player.e(), player.b(), nextAdGroupIndex)) {
                return mediaPeriodId;
            }
        }
        // reportedPeriod is tried for an empty list alone: a non-empty list with no match returns
        // null even if reportedPeriod would match.
        if (!previousPeriods.isEmpty() || reportedPeriod == null) {
            return null;
        }
        if (isMatch(reportedPeriod, uid, player.p(), player.e(), player.b(), nextAdGroupIndex)) {
            return reportedPeriod;
        }
        return null;
    }

    /**
     * While isPlayingAd is true, b must equal adGroupIndex and c must equal adIndexInAdGroup;
     * otherwise b must be -1 and e must equal lastReadPeriodIndex. Example: isPlayingAd false, b
     * -1, e 2, lastReadPeriodIndex 2 matches; b 0 does not. A null mediaPeriodId.a throws
     * NullPointerException.
     */
    public static boolean isMatch(cg1 mediaPeriodId, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int lastReadPeriodIndex) {
        if (!mediaPeriodId.a.equals(uid)) {
            return false;
        }
        if (isPlayingAd) {
            if (mediaPeriodId.b != adGroupIndex) {
                return false;
            }
            if (mediaPeriodId.c == adIndexInAdGroup) {
                return true;
            }
        }else {
            if (mediaPeriodId.b != -1) {
                return false;
            }
            if (mediaPeriodId.e == lastReadPeriodIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * A no-op until e has set the AtomicBoolean in flags; afterwards each call hands owner's O0 a
     * callback that calls Y on its target.
     */
    @Override
    public void a() {
        if (((AtomicBoolean) flags).get()) {
            ((x10)owner).O0(target -> ((j6.a_2) target).Y());
        }
    }

    /**
     * Gated by the same flag as a; once e has run, each call invokes zza on source and then on
     * sink.
     */
    @Override
    public void c() {
        if (((AtomicBoolean) flags).get()) {
            ((l20) source).zza();
            ((n60) sink).zza();
        }
    }

    public Map<String, Object> collectSignals(){
        Map<String, Object> baseSignals = baseSignals();
        kx0 gmscoreSignalsHelper = (kx0) source;
        com.google.android.gms.tasks.Task appSetResultTask = gmscoreSignalsHelper.f;
        // The fallback from d.zza() is fetched on every call and replaced by the result of task f
        // when that task has succeeded.
        y1_2 appSetIdInfo = gmscoreSignalsHelper.d.zza();
        if (appSetResultTask.isSuccessful()) {
            appSetIdInfo = (y1_2) appSetResultTask.getResult();
        }
        baseSignals.put("gai", ((bx0)owner).c());
        baseSignals.put("did", appSetIdInfo.s0());
        // Stored one below h0(): 3 is reported as 2.
        baseSignals.put("dst", appSetIdInfo.h0() - 1);
        baseSignals.put("doo", appSetIdInfo.e0());

        w5_2 networkInformationSignals = (w5_2) connectivity;
        if (networkInformationSignals != null) {
            // VPN = 2, Wi-Fi = 1, cellular = 0, otherwise -1
            long networkType;
            // Locks the w5_2 class object, shared by every instance, while field a is read; each
            // branch rereads it under that lock.
            synchronized (w5_2.class) {
                NetworkCapabilities capabilities = networkInformationSignals.a;
                if (capabilities == null) {
                    networkType = -1L;
                } else if (capabilities.hasTransport(4)) {
                    networkType = 2L;
                } else if (networkInformationSignals.a.hasTransport(1)) {
                    networkType = 1L;
                } else if (networkInformationSignals.a.hasTransport(0)) {
                    networkType = 0L;
                } else {
                    networkType = -1L;
                }
            }
            baseSignals.put("nt", networkType);
        }
        // A null flags skips both video keys.
        if((k6_2)flags != null){
            k6_2 videoInstrumentationSignalsCollector = (k6_2)flags;
            // b minus a while d is true, else -1; e.g. a 100 and b 350 give 250.
            baseSignals.put("vs", videoInstrumentationSignalsCollector.d ? videoInstrumentationSignalsCollector.b - videoInstrumentationSignalsCollector.a : -1L);
            videoInstrumentationSignalsCollector =  (k6_2)flags;
            // c is read and then reset to -1, so each value goes out in one call and later calls
            // report -1 until c is set again.
            long lastPeriodRead = videoInstrumentationSignalsCollector.c;
            videoInstrumentationSignalsCollector.c =  -1L;
            baseSignals.put("vf", lastPeriodRead);

        }
        return baseSignals;
    }


    /**
     * synchronized plus compareAndSet let the body run once per instance; later calls return at
     * once. n() on connectivity runs before P0 on delegate.
     */
    @Override
    public synchronized void e(View view) {
        if (!((AtomicBoolean) flags).compareAndSet(false, true)) {
            return;
        }
        ((zx)connectivity).n();
        ((i60)delegate).P0(view) ;
    }



    /**
     * Returns a new HashMap on each call. The install-referrer info comes from task g when it has
     * succeeded, else from e.zza(), which is called either way.
     */
    public Map<String, Object> baseSignals() {
        Map<String, Object> map = new HashMap<>();
        kx0 twinSignalProvider = (kx0) source;
        com.google.android.gms.tasks.Task task = twinSignalProvider.g;
        y1_2 packageIdentifierInfo = twinSignalProvider.e.zza();
        y1_2 installReferrerInfo = task.isSuccessful() ? (y1_2) task.getResult() : packageIdentifierInfo;
        map.put("v", ((bx0)owner).a());
        map.put("gms", ((bx0)owner).b());
        map.put("int", installReferrerInfo.t0());
        map.put("up", ((a6_2)delegate).a);
        // A fresh Throwable records the call stack at this point.
        map.put("t", new Throwable());
        return map;
    }

    /**
     * Passes delegate, connectivity and flags to jk.b with their classes, then builds a tv from
     * these slots, owner, new helper objects and the source and sink set through g and b.
     */
    @Override
    public  m70 f() {
        jk.b(((d50)delegate), d50.class);
        jk.b(((zd_2)connectivity), zd_2.class);
        jk.b(((ek0)flags), ek0.class);
        return new tv((hv)owner, new h_2(4), new e7_2(4), new if__2(2), new sp(3), (d50)delegate, (zd_2)connectivity, (ek0)flags, null, (qr0)source, (zq0)sink);
    }

    /**
     * With an empty source list it adds connectivity, then flags unless x31.d holds for flags and
     * connectivity, then delegate unless x31.d holds for it against either. Otherwise it adds
     * every list entry, then delegate if the list lacks it.
     */
    public void computeSlots(pr timeline) {
        t01 builder = new t01();
        if (((ii) source).isEmpty()) {
            addIfPresent(builder, (cg1) connectivity, timeline);
            if (!x31.d((cg1)flags, (cg1) connectivity)) {
                addIfPresent(builder, (cg1) flags, timeline);
            }
            if (!x31.d((cg1) delegate, (cg1) connectivity) && !x31.d((cg1) delegate, (cg1)flags)) {
                addIfPresent(builder, (cg1) delegate, timeline);
            }
        } else {
            for (int i = 0; i < ((ii) source).size(); i++) {
                addIfPresent(builder, (cg1) ((ii) source).get(i), timeline);
            }
            if (!((ii) source).contains(delegate)) {
                addIfPresent(builder, (cg1) delegate, timeline);
            }
        }
        // Replaced after the build, because addIfPresent reads the previous map from sink while
        // entries are added.
        sink = builder.b();
    }

    /**
     * A null id is skipped. If timeline.a finds the id's uid (not -1) the current timeline is
     * used; otherwise the timeline stored for the id in the previous sink map is reused, and the
     * id is dropped when none was stored.
     */
    public void addIfPresent(t01 builder, cg1 media, pr timeline) {
        if (media == null) {
            return;
        }
        if (timeline.a(media.a) != -1) {
            builder.a(media, timeline);
            return;
        }
        pr previousTimeline = (pr) ((u01) sink).get(media);
        if (previousTimeline != null) {
            builder.a(media, previousTimeline);
        }
    }

    /**
     * Sets owner; every other slot stays null.
     */
    public AdSignalProvider(hv ad) {
        owner = ad;
    }

    /**
     * Fills what baseSignals and collectSignals cast: owner as bx0, source as kx0, delegate as
     * a6_2, connectivity as w5_2, flags as k6_2; neither method reads sink.
     */
    public AdSignalProvider(bx0 appIdentifierSignalProvider ,
                            kx0 gmscoreSignalsHelper,
                            i6_2 gassSignalProvider,
                            a6_2 deviceSignalsProvider,
                            w5_2 networkInformationSignals,
                            k6_2 videoInstrumentationSignalsCollector) {

        owner = appIdentifierSignalProvider;
        source = gmscoreSignalsHelper;
        sink = gassSignalProvider;
        delegate = deviceSignalsProvider;
        connectivity = networkInformationSignals;
        flags =  videoInstrumentationSignalsCollector;
    }

    /**
     * source starts as ki.u and sink as r11.w, giving addIfPresent a map to read on the first
     * computeSlots.
     */
    public  AdSignalProvider(cq period) {
          owner = period;
          dz0 ignored = ii.r;
          source = ki.u;
          sink = r11.w;
    }



    /**
     * flags starts as a false AtomicBoolean, which a, c and e cast and test.
     */
    public  AdSignalProvider(x10 debugApi, l20 gassSignalData, n60 metadataSignalProvider,
                    i60 adTechnologySignalProvider, zx metadataOperationLogger) {
        flags = new AtomicBoolean(false);
        owner = debugApi;
        source = gassSignalData;
        sink = metadataSignalProvider;
        delegate = adTechnologySignalProvider;
        connectivity = metadataOperationLogger;
    }






    /**
     * root goes into owner, title into source, subtitle into sink, the toolbar binding into flags,
     * step into delegate and price into connectivity.
     */
    public AdSignalProvider(LinearLayout root, TextView title, TextView subtitle, ToolbarBinding icon, TextView step, TextView price) {
        owner = root;
        source = title;
        sink = subtitle;
        flags = icon;
        delegate = step;
        connectivity = price;
    }

    public AdSignalProvider(FrameLayout root, LinearLayout header, TextView title, RecyclerView body, ImageView bottomBar, TextView scrollView) {
        delegate = root;
        owner = header;
        source = title;
        connectivity = body;
        flags = bottomBar;
        sink = scrollView;
    }
}
