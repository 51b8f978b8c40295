// Stand-in for Compose's Density.
package b2;

public interface c_2 {
}
