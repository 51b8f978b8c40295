// Stand-in for Compose's owner that schedules a remeasure.
package w0;

public interface q_2 {
    void l(d0_2 node, int kind);
}
