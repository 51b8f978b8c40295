/*
 * Abstract base of SingletonComponent, joining App injection with Hilt's retained-component
 * builder entry point.
 */
package app.di;

public abstract class ApplicationComponentBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
