// Stand-in for Hilt's ViewModelComponentBuilder.
package builders;

public interface ViewModelBuilder {
}
