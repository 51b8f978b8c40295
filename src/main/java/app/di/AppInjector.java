/*
 * Injection entry point for App, implemented by SingletonComponent.
 */
package app.di;

import com.galvenor.nekome.App;

public interface AppInjector {
    void inject(App app);
}
