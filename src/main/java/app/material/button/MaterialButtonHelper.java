/*
 * Builds and maintains the layered background of a MaterialButton from stored shape, tint, stroke,
 * ripple, inset and elevation settings. updateBackground creates the drawables, installs them on
 * the button and keeps the outer one in layerDrawable. getMaterialDrawable and getShapeDrawable
 * then reach back into that layer tree by fixed indices, so other methods can edit the existing
 * shapes instead of rebuilding. setShapeAppearance and updateTintColors change the live drawables,
 * while setInsets rebuilds the background and shifts padding. The fields must be set before
 * updateBackground runs, since it reads them once while building.
 */
package app.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.galvenor.nekome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    /**
     * True on API 22 and below, where a shape change rebuilds the whole background instead of
     * updating drawables in place.
     */
    public static final boolean LEGACY_API = (Build.VERSION.SDK_INT <= 22);
    /**
     * Fixed at true, so updateBackground always builds a RippleDrawable and getMaterialDrawable
     * always unwraps the InsetDrawable at layer 0.
     */
    public static final boolean SUPPORTS_RIPPLE = true;
    public final MaterialButton button;
    public int cornerRadius;
    public int elevation;
    public int strokeWidth;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public LayerDrawable layerDrawable;
    public Drawable backgroundDrawable;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public PorterDuff.Mode tintMode;
    public ShapeAppearanceModel shapeAppearanceModel;
    public boolean customCornerRadius = false;
    public boolean toggleOnClick = true;
    public boolean checkable = false;
    public boolean useColorSurface = false;
    /**
     * When true, setShapeAppearance on legacy API levels and setInsets skip rebuilding the
     * background.
     */
    public boolean updatesSuppressed = false;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel model) {
        this.button = materialButton;
        this.shapeAppearanceModel = model;
    }

    public final void setShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearanceModel = model;
        // On legacy levels the background is rebuilt, with the padding captured first and restored
        // after, since installing a new background can reset the view's padding to the drawable's
        // own.
        if (LEGACY_API && !this.updatesSuppressed) {
            MaterialButton materialButton = this.button;
            int paddingStart = ViewCompat.getPaddingStart(materialButton);
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Elsewhere the existing shapes are updated in place; each getter returns null until
            // updateBackground has built layerDrawable, so nothing happens before then.
            if (getMaterialDrawable(false) != null) {
                getMaterialDrawable(false).setShapeAppearanceModel(model);
            }
            if (getMaterialDrawable(true) != null) {
                getMaterialDrawable(true).setShapeAppearanceModel(model);
            }
            if (getShapeDrawable() != null) {
                getShapeDrawable().setShapeAppearanceModel(model);
            }
        }
    }

    public final void setInsets(int top, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.updatesSuppressed) {
            updateBackground();
        }
        // Padding is read before updateBackground, so any reset it causes is overwritten here. For
        // example, top padding 20, old insetTop 6 and new top 10 give 20 + 10 - 6 = 24, which
        // keeps the content 14 below the inset edge, as before.
        ViewCompat.setPaddingRelative(materialButton, paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }

    /**
     * Builds fresh drawables from the current fields each time; earlier shapes are dropped, so
     * in-place edits made to them are lost unless they are also stored in these fields.
     */
    public final void updateBackground() {
        MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        backgroundShape.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(backgroundShape, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundShape, mode);
        }
        float width = (float) this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundShape.drawableState.strokeWidth = width;
        backgroundShape.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundShape.drawableState;
        // The stroke color is compared by reference; after a change, onStateChange re-resolves it
        // against the drawable's current state.
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            backgroundShape.onStateChange(backgroundShape.getState());
        }
        MaterialShapeDrawable surfaceShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
        // The surface layer is tinted 0 (fully transparent) and only draws a stroke, colored with
        // colorSurface when useColorSurface is set and transparent otherwise.
        surfaceShape.setTint(0);
        float surfaceWidth = (float) this.strokeWidth;
        int surfaceColor = this.useColorSurface ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        surfaceShape.drawableState.strokeWidth = surfaceWidth;
        surfaceShape.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
        MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceShape.drawableState;
        if (surfaceState.strokeColor != surfaceColorList) {
            surfaceState.strokeColor = surfaceColorList;
            surfaceShape.onStateChange(surfaceShape.getState());
        }
        Drawable drawable;
        if (SUPPORTS_RIPPLE) {
            MaterialShapeDrawable maskShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.backgroundDrawable = maskShape;
            // The mask only needs to be opaque where the ripple may draw, so it is tinted -1, an
            // opaque color, over the same shape.
            DrawableCompat.setTint(maskShape, -1);
            // Resulting tree: RippleDrawable layer 0 is an InsetDrawable around a LayerDrawable of
            // [surfaceShape, backgroundShape], and layer 1 is the mask; the getters below depend
            // on these indices.
            RippleDrawable rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceShape, backgroundShape}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.backgroundDrawable);
            this.layerDrawable = rippleDrawable;
            drawable = rippleDrawable;
        } else {
            RippleDrawableCompat.RippleDrawableCompatState rippleState = new RippleDrawableCompat.RippleDrawableCompatState(new MaterialShapeDrawable(this.shapeAppearanceModel));
            this.backgroundDrawable = new RippleDrawableCompat(rippleState);
            DrawableCompat.setTintList(this.backgroundDrawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            LayerDrawable layers = new LayerDrawable(new Drawable[]{surfaceShape, backgroundShape, this.backgroundDrawable});
            this.layerDrawable = layers;
            drawable = new InsetDrawable(layers, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        // After installation, elevation and the button's current drawable state are applied to the
        // background shape, which is found again through getMaterialDrawable(false).
        materialButton.setInternalBackground(drawable);
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.setElevation(this.elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Re-applies only stroke width and stroke colors to the existing drawables; it leaves tint,
     * shape and insets alone, and does nothing before updateBackground has run.
     */
    public final void updateTintColors() {
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable surfaceDrawable = getMaterialDrawable(true);
        if (materialDrawable != null) {
            float width = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialDrawable.drawableState.strokeWidth = width;
            materialDrawable.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState state = materialDrawable.drawableState;
            if (state.strokeColor != colorStateList) {
                state.strokeColor = colorStateList;
                materialDrawable.onStateChange(materialDrawable.getState());
            }
            // The surface stroke is refreshed only when the background shape exists too.
            if (surfaceDrawable != null) {
                float surfaceWidth = (float) this.strokeWidth;
                int surfaceColor = this.useColorSurface ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                surfaceDrawable.drawableState.strokeWidth = surfaceWidth;
                surfaceDrawable.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
                MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceDrawable.drawableState;
                if (surfaceState.strokeColor != surfaceColorList) {
                    surfaceState.strokeColor = surfaceColorList;
                    surfaceDrawable.onStateChange(surfaceDrawable.getState());
                }
            }
        }
    }

    /**
     * Returns layer 1 when there are exactly two layers (the ripple mask) and layer 2 when there
     * are more; with fewer than two layers or no background, it returns null.
     */
    public final Shapeable getShapeDrawable() {
        LayerDrawable current = this.layerDrawable;
        if (current != null && current.getNumberOfLayers() > 1) {
            int index = 1;
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                index = 2;
            }
            return (Shapeable) this.layerDrawable.getDrawable(index);
        }
        return null;
    }

    /**
     * surface true picks layer 0 of the inner LayerDrawable (surfaceShape) and false picks layer 1
     * (backgroundShape); the casts assume the tree built by updateBackground.
     */
    public final MaterialShapeDrawable getMaterialDrawable(boolean surface) {
        LayerDrawable drawable;
        LayerDrawable current = this.layerDrawable;
        if (current != null && current.getNumberOfLayers() > 0) {
            boolean rippleSupported = SUPPORTS_RIPPLE;
            LayerDrawable layers = this.layerDrawable;
            if (rippleSupported) {
                drawable = (LayerDrawable) ((InsetDrawable) layers.getDrawable(0)).getDrawable();
            } else {
                drawable = layers;
            }
            return (MaterialShapeDrawable) drawable.getDrawable(!surface ? 1 : 0);
        }
        return null;
    }
}
