// Stand-in for Material's Shapeable: a drawable that takes a shape appearance model.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
