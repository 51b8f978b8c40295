// Stand-in for Hilt's ViewModelComponentBuilder.
package dagger.hilt.android.internal.builders;

public interface ViewModelComponentBuilder {
}
