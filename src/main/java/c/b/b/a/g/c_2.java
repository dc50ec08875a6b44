/*
 * Listener that runs a continuation when a task completes. It posts a d runnable to its executor,
 * and that runnable writes the continuation's outcome into result source c.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.ch1;

import java.util.concurrent.Executor;

public final class c_2<TResult, TContinuationResult> implements g<TResult> {
    public final Executor a;
    public final ch1<TResult, TContinuationResult> b;
    public final i<TContinuationResult> c;

    public c_2(Executor executor, ch1<TResult, TContinuationResult> continuation, i<TContinuationResult> resultSource) {
        this.a = executor;
        this.b = continuation;
        this.c = resultSource;
    }

    @Override
    public final void a(b_2<TResult> task) {
        this.a.execute(new d(this, task));
    }
}
