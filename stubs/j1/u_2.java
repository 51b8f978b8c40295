// Stand-in for Compose's MeasureResult.
package j1;

public interface u_2 {
}
