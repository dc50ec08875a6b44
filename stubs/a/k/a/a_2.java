// Stand-in for AndroidX's shrunk back-stack record (not served here): the transaction a manager runs.
package a.k.a;

public final class a_2 extends q {
    public final j r;
    public boolean s;
    public int t = -1;
    public boolean h;

    public a_2(j manager) {
        this.r = manager;
    }
}
