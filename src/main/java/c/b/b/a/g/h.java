/*
 * A queue of task listeners that are drained when a task completes.
 */
package c.b.b.a.g;

import java.util.ArrayDeque;
import java.util.Queue;

public final class h<TResult> {
    public final Object a = new Object();
    public Queue<g<TResult>> b;
    public boolean c;

    public final void a(b_2<TResult> task) {
        g<TResult> listener;
        synchronized (a) {
            // Flag c marks a drain in progress, so a nested or concurrent call returns and lets
            // the running loop pick up new entries.
            if (b == null || c) {
                return;
            }
            c = true;
        }
        // Drain the queue, calling each listener outside the lock
        while (true) {
            synchronized (a) {
                listener = b.poll();
                if (listener == null) {
                    // The flag is cleared under the same lock as the empty poll, so a listener
                    // added afterwards is handled by the next call.
                    c = false;
                    return;
                }
            }
            // Listeners run outside the lock, so one may enqueue more without deadlocking.
            listener.a(task);
        }
    }

    public final void a(g<TResult> listener) {
        synchronized (a) {
            if (b == null) {
                b = new ArrayDeque<>();
            }
            b.add(listener);
        }
    }
}
