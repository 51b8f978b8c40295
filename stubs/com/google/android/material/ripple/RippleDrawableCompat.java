// Stand-in for Material's RippleDrawableCompat: draws its shape, tinted with the ripple colour,
// while the view is pressed.
package com.google.android.material.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class RippleDrawableCompat extends Drawable implements Shapeable {
    public static final class RippleDrawableCompatState {
        public final MaterialShapeDrawable shape;
        public boolean pressed;

        public RippleDrawableCompatState(MaterialShapeDrawable shape) {
            this.shape = shape;
        }
    }

    public final RippleDrawableCompatState state;

    public RippleDrawableCompat(RippleDrawableCompatState state) {
        this.state = state;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        state.shape.setShapeAppearanceModel(model);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.shape.setTintList(tint);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Only the pressed state turns the ripple on here; Material's compat ripple also requires
        // the enabled state and counts focus and hover.
        boolean pressed = false;
        for (int s : stateSet) {
            pressed |= s == android.R.attr.state_pressed;
        }
        boolean changed = state.shape.setState(stateSet) || pressed != state.pressed;
        state.pressed = pressed;
        return changed;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        state.shape.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.pressed) {
            state.shape.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.shape.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
