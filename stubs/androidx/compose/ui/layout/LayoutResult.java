// Stand-in for the MeasureResult that Compose's MeasureScope.layout makes: size, alignment
// lines and placement block.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutResult implements MeasureResult {
    public final int width;
    public final int height;
    public final MeasureScope scope;
    public final Map<?, ?> alignmentLines;
    /**
     * Only stored here; Compose's result runs it from placeChildren.
     */
    public final Function1<?, ?> placementBlock;

    public LayoutResult(int width, int height, MeasureScope scope, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock) {
        this.width = width;
        this.height = height;
        this.scope = scope;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
