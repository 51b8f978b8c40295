// Stand-in for Compose's LayoutNode.
package androidx.compose.ui.node;

public interface LayoutNode {
}
