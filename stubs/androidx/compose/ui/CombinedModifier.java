// Stand-in for Compose's CombinedModifier: two modifiers in order.
package androidx.compose.ui;

public final class CombinedModifier implements b_2 {
    public final b_2 outer;
    public final b_2 inner;

    public CombinedModifier(b_2 outer, b_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
