package app.di;

/**
 * Pairs the singleton and retained components; ActivityRetainedComponent.a() creates one on every
 * call.
 */
public final class ActivityComponentHolder {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final SingletonComponent singletonComponent;

  public ActivityComponentHolder(SingletonComponent SingletonComponent,
      ActivityRetainedComponent ActivityRetainedComponent) {
    this.singletonComponent = SingletonComponent;
    this.activityRetainedComponent = ActivityRetainedComponent;
  }
}
