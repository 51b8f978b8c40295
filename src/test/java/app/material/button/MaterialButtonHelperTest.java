package app.material.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import com.galvenor.nekome.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import u7.f_2;
import u7.i_2;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private final MaterialButton button =
            new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final MaterialButtonHelper helper = new MaterialButtonHelper(button, new i_2(4));

    @Test
    public void backgroundNestsRippleInsetAndLayersThatTakeNewShapes() {
        helper.backgroundTint = ColorStateList.valueOf(Color.RED);
        helper.tintMode = PorterDuff.Mode.MULTIPLY;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.strokeWidth = 3;
        helper.elevation = 5;
        helper.useColorSurface = true;
        helper.insetLeft = 1;
        helper.insetTop = 2;
        helper.insetRight = 3;
        helper.insetBottom = 4;
        helper.updateBackground();

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(helper.layerDrawable, ripple);
        assertSame(helper.backgroundDrawable, ripple.getDrawable(1));
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        Rect insets = new Rect();
        inset.getPadding(insets);
        assertEquals(new Rect(1, 2, 3, 4), insets);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        f_2 surface = (f_2) layers.getDrawable(0);
        f_2 background = (f_2) layers.getDrawable(1);
        assertSame(background, helper.getMaterialDrawable(false));
        assertSame(surface, helper.getMaterialDrawable(true));

        assertSame(helper.backgroundTint, background.j.tintList);
        assertEquals(PorterDuff.Mode.MULTIPLY, background.j.tintMode);
        assertSame(helper.strokeColor, background.j.d);
        assertEquals(3f, background.j.k, 0);
        assertEquals(5f, background.j.elevation, 0);
        assertEquals(0, surface.j.tintList.getDefaultColor());
        assertEquals(3f, surface.j.k, 0);
        assertEquals(0xFFFAFAFA, surface.j.d.getDefaultColor());
        assertEquals(-1, ((f_2) helper.backgroundDrawable).j.tintList.getDefaultColor());

        i_2 round = new i_2(12);
        helper.setShapeAppearance(round);
        assertSame(round, helper.shapeAppearanceModel);
        assertSame(round, surface.j.model);
        assertSame(round, background.j.model);
        assertSame(round, ((f_2) helper.backgroundDrawable).j.model);
    }

    @Test
    public void insetsMovePaddingByTheChange() {
        button.setPaddingRelative(8, 20, 9, 10);
        helper.insetTop = 6;
        helper.insetBottom = 4;
        helper.setInsets(10, 1);
        assertEquals(8, button.getPaddingStart());
        assertEquals(24, button.getPaddingTop());
        assertEquals(9, button.getPaddingEnd());
        assertEquals(7, button.getPaddingBottom());
        Rect insets = new Rect();
        button.getBackground().getPadding(insets);
        assertEquals(new Rect(0, 10, 0, 1), insets);
    }
}
