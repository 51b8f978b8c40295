// Stand-in for Compose's MeasureScope: layout(width, height, lines, block) makes the result.
package androidx.compose.ui.layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface h_2 {
    default j1.u_2 E0(int width, int height, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock) {
        return new g_2(width, height, this, alignmentLines, placementBlock);
    }
}
