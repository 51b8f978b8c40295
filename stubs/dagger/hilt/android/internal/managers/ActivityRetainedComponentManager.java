// Stand-in for Hilt's ActivityRetainedComponentManager: its entry points for the retained
// lifecycle and the retained-component builder.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedComponentManager {
    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    public interface ActivityRetainedComponentBuilderEntryPoint {
        Object retainedComponentBuilder();
    }
}
