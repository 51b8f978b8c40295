// Stand-in for androidx core's DrawableCompat (its API 21 calls): tint list, tint mode and tint.
package s2.a_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class b_2 {
    public static void h(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void i(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }

    public static void g(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
