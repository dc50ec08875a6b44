/*
 * Declares a task's result API: chaining a continuation on an executor, reading the exception, a
 * state flag, and the result.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.ch1;

import java.util.concurrent.Executor;

public abstract class b_2<TResult> {
    public abstract <TContinuationResult> b_2<TContinuationResult> a(Executor executor, ch1<TResult, TContinuationResult> continuation);
    public abstract Exception a();
    public abstract boolean c();
    public abstract TResult b();
}
