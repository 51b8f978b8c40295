// Stand-in for Compose's MeasureScope: layout(width, height, lines, block) makes the result.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock) {
        return new LayoutResult(width, height, this, alignmentLines, placementBlock);
    }
}
