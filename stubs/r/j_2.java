// Stand-in for Compose's AnimationVector.
package r;

public interface j_2 {
}
