// Stand-in for the one service implementation that LayoutUtilsKt.loadServices lists.
package aa;

public final class a_2 implements ea.j_2 {
}
