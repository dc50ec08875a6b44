// Stand-in for the Play-services Parcelable base (not served here): a Parcelable with no special
// contents.
package c.b.b.a.b.j.j;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
