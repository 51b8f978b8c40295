// Stand-in for Hilt's RetainedLifecycleImpl.
package viewmodels;

import lifecycles.ActivityRetainedLifecycle;

public final class RetainedLifecycleImpl implements ActivityRetainedLifecycle {
}
