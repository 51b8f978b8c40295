package app.di;

/**
 * Returned by SingletonComponent.retainedComponentBuilder(); holds only the singleton component.
 */
public final class ActivityRetainedBuilder  {
  public final SingletonComponent singletonComponent;

  public ActivityRetainedBuilder(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
