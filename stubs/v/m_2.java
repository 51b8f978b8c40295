// Stand-in for Compose's LayoutWeightElement.
package v;

import androidx.compose.ui.b_2;

public final class m_2 implements b_2 {
    public final boolean fill;

    public m_2(boolean fill) {
        this.fill = fill;
    }
}
