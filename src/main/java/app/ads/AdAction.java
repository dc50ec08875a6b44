/*
 * Runs as an action whose a() takes a Bundle from the object returned by AbstractAdViewAdapter.zzb
 * for the stored adapter and passes it to a() on the object from zza, cast to ah.
 */
package app.ads;

import android.os.Bundle;

import c.b.b.a.e.a.ah;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdAction extends c.b.b.a.a.z.a_2 {

    public final AbstractAdViewAdapter adapter;

    public AdAction(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a() {
        // Both accessors are checked because both results are dereferenced below; if either is
        // null the call does nothing.
        if (AbstractAdViewAdapter.zzb(adapter) == null || AbstractAdViewAdapter.zza(adapter) == null) {
            return;
        }

        Bundle bundle = AbstractAdViewAdapter.zzb(adapter).a_5.a();
        ((ah) AbstractAdViewAdapter.zza(adapter)).a(bundle);
    }
}
