// Stand-in for the ads service's start-up listener (not served here): told once start-up is done.
package c.b.b.a.a.v;

public interface c_2 {
    void a(b_2 initializationStatus);
}
