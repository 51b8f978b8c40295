// Stand-in for Compose's SnapshotMutationPolicy.
package h0;

public interface f1_2<T> {
}
