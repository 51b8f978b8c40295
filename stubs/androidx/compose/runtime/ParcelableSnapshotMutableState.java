// Stand-in for Compose's snapshot state: a value under its mutation policy.
package androidx.compose.runtime;

public final class ParcelableSnapshotMutableState {
    public Object value;
    public final SnapshotMutationPolicy<?> policy;

    public ParcelableSnapshotMutableState(Object value, SnapshotMutationPolicy<?> policy) {
        this.value = value;
        this.policy = policy;
    }
}
