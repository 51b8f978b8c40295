// Stand-in for Hilt's RetainedLifecycleImpl.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Empty here; Hilt's class keeps on-cleared listeners and dispatches them.
 */
public final class RetainedLifecycleImpl implements ActivityRetainedLifecycle {
}
