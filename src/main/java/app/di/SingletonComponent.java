/*
 * Root dependency graph for the application. It owns the application context module and thirteen
 * providers, each a SwitchingProvider that builds one binding by id inside a DoubleCheck or
 * SingleCheck wrapper that caches the result. Bindings pull each other lazily through these
 * fields; for example, the DAOs ask the Room provider, and the HTTP client asks for the token
 * store and auth service. The create methods build new repositories and preferences on each call
 * but reuse the cached pieces beneath them, and ViewModelComponentImpl reads the public providers
 * directly.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.MapBuilder;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import authapi.KitsuAuthService;

import authtoken.KitsuTokenProvider;

import com.galvenor.nekome.App;
import com.galvenor.nekome.binders.UserProviderBinder;
import com.galvenor.nekome.core.preferences.ApplicationPreferences;
import com.galvenor.nekome.database.RoomDB;
import com.galvenor.nekome.datasource.auth.AccessTokenRepository;
import com.galvenor.nekome.datasource.auth.remote.AuthRefreshInterceptor;
import com.galvenor.nekome.datasource.series.SeriesRepository;
import com.galvenor.nekome.datasource.user.UserRepository;
import com.galvenor.nekome.kitsu.adapters.ImageModelAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesStatusAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesTypeAdapter;
import com.galvenor.nekome.kitsu.adapters.SubtypeAdapter;
import com.galvenor.nekome.kitsu.auth.KitsuAuth;
import com.galvenor.nekome.kitsu.library.KitsuLibrary;
import com.galvenor.nekome.kitsu.library.adapter.UserSeriesStatusAdapter;
import com.galvenor.nekome.kitsu.user.KitsuUser;
import com.galvenor.nekome.kitsu.user.adapter.RatingSystemAdapter;
import com.galvenor.nekome.services.RefreshAuthWorker;
import com.galvenor.nekome.services.RefreshSeriesWorker;
import com.galvenor.nekome.services.RefreshUserWorker;
import com.squareup.moshi.Moshi;

import converter.JsonConverterFactory;

import dao.SeriesDao;
import dao.UserDao;

import javax.inject.Provider;

import interceptors.AccessTokenInterceptor;

import libraryapi.KitsuLibraryService;
import libraryapi.LibraryEntityMapper;

import mapping.LibraryItemMapper;

import migrations.DatabaseMigrations;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import network.HttpClient;

import scheduling.WorkQueue;

import rest.RestClient;

import androidx.room.Room;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import searchapi.KitsuSearchService;

import support.Checks;
import support.UserEntityConverter;

import tokens.TokenStoreSource;

import tokenstore.TokenPreferences;
import tokenstore.TokenStore;

import userapi.KitsuUserService;
import userapi.UserEntityMapper;

import workers.AppWorkerFactory;
import workers.WorkerAssistedFactory;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class SingletonComponent extends ApplicationComponentBase {
  /**
   * initialize only wraps providers, and nothing is built until a first get, so constructing the
   * component opens no database and builds no client.
   */
  public SingletonComponent(ApplicationContextModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize();

  }

  /**
   * Static, so callers pass the component in. Each call yields a new SeriesRepository with its own
   * KitsuLibrary, mappers, Checks and a fresh UserRepository, while the SeriesDao and library
   * service come from cached providers and are shared by every repository.
   */
  public static SeriesRepository createSeriesRepository(SingletonComponent component) {
    SeriesDao seriesDao = component.seriesDaoProvider.get();
    KitsuLibrary library = new KitsuLibrary(component.libraryServiceProvider.get(), new LibraryEntityMapper(), new LibraryItemMapper());
    UserProviderBinder binder = new UserProviderBinder(component.createUserRepository());
    Checks checks = new Checks();
    return new SeriesRepository(seriesDao, library, binder, checks);
  }

  /**
   * Called once from BaseApplication.onCreate. It sets App.workerFactory from a map of the three
   * worker-factory providers, and App.workerQueue to a WorkQueue over WorkManager's instance.
   */
  @Override
  public final void inject(App app) {
    createApplicationPreferences();
    MapBuilder mapBuilder = new MapBuilder(3);
    // The keys are the fully qualified names of the three imported worker classes. Providers, not
    // factories, go into the map, so each factory is built on its first get.
    Map workerFactories = mapBuilder.contributions;
    workerFactories.put("com.galvenor.nekome.services.RefreshAuthWorker", authWorkerFactoryProvider);
    workerFactories.put("com.galvenor.nekome.services.RefreshSeriesWorker", seriesWorkerFactoryProvider);
    workerFactories.put("com.galvenor.nekome.services.RefreshUserWorker", userWorkerFactoryProvider);
    // Three entries were just added, so the non-empty branch runs and App receives an unmodifiable
    // view of the map.
    Map map = workerFactories.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(workerFactories);
    app.workerFactory = new AppWorkerFactory(map);
    Context context = applicationModule.applicationContext;
    Checks.checkNotNull(context);
    WorkManager workManager = WorkManager.getInstance(context);
    app.workerQueue = new WorkQueue(workManager);
  }

  @Override
  public final ActivityRetainedBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilder(singletonComponent);
  }

  /**
   * All providers must be assigned before the first get, because a SwitchingProvider reads sibling
   * providers from the component only when get runs; for the same reason, the order of these
   * assignments does not matter. Each number selects the case in SwitchingProvider.get and must
   * match the field's type, or the unchecked cast fails later where the value is used.
   */
  private void initialize() {
    // DoubleCheck locks and yields exactly one instance even under races, while SingleCheck caches
    // too but may build more than once when threads race. Room, both DAOs and the token provider
    // use DoubleCheck.
    this.roomDbProvider = DoubleCheck.provider(new SwitchingProvider<RoomDB>(singletonComponent, 2));
    this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonComponent, 1));
    this.tokenStoreProvider = SingleCheck.provider(new SwitchingProvider<TokenStore>(singletonComponent, 5));
    this.authServiceProvider = SingleCheck.provider(new SwitchingProvider<KitsuAuthService>(singletonComponent, 6));
    this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<KitsuTokenProvider>(singletonComponent, 7));
    this.httpClientProvider = SingleCheck.provider(new SwitchingProvider<HttpClient>(singletonComponent, 4));
    this.userServiceProvider = SingleCheck.provider(new SwitchingProvider<KitsuUserService>(singletonComponent, 3));
    this.authWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonComponent, 0));
    this.seriesDaoProvider = DoubleCheck.provider(new SwitchingProvider<SeriesDao>(singletonComponent, 9));
    this.libraryServiceProvider = SingleCheck.provider(new SwitchingProvider<KitsuLibraryService>(singletonComponent, 10));
    this.seriesWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonComponent, 8));
    this.userWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonComponent, 11));
    this.searchServiceProvider = SingleCheck.provider(new SwitchingProvider<KitsuSearchService>(singletonComponent, 12));

  }

  public final UserRepository createUserRepository() {
    // A new repository on each call; the DAO and user service are cached, but the KitsuUser
    // wrapper and the mapper are not.
    return new UserRepository(userDaoProvider.get(), new KitsuUser(userServiceProvider.get(), new UserEntityMapper()), new UserEntityConverter(0));
  }

  public final ApplicationPreferences createApplicationPreferences() {
    // Each call returns a new ApplicationPreferences over the module's application context.
    Context context = applicationModule.applicationContext;
    Checks.checkNotNull(context);
    return new ApplicationPreferences(context);
  }

  public final AccessTokenRepository createAccessTokenRepository() {
    // A new repository on each call, yet every instance wraps the same cached TokenStore and auth
    // service objects.
    return new AccessTokenRepository(new TokenStoreSource(tokenStoreProvider.get()), new KitsuAuth(authServiceProvider.get()));
  }

  /** Creates the binding selected by {@code id}. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      SingletonComponent component = singletonComponent;
      switch (id) {
        case 0: // RefreshAuthWorker factory
        // The factory itself is cached, but the repositories are created inside create, so each
        // RefreshAuthWorker gets its own UserRepository and AccessTokenRepository.
        return (T) new WorkerAssistedFactory() {
          @Override
          public final ListenableWorker create(Context context, WorkerParameters parameters) {
            return new RefreshAuthWorker(context, parameters, SwitchingProvider.this.singletonComponent.createUserRepository(), SwitchingProvider.this.singletonComponent.createAccessTokenRepository());
          }
        };

        case 1: { // user dao
        // This goes through the DoubleCheck Room provider, so the user and series DAOs come from
        // one database instance.
        RoomDB db = component.roomDbProvider.get();
        UserDao userDao = db.userDao();
        Checks.checkNotNull(userDao);
        return (T) userDao;
        }

        case 2: { // Room database
        Context context = component.applicationModule.applicationContext;
        Checks.checkNotNull(context);
        RoomDatabase.Builder builder = Room.databaseBuilder(context, RoomDB.class, "nekome_database.db");
        builder.addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third, DatabaseMigrations.fourth);
        // When no chain of the four migrations reaches the current schema version, Room drops and
        // recreates the tables instead of failing, and local data is lost.
        builder.fallbackToDestructiveMigration();
        return (T) builder.build();
        }

        case 3: { // Kitsu user service
        // Shares the cached authenticated client from case 4; its Moshi instance carries only the
        // rating-system and image adapters.
        HttpClient httpClient = component.httpClientProvider.get();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new RatingSystemAdapter());
        moshiBuilder.add(new ImageModelAdapter());
        Moshi moshi = moshiBuilder.build();
        RestClient.Builder restBuilder = new RestClient.Builder();
        restBuilder.baseUrl();
        restBuilder.client = httpClient;
        restBuilder.addConverterFactory(new JsonConverterFactory(moshi));
        Object service = restBuilder.build().create(KitsuUserService.class);
        return (T) service;
        }

        case 4: { // authenticated http client
        // Two separate AccessTokenRepository objects are built, one per interceptor, over the same
        // cached TokenStore and auth service; the refresh interceptor also gets the shared
        // KitsuTokenProvider.
        AccessTokenRepository repository = component.createAccessTokenRepository();
        AccessTokenInterceptor tokenInterceptor = new AccessTokenInterceptor(repository);
        AccessTokenRepository refreshRepository = component.createAccessTokenRepository();
        KitsuTokenProvider kitsuTokenProvider = component.tokenProvider.get();
        AuthRefreshInterceptor refreshInterceptor = new AuthRefreshInterceptor(refreshRepository, kitsuTokenProvider);
        HttpClient baseClient = new HttpClient();
        HttpClient.Builder clientBuilder = new HttpClient.Builder(baseClient);
        ArrayList clientInterceptors = clientBuilder.interceptors;
        clientInterceptors.add(tokenInterceptor);
        clientInterceptors.add(refreshInterceptor);
        return (T) new HttpClient(clientBuilder);
        }

        case 5: { // token store
        Context context = component.applicationModule.applicationContext;
        Checks.checkNotNull(context);
        // TokenStore sits on TokenPreferences over the application context, and SingleCheck keeps
        // one for the component.
        TokenPreferences tokenPreferences = new TokenPreferences(context);
        return (T) new TokenStore(tokenPreferences);
        }

        case 6: { // Kitsu auth service
        // Uses a bare HttpClient, not httpClientProvider. Case 4 needs this service through
        // createAccessTokenRepository, so taking the authenticated client here would call back
        // into case 4 while it is still building. The Moshi instance has no custom adapters.
        RestClient.Builder restBuilder = new RestClient.Builder();
        restBuilder.baseUrl();
        restBuilder.client = new HttpClient();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Moshi moshi = moshiBuilder.build();
        restBuilder.addConverterFactory(new JsonConverterFactory(moshi));
        Object service = restBuilder.build().create(KitsuAuthService.class);
        return (T) service;
        }

        case 7:
        // Kept by DoubleCheck, so the refresh interceptor in case 4 and MainActivityViewModel
        // share one instance.
        return (T) new KitsuTokenProvider();

        case 8: // RefreshSeriesWorker factory
        return (T) new WorkerAssistedFactory() {
          @Override
          public final ListenableWorker create(Context context, WorkerParameters parameters) {
            // Each worker gets a fresh SeriesRepository and UserRepository, built when the worker
            // is created.
            return new RefreshSeriesWorker(context, parameters, SingletonComponent.createSeriesRepository(SwitchingProvider.this.singletonComponent), SwitchingProvider.this.singletonComponent.createUserRepository());
          }
        };

        case 9: { // series dao
        RoomDB db = component.roomDbProvider.get();
        SeriesDao seriesDao = db.seriesDao();
        Checks.checkNotNull(seriesDao);
        return (T) seriesDao;
        }

        case 10: { // Kitsu library service
        // Uses the same authenticated client as cases 3 and 12, with five adapters, including
        // UserSeriesStatusAdapter, which case 12 lacks.
        HttpClient httpClient = component.httpClientProvider.get();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new ImageModelAdapter());
        moshiBuilder.add(new SeriesStatusAdapter());
        moshiBuilder.add(new SeriesTypeAdapter());
        moshiBuilder.add(new SubtypeAdapter());
        moshiBuilder.add(new UserSeriesStatusAdapter());
        Moshi moshi = moshiBuilder.build();
        RestClient.Builder restBuilder = new RestClient.Builder();
        restBuilder.baseUrl();
        restBuilder.client = httpClient;
        restBuilder.addConverterFactory(new JsonConverterFactory(moshi));
        Object service = restBuilder.build().create(KitsuLibraryService.class);
        return (T) service;
        }

        case 11: // RefreshUserWorker factory
        return (T) new WorkerAssistedFactory() {
          @Override
          public final ListenableWorker create(Context context, WorkerParameters parameters) {
            // Only a UserRepository is needed, and it is built fresh for each worker.
            return new RefreshUserWorker(context, parameters, SwitchingProvider.this.singletonComponent.createUserRepository());
          }
        };

        case 12: { // Kitsu search service
        // Backs KitsuSearch in HostViewModel; its four adapters are case 10's without
        // UserSeriesStatusAdapter.
        HttpClient httpClient = component.httpClientProvider.get();
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new ImageModelAdapter());
        moshiBuilder.add(new SeriesStatusAdapter());
        moshiBuilder.add(new SeriesTypeAdapter());
        moshiBuilder.add(new SubtypeAdapter());
        Moshi moshi = moshiBuilder.build();
        RestClient.Builder restBuilder = new RestClient.Builder();
        restBuilder.baseUrl();
        restBuilder.client = httpClient;
        restBuilder.addConverterFactory(new JsonConverterFactory(moshi));
        Object service = restBuilder.build().create(KitsuSearchService.class);
        return (T) service;
        }

        // initialize assigns only ids 0 to 12, so reaching here means an id with no case.
        default: throw new AssertionError(id);
      }
    }

    /**
     * Holds the owning component so that get reaches sibling providers and create methods at call
     * time, not at construction.
     */
    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    public final SingletonComponent singletonComponent;

    public final int id;
  }

  /**
   * Java runs field initializers before the constructor body, so this is set before initialize
   * hands it to each SwitchingProvider.
   */
  public final SingletonComponent singletonComponent = this;

  /**
   * Supplies the application context for the database, token store, preferences and WorkManager.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Public because ViewModelComponentImpl uses roomDbProvider, tokenProvider and
   * searchServiceProvider directly; each provider is assigned once in initialize.
   */
  public Provider<RoomDB> roomDbProvider;

  public Provider<UserDao> userDaoProvider;

  public Provider<TokenStore> tokenStoreProvider;

  public Provider<KitsuAuthService> authServiceProvider;

  public Provider<KitsuTokenProvider> tokenProvider;

  public Provider<HttpClient> httpClientProvider;

  public Provider<KitsuUserService> userServiceProvider;

  /**
   * Typed Object because the value is an anonymous WorkerAssistedFactory that goes into the raw
   * worker map in inject.
   */
  public Provider<Object> authWorkerFactoryProvider;

  public Provider<SeriesDao> seriesDaoProvider;

  public Provider<KitsuLibraryService> libraryServiceProvider;

  public Provider<Object> seriesWorkerFactoryProvider;

  public Provider<Object> userWorkerFactoryProvider;

  public Provider<KitsuSearchService> searchServiceProvider;
}
