// Stand-in for the Compose and Material static helpers that the project calls through a0.h_2.
package a0;

import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public static ParcelableSnapshotMutableState Q0(Object value, androidx.compose.runtime.SnapshotMutationPolicy<?> policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** Applies the update block to the composer with the value. */
    public static void s1(ComposerImpl composer, Object value, Function2 block) {
        block.invoke(composer, value);
    }

    /** The colour that the attribute holds in the view's theme. */
    public static int v0(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
