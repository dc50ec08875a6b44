// Stand-in for the Play-services object wrapper (not served here): wraps an object so it can be
// passed across a Binder.
package c.b.b.a.c;

public final class b_2<T> extends a_2.a_3 {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
