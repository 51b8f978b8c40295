/*
 * Configures WorkManager and schedules background refresh jobs at startup. WorkManager calls
 * getWorkManagerConfiguration to get the injected worker factory, and onCreate enqueues three
 * periodic jobs through the injected work queue. Both fields must be set before these methods run.
 * Each read of a missing field throws through Kotlin's uninitialized-property check instead of
 * continuing with null.
 */
package com.galvenor.nekome;

import androidx.work.Configuration;
import androidx.work.PeriodicWorkRequest;

import com.galvenor.nekome.services.RefreshAuthWorker;
import com.galvenor.nekome.services.RefreshSeriesWorker;
import com.galvenor.nekome.services.RefreshUserWorker;

import app.di.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import scheduling.WorkQueue;

import workers.AppWorkerFactory;

import java.util.concurrent.TimeUnit;

public final class App extends BaseApplication implements Configuration.Provider {
    /**
     * Must be assigned before WorkManager asks for its configuration, because WorkManager uses it
     * to create the worker instances, such as the refresh workers below.
     */
    public AppWorkerFactory workerFactory;
    public WorkQueue workerQueue;

    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        AppWorkerFactory appWorkerFactory = this.workerFactory;
        if (appWorkerFactory != null) {
            builder.setWorkerFactory(appWorkerFactory);
            return builder.build();
        }
        // This call always throws, so the throw null after it is never reached and a null factory
        // never yields a configuration.
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        throw null;
    }

    @Override // app.di.BaseApplication, android.app.Application
    public final void onCreate() {
        super.onCreate();
        WorkQueue workQueue = this.workerQueue;
        if (workQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerQueue");
            throw null;
        }
        // Auth refreshes weekly (7 days, or 168 hours), while the series and user jobs below run
        // every 12 hours, twice a day. All three share the queue's constraints, and each gets its
        // own tag and name.
        PeriodicWorkRequest.Builder authBuilder = new PeriodicWorkRequest.Builder(RefreshAuthWorker.class, 7L, TimeUnit.DAYS);
        authBuilder.setConstraints(workQueue.constraints);
        authBuilder.addTag("AuthRefresh");
        workQueue.scheduler.enqueue("AuthSync", authBuilder.build());
        WorkQueue seriesQueue = this.workerQueue;
        if (seriesQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerQueue");
            throw null;
        }
        PeriodicWorkRequest.Builder seriesBuilder = new PeriodicWorkRequest.Builder(RefreshSeriesWorker.class, 12L, TimeUnit.HOURS);
        seriesBuilder.setConstraints(seriesQueue.constraints);
        seriesBuilder.addTag("SeriesRefresh");
        seriesQueue.scheduler.enqueue("SeriesSync", seriesBuilder.build());
        WorkQueue userQueue = this.workerQueue;
        if (userQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workerQueue");
            throw null;
        }
        PeriodicWorkRequest.Builder userBuilder = new PeriodicWorkRequest.Builder(RefreshUserWorker.class, 12L, TimeUnit.HOURS);
        userBuilder.setConstraints(userQueue.constraints);
        userBuilder.addTag("UserRefresh");
        userQueue.scheduler.enqueue("UserSync", userBuilder.build());
    }
}
