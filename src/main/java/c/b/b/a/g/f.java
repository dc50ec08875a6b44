/*
 * Delivers a task's exception to e's listener on the executor thread.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.qh1;

public final class f implements Runnable {
    public final e c;
    public final b_2 b;

    public f(e owner, b_2 task) {
        this.c = owner;
        this.b = task;
    }

    @Override
    public final void run() {
        // The listener is checked again under the lock because it may have been cleared since e
        // posted this runnable.
        synchronized (c.b) {
            if (c.c != null) {
                qh1 listener = c.c;
                Exception exception = b.a();
                listener.a.a(exception);
            }
        }
    }
}
