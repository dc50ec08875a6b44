/*
 * Runs a continuation for a finished task and settles the owner's result source with the outcome.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.bh1;
import c.b.b.a.e.a.ch1;

public final class d implements Runnable {
    public final b_2 b;
    public final c_2 c_4;

    public d(c_2 owner, b_2 task) {
        this.c_4 = owner;
        this.b = task;
    }

    @Override
    public final void run() {
        // If the task's d flag is set, the continuation is skipped and c.d() is called instead.
        if (((i) b).d) {
            c_4.c.d();
            return;
        }
        Boolean result;
        try {
            ch1 continuation = c_4.b;
            b_2 task = this.b;
            result = bh1.a(continuation.a, continuation.b, task);
        } catch (a_2 cancellationException) {
            // An a_2 failure is unwrapped to its cause when that cause is an Exception, so the
            // result carries the underlying error.
            if (cancellationException.getCause() instanceof Exception) {
                c_4.c.a((Exception) cancellationException.getCause());
            } else {
                c_4.c.a(cancellationException);
            }
            return;
        } catch (Exception exception) {
            c_4.c.a(exception);
            return;
        }
        c_4.c.a(result);
    }
}
