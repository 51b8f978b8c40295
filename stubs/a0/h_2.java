// Stand-in for the Compose static helpers that the project calls through a0.h_2.
package a0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public static ParcelableSnapshotMutableState Q0(Object value, h0.f1_2<?> policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** Applies the update block to the composer with the value. */
    public static void s1(ComposerImpl composer, Object value, Function2 block) {
        block.invoke(composer, value);
    }
}
