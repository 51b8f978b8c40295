// Stand-in for Material's Shapeable: a drawable that takes a shape appearance model.
package u7;

public interface m_2 {
    void setShapeAppearanceModel(i_2 model);
}
