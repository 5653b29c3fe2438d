/*
 * Fluent builder around a q0_2 message held in the inherited field r. Every mutator first calls
 * h(), then passes r to one static q0_2 method and returns this, so calls can be chained. Getters
 * skip h() and query r directly. Records and params can be given either as finished l0_2/u0_2
 * values or as RecordBuilder/ItemBuilder objects, whose f() result is cast and stored. Both
 * constructors seed the superclass with q0_2.G1().
 */
package app.measurement.events;

import java.util.Collections;
import java.util.List;

public final class EventBuilder extends com.google.android.gms.internal.measurement.i1_2 implements EventOperations {

    /**
     * Seeds the superclass with the instance that q0_2.G1() returns; every method below casts r to
     * q0_2, so the seed must stay a q0_2.
     */
    public EventBuilder() {
        super(com.google.android.gms.internal.measurement.q0_2.G1());
    }

    public final EventBuilder setEventTimestamp(long timestamp) {
        // Every mutator here calls h() before touching r and casts r afresh afterwards, so r is
        // never held in a local across that call; new mutators should keep this order.
        h();
        // The value goes straight through with no range check here, so any long, negative or zero
        // included, is forwarded.
        com.google.android.gms.internal.measurement.q0_2.R((com.google.android.gms.internal.measurement.q0_2) r, timestamp);
        return this;
    }

    public final EventBuilder clearEventTimestamp() {
        h();
        com.google.android.gms.internal.measurement.q0_2.a0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setSequence(long sequence) {
        h();
        com.google.android.gms.internal.measurement.q0_2.H0((com.google.android.gms.internal.measurement.q0_2) r, sequence);
        return this;
    }

    public final EventBuilder clearSequenceId() {
        h();
        com.google.android.gms.internal.measurement.q0_2.x0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    /**
     * Overwrites the record at index rather than appending; bounds are left to q0_2.N, and a null
     * recordBuilder fails with NullPointerException at the f() call, after h() has already run.
     */
    public final EventBuilder setRecord(int index, RecordBuilder recordBuilder) {
        h();
        // The f() result is cast to l0_2, so a builder that produces any other type fails with
        // ClassCastException.
        com.google.android.gms.internal.measurement.q0_2.N((com.google.android.gms.internal.measurement.q0_2) r, index, (com.google.android.gms.internal.measurement.l0_2) recordBuilder.f());
        return this;
    }

    public final EventBuilder clearLatency() {
        h();
        com.google.android.gms.internal.measurement.q0_2.q0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setName(String name) {
        h();
        com.google.android.gms.internal.measurement.q0_2.n0((com.google.android.gms.internal.measurement.q0_2) r, name);
        return this;
    }

    public final EventBuilder setOrigin(String origin) {
        h();
        com.google.android.gms.internal.measurement.q0_2.j0((com.google.android.gms.internal.measurement.q0_2) r, origin);
        return this;
    }

    public final EventBuilder setTime(long time) {
        h();
        com.google.android.gms.internal.measurement.q0_2.X((com.google.android.gms.internal.measurement.q0_2) r, time);
        return this;
    }

    public final EventBuilder setSource(String source) {
        h();
        com.google.android.gms.internal.measurement.q0_2.h0((com.google.android.gms.internal.measurement.q0_2) r, source);
        return this;
    }

    public final EventBuilder setEnabled(boolean enabled) {
        h();
        com.google.android.gms.internal.measurement.q0_2.b0((com.google.android.gms.internal.measurement.q0_2) r, enabled);
        return this;
    }

    public final EventBuilder setDomain(String domain) {
        h();
        com.google.android.gms.internal.measurement.q0_2.N0((com.google.android.gms.internal.measurement.q0_2) r, domain);
        return this;
    }

    public final EventBuilder clearDomain() {
        h();
        com.google.android.gms.internal.measurement.q0_2.M0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    /**
     * Like every getter in this class, reads r without calling h(), so reading never goes through
     * the mutation path.
     */
    public final int getCount() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).p1();
    }

    public final EventBuilder setDuration(long duration) {
        h();
        com.google.android.gms.internal.measurement.q0_2.K0((com.google.android.gms.internal.measurement.q0_2) r, duration);
        return this;
    }

    public final EventBuilder setLatency(long latency) {
        h();
        com.google.android.gms.internal.measurement.q0_2.I0((com.google.android.gms.internal.measurement.q0_2) r, latency);
        return this;
    }

    public final EventBuilder clearTimestamp() {
        h();
        com.google.android.gms.internal.measurement.q0_2.p0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setSessionId(String sessionId) {
        h();
        com.google.android.gms.internal.measurement.q0_2.Z((com.google.android.gms.internal.measurement.q0_2) r, sessionId);
        return this;
    }

    public final EventBuilder setVersion(int version) {
        h();
        com.google.android.gms.internal.measurement.q0_2.M((com.google.android.gms.internal.measurement.q0_2) r, version);
        return this;
    }

    public final EventBuilder setActive(boolean active) {
        h();
        com.google.android.gms.internal.measurement.q0_2.k0((com.google.android.gms.internal.measurement.q0_2) r, active);
        return this;
    }

    public final EventBuilder setLabel(String label) {
        h();
        com.google.android.gms.internal.measurement.q0_2.w0((com.google.android.gms.internal.measurement.q0_2) r, label);
        return this;
    }

    public final EventBuilder setOffset(long offset) {
        h();
        com.google.android.gms.internal.measurement.q0_2.G0((com.google.android.gms.internal.measurement.q0_2) r, offset);
        return this;
    }

    public final EventBuilder setPriority(int priority) {
        h();
        com.google.android.gms.internal.measurement.q0_2.S0((com.google.android.gms.internal.measurement.q0_2) r, priority);
        return this;
    }

    public final EventBuilder setRetries(long retries) {
        h();
        com.google.android.gms.internal.measurement.q0_2.F0((com.google.android.gms.internal.measurement.q0_2) r, retries);
        return this;
    }

    public final EventBuilder clearEventKey() {
        h();
        com.google.android.gms.internal.measurement.q0_2.Y((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    /**
     * Takes an already finished u0_2 for the given position; to build one in place, use
     * addParamBuilder, which appends instead.
     */
    public final EventBuilder setParam(int index, com.google.android.gms.internal.measurement.u0_2 param) {
        h();
        com.google.android.gms.internal.measurement.q0_2.C0((com.google.android.gms.internal.measurement.q0_2) r, index, param);
        return this;
    }

    public final EventBuilder setTag(String tag) {
        h();
        com.google.android.gms.internal.measurement.q0_2.R0((com.google.android.gms.internal.measurement.q0_2) r, tag);
        return this;
    }

    /**
     * Bounds checking for index is left to q0_2.H1.
     */
    public final com.google.android.gms.internal.measurement.u0_2 getItem(int index) {
        return ((com.google.android.gms.internal.measurement.q0_2) r).H1(index);
    }

    public final String getValue() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).J1();
    }

    public final String getTitle() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).B();
    }

    /**
     * Wraps r.J() in a read-only view, so add or remove calls on the returned list throw
     * UnsupportedOperationException; change items through addAllItems or clearItems instead.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.q0_2) r).J());
    }

    /**
     * Same read-only wrapping as getItemList, applied to the records from r.K(); use addRecord,
     * setRecord or the clear methods to change them.
     */
    public final List getRecordList() {
        return Collections.unmodifiableList(((com.google.android.gms.internal.measurement.q0_2) r).K());
    }

    public final int getSize() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).t1();
    }

    public final long getTimestamp() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).x1();
    }

    public final long getDurationValue() {
        return ((com.google.android.gms.internal.measurement.q0_2) r).B1();
    }

    /**
     * Returns the stored l0_2 itself, not a RecordBuilder; bounds are left to q0_2.E1.
     */
    public final com.google.android.gms.internal.measurement.l0_2 getRecordAt(int index) {
        return ((com.google.android.gms.internal.measurement.q0_2) r).E1(index);
    }

    /**
     * Hands the whole Iterable to q0_2.l0 in one call; the parameter is a raw Iterable, so element
     * types are not checked at compile time.
     */
    public final EventBuilder addAllItems(Iterable values) {
        h();
        com.google.android.gms.internal.measurement.q0_2.l0((com.google.android.gms.internal.measurement.q0_2) r, values);
        return this;
    }

    public final EventBuilder setIndex(int index) {
        h();
        com.google.android.gms.internal.measurement.q0_2.B0((com.google.android.gms.internal.measurement.q0_2) r, index);
        return this;
    }

    /**
     * Bulk counterpart of addParam, routed through q0_2.U instead of D0; element types are
     * unchecked here as well.
     */
    public final EventBuilder addAllParams(Iterable params) {
        h();
        com.google.android.gms.internal.measurement.q0_2.U((com.google.android.gms.internal.measurement.q0_2) r, params);
        return this;
    }

    /**
     * Bulk add through q0_2.P; the paired reset for this data is clearMeta.
     */
    public final EventBuilder addAllMeta(Iterable meta) {
        h();
        com.google.android.gms.internal.measurement.q0_2.P((com.google.android.gms.internal.measurement.q0_2) r, meta);
        return this;
    }

    public final EventBuilder setPosition(int position) {
        h();
        com.google.android.gms.internal.measurement.q0_2.E0((com.google.android.gms.internal.measurement.q0_2) r, position);
        return this;
    }

    /**
     * Appends rather than overwrites; to replace an existing position use setRecord with the same
     * kind of builder.
     */
    public final EventBuilder addRecord(RecordBuilder recordBuilder) {
        h();
        com.google.android.gms.internal.measurement.q0_2.Q((com.google.android.gms.internal.measurement.q0_2) r, (com.google.android.gms.internal.measurement.l0_2) recordBuilder.f());
        return this;
    }

    public final EventBuilder setDeviceId(String deviceId) {
        h();
        com.google.android.gms.internal.measurement.q0_2.O((com.google.android.gms.internal.measurement.q0_2) r, deviceId);
        return this;
    }

    public final EventBuilder setAppId(String appId) {
        h();
        com.google.android.gms.internal.measurement.q0_2.U0((com.google.android.gms.internal.measurement.q0_2) r, appId);
        return this;
    }

    /**
     * Shares q0_2.D0 with addParam; the only difference is that the param comes from
     * itemBuilder.f(), cast to u0_2, so a builder of another type throws ClassCastException.
     */
    public final EventBuilder addParamBuilder(ItemBuilder itemBuilder) {
        h();
        com.google.android.gms.internal.measurement.q0_2.D0((com.google.android.gms.internal.measurement.q0_2) r, (com.google.android.gms.internal.measurement.u0_2) itemBuilder.f());
        return this;
    }

    public final EventBuilder setAction(String action) {
        h();
        com.google.android.gms.internal.measurement.q0_2.d0((com.google.android.gms.internal.measurement.q0_2) r, action);
        return this;
    }

    public final EventBuilder addParam(com.google.android.gms.internal.measurement.u0_2 param) {
        h();
        com.google.android.gms.internal.measurement.q0_2.D0((com.google.android.gms.internal.measurement.q0_2) r, param);
        return this;
    }

    public final EventBuilder setScreen(String screen) {
        h();
        com.google.android.gms.internal.measurement.q0_2.T0((com.google.android.gms.internal.measurement.q0_2) r, screen);
        return this;
    }

    /**
     * Resets params via q0_2.e0; items and meta have their own clear methods, clearItems and
     * clearMeta.
     */
    public final EventBuilder clearParams() {
        h();
        com.google.android.gms.internal.measurement.q0_2.e0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setCategory(String category) {
        h();
        com.google.android.gms.internal.measurement.q0_2.W((com.google.android.gms.internal.measurement.q0_2) r, category);
        return this;
    }

    public final EventBuilder setCount(int count) {
        h();
        com.google.android.gms.internal.measurement.q0_2.o0((com.google.android.gms.internal.measurement.q0_2) r, count);
        return this;
    }

    public final EventBuilder clearItems() {
        h();
        com.google.android.gms.internal.measurement.q0_2.m0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setMode(int mode) {
        h();
        com.google.android.gms.internal.measurement.q0_2.g0((com.google.android.gms.internal.measurement.q0_2) r, mode);
        return this;
    }

    public final EventBuilder clearMeta() {
        h();
        com.google.android.gms.internal.measurement.q0_2.L((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setExpiry(long expiry) {
        h();
        com.google.android.gms.internal.measurement.q0_2.S((com.google.android.gms.internal.measurement.q0_2) r, expiry);
        return this;
    }

    public final EventBuilder clearFlag() {
        h();
        com.google.android.gms.internal.measurement.q0_2.z0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setAge(long age) {
        h();
        com.google.android.gms.internal.measurement.q0_2.r0((com.google.android.gms.internal.measurement.q0_2) r, age);
        return this;
    }

    public final EventBuilder setUrl(String url) {
        h();
        com.google.android.gms.internal.measurement.q0_2.T((com.google.android.gms.internal.measurement.q0_2) r, url);
        return this;
    }

    public final EventBuilder clearActive() {
        h();
        com.google.android.gms.internal.measurement.q0_2.i0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setSize(long size) {
        h();
        com.google.android.gms.internal.measurement.q0_2.f0((com.google.android.gms.internal.measurement.q0_2) r, size);
        return this;
    }

    public final EventBuilder clearLabel() {
        h();
        com.google.android.gms.internal.measurement.q0_2.c0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    public final EventBuilder setHost(String host) {
        h();
        com.google.android.gms.internal.measurement.q0_2.P0((com.google.android.gms.internal.measurement.q0_2) r, host);
        return this;
    }

    public final EventBuilder clearSource() {
        h();
        com.google.android.gms.internal.measurement.q0_2.L0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    // Unsupported: always fails with a NullPointerException.
    public final EventBuilder clearReservedField() {
        h();
        com.google.android.gms.internal.measurement.q0_2 event = (com.google.android.gms.internal.measurement.q0_2) this.r;
        int fieldValue = com.google.android.gms.internal.measurement.q0_2.zza;
        throw null;
    }

    /**
     * Pairs with setDuration but goes through a different static method, J0 rather than K0.
     */
    public final EventBuilder clearDuration() {
        h();
        com.google.android.gms.internal.measurement.q0_2.J0((com.google.android.gms.internal.measurement.q0_2) r);
        return this;
    }

    /**
     * Ignores its argument entirely and builds exactly as the no-argument constructor does.
     */
    public EventBuilder(Object unused) {
        super(com.google.android.gms.internal.measurement.q0_2.G1());
    }
}
