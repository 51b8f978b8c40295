/*
 * Keeps the SeriesRepository and SeriesPreferences given to its constructor in public final
 * fields.
 */
package com.galvenor.nekome.app.series.collection.core;

import com.galvenor.nekome.core.preferences.SeriesPreferences;
import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class ShouldRateSeriesUseCase {
    public final SeriesRepository seriesRepository;
    public final SeriesPreferences seriesPreferences;

    public ShouldRateSeriesUseCase(SeriesRepository seriesRepository, SeriesPreferences seriesPreferences) {
        this.seriesRepository = seriesRepository;
        this.seriesPreferences = seriesPreferences;
    }
}
