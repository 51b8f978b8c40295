// Stand-in for Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint.
package viewmodels;

import java.util.Set;

public interface ActivityCreatorEntryPoint {
    Set<String> getViewModelKeys();

    builders.ViewModelBuilder getViewModelBuilder();
}
