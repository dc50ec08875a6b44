/*
 * Tests of Play services pieces through their wire format and callback order. They cover a
 * parcelled parameter object, a measurement connection over a Binder, task continuations and
 * listeners, an ad action and text helpers. Parcels are written by hand with a.b.k.v's writers and
 * read back through h0.CREATOR. The Binder test puts module versions into DynamiteModule's static
 * maps and clears them afterwards, so later tests do not see them.
 */
package cc.rome753.playgames;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.ads.AdAction;
import app.text.TextHelper;

import c.b.b.a.a.g;
import c.b.b.a.e.a.ch1;
import c.b.b.a.e.a.qh1;
import c.b.b.a.e.a.t02;
import c.b.b.a.e.d.b_2;
import c.b.b.a.e.d.d0;
import c.b.b.a.e.d.f0;
import c.b.b.a.e.d.h0;
import c.b.b.a.e.d.i0;
import c.b.b.a.g.a_2;
import c.b.b.a.g.e;
import c.b.b.a.g.h;
import c.b.b.a.g.i;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.*;

public class PlayServicesTest extends HostSetup {
    /**
     * Runs each callback on the calling thread, so continuations and listeners have finished
     * before the next line checks them.
     */
    static final Executor DIRECT = Runnable::run;
    static final String MODULE = "com.google.android.gms.measurement.dynamite";

    @Test
    public void parcelRoundTripSkipsUnknownField() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        // A hand-written object with fields 1, 9, 3, 4 and 7 comes first, where 9 is a field the
        // reader must skip. An h0 written by writeToParcel follows, so reading the first must stop
        // exactly at its end.
        int start = a.b.k.v.a(parcel);
        a.b.k.v.a(parcel, 1, 18102L);
        a.b.k.v.a(parcel, 9, "unknown", false);
        a.b.k.v.a(parcel, 3, true);
        a.b.k.v.a(parcel, 4, "pkg", false);
        a.b.k.v.a(parcel, 7, extras, false);
        a.b.k.v.o(parcel, start);
        new h0(1L, 2L, false, null, "app", "inst", null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // Fields left unwritten read as null, such as f in the first object and e in the second.
        h0 first = h0.CREATOR.createFromParcel(parcel);
        assertEquals(18102L, first.b);
        assertTrue(first.d);
        assertEquals("pkg", first.e);
        assertEquals("v", first.h.getString("k"));
        assertNull(first.f);
        h0 second = h0.CREATOR.createFromParcel(parcel);
        assertEquals(2L, second.c);
        assertEquals("app", second.f);
        assertEquals("inst", second.g);
        assertNull(second.e);
        // Both objects were read with no bytes left over.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void measurementConnectsAndSendsTransactionOne() {
        List<Object[]> sent = new ArrayList<>();
        // The fake remote reads the call in the order the test expects it written: interface
        // token, a wrapped object as a strong binder, a presence int, an h0 and a long. It records
        // them with the transaction code.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(d0.DESCRIPTOR);
                Object wrapped = ((c.b.b.a.c.b_2<?>) c.b.b.a.c.a_2.a_3.a(data.readStrongBinder())).a;
                int present = data.readInt();
                sent.add(new Object[]{code, wrapped, present, h0.CREATOR.createFromParcel(data), data.readLong()});
                reply.writeNoException();
                return true;
            }
        };
        // Local version 3 and remote version 5; which one is sent depends on whether ids were
        // given.
        DynamiteModule.localVersions.put(MODULE, 3);
        DynamiteModule.remoteVersions.put(MODULE, 5);
        i0 measurement = new i0("tag");
        b_2 withIds = new b_2(measurement, "app", "inst", RuntimeEnvironment.getApplication(), null);
        // Before a remote is set, the call only logs a line starting "Failed to connect" under the
        // measurement's tag and sends nothing.
        withIds.a();
        assertTrue(ShadowLog.getLogsForTag("tag").stream().anyMatch(log -> log.msg.startsWith("Failed to connect")));
        assertTrue(sent.isEmpty());

        // Once f0 wraps the Binder as measurement.i, two calls go through: one with app and
        // instance ids, and one with a null instance id.
        measurement.i = new f0(remote);
        withIds.a();
        new b_2(measurement, "app", null, RuntimeEnvironment.getApplication(), null).a();
        DynamiteModule.localVersions.clear();
        DynamiteModule.remoteVersions.clear();

        assertEquals(2, sent.size());
        Object[] call = sent.get(0);
        assertEquals(1, call[0]);
        // Each recorded call must carry code 1 and the application context itself as the wrapped
        // object.
        assertSame(RuntimeEnvironment.getApplication(), call[1]);
        h0 params = (h0) call[3];
        assertEquals(18102L, params.b);
        // With ids the newer remote module is used.
        assertEquals(5L, params.c);
        assertFalse(params.d);
        assertEquals("tag", params.e);
        assertEquals("app", params.f);
        assertEquals("inst", params.g);
        assertEquals(withIds.b, call[4]);
        // Without an accepted pair of ids, none is sent and the local module wins.
        h0 anonymous = (h0) sent.get(1)[3];
        assertEquals(3L, anonymous.c);
        assertTrue(anonymous.d);
        assertNull(anonymous.e);
        assertNull(anonymous.f);
    }

    @Test
    public void continuationPassesResultExceptionAndCancel() {
        i<Integer> ok = new i<>();
        // ch1 gets the lambda and 7, and a source result of 7 must make the continuation succeed
        // with true.
        c.b.b.a.g.b_2<Boolean> okNext = ok.a(DIRECT, new ch1<Integer, Boolean>((v, r) -> v.equals(r), 7));
        ok.a((Integer) 7);
        assertTrue(okNext.c());
        assertEquals(Boolean.TRUE, okNext.b());

        IllegalStateException failure = new IllegalStateException("failed");
        i<Integer> failed = new i<>();
        failed.a(failure);
        // The wrapping exception's cause is reported, not the wrapper.
        assertSame(failure, failed.a(DIRECT, new ch1<Integer, Boolean>((v, r) -> true, null)).a());

        RuntimeException thrown = new RuntimeException("thrown");
        // A RuntimeException thrown by the lambda becomes the continuation's failure as is. So
        // does an a_2 wrapping an Error, which is not unwrapped to its cause.
        a_2 wrapsError = new a_2(new Error());
        i<Integer> done = new i<>();
        done.a((Integer) 1);
        assertSame(thrown, done.a(DIRECT, new ch1<Integer, Boolean>((v, r) -> { throw thrown; }, null)).a());
        assertSame(wrapsError, done.a(DIRECT, new ch1<Integer, Boolean>((v, r) -> { throw wrapsError; }, null)).a());

        i<Integer> cancelled = new i<>();
        // The continuation is cast to i so its d field can be read after the source is cancelled.
        i<Boolean> cancelledNext = (i<Boolean>) cancelled.a(DIRECT, new ch1<Integer, Boolean>((v, r) -> true, null));
        cancelled.d();
        assertTrue(cancelledNext.d);
        assertFalse(cancelledNext.c());
    }

    @Test
    public void failureListenerAndQueueRunEachListenerOnce() {
        i<Object> target = new i<>();
        // A succeeding task must leave target with no exception; a failing one must hand its
        // exception to target.
        e<Object> listener = new e<>(DIRECT, new qh1(target));
        i<Object> succeeded = new i<>();
        succeeded.a((Object) "fine");
        listener.a(succeeded);
        assertNull(target.a());
        IllegalStateException failure = new IllegalStateException();
        i<Object> failed = new i<>();
        failed.a(failure);
        listener.a(failed);
        assertSame(failure, target.a());

        // The first a(failed) finds no listeners. The second runs both in order of adding, and the
        // third runs none, so each listener runs once.
        h<Object> queue = new h<>();
        queue.a(failed);
        List<String> runs = new ArrayList<>();
        queue.a(task -> runs.add("first"));
        queue.a(task -> runs.add("second"));
        queue.a(failed);
        queue.a(failed);
        assertEquals(List.of("first", "second"), runs);
    }

    @Test
    public void adActionForwardsMetadataAndTextHelperChecks() {
        List<Bundle> told = new ArrayList<>();
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };
        adapter.listener = told::add;
        // With no adView the listener hears nothing. Once adView is set, the bundle behind a_5.a()
        // is passed on, headline included.
        new AdAction(adapter).a();
        assertTrue(told.isEmpty());
        adapter.adView = new g(RuntimeEnvironment.getApplication());
        adapter.adView.a_5.a().putString("headline", "h");
        new AdAction(adapter).a();
        assertEquals("h", told.get(0).getString("headline"));

        LinkedHashMap<String, t02> map = new LinkedHashMap<>();
        t02 value = new t02();
        // putChecked stores the value under the key. A null value must throw NullPointerException
        // with the given message and leave the map without the key.
        TextHelper.putChecked("tag", "label", value, "err", map, "key", value);
        assertSame(value, map.get("key"));
        try {
            TextHelper.putChecked("tag", "label", null, "value missing", map, "other", value);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("value missing", expected.getMessage());
        }
        assertFalse(map.containsKey("other"));
        assertEquals(5, TextHelper.sumLength(null, 1));

        // Within one process a Binder read back from a parcel is the same object, so readInterface
        // must return the wrapper itself.
        c.b.b.a.c.b_2<String> wrapper = new c.b.b.a.c.b_2<>("object");
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(wrapper);
        parcel.setDataPosition(0);
        assertSame(wrapper, TextHelper.readInterface(parcel));
    }
}
