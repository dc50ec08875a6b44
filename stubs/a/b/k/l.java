// Stand-in for AndroidX appcompat's shrunk activity base (not served here): an Activity that
// hosts fragments through its fragment manager.
package a.b.k;

import android.app.Activity;

import a.k.a.j;

public class l extends Activity {
    public final j fragments = new j(this);

    public j g() {
        return fragments;
    }

    @Override
    protected void onDestroy() {
        fragments.b();
        super.onDestroy();
    }
}
