package app.di;

/**
 * Base of ActivityRetainedComponent, which overrides a() and b() from these interfaces.
 */
public abstract class ActivityRetainedComponentBase
    implements retained.RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        dagger.hilt.internal.GeneratedComponent {
}
