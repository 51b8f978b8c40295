// Stand-in for Compose's Animation: getDurationNanos is its duration in nanoseconds.
package androidx.compose.animation.core;

public interface Animation<T, V extends AnimationVector> {
    long getDurationNanos();
}
