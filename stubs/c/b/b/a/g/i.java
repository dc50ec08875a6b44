// Stand-in for the Play-services task (not served here): completes once, by success, failure or
// cancelling, and then runs the listeners queued in h.
package c.b.b.a.g;

import c.b.b.a.e.a.ch1;

import java.util.concurrent.Executor;

public final class i<TResult> extends b_2<TResult> {
    private final Object lock = new Object();
    private final h<TResult> listeners = new h<>();
    private boolean complete;
    private Exception exception;
    private TResult result;
    /** Set when the task was cancelled. */
    public boolean d;

    @Override
    public <TContinuationResult> b_2<TContinuationResult> a(Executor executor, ch1<TResult, TContinuationResult> continuation) {
        i<TContinuationResult> next = new i<>();
        listeners.a(new c_2<>(executor, continuation, next));
        synchronized (lock) {
            if (!complete) {
                return next;
            }
        }
        listeners.a(this);
        return next;
    }

    @Override
    public Exception a() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Whether the task completed with a result. */
    @Override
    public boolean c() {
        synchronized (lock) {
            return complete && !d && exception == null;
        }
    }

    @Override
    public TResult b() {
        synchronized (lock) {
            return result;
        }
    }

    public void d() {
        finish(true, null, null);
    }

    public void a(Exception exception) {
        finish(false, exception, null);
    }

    public void a(TResult result) {
        finish(false, null, result);
    }

    /** The first outcome wins; later ones are ignored. */
    private void finish(boolean cancelled, Exception exception, TResult result) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            d = cancelled;
            this.exception = exception;
            this.result = result;
        }
        listeners.a(this);
    }
}
