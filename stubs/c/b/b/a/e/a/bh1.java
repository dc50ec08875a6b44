// Stand-in for the body of a Play-services task continuation (not served here): tests value
// against the task's result.
package c.b.b.a.e.a;

import c.b.b.a.g.a_2;
import c.b.b.a.g.b_2;

import java.util.function.BiPredicate;

public final class bh1 {
    /** Throws a_2 with the task's exception when it failed. */
    public static <T> Boolean a(BiPredicate<Object, ? super T> test, Object value, b_2<T> task) {
        Exception exception = task.a();
        if (exception != null) {
            throw new a_2(exception);
        }
        return test.test(value, task.b());
    }
}
