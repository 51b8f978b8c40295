// Stand-in for Material's ShapeAppearanceModel: here only a corner radius in pixels.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
    public final float cornerRadius;

    public ShapeAppearanceModel(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
