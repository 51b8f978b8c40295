// Stand-in for Compose's VectorizedAnimationSpec: f gives the duration, e the value at a play time.
package r;

public interface k0_2<V extends j_2> {
    long f(V initialValue, V targetValue, V initialVelocity);

    V e(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);
}
