// Stand-in for Compose's VectorizedDurationBasedAnimationSpec: getDurationMillis is the duration,
// getDelayMillis the delay, in milliseconds.
package androidx.compose.animation.core;

public interface VectorizedDurationBasedAnimationSpec<V extends AnimationVector> {
    int getDurationMillis();

    int getDelayMillis();
}
