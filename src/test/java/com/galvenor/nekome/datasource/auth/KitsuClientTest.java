package com.galvenor.nekome.datasource.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import authapi.KitsuAuthService;
import authtoken.KitsuTokenProvider;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.datasource.auth.remote.AuthRefreshInterceptor;
import com.galvenor.nekome.kitsu.adapters.ImageModelAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesStatusAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesTypeAdapter;
import com.galvenor.nekome.kitsu.adapters.SubtypeAdapter;
import com.galvenor.nekome.kitsu.auth.KitsuAuth;
import com.galvenor.nekome.kitsu.library.KitsuLibrary;
import com.galvenor.nekome.kitsu.library.adapter.UserSeriesStatusAdapter;
import com.galvenor.nekome.kitsu.search.KitsuSearch;
import com.galvenor.nekome.kitsu.user.KitsuUser;
import com.galvenor.nekome.kitsu.user.adapter.RatingSystemAdapter;
import com.squareup.moshi.Moshi;
import converter.JsonConverterFactory;
import e6.SeriesEntity;
import e6.UserEntity;
import interceptors.AccessTokenInterceptor;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kitsu.KitsuServer;
import libraryapi.KitsuLibraryService;
import libraryapi.LibraryEntityMapper;
import mapping.LibraryItemMapper;
import network.HttpClient;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rest.RestClient;
import searchapi.KitsuSearchService;
import searchapi.SearchEntityMapper;
import tokens.TokenStoreSource;
import tokenstore.TokenPreferences;
import tokenstore.TokenStore;
import userapi.KitsuUserService;
import userapi.UserEntityMapper;

/** The Kitsu classes joined as SingletonComponent joins them, against the Kitsu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KitsuClientTest {
    private static KitsuServer server;
    private static String kitsuUrl;

    private TokenStore tokenStore;
    private AccessTokenRepository tokens;
    private KitsuUser user;
    private final AtomicInteger calls = new AtomicInteger();

    @BeforeClass
    public static void startKitsu() throws IOException {
        server = new KitsuServer();
        server.start();
        kitsuUrl = System.getProperty("kitsu.url");
        System.setProperty("kitsu.url", server.url());
    }

    @AfterClass
    public static void stopKitsu() {
        System.setProperty("kitsu.url", kitsuUrl);
        server.stop();
    }

    private static <T> T service(Class<T> type, HttpClient client, Object... adapters) {
        Moshi.Builder moshi = new Moshi.Builder();
        for (Object adapter : adapters) {
            moshi.add(adapter);
        }
        RestClient.Builder builder = new RestClient.Builder();
        builder.baseUrl();
        builder.client = client;
        builder.addConverterFactory(new JsonConverterFactory(moshi.build()));
        return builder.build().create(type);
    }

    private AccessTokenRepository repository() {
        return new AccessTokenRepository(new TokenStoreSource(tokenStore), new KitsuAuth(service(KitsuAuthService.class, new HttpClient())));
    }

    /** The authenticated client; the last interceptor counts the calls that go out. */
    private HttpClient client() {
        HttpClient.Builder builder = new HttpClient.Builder(new HttpClient());
        builder.interceptors.add(new AccessTokenInterceptor(repository()));
        builder.interceptors.add(new AuthRefreshInterceptor(repository(), new KitsuTokenProvider()));
        builder.interceptors.add(chain -> {
            calls.incrementAndGet();
            return chain.proceed(chain.request());
        });
        return new HttpClient(builder);
    }

    @Before
    public void setUp() {
        tokenStore = new TokenStore(new TokenPreferences(RuntimeEnvironment.getApplication()));
        tokens = repository();
        user = new KitsuUser(service(KitsuUserService.class, client(), new RatingSystemAdapter(), new ImageModelAdapter()), new UserEntityMapper());
    }

    @Test
    public void signInStoresTokensAndAWrongPasswordIsRefused() throws IOException {
        assertThrows(IOException.class, () -> user.getUser());
        IOException refused = assertThrows(IOException.class, () -> tokens.login("mika@example.com", "wrong"));
        assertEquals("Kitsu refused the sign-in (HTTP 400)", refused.getMessage());
        assertNull(tokens.getAccessToken());
        assertThrows(IOException.class, () -> tokens.refresh());
        tokens.login("mika@example.com", "tanuki-42");
        String access = tokens.getAccessToken();
        String refresh = tokenStore.getRefreshToken();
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

        HttpClient client = client();
        calls.set(0);
        List<SeriesEntity> library = new KitsuLibrary(service(KitsuLibraryService.class, client, new ImageModelAdapter(), new SeriesStatusAdapter(),
                new SeriesTypeAdapter(), new SubtypeAdapter(), new UserSeriesStatusAdapter()), new LibraryEntityMapper(), new LibraryItemMapper()).getLibrary(42);
        assertEquals(3, calls.get());
        assertEquals(5, library.size());
        SeriesEntity bebop = library.get(0);
        assertEquals(List.of(1, 900, 26, 26, 18), List.of(bebop.id, bebop.userId, bebop.progress, bebop.totalLength, bebop.rating));
        assertEquals(UserSeriesStatus.Completed, bebop.userSeriesStatus);
        assertEquals("1999-04-24", bebop.endDate);
        SeriesEntity yotsuba = library.get(4);
        assertEquals(List.of(21, 904, 106, 20), List.of(yotsuba.id, yotsuba.userId, yotsuba.totalLength, yotsuba.rating));
        assertEquals(SeriesType.Manga, yotsuba.type);
        assertEquals(0, library.get(1).rating);
        assertEquals(0, library.get(3).totalLength);

        List<SeriesEntity> found = new KitsuSearch(service(KitsuSearchService.class, client, new ImageModelAdapter(), new SeriesStatusAdapter(),
                new SeriesTypeAdapter(), new SubtypeAdapter()), new SearchEntityMapper()).search("BE");
        assertEquals(List.of(1, 3), List.of(found.get(0).id, found.get(1).id));
        assertEquals(Subtype.Manga, found.get(1).subtype);
        assertEquals("Berserk", found.get(1).title);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRetriedOnce() throws IOException {
        tokens.login("mika@example.com", "tanuki-42");
        String expired = tokens.getAccessToken();
        server.expireTokens();
        calls.set(0);
        assertEquals(42, user.getUser().userId);
        assertEquals(2, calls.get());
        assertNotEquals(expired, tokens.getAccessToken());
    }
}
