// Stand-in for the ads service's banner adapter base (not served here): holds the banner view and
// the listener it reports to; both stay null until set.
package com.google.ads.mediation;

import c.b.b.a.a.g;
import c.b.b.a.e.a.ah;

public abstract class AbstractAdViewAdapter {
    public g adView;
    public ah listener;

    public static ah zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static g zzb(AbstractAdViewAdapter adapter) {
        return adapter.adView;
    }
}
