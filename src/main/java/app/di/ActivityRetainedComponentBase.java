package app.di;

/**
 * Base of ActivityRetainedComponent, which overrides activityComponentBuilder() and
 * getActivityRetainedLifecycle() from these interfaces.
 */
public abstract class ActivityRetainedComponentBase
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
