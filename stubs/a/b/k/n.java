// Stand-in for AndroidX appcompat's shrunk delegate class (not served here): keeps the vector flag.
package a.b.k;

public final class n {
    public static boolean vectorsFromResources;

    public static void a(boolean enabled) {
        vectorsFromResources = enabled;
    }
}
