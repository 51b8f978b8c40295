// Stand-in for androidx core's ViewCompat: a reflected field the helper reads, and the relative
// padding calls of its nested API 17 class e, which the helper reaches through a typed null.
package z2;

import android.view.View;

import java.lang.reflect.Field;

public final class x_2 {
    public static Field a;

    public static final class e {
        public static int f(View view) {
            return view.getPaddingStart();
        }

        public static int e(View view) {
            return view.getPaddingEnd();
        }

        public static void k(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
