/*
 * Keeps the SeriesRepository given to its constructor in a public final field.
 */
package com.galvenor.nekome.app.series.collection.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class RefreshSeriesUseCase {
    public final SeriesRepository seriesRepository;

    public RefreshSeriesUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
