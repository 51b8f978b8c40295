package app.di;

import javax.inject.Provider;

import lifecycles.ActivityRetainedLifecycle;

import dagger.internal.DoubleCheck;

import viewmodels.RetainedLifecycleImpl;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponent activityRetainedComponent = this;

  public final SingletonComponent singletonComponent;

  public ActivityRetainedComponent(SingletonComponent SingletonComponent) {
    this.singletonComponent = SingletonComponent;
    initialize();
  }

  private void initialize() {
    // FactoryProvider returns a new RetainedLifecycleImpl on every get; any reuse in b() comes
    // from the wrapper.
    this.cacheProvider = DoubleCheck.provider(new FactoryProvider<>());
  }

  @Override
  public final ActivityRetainedLifecycle b() {
    return cacheProvider.get();
  }

  @Override
  public final ActivityComponentHolder a() {
    // Each call returns a new holder over the same two components.
    return new ActivityComponentHolder(singletonComponent, activityRetainedComponent);
  }

  public static final class FactoryProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  public Provider<ActivityRetainedLifecycle> cacheProvider;
}
