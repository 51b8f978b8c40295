/*
 * Serves as the activity-level component: it fills MainActivity's preferences field and gives Hilt
 * the view model class names plus a ViewModelComponentBuilder carrying the singleton and
 * activity-retained components it was built with. Every call returns fresh objects, and nothing is
 * cached in this class.
 */
package app.di;

import com.galvenor.nekome.ui.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ActivityRetainedComponent activityRetainedComponent;

  public final SingletonComponent singletonComponent;

  public ActivityComponentImpl(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final void injectMainActivity(MainActivity mainactivity) {
    // Each injection gets its own new ApplicationPreferences rather than a shared instance.
    mainactivity.preferences = singletonComponent.createApplicationPreferences();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The keys go to Hilt's InternalFactoryFactory together with a builder made anew on this call.
    Set<String> keys = getViewModelKeys();
    ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
    return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
  }

  @Override
  public final Set<String> getViewModelKeys() {
    // These seven strings are the same ones that key ViewModelComponentImpl.getHiltViewModelMap,
    // so adding a view model means adding its name in both places. With seven entries the last
    // branch runs and returns an unmodifiable HashSet copy.
    List<String> list = new ArrayList<>(7);
    list.add("com.galvenor.nekome.app.series.collection.ui.CollectionViewModel");
    list.add("com.galvenor.nekome.app.settings.config.ui.ConfigViewModel");
    list.add("com.galvenor.nekome.app.login.credentials.ui.CredentialsViewModel");
    list.add("com.galvenor.nekome.app.search.host.ui.HostViewModel");
    list.add("com.galvenor.nekome.app.series.item.ui.ItemViewModel");
    list.add("com.galvenor.nekome.ui.MainActivityViewModel");
    list.add("com.galvenor.nekome.app.login.syncing.ui.SyncingViewModel");
    return list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
  }
}
