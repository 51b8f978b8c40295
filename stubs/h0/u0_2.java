// Stand-in for Compose's SkippableUpdater: holds its composer.
package h0;

public final class u0_2<T> {
    public final T composer;

    public u0_2(T composer) {
        this.composer = composer;
    }
}
