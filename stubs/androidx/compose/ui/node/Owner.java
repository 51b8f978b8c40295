// Stand-in for Compose's Owner: onRequestMeasure schedules a remeasure of the node.
package androidx.compose.ui.node;

public interface Owner {
    void onRequestMeasure(LayoutNode node, int kind);
}
