// Stand-in for Compose's snapshot state: a value under its mutation policy.
package androidx.compose.runtime;

public final class ParcelableSnapshotMutableState {
    public Object value;
    public final h0.f1_2<?> policy;

    public ParcelableSnapshotMutableState(Object value, h0.f1_2<?> policy) {
        this.value = value;
        this.policy = policy;
    }
}
