// Stand-in for Compose's Animation: c is its duration in nanoseconds.
package r;

public interface a_2<T, V extends j_2> {
    long c();
}
