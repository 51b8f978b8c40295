/*
 * Builds a MaterialButton in the app theme under Robolectric and checks how MaterialButtonHelper
 * assembles the button's background drawable tree. It also checks that the style fields reach the
 * shape drawables, that a new shape reaches every layer, and that inset changes shift padding. The
 * tests set the helper's public fields directly before calling updateBackground or setInsets, so
 * both calls must read those fields at call time.
 */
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
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    private final MaterialButton button =
            new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * JUnit makes a new test instance for each test, so each test gets its own button and helper.
     */
    private final MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeAppearanceModel(4));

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

        // The tree is ripple, then inset, then a layer list. The ripple is what the helper keeps
        // as layerDrawable, and its second layer is helper.backgroundDrawable.
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        assertSame(helper.layerDrawable, ripple);
        assertSame(helper.backgroundDrawable, ripple.getDrawable(1));
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        Rect insets = new Rect();
        inset.getPadding(insets);
        // The inset padding holds the four insets in left, top, right, bottom order.
        assertEquals(new Rect(1, 2, 3, 4), insets);
        LayerDrawable layers = (LayerDrawable) inset.getDrawable();
        // Layer 0 is the surface shape and layer 1 the background shape, and getMaterialDrawable
        // picks between them by its flag.
        MaterialShapeDrawable surface = (MaterialShapeDrawable) layers.getDrawable(0);
        MaterialShapeDrawable background = (MaterialShapeDrawable) layers.getDrawable(1);
        assertSame(background, helper.getMaterialDrawable(false));
        assertSame(surface, helper.getMaterialDrawable(true));

        // The background layer takes the tint, tint mode, stroke color, stroke width and elevation
        // exactly as set on the helper.
        assertSame(helper.backgroundTint, background.drawableState.tintList);
        assertEquals(PorterDuff.Mode.MULTIPLY, background.drawableState.tintMode);
        assertSame(helper.strokeColor, background.drawableState.strokeColor);
        assertEquals(3f, background.drawableState.strokeWidth, 0);
        assertEquals(5f, background.drawableState.elevation, 0);
        // The surface layer gets a tint of 0 and the same stroke width of 3, but its own stroke
        // color.
        assertEquals(0, surface.drawableState.tintList.getDefaultColor());
        assertEquals(3f, surface.drawableState.strokeWidth, 0);
        assertEquals(0xFFFAFAFA, surface.drawableState.strokeColor.getDefaultColor());
        assertEquals(-1, ((MaterialShapeDrawable) helper.backgroundDrawable).drawableState.tintList.getDefaultColor());

        ShapeAppearanceModel round = new ShapeAppearanceModel(12);
        // One setShapeAppearance call replaces the model on the helper and on all three shape
        // drawables, so they keep the same outline.
        helper.setShapeAppearance(round);
        assertSame(round, helper.shapeAppearanceModel);
        assertSame(round, surface.drawableState.model);
        assertSame(round, background.drawableState.model);
        assertSame(round, ((MaterialShapeDrawable) helper.backgroundDrawable).drawableState.model);
    }

    @Test
    public void insetsMovePaddingByTheChange() {
        button.setPaddingRelative(8, 20, 9, 10);
        helper.insetTop = 6;
        helper.insetBottom = 4;
        // Insets change from top 6 and bottom 4 to top 10 and bottom 1. Top padding becomes 20 +
        // (10 − 6) = 24 and bottom becomes 10 + (1 − 4) = 7, while start and end stay 8 and 9.
        helper.setInsets(10, 1);
        assertEquals(8, button.getPaddingStart());
        assertEquals(24, button.getPaddingTop());
        assertEquals(9, button.getPaddingEnd());
        assertEquals(7, button.getPaddingBottom());
        Rect insets = new Rect();
        button.getBackground().getPadding(insets);
        // The background's padding now carries the new vertical insets, with 0 on both sides.
        assertEquals(new Rect(0, 10, 0, 1), insets);
    }
}
