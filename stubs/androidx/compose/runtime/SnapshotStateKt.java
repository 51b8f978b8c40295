// Stand-in for Compose's SnapshotStateKt: mutableStateOf makes the state under the policy.
package androidx.compose.runtime;

public final class SnapshotStateKt {
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, SnapshotMutationPolicy<?> policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }
}
