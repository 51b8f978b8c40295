/*
 * The search screen's state holder. search sets Searching at once on the calling thread, then on
 * IO fetches results and posts them followed by Results, or posts Idle if the search throws an
 * IOException. trackedIds is taken once from the SeriesIdsSource at construction. The other use
 * cases are only kept in fields. The coroutine scope runs on IO and is cancelled in onCleared.
 */
package com.galvenor.nekome.app.search.host.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvenor.nekome.app.search.host.core.SearchSeriesUseCase;
import com.galvenor.nekome.app.search.host.core.SearchState;
import com.galvenor.nekome.app.search.host.core.SeriesIdsSource;
import com.galvenor.nekome.app.search.host.core.TrackSeriesUseCase;

import hostcore.HostPreferencesUseCase;

import java.io.IOException;
import java.util.List;

import entities.SeriesEntity;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import searchcore.RetrieveSearchPreferenceUseCase;
import searchcore.UpdateSearchPreferenceUseCase;

/**
 * The search screen: searches Kitsu (state goes Idle, Searching, Results) and exposes the ids of
 * the series already in the collection, so that results can be marked as tracked.
 */
public final class HostViewModel extends ViewModel {
    public final RetrieveSearchPreferenceUseCase retrieveSearchPreference;
    public final SeriesIdsSource seriesIdsSource;
    public final UpdateSearchPreferenceUseCase updateSearchPreference;
    public final SearchSeriesUseCase searchSeries;
    public final TrackSeriesUseCase trackSeries;
    public final HostPreferencesUseCase hostPreferences;
    public final MutableLiveData<SearchState> state = new MutableLiveData<>(SearchState.Idle.INSTANCE);
    public final MutableLiveData<List<SeriesEntity>> results = new MutableLiveData<>();
    public final Flow<List<Integer>> trackedIds;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public HostViewModel(RetrieveSearchPreferenceUseCase retrieveSearchPreference, SeriesIdsSource seriesIdsSource, UpdateSearchPreferenceUseCase updateSearchPreference, SearchSeriesUseCase searchSeries, TrackSeriesUseCase trackSeries, HostPreferencesUseCase hostPreferences) {
        this.retrieveSearchPreference = retrieveSearchPreference;
        this.seriesIdsSource = seriesIdsSource;
        this.updateSearchPreference = updateSearchPreference;
        this.searchSeries = searchSeries;
        this.trackSeries = trackSeries;
        this.hostPreferences = hostPreferences;
        // Fetched once here, so every reader shares this one Flow object.
        this.trackedIds = seriesIdsSource.observeSeriesIds();
    }

    public void search(String text) {
        // setValue needs the main thread, and it makes the state Searching before the coroutine
        // starts.
        state.setValue(SearchState.Searching.INSTANCE);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            try {
                // Results are posted before the Results state, and both reach the main thread in
                // that order.
                results.postValue(searchSeries.invoke(text));
                state.postValue(SearchState.Results.INSTANCE);
            } catch (IOException e) {
                // On failure the earlier results stay in place and only the state goes back to
                // Idle.
                state.postValue(SearchState.Idle.INSTANCE);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
