// Stand-in for a Play-services task continuation (not served here): yields a.test(b, result) for
// the result of the task it follows.
package c.b.b.a.e.a;

import java.util.function.BiPredicate;

public final class ch1<TResult, TContinuationResult> {
    public final BiPredicate<Object, ? super TResult> a;
    public final Object b;

    public ch1(BiPredicate<Object, ? super TResult> test, Object value) {
        this.a = test;
        this.b = value;
    }
}
