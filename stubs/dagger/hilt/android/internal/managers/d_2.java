// Stand-in for Hilt's ApplicationComponentManager: creates the component once and hands it out.
package dagger.hilt.android.internal.managers;

public final class d_2 {
    public final e supplier;
    public Object component;

    public d_2(e supplier) {
        this.supplier = supplier;
    }

    public synchronized Object e() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
