// Stand-in for Compose's VectorizedDurationBasedAnimationSpec: b is the duration, g the delay, in milliseconds.
package r;

public interface n0_2<V extends j_2> {
    int b();

    int g();
}
