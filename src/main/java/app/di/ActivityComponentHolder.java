package app.di;

/**
 * Pairs the singleton and retained components; ActivityRetainedComponent.activityComponentBuilder()
 * creates one on every call.
 */
public final class ActivityComponentHolder {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final SingletonComponent singletonComponent;

  public ActivityComponentHolder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
