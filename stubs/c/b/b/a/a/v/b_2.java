// Stand-in for the ads service's start-up status (not served here): with no ad networks to start,
// there is nothing to report in it.
package c.b.b.a.a.v;

public final class b_2 {
}
