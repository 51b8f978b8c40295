// Stand-in for Compose's SkippableUpdater: holds its composer.
package androidx.compose.runtime;

public final class SkippableUpdater<T> {
    public final T composer;

    public SkippableUpdater(T composer) {
        this.composer = composer;
    }
}
