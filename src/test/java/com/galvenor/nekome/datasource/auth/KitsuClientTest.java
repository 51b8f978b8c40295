/*
 * Runs the Kitsu classes as the app's SingletonComponent wires them, against the server that
 * WithKitsu starts. setUp takes fresh references from the component, and each test signs in where
 * it needs to. The tests cover token storage and refresh, mapping of the user and library to
 * entities, search, and recovery from an expired token.
 */
package com.galvenor.nekome.datasource.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.di.SingletonComponent;
import com.galvenor.nekome.App;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.kitsu.search.KitsuSearch;
import com.galvenor.nekome.kitsu.user.KitsuUser;
import entities.SeriesEntity;
import entities.UserEntity;
import java.io.IOException;
import java.util.List;
import com.galvenor.nekome.WithKitsu;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import searchapi.SearchEntityMapper;
import tokenstore.TokenStore;

/** The Kitsu classes as SingletonComponent joins them, against the Kitsu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KitsuClientTest extends WithKitsu {

    private TokenStore tokenStore;
    private AccessTokenRepository tokens;
    private KitsuUser user;
    private SingletonComponent component;

    @Before
    public void setUp() {
        // Robolectric creates App anew for each test, so the component and everything taken from
        // it are fetched again here.
        component = (SingletonComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        tokenStore = component.tokenStoreProvider.get();
        tokens = component.createAccessTokenRepository();
        // The user client is read from the user repository's field, so it is the same instance the
        // repository calls.
        user = component.createUserRepository().kitsuUser;
    }

    @Test
    public void signInStoresTokensAndAWrongPasswordIsRefused() throws IOException {
        // Before any sign-in the user call fails with an IOException.
        assertThrows(IOException.class, () -> user.getUser());
        IOException refused = assertThrows(IOException.class, () -> tokens.login("mika@example.com", "wrong"));
        // A refused password surfaces as an IOException carrying HTTP status 400, and no access
        // token is kept.
        assertEquals("Kitsu refused the sign-in (HTTP 400)", refused.getMessage());
        assertNull(tokens.getAccessToken());
        // Refreshing with no stored refresh token fails as well.
        assertThrows(IOException.class, () -> tokens.refresh());
        tokens.login("mika@example.com", "tanuki-42");
        String access = tokens.getAccessToken();
        String refresh = tokenStore.getRefreshToken();
        // One refresh replaces both the access token and the stored refresh token.
        tokens.refresh();
        assertNotEquals(access, tokens.getAccessToken());
        assertNotEquals(refresh, tokenStore.getRefreshToken());
        tokens.clear();
        assertNull(tokens.getAccessToken());
    }

    @Test
    public void userLibraryAndSearchArriveAsEntities() throws IOException {
        tokens.login("mika@example.com", "tanuki-42");
        UserEntity mika = user.getUser();
        assertEquals(42, mika.userId);
        assertEquals("Mika", mika.name);
        assertEquals("https://media.kitsu.io/users/avatars/42/large.jpg", mika.avatar.large);
        assertNull(mika.coverImage);
        assertEquals(Service.Kitsu, mika.service);

        // The library of user 42 comes back as five entities, in the order the checks below rely
        // on.
        List<SeriesEntity> library = SingletonComponent.createSeriesRepository(component).kitsuLibrary.getLibrary(42);
        assertEquals(5, library.size());
        SeriesEntity bebop = library.get(0);
        // The positions are id, user id, progress, total length and rating of the first entry.
        assertEquals(List.of(1, 900, 26, 26, 18), List.of(bebop.id, bebop.userId, bebop.progress, bebop.totalLength, bebop.rating));
        assertEquals(UserSeriesStatus.Completed, bebop.userSeriesStatus);
        assertEquals("1999-04-24", bebop.endDate);
        SeriesEntity yotsuba = library.get(4);
        assertEquals(List.of(21, 904, 106, 20), List.of(yotsuba.id, yotsuba.userId, yotsuba.totalLength, yotsuba.rating));
        assertEquals(SeriesType.Manga, yotsuba.type);
        // Rating and total length can come back as 0, as they do for the second and fourth
        // entries.
        assertEquals(0, library.get(1).rating);
        assertEquals(0, library.get(3).totalLength);

        // Search is built by hand from the component's search service and a new mapper. The query
        // "BE" gives ids 1 and 3, and the second is a manga.
        List<SeriesEntity> found = new KitsuSearch(component.searchServiceProvider.get(), new SearchEntityMapper()).search("BE");
        assertEquals(List.of(1, 3), List.of(found.get(0).id, found.get(1).id));
        assertEquals(Subtype.Manga, found.get(1).subtype);
        assertEquals("Berserk", found.get(1).title);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetriedOnce() throws IOException {
        tokens.login("mika@example.com", "tanuki-42");
        String expired = tokens.getAccessToken();
        // The server now rejects the current tokens, so getUser must refresh and retry to return
        // user 42, and a new access token is left behind.
        server.expireTokens();
        assertEquals(42, user.getUser().userId);
        assertNotEquals(expired, tokens.getAccessToken());
    }
}
