/*
 * Drives the whole app under Robolectric against the local Kitsu server. It starts App and
 * MainActivity and signs in by sending events to the credentials view model. It then brings the
 * network up so WorkManager's constrained periodic syncs can run, and reads the stored user and
 * series back from the database. Waiting is done by polling loops that sleep briefly and idle the
 * main looper until the awaited state shows up. Results are printed, not asserted.
 */
package com.galvenor.nekome;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponent;
import app.di.SingletonComponent;

import com.galvenor.nekome.app.login.credentials.ui.CredentialsUiEvent;
import com.galvenor.nekome.app.login.credentials.ui.CredentialsViewModel;
import com.galvenor.nekome.ui.MainActivity;

import entities.SeriesEntity;
import entities.UserEntity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The README's run, not a test: Android's part is Robolectric's. Starts the Kitsu stand-in, the app
 * and MainActivity, signs the sample account in through the login events, lets WorkManager run the
 * syncs, and prints the stored user and series.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends WithKitsu {
    @Test
    public void run() throws Exception {
        System.out.println("Kitsu stand-in at " + server.url());
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric's setup() takes the activity through creation, start and resume before
        // returning it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SingletonComponent component = (SingletonComponent) app.generatedComponent();
        System.out.println("Started App and MainActivity");
        // The view model comes from a Hilt factory on an activity component built by hand from the
        // app's singleton component, so it shares the app's singletons.
        CredentialsViewModel credentials = new ViewModelProvider(activity,
                new ActivityComponentImpl(component, new ActivityRetainedComponent(component)).getHiltInternalFactoryFactory()).get(CredentialsViewModel.class);
        credentials.onEvent(new CredentialsUiEvent.UsernameChanged("mika@example.com"));
        credentials.onEvent(new CredentialsUiEvent.PasswordChanged("tanuki-42"));
        credentials.onEvent(CredentialsUiEvent.Submit.INSTANCE);
        // Submit finishes later, so the loop idles until the view model holds either an action or
        // an error.
        while (credentials.action.getValue() == null && credentials.error.getValue() == null) {
            idle();
        }
        System.out.println(credentials.error.getValue() == null ? "Signed in as mika@example.com" : "Sign-in refused: " + credentials.error.getValue());
        // The device's network comes up: WorkManager's network constraint is met and it runs the syncs.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The capabilities are set on the active network and then passed to every registered
        // network callback, which is how a listener on the network constraint learns of them.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        WorkManager workManager = WorkManager.getInstance(app);
        // These are the unique work names App schedules, checked in AppStartTest.
        for (String name : new String[] {"AuthSync", "UserSync", "SeriesSync"}) {
            // A work that succeeded is next due a period later.
            WorkInfo info;
            // Long.MAX_VALUE means no next run is set yet, and a next run less than an hour away
            // means the work has not finished a period. For example, AuthSync's 7-day period ends
            // the wait at about 168 h ahead.
            while ((info = workManager.getWorkInfosForUniqueWork(name).get().get(0)).getNextScheduleTimeMillis() == Long.MAX_VALUE
                    || info.getNextScheduleTimeMillis() < System.currentTimeMillis() + 3_600_000) {
                idle();
            }
            // Integer division by 3,600,000 ms prints whole hours, rounded down.
            System.out.println("WorkManager ran " + name + ", next in " + (info.getNextScheduleTimeMillis() - System.currentTimeMillis()) / 3_600_000 + " h");
        }
        // Room refuses the main thread, so the repository is read through offMain.
        UserEntity user = offMain(() -> component.createUserRepository().getUser());
        System.out.println("User: " + user.userId + " " + user.name + " (" + user.service + ")");
        // The first value of the series flow is the table's current content, and runBlocking waits
        // for it on the worker thread.
        List<SeriesEntity> series = offMain(() -> (List<SeriesEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(component.seriesDaoProvider.get().observe(), continuation)));
        for (SeriesEntity entity : series) {
            System.out.println("Series: " + entity.id + " " + entity.title + " (" + entity.type + ", " + entity.userSeriesStatus + ", " + entity.progress + "/" + entity.totalLength + ")");
        }
    }

    /**
     * The sleep gives background threads time to post work, and idling then runs whatever they
     * queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
