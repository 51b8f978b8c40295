// Stand-in for Compose's LayoutNode.
package w0;

public interface d0_2 {
}
