// Stand-in for the Play-services task listener (not served here): told when a task completes.
package c.b.b.a.g;

public interface g<TResult> {
    void a(b_2<TResult> task);
}
