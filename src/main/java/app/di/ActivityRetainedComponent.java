/*
 * Activity-retained component: it keeps the singleton component, hands out one cached
 * RetainedLifecycleImpl, and pairs both components in a new ActivityComponentHolder on each
 * activityComponentBuilder call.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponent activityRetainedComponent = this;

  public final SingletonComponent singletonComponent;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    initialize();
  }

  private void initialize() {
    // FactoryProvider returns a new RetainedLifecycleImpl on every get; any reuse in
    // getActivityRetainedLifecycle() comes from the wrapper.
    this.cacheProvider = DoubleCheck.provider(new FactoryProvider<>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck builds the lifecycle on the first call under a lock, so every later call on this
    // component returns that same object.
    return cacheProvider.get();
  }

  @Override
  public final ActivityComponentHolder activityComponentBuilder() {
    return new ActivityComponentHolder(singletonComponent, activityRetainedComponent);
  }

  public static final class FactoryProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The unchecked cast holds only where T is a supertype of RetainedLifecycleImpl, as with
      // cacheProvider's ActivityRetainedLifecycle.
      return (T) new RetainedLifecycleImpl();
    }
  }

  public Provider<ActivityRetainedLifecycle> cacheProvider;
}
