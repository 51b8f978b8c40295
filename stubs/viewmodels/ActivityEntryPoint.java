// Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint.
package viewmodels;

public interface ActivityEntryPoint {
    InternalFactoryFactory getHiltInternalFactoryFactory();
}
