// Stand-in for Hilt's ActivityRetainedComponentManager: a_3 is the entry point for the retained lifecycle.
package dagger.hilt.android.internal.managers;

import lifecycles.ActivityRetainedLifecycle;

public final class a_2 {
    public interface a_3 {
        ActivityRetainedLifecycle b();
    }
}
