// Stand-in for Material's ShapeAppearanceModel: here only a corner radius in pixels.
package u7;

public final class i_2 {
    public final float cornerRadius;

    public i_2(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
