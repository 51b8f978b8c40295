/*
 * Starts App as Robolectric does from the manifest, with kitsu.url pointing at the local server,
 * and checks the WorkManager wiring. It looks for three unique periodic works with their tags,
 * intervals and shared constraints, and for each sync worker's result before and after sign-in.
 * Workers are built through the app's own worker factory and run off the main thread, which Room
 * refuses.
 */
package com.galvenor.nekome.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.di.SingletonComponent;

import com.galvenor.nekome.App;
import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galvenor.nekome.WithKitsu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App as Android creates it from the manifest, with Kitsu's stand-in behind kitsu.url. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends WithKitsu {

    @Test
    public void startSchedulesTheThreeSyncs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // WorkManager's configuration hands back the very factory instance App holds.
        assertSame(app.workerFactory, app.getWorkManagerConfiguration().getWorkerFactory());
        WorkManager workManager = WorkManager.getInstance(app);
        // Each row gives a unique work name, its tag and its period in days. 0.5 days is
        // 43,200,000 ms and 7 days is 604,800,000 ms.
        String[][] works = {{"AuthSync", "AuthRefresh", "7"}, {"SeriesSync", "SeriesRefresh", "0.5"}, {"UserSync", "UserRefresh", "0.5"}};
        for (String[] work : works) {
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(work[0]).get();
            // Being unique work, each name must have exactly one entry.
            assertEquals(1, infos.size());
            WorkInfo info = infos.get(0);
            assertEquals(true, info.getTags().contains(work[1]));
            assertEquals((long) (Double.parseDouble(work[2]) * TimeUnit.DAYS.toMillis(1)), info.getPeriodicityInfo().getRepeatIntervalMillis());
            // All three works share the constraints held by App's work queue.
            assertEquals(app.workerQueue.constraints, info.getConstraints());
        }
    }

    private static ListenableWorker.Result run(App app, Class<? extends Worker> type) throws Exception {
        // Passing the app's factory makes the builder create the worker through it rather than
        // through the builder's default factory.
        Worker worker = (Worker) TestListenableWorkerBuilder.from(app, type).setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory()).build();
        // doWork is called directly on a worker thread, and offMain waits at most 20 seconds for
        // it.
        return offMain(worker::doWork);
    }

    @Test
    public void eachSyncLeavesItsResult() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        // With no sign-in, the auth and user syncs both ask to be retried.
        assertEquals(ListenableWorker.Result.retry(), run(app, RefreshAuthWorker.class));
        assertEquals(ListenableWorker.Result.retry(), run(app, RefreshUserWorker.class));

        AccessTokenRepository tokens = component.createAccessTokenRepository();
        offMain(() -> {
            tokens.login("mika@example.com", "tanuki-42");
            return null;
        });
        String signedIn = tokens.getAccessToken();
        // After sign-in the auth sync succeeds and replaces the access token.
        assertEquals(ListenableWorker.Result.success(), run(app, RefreshAuthWorker.class));
        assertNotEquals(signedIn, tokens.getAccessToken());

        // The series sync asks for a retry until the user sync has stored a user, and after that
        // it succeeds.
        assertEquals(ListenableWorker.Result.retry(), run(app, RefreshSeriesWorker.class));
        assertEquals(ListenableWorker.Result.success(), run(app, RefreshUserWorker.class));
        assertEquals("Mika", offMain(() -> component.createUserRepository().getUser()).name);
        assertEquals(ListenableWorker.Result.success(), run(app, RefreshSeriesWorker.class));
        List<?> series = offMain(() -> (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(component.seriesDaoProvider.get().observe(), continuation)));
        // The five library entries of the signed-in account end up in the series table.
        assertEquals(5, series.size());
    }
}
