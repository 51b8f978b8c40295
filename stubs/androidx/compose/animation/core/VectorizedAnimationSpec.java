// Stand-in for Compose's VectorizedAnimationSpec: getDurationNanos gives the duration,
// getValueFromNanos the value at a play time.
package androidx.compose.animation.core;

public interface VectorizedAnimationSpec<V extends AnimationVector> {
    long getDurationNanos(V initialValue, V targetValue, V initialVelocity);

    V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);
}
