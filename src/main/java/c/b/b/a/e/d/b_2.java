/*
 * Runs the measurement startup step. It resets the shared listener list on the owning i0, picks
 * which identifiers to send, and connects to the measurement client. It then chooses a module
 * version and writes the call into a parcel for the client. All state it touches lives on the i0
 * instance j, so the client it stores in j.i is the one later calls use.
 */
package c.b.b.a.e.d;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;

public final class b_2 extends i0.a_2 {
    public final i0 j;
    public final String f;
    public final String g;
    public final Context h;
    public final Bundle i;

    public b_2(i0 measurement, String appId, String appInstanceId, Context context, Bundle extras) {
        measurement.super(true);
        this.j = measurement;
        this.f = appId;
        this.g = appInstanceId;
        this.h = context;
        this.i = extras;
    }

    @Override
    public final void a() {
        String localAppId;
        String localAppInstanceId;
        String localTag;
        try {
            this.j.e = new ArrayList<>();
            // The app id, instance id and tag are sent only when i0.b accepts the pair; otherwise
            // all three go out as null.
            if (i0.b(this.f, this.g)) {
                localAppInstanceId = this.g;
                localAppId = this.f;
                localTag = this.j.a_5;
            } else {
                localAppId = null;
                localAppInstanceId = null;
                localTag = null;
            }
            i0.a(this.h);
            // The static i0.l flag forces this path even when no app id was chosen, and it also
            // changes how the version is picked below.
            boolean hasAppId = i0.l || localAppId != null;
            this.j.i = this.j.a(this.h, hasAppId);
            // With no client the call is dropped after a warning, so nothing is sent and j.i stays
            // null.
            if (this.j.i == null) {
                Log.w(this.j.a_5, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.a(this.h, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.b(this.h, "com.google.android.gms.measurement.dynamite");
            int dynamiteVersion;
            boolean useLocal;
            // With local 3 and remote 5, version is 5 and useLocal is false. In the other branch,
            // local 3 gives 3 and true, while local 0 falls back to remote with false.
            if (hasAppId) {
                dynamiteVersion = Math.max(localVersion, remoteVersion);
                useLocal = remoteVersion < localVersion;
            } else {
                if (localVersion > 0) {
                    dynamiteVersion = localVersion;
                } else {
                    dynamiteVersion = remoteVersion;
                }
                useLocal = localVersion > 0;
            }
            h0 params = new h0(18102L, dynamiteVersion, useLocal, localTag, localAppId, localAppInstanceId, this.i);
            d0 client = this.j.i;
            Context context = this.h;
            c.b.b.a.c.b_2 wrapper = new c.b.b.a.c.b_2<>(context);
            long timestamp = b;
            // Write the call into a parcel and send it as transaction 1 to the remote client
            a_2 proxy = (f0) client;
            // The write order of wrapper, params and timestamp is the layout the receiving side
            // reads, so it must not be reordered.
            Parcel parcel = proxy.a();
            q.a(parcel, wrapper);
            q.a(parcel, params);
            parcel.writeLong(timestamp);
            proxy.a(1, parcel);
        }
        catch (RemoteException e) {
            // A remote failure is handed to the owner's error path instead of being thrown.
            this.j.a(e, true, false);
        }
    }
}
