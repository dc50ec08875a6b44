// Stand-in for the ads service's banner listener (not served here): loaded, clicked, left the app,
// opened, impression and failed to load; each does nothing unless overridden.
package c.b.b.a.a;

public abstract class c_2 {
    public void d() {
    }

    public void I() {
    }

    public void c() {
    }

    public void e() {
    }

    public void b() {
    }

    public void a(int errorCode) {
    }
}
