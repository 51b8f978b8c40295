// Stand-in for Hilt's ActivityComponentManager: its entry point for the activity-component builder.
package dagger.hilt.android.internal.managers;

public final class ActivityComponentManager {
    public interface ActivityComponentBuilderEntryPoint {
        Object activityComponentBuilder();
    }
}
