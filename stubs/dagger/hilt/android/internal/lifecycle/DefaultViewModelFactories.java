// Stand-in for Hilt's DefaultViewModelFactories: the activity's entry point to the view-model
// factory, and that factory: a class among the keys is created by a new ViewModelComponentImpl
// over the SavedStateHandle of the creation extras; another is refused.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ViewModelComponentBuilder;
import app.di.ViewModelComponentImpl;

import java.util.Set;

public final class DefaultViewModelFactories {
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    public static final class InternalFactoryFactory implements ViewModelProvider.Factory {
        public final Set<String> keys;
        public final ViewModelComponentBuilder builder;

        public InternalFactoryFactory(Set<String> keys, ViewModelComponentBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            if (!keys.contains(modelClass.getName())) {
                throw new IllegalArgumentException("No view model bound for " + modelClass.getName());
            }
            ViewModelComponentImpl component = new ViewModelComponentImpl(builder.singletonComponent, builder.activityRetainedComponent,
                    SavedStateHandleSupport.createSavedStateHandle(extras));
            return modelClass.cast(component.getHiltViewModelMap().get(modelClass.getName()).get());
        }
    }
}
