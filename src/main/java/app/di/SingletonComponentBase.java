package app.di;

/**
 * Base of ActivityComponentImpl: MainActivity injection plus the view model factory entry points.
 */
public abstract class SingletonComponentBase
    implements injectors.MainActivityInjector,
        viewmodels.ActivityEntryPoint,
        viewmodels.ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
