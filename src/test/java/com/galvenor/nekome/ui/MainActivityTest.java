/*
 * Robolectric tests that build MainActivity before each test and resolve view models through a
 * ViewModelProvider over a hand-built activity component's Hilt factory. That activity component
 * wraps the application's singleton component, so the test's direct repository and DAO calls start
 * from the same component as the view models. The login test drives CredentialsViewModel with UI
 * events and checks its LiveData and the token and user repositories. The search test logs in
 * first, then watches HostViewModel's state, results and trackedIds. LiveData that updates later
 * is polled by await, which runs queued main-looper work between checks.
 */
package com.galvenor.nekome.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponent;

import com.galvenor.nekome.app.login.credentials.core.CredentialsAction;
import com.galvenor.nekome.app.login.credentials.ui.CredentialsUiEvent;
import com.galvenor.nekome.app.login.credentials.ui.CredentialsViewModel;
import com.galvenor.nekome.app.search.host.core.SearchState;
import com.galvenor.nekome.app.search.host.ui.HostViewModel;

import entities.SeriesEntity;

import java.util.List;
import java.util.function.Predicate;

import com.galvenor.nekome.WithKitsu;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** MainActivity launched from the manifest, its view-model factory, login and search against Kitsu's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithKitsu {
    private MainActivity activity;
    private ViewModelProvider provider;
    private SingletonComponent component;
    private ActivityComponentImpl activityComponent;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so field injection has run
        // before any test reads preferences or viewModel.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The casts require the application to be App and its generated component to be a
        // SingletonComponent; any other type fails every test here with ClassCastException.
        component = (SingletonComponent) ((com.galvenor.nekome.App) activity.getApplication()).generatedComponent();
        // A fresh activity component over the application's singleton component, so the provider's
        // view models and the test's direct calls share one singleton component.
        activityComponent = new ActivityComponentImpl(component, new app.di.ActivityRetainedComponent(component));
        // With the activity as owner, view models live in its ViewModelStore, so a second get of
        // the same class returns the cached instance.
        provider = new ViewModelProvider(activity, activityComponent.getHiltInternalFactoryFactory());
    }

    /** Runs the main looper until the posted value passes the check. */
    private static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        // At most 400 rounds of a 25 ms sleep plus a main-looper idle, about 10 s, and a value
        // that already passes returns with no wait.
        for (int i = 0; i < 400 && !check.test(data.getValue()); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The check is repeated after the loop so a timeout fails here instead of returning a
        // value that does not pass.
        assertTrue(check.test(data.getValue()));
        return data.getValue();
    }

    @Test
    public void launchInjectsAndEveryKeyGivesItsViewModel() throws Exception {
        assertNotNull(activity.preferences);
        assertNotNull(activity.viewModel);
        // Each key is a fully qualified class name, and asSubclass throws ClassCastException for a
        // key that does not name a ViewModel.
        for (String key : activityComponent.getViewModelKeys()) {
            Class<? extends ViewModel> type = Class.forName(key).asSubclass(ViewModel.class);
            // assertSame on the class shows the factory builds exactly the requested type, not a
            // subclass.
            assertSame(type, provider.get(type).getClass());
        }
        // ViewModel itself is not among the keys, so the factory refuses it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> provider.get(ViewModel.class));
    }

    @Test
    public void loginStoresTokensAndUserOrShowsTheRefusal() throws Exception {
        CredentialsViewModel credentials = provider.get(CredentialsViewModel.class);
        credentials.onEvent(new CredentialsUiEvent.UsernameChanged("mika@example.com"));
        credentials.onEvent(new CredentialsUiEvent.PasswordChanged("wrong"));
        credentials.onEvent(CredentialsUiEvent.Submit.INSTANCE);
        assertEquals("Kitsu refused the sign-in (HTTP 400)", await(credentials.error, error -> error != null));
        // A refused sign-in must leave no access token stored.
        assertNull(component.createAccessTokenRepository().getAccessToken());
        credentials.onEvent(CredentialsUiEvent.Dismiss.INSTANCE);
        // Read without await, so Dismiss must clear the error before onEvent returns.
        assertNull(credentials.error.getValue());

        // No new UsernameChanged: the test relies on the view model keeping the earlier username.
        credentials.onEvent(new CredentialsUiEvent.PasswordChanged("tanuki-42"));
        credentials.onEvent(CredentialsUiEvent.Submit.INSTANCE);
        assertSame(CredentialsAction.Login.INSTANCE, await(credentials.action, action -> action != null));
        assertNotNull(component.createAccessTokenRepository().getAccessToken());
        assertEquals("Mika", offMain(() -> component.createUserRepository().getUser()).name);
        // Back replaces the Login action with Cancel, again checked without await.
        credentials.onEvent(CredentialsUiEvent.Back.INSTANCE);
        assertSame(CredentialsAction.Cancel.INSTANCE, credentials.action.getValue());
    }

    @Test
    public void searchGoesToResultsAndTrackedIdsFollowTheCollection() throws Exception {
        offMain(() -> {
            // Logging in through the repository stores a token without going through the
            // credentials screen.
            component.createAccessTokenRepository().login("mika@example.com", "tanuki-42");
            return null;
        });
        HostViewModel host = provider.get(HostViewModel.class);
        assertSame(SearchState.Idle.INSTANCE, host.state.getValue());
        host.search("BE");
        // Read right after search returns, so the switch to Searching must happen before that call
        // ends.
        assertSame(SearchState.Searching.INSTANCE, host.state.getValue());
        await(host.state, state -> state == SearchState.Results.INSTANCE);
        // The query "BE" must give series ids 1 and 3, in that order.
        assertEquals(List.of(1, 3), host.results.getValue().stream().map(series -> series.id).toList());

        // Nothing is saved yet, so the first value of trackedIds is empty.
        assertEquals(List.of(), firstIds(host));
        SeriesEntity found = host.results.getValue().get(0);
        offMain(() -> {
            // Saves the first result as a library entry whose user status is Current, reusing the
            // found series' id, type, subtype and titles.
            component.seriesDaoProvider.get().insert(new SeriesEntity(found.id, 900, found.type, found.subtype, "slug", found.title, found.otherTitles,
                    com.galvenor.nekome.core.flags.SeriesStatus.Finished, com.galvenor.nekome.core.flags.UserSeriesStatus.Current, 0, 0, 0, null, null, null));
            return null;
        });
        // After the insert, the first value must be [1], so trackedIds has to reflect what the DAO
        // stores.
        assertEquals(List.of(1), firstIds(host));
    }

    private static Object firstIds(HostViewModel host) throws Exception {
        // FlowKt.first stops collecting after one value, and runBlocking waits for it, so each
        // call reads one current emission instead of following the flow.
        return offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(host.trackedIds, continuation)));
    }
}
