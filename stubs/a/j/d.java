// Stand-in for AndroidX data binding's shrunk component type (not served here).
package a.j;

public interface d {
}
