package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Analytics (play-services-measurement, not served) event message that
 * app.measurement.events.EventBuilder edits: only the members it calls. Scalar fields are kept by
 * name, repeated ones in lists.
 */
public class q0_2 {
    public static int zza;
    public final Map<String, Object> values = new HashMap<>();
    public final List<Object> params = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public final List<Object> meta = new ArrayList<>();
    public final List<Object> records = new ArrayList<>();

    /**
     * A new, empty event for each builder.
     */
    public static q0_2 G1() {
        return new q0_2();
    }

    public int p1() {
        return values.containsKey("count") ? (Integer) values.get("count") : 0;
    }

    public u0_2 H1(int index) {
        return (u0_2) params.get(index);
    }

    public String J1() {
        return (String) values.get("value");
    }

    public String B() {
        return (String) values.get("title");
    }

    public List<Object> J() {
        return params;
    }

    public List<Object> K() {
        return records;
    }

    public int t1() {
        return values.containsKey("size") ? ((Long) values.get("size")).intValue() : 0;
    }

    public long x1() {
        return values.containsKey("eventTimestamp") ? (Long) values.get("eventTimestamp") : 0L;
    }

    public long B1() {
        return values.containsKey("duration") ? (Long) values.get("duration") : 0L;
    }

    public l0_2 E1(int index) {
        return (l0_2) records.get(index);
    }

    public static void R(q0_2 event, long a0) {
        event.values.put("eventTimestamp", a0);
    }

    public static void a0(q0_2 event) {
        event.values.remove("eventTimestamp");
    }

    public static void H0(q0_2 event, long a0) {
        event.values.put("sequence", a0);
    }

    public static void x0(q0_2 event) {
        event.values.remove("sequenceId");
    }

    public static void N(q0_2 event, int a0, l0_2 a1) {
        event.records.set(a0, a1);
    }

    public static void q0(q0_2 event) {
        event.values.remove("latency");
    }

    public static void n0(q0_2 event, String a0) {
        event.values.put("name", a0);
    }

    public static void j0(q0_2 event, String a0) {
        event.values.put("origin", a0);
    }

    public static void X(q0_2 event, long a0) {
        event.values.put("time", a0);
    }

    public static void h0(q0_2 event, String a0) {
        event.values.put("source", a0);
    }

    public static void b0(q0_2 event, boolean a0) {
        event.values.put("enabled", a0);
    }

    public static void N0(q0_2 event, String a0) {
        event.values.put("domain", a0);
    }

    public static void M0(q0_2 event) {
        event.values.remove("domain");
    }

    public static void K0(q0_2 event, long a0) {
        event.values.put("duration", a0);
    }

    public static void I0(q0_2 event, long a0) {
        event.values.put("latency", a0);
    }

    public static void p0(q0_2 event) {
        event.values.remove("timestamp");
    }

    public static void Z(q0_2 event, String a0) {
        event.values.put("sessionId", a0);
    }

    public static void M(q0_2 event, int a0) {
        event.values.put("version", a0);
    }

    public static void k0(q0_2 event, boolean a0) {
        event.values.put("active", a0);
    }

    public static void w0(q0_2 event, String a0) {
        event.values.put("label", a0);
    }

    public static void G0(q0_2 event, long a0) {
        event.values.put("offset", a0);
    }

    public static void S0(q0_2 event, int a0) {
        event.values.put("priority", a0);
    }

    public static void F0(q0_2 event, long a0) {
        event.values.put("retries", a0);
    }

    public static void Y(q0_2 event) {
        event.values.remove("eventKey");
    }

    public static void C0(q0_2 event, int a0, u0_2 a1) {
        event.params.set(a0, a1);
    }

    public static void R0(q0_2 event, String a0) {
        event.values.put("tag", a0);
    }

    public static void l0(q0_2 event, Iterable a0) {
        for (Object o : a0) {
            event.items.add(o);
        }
    }

    public static void B0(q0_2 event, int a0) {
        event.values.put("index", a0);
    }

    public static void U(q0_2 event, Iterable a0) {
        for (Object o : a0) {
            event.params.add(o);
        }
    }

    public static void P(q0_2 event, Iterable a0) {
        for (Object o : a0) {
            event.meta.add(o);
        }
    }

    public static void E0(q0_2 event, int a0) {
        event.values.put("position", a0);
    }

    public static void Q(q0_2 event, l0_2 a0) {
        event.records.add(a0);
    }

    public static void O(q0_2 event, String a0) {
        event.values.put("deviceId", a0);
    }

    public static void U0(q0_2 event, String a0) {
        event.values.put("appId", a0);
    }

    public static void D0(q0_2 event, u0_2 a0) {
        event.params.add(a0);
    }

    public static void d0(q0_2 event, String a0) {
        event.values.put("action", a0);
    }

    public static void T0(q0_2 event, String a0) {
        event.values.put("screen", a0);
    }

    public static void e0(q0_2 event) {
        event.params.clear();
    }

    public static void W(q0_2 event, String a0) {
        event.values.put("category", a0);
    }

    public static void o0(q0_2 event, int a0) {
        event.values.put("count", a0);
    }

    public static void m0(q0_2 event) {
        event.items.clear();
    }

    public static void g0(q0_2 event, int a0) {
        event.values.put("mode", a0);
    }

    public static void L(q0_2 event) {
        event.meta.clear();
    }

    public static void S(q0_2 event, long a0) {
        event.values.put("expiry", a0);
    }

    public static void z0(q0_2 event) {
        event.values.remove("flag");
    }

    public static void r0(q0_2 event, long a0) {
        event.values.put("age", a0);
    }

    public static void T(q0_2 event, String a0) {
        event.values.put("url", a0);
    }

    public static void i0(q0_2 event) {
        event.values.remove("active");
    }

    public static void f0(q0_2 event, long a0) {
        event.values.put("size", a0);
    }

    public static void c0(q0_2 event) {
        event.values.remove("label");
    }

    public static void P0(q0_2 event, String a0) {
        event.values.put("host", a0);
    }

    public static void L0(q0_2 event) {
        event.values.remove("source");
    }

    public static void J0(q0_2 event) {
        event.values.remove("duration");
    }
}
