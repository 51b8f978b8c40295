// Stand-in for Compose's layout result: size, alignment lines and placement block.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class g_2 implements j1.u_2 {
    public final int width;
    public final int height;
    public final h_2 scope;
    public final Map<?, ?> alignmentLines;
    public final Function1<?, ?> placementBlock;

    public g_2(int width, int height, h_2 scope, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock) {
        this.width = width;
        this.height = height;
        this.scope = scope;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
