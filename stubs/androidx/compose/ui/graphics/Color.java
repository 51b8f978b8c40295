// Stand-in for Compose's Color: a packed long value.
package androidx.compose.ui.graphics;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
