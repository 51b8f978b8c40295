/*
 * Keeps the SeriesRepository and ApplicationPreferences given to its constructor in public final
 * fields.
 */
package com.galvenor.nekome.app.search.host.core;

import com.galvenor.nekome.core.preferences.ApplicationPreferences;
import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class TrackSeriesUseCase {
    public final SeriesRepository seriesRepository;
    public final ApplicationPreferences applicationPreferences;

    public TrackSeriesUseCase(SeriesRepository seriesRepository, ApplicationPreferences applicationPreferences) {
        this.seriesRepository = seriesRepository;
        this.applicationPreferences = applicationPreferences;
    }
}
