/*
 * Keeps the SeriesPreferences given to its constructor in a public final field.
 */
package com.galvenor.nekome.app.series.collection.core;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class CurrentFiltersUseCase {
    public final SeriesPreferences seriesPreferences;

    public CurrentFiltersUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
