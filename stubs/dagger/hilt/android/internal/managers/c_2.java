// Stand-in for Hilt's component-builder entry points: a_2 gives the retained-component builder,
// c_3 the activity-component builder.
package dagger.hilt.android.internal.managers;

public final class c_2 {
    public interface a_2 {
        Object b();
    }

    public interface c_3 {
        Object a();
    }
}
