// Stand-in for the Material static helper that the project calls through a0.h_2.
package a0;

import android.util.TypedValue;
import android.view.View;

public final class h_2 {
    /** The colour that the attribute holds in the view's theme. */
    public static int v0(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
