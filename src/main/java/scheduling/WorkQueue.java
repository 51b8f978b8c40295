package scheduling;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * The constraints every sync runs under, and the scheduler that enqueues them as unique works.
 */
public final class WorkQueue {
    public final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    public final Scheduler scheduler;

    public WorkQueue(WorkManager workManager) {
        this.scheduler = new Scheduler(workManager);
    }

    public static final class Scheduler {
        public final WorkManager workManager;

        public Scheduler(WorkManager workManager) {
            this.workManager = workManager;
        }

        /** A work already scheduled under the name is kept, so a restart keeps its schedule. */
        public void enqueue(String name, PeriodicWorkRequest request) {
            workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP, request);
        }
    }
}
