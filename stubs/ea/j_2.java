// Stand-in for the service type that LayoutUtilsKt.loadServices lists.
package ea;

public interface j_2 {
}
