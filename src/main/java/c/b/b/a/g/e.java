/*
 * Listener that forwards a task's exception to a qh1 through its executor.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.qh1;

import java.util.concurrent.Executor;

public final class e<TResult> implements g<TResult> {
    public final Executor a;
    public final Object b = new Object();
    public qh1 c;

    public e(Executor executor, qh1 listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(b_2<TResult> task) {
        // Returns early when task.c() is true or the task's d flag is set, so the listener fires
        // only in other states.
        if (task.c() || ((i) task).d) {
            return;
        }
        // Both the null check and f's read of c hold lock b.
        synchronized (b) {
            if (c == null) {
                return;
            }
        }
        a.execute(new f(this, task));
    }
}
