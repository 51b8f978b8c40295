/*
 * Gathers the activity-scope entry points in one abstract type, which a concrete subclass
 * implements: MainActivity injection, the view-model factory, keys and component builder.
 */
package app.di;

public abstract class ActivityComponentBase
    implements com.galvenor.nekome.ui.MainActivity_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
