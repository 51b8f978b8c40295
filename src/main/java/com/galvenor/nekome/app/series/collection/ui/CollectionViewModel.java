/*
 * An androidx ViewModel that only stores what it is built with: a SavedStateHandle and eleven
 * use-case objects, each in a public final field set once in the constructor. It defines no
 * methods, so callers reach every use case through these fields directly.
 */
package com.galvenor.nekome.app.series.collection.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import collection.ObserveSeriesUseCase;
import collection.PreferenceObserverUseCase;
import collection.PreferenceReaderUseCase;
import collection.PreferenceUpdaterUseCase;
import collection.PreferenceWriterUseCase;
import collectionsettings.CollectionPreferencesUseCase;
import com.galvenor.nekome.app.series.collection.core.CurrentFiltersUseCase;
import com.galvenor.nekome.app.series.collection.core.IncrementSeriesUseCase;
import com.galvenor.nekome.app.series.collection.core.RefreshSeriesUseCase;
import com.galvenor.nekome.app.series.collection.core.ShouldRateSeriesUseCase;

public final class CollectionViewModel extends ViewModel {
    /**
     * SavedStateHandle values survive the process being killed and restored, while the ViewModel
     * instance itself outlives only configuration changes.
     */
    public final SavedStateHandle savedStateHandle;
    public final ObserveSeriesUseCase observeSeries;
    public final IncrementSeriesUseCase incrementSeries;
    public final RefreshSeriesUseCase refreshSeries;
    public final ShouldRateSeriesUseCase shouldRateSeries;
    public final PreferenceReaderUseCase preferenceReader;
    /**
     * Same type as preferenceReader and passed right after it in the constructor; swapping those
     * two arguments still compiles, so the call site's order alone decides which instance each
     * field holds.
     */
    public final PreferenceReaderUseCase secondPreferenceReader;
    public final PreferenceWriterUseCase preferenceWriter;
    public final CurrentFiltersUseCase currentFilters;
    public final PreferenceObserverUseCase preferenceObserver;
    public final PreferenceUpdaterUseCase preferenceUpdater;
    public final CollectionPreferencesUseCase collectionPreferences;

    /**
     * Assigns each parameter to the field of the same name; no argument is null-checked, so a null
     * use case shows up only when a caller first uses that field.
     */
    public CollectionViewModel(SavedStateHandle savedStateHandle, ObserveSeriesUseCase observeSeries, IncrementSeriesUseCase incrementSeries, RefreshSeriesUseCase refreshSeries, ShouldRateSeriesUseCase shouldRateSeries, PreferenceReaderUseCase preferenceReader, PreferenceReaderUseCase secondPreferenceReader, PreferenceWriterUseCase preferenceWriter, CurrentFiltersUseCase currentFilters, PreferenceObserverUseCase preferenceObserver, PreferenceUpdaterUseCase preferenceUpdater, CollectionPreferencesUseCase collectionPreferences) {
        this.savedStateHandle = savedStateHandle;
        this.observeSeries = observeSeries;
        this.incrementSeries = incrementSeries;
        this.refreshSeries = refreshSeries;
        this.shouldRateSeries = shouldRateSeries;
        this.preferenceReader = preferenceReader;
        this.secondPreferenceReader = secondPreferenceReader;
        this.preferenceWriter = preferenceWriter;
        this.currentFilters = currentFilters;
        this.preferenceObserver = preferenceObserver;
        this.preferenceUpdater = preferenceUpdater;
        this.collectionPreferences = collectionPreferences;
    }
}
