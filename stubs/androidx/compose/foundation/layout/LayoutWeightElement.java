// Stand-in for Compose's LayoutWeightElement.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class LayoutWeightElement implements Modifier {
    public final boolean fill;

    /**
     * Compose's element also carries a weight; this one keeps only fill.
     */
    public LayoutWeightElement(boolean fill) {
        this.fill = fill;
    }
}
