/*
 * Application base that has Hilt's ApplicationComponentManager create the SingletonComponent from
 * this application's context, and injects itself once in onCreate before Application.onCreate
 * runs.
 */
package app.di;

import android.app.Application;

import com.galvenor.nekome.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponent(new ApplicationContextModule(BaseApplication.this));
    }
  });

  /** @return a generated injector that requires a manual call to {@code inject}. */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag stops a repeated onCreate from injecting twice. The cast means the running instance
    // must be an App or a subclass of it, otherwise a ClassCastException is thrown here.
    if (!injected) {
      injected = true;
      ((AppInjector) generatedComponent()).inject((App)this);
    }
    super.onCreate();
  }
}
