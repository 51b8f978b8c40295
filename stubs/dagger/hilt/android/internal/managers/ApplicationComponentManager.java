// Stand-in for Hilt's ApplicationComponentManager: creates the component once and hands it out.
package dagger.hilt.android.internal.managers;

public final class ApplicationComponentManager {
    public final ComponentSupplier supplier;
    public Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
