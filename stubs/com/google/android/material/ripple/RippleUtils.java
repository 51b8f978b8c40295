// Stand-in for Material's RippleUtils: the colour list a ripple drawable is given.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;

public final class RippleUtils {
    /** No ripple colour gives a transparent ripple (RippleDrawable refuses null). */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
