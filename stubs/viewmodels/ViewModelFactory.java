// Stand-in for Hilt's HiltViewModelFactory: its entry point to the view-model providers by class name.
package viewmodels;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory {
    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }
}
