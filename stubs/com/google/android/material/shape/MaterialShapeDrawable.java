// Stand-in for Material's MaterialShapeDrawable: a rounded rectangle filled through its tint and
// outlined with its stroke; drawableState holds its model, stroke, elevation and tint.
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public static final class MaterialShapeDrawableState {
        public ShapeAppearanceModel model;
        public ColorStateList strokeColor;
        public float strokeWidth;
        public float elevation;
        public ColorStateList tintList;
        public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

        MaterialShapeDrawableState(ShapeAppearanceModel model) {
            this.model = model;
        }
    }

    public final MaterialShapeDrawableState drawableState;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;
    private int strokeColor;
    private Integer tintColor;
    private ColorFilter colorFilter;

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        drawableState = new MaterialShapeDrawableState(model);
    }

    /** Material's elevation overlay: not drawn here. */
    public void initializeElevationOverlay(Context context) {
    }

    public void setElevation(float elevation) {
        // Only stored here, and nothing drawn uses it, while Material's drawable uses elevation
        // for its shadow and overlay.
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.model = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tintList = tint;
        onStateChange(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        drawableState.tintMode = mode;
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        return (drawableState.strokeColor != null && drawableState.strokeColor.isStateful()) || (drawableState.tintList != null && drawableState.tintList.isStateful());
    }

    /** Resolves the stroke colour and the tint against the state; true when either changed. */
    @Override
    public boolean onStateChange(int[] state) {
        int oldStroke = strokeColor;
        Integer oldTint = tintColor;
        strokeColor = drawableState.strokeColor == null ? 0 : drawableState.strokeColor.getColorForState(state, drawableState.strokeColor.getDefaultColor());
        tintColor = drawableState.tintList == null ? null : drawableState.tintList.getColorForState(state, drawableState.tintList.getDefaultColor());
        boolean changed = oldStroke != strokeColor || !Objects.equals(oldTint, tintColor);
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    /** The fill is opaque black under the tint (its mode over the tint colour), as Material's is. */
    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float radius = drawableState.model.cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter != null ? colorFilter
                : tintColor != null ? new PorterDuffColorFilter(tintColor, drawableState.tintMode) : null);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (drawableState.strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(drawableState.strokeWidth);
            paint.setColor(strokeColor);
            paint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            paint.setColorFilter(colorFilter);
            rect.inset(drawableState.strokeWidth / 2, drawableState.strokeWidth / 2);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
