// Stand-in for Material's RippleUtils: the colour list a ripple drawable is given.
package r7;

import android.content.res.ColorStateList;

public final class b_2 {
    /** No ripple colour gives a transparent ripple (RippleDrawable refuses null). */
    public static ColorStateList a(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
