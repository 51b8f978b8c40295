package app.di;

/**
 * Base of SingletonComponent; AppInjector supplies inject(App), which BaseApplication calls once.
 */
public abstract class ApplicationComponentBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.internal.GeneratedComponent {
}
