// Stand-in for AndroidX's shrunk Fragment (not served here): arguments, host, create, view and
// destroy, driven by the fragment manager a.k.a.j.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Bundle g_3;
    public Activity host;

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void w() {
    }

    public void c(Bundle args) {
        g_3 = args;
    }

    public Context k() {
        return host;
    }

    public Activity g() {
        return host;
    }
}
