/*
 * Builds the seven view models named in getHiltViewModelMap for one view model scope, holding that
 * scope's SavedStateHandle and the singleton component. Each map entry is an uncached
 * SwitchingProvider, so every get constructs a new view model with fresh use cases, repositories
 * and preference objects. The cached pieces, such as the Room database, the search service and the
 * token provider, come from SingletonComponent. The one binding cached at this level is the
 * default SharedPreferences, kept once per instance by SingleCheck.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MapBuilder;

import collection.ObserveSeriesUseCase;
import collection.PreferenceObserverUseCase;
import collection.PreferenceReaderUseCase;
import collection.PreferenceUpdaterUseCase;
import collection.PreferenceWriterUseCase;

import collectionsettings.CollectionPreferencesUseCase;

import com.galvenor.nekome.LogoutHandler;
import com.galvenor.nekome.app.login.credentials.core.PopulateUserDetailsUseCase;
import com.galvenor.nekome.app.login.credentials.core.VerifyCredentialsUseCase;
import com.galvenor.nekome.app.login.credentials.ui.CredentialsViewModel;
import com.galvenor.nekome.app.login.syncing.core.RetrieveAvatarUseCase;
import com.galvenor.nekome.app.login.syncing.core.SyncSeriesUseCase;
import com.galvenor.nekome.app.login.syncing.ui.SyncingViewModel;
import com.galvenor.nekome.app.search.host.core.SearchSeriesUseCase;
import com.galvenor.nekome.app.search.host.core.SeriesIdsSource;
import com.galvenor.nekome.app.search.host.core.TrackSeriesUseCase;
import com.galvenor.nekome.app.search.host.ui.HostViewModel;
import com.galvenor.nekome.app.series.collection.core.CurrentFiltersUseCase;
import com.galvenor.nekome.app.series.collection.core.IncrementSeriesUseCase;
import com.galvenor.nekome.app.series.collection.core.RefreshSeriesUseCase;
import com.galvenor.nekome.app.series.collection.core.ShouldRateSeriesUseCase;
import com.galvenor.nekome.app.series.collection.ui.CollectionViewModel;
import com.galvenor.nekome.app.series.item.core.BuildTitleUseCase;
import com.galvenor.nekome.app.series.item.core.DeleteItemUseCase;
import com.galvenor.nekome.app.series.item.core.GetImageUseCase;
import com.galvenor.nekome.app.series.item.core.RetrieveItemUseCase;
import com.galvenor.nekome.app.series.item.core.UpdateItemUseCase;
import com.galvenor.nekome.app.series.item.ui.ItemViewModel;
import com.galvenor.nekome.app.settings.config.core.RetrievePreferencesUseCase;
import com.galvenor.nekome.app.settings.config.ui.ConfigViewModel;
import com.galvenor.nekome.core.preferences.SeriesPreferences;
import com.galvenor.nekome.kitsu.search.KitsuSearch;
import com.galvenor.nekome.ui.MainActivityViewModel;

import configcore.ObserveApplicationPreferenceUseCase;
import configcore.ObserveSeriesPreferenceUseCase;
import configcore.ReadApplicationPreferenceUseCase;
import configcore.ReadSeriesPreferenceUseCase;
import configcore.RetrieveUserUseCase;
import configcore.UpdateApplicationPreferenceUseCase;
import configcore.UpdateSeriesPreferenceUseCase;

import credentials.AccessTokenUseCase;

import hostcore.HostPreferencesUseCase;

import javax.inject.Provider;

import dagger.internal.SingleCheck;

import searchapi.SearchEntityMapper;

import searchcore.RetrieveSearchPreferenceUseCase;
import searchcore.UpdateSearchPreferenceUseCase;

import searchprefs.SearchPreferences;

import support.Checks;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final SingletonComponent singletonComponent;

  public final SavedStateHandle savedStateHandle;

  /**
   * Both fields must be set before any get, because the providers made in initialize hold this
   * instance and read savedStateHandle and singletonComponent only when get runs.
   */
  public ViewModelComponentImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandleParam;
    initialize();

  }

  /**
   * A new SeriesPreferences on every call, so each use case that needs one holds its own instance
   * over the same application context.
   */
  public final SeriesPreferences createSeriesPreferences() {
    Context context = singletonComponent.applicationModule.applicationContext;
    Checks.checkNotNull(context);
    return new SeriesPreferences(context);
  }

  private void initialize() {
    // Ids select the case in SwitchingProvider.get: view models use 0 to 3 and 5 to 7, and id 4 is
    // the SharedPreferences binding, the only provider wrapped for caching.
    this.collectionViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 0);
    this.configViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 1);
    this.credentialsViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 2);
    this.sharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonComponent, this, 4));
    this.hostViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 3);
    this.itemViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 6);
    this.syncingViewModelProvider = new SwitchingProvider<>(singletonComponent, this, 7);

  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // A new map on each call; with seven entries the unmodifiable branch always runs. The keys
    // equal the set from ActivityComponentImpl.getViewModelKeys.
    MapBuilder mapBuilder = new MapBuilder(7);
    Map viewModels = mapBuilder.contributions;
    viewModels.put("com.galvenor.nekome.app.series.collection.ui.CollectionViewModel", collectionViewModelProvider);
    viewModels.put("com.galvenor.nekome.app.settings.config.ui.ConfigViewModel", configViewModelProvider);
    viewModels.put("com.galvenor.nekome.app.login.credentials.ui.CredentialsViewModel", credentialsViewModelProvider);
    viewModels.put("com.galvenor.nekome.app.search.host.ui.HostViewModel", hostViewModelProvider);
    viewModels.put("com.galvenor.nekome.app.series.item.ui.ItemViewModel", itemViewModelProvider);
    viewModels.put("com.galvenor.nekome.ui.MainActivityViewModel", mainActivityViewModelProvider);
    viewModels.put("com.galvenor.nekome.app.login.syncing.ui.SyncingViewModel", syncingViewModelProvider);
    return viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
  }

  /** Creates the view model or binding selected by {@code id}. */
  public static final class SwitchingProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // component and viewModelComponent.singletonComponent are the same object, because
      // initialize passes this instance's singletonComponent to every provider; the cases use
      // either one.
      SingletonComponent component = singletonComponent;
      ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
      switch (id) {
        case 0: { // CollectionViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // Builds four separate SeriesRepository objects and eight SeriesPreferences objects, one
        // per use case, all sharing the cached DAO and library service beneath. Two distinct
        // PreferenceReaderUseCase instances fill two constructor slots.
        return (T) new CollectionViewModel(viewModelComponent.savedStateHandle, new ObserveSeriesUseCase(SingletonComponent.createSeriesRepository(singleton)), new IncrementSeriesUseCase(SingletonComponent.createSeriesRepository(singleton)), new RefreshSeriesUseCase(SingletonComponent.createSeriesRepository(singleton)), new ShouldRateSeriesUseCase(SingletonComponent.createSeriesRepository(singleton), viewModelComponent.createSeriesPreferences()), new PreferenceReaderUseCase(viewModelComponent.createSeriesPreferences()), new PreferenceReaderUseCase(viewModelComponent.createSeriesPreferences()), new PreferenceWriterUseCase(viewModelComponent.createSeriesPreferences()), new CurrentFiltersUseCase(viewModelComponent.createSeriesPreferences()), new PreferenceObserverUseCase(viewModelComponent.createSeriesPreferences()), new PreferenceUpdaterUseCase(viewModelComponent.createSeriesPreferences()), new CollectionPreferencesUseCase(viewModelComponent.createSeriesPreferences()));
        }

        case 1: { // ConfigViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // Makes four ApplicationPreferences and four SeriesPreferences, one per use case.
        // LogoutHandler receives a new AccessTokenRepository and the DoubleCheck Room database,
        // the same instance that backs every DAO.
        return (T) new ConfigViewModel(new RetrievePreferencesUseCase(singleton.createApplicationPreferences(), viewModelComponent.createSeriesPreferences()), new RetrieveUserUseCase(singleton.createUserRepository()), new UpdateSeriesPreferenceUseCase(viewModelComponent.createSeriesPreferences()), new UpdateApplicationPreferenceUseCase(singleton.createApplicationPreferences()), new ReadApplicationPreferenceUseCase(singleton.createApplicationPreferences()), new ObserveApplicationPreferenceUseCase(singleton.createApplicationPreferences()), new ReadSeriesPreferenceUseCase(viewModelComponent.createSeriesPreferences()), new ObserveSeriesPreferenceUseCase(viewModelComponent.createSeriesPreferences()), new LogoutHandler(singleton.createAccessTokenRepository(), singleton.roomDbProvider.get()));
        }

        case 2: { // CredentialsViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // The two AccessTokenRepository instances are distinct objects over one cached TokenStore
        // and auth service.
        return (T) new CredentialsViewModel(new VerifyCredentialsUseCase(singleton.createAccessTokenRepository()), new PopulateUserDetailsUseCase(singleton.createUserRepository()), new AccessTokenUseCase(singleton.createAccessTokenRepository()));
        }

        case 3: { // HostViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // Both SearchPreferences wrap the one SharedPreferences cached for this component. The
        // search service is the singleton's cached one, and two SeriesRepository objects are
        // built.
        return (T) new HostViewModel(new RetrieveSearchPreferenceUseCase(new SearchPreferences(viewModelComponent.sharedPreferencesProvider.get())), new SeriesIdsSource(SingletonComponent.createSeriesRepository(singleton)), new UpdateSearchPreferenceUseCase(new SearchPreferences(viewModelComponent.sharedPreferencesProvider.get())), new SearchSeriesUseCase(new KitsuSearch(singleton.searchServiceProvider.get(), new SearchEntityMapper())), new TrackSeriesUseCase(SingletonComponent.createSeriesRepository(singleton), singleton.createApplicationPreferences()), new HostPreferencesUseCase(viewModelComponent.createSeriesPreferences()));
        }

        case 4: { // default shared preferences
        Context context = component.applicationModule.applicationContext;
        Checks.checkNotNull(context);
        // The name is the package name plus _preferences, e.g. package a.b gives a.b_preferences,
        // the default shared preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName()
            + "_preferences", Context.MODE_PRIVATE);
        // Cached by SingleCheck in initialize, so HostViewModel's two SearchPreferences receive
        // this same object; MODE_PRIVATE keeps the file private to this app.
        return (T) sharedPreferences;
        }

        case 5: { // ItemViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // Each of the three item use cases gets its own SeriesRepository, and the saved-state
        // handle is this scope's.
        return (T) new ItemViewModel(viewModelComponent.savedStateHandle, new RetrieveItemUseCase(SingletonComponent.createSeriesRepository(singleton)), new UpdateItemUseCase(SingletonComponent.createSeriesRepository(singleton)), new DeleteItemUseCase(SingletonComponent.createSeriesRepository(singleton)), new BuildTitleUseCase(viewModelComponent.createSeriesPreferences()), new GetImageUseCase(viewModelComponent.createSeriesPreferences()));
        }

        case 6: { // MainActivityViewModel
        SingletonComponent singleton = viewModelComponent.singletonComponent;
        // The token provider is the singleton's DoubleCheck instance, the same one the HTTP
        // client's refresh interceptor holds. Two AccessTokenRepository objects are built, one
        // passed directly and one inside LogoutHandler.
        return (T) new MainActivityViewModel(component.createAccessTokenRepository(), component.createApplicationPreferences(), new LogoutHandler(singleton.createAccessTokenRepository(), singleton.roomDbProvider.get()), component.tokenProvider.get());
        }

        case 7: // SyncingViewModel
        // Avatar retrieval and series sync each get their own repository.
        return (T) new SyncingViewModel(new RetrieveAvatarUseCase(viewModelComponent.singletonComponent.createUserRepository()), new SyncSeriesUseCase(SingletonComponent.createSeriesRepository(viewModelComponent.singletonComponent)));

        // initialize assigns only ids 0 to 7, so any other id has no case.
        default: throw new AssertionError(id);
      }
    }

    /**
     * Keeps both components so that get can build from the singleton graph and from this scope's
     * SavedStateHandle and createSeriesPreferences.
     */
    public SwitchingProvider(SingletonComponent singletonComponent, ViewModelComponentImpl viewModelComponent,
        int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    public final SingletonComponent singletonComponent;

    public final ViewModelComponentImpl viewModelComponent;

    public final int id;
  }

  /**
   * Wrapped by SingleCheck, so there is one SharedPreferences per ViewModelComponentImpl.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Raw and unwrapped: every get builds a new view model, and none is cached here.
   */
  public SwitchingProvider collectionViewModelProvider;

  public SwitchingProvider configViewModelProvider;

  public SwitchingProvider credentialsViewModelProvider;

  public SwitchingProvider hostViewModelProvider;

  public SwitchingProvider itemViewModelProvider;

  public SwitchingProvider mainActivityViewModelProvider;

  public SwitchingProvider syncingViewModelProvider;
}
