// Stand-in for the ads service's action base (not served here): a piece of work run by a().
package c.b.b.a.a.z;

public abstract class a_2 {
    public abstract void a();
}
