/*
 * Keeps the SeriesRepository given to its constructor in a public final field.
 */
package com.galvenor.nekome.app.series.collection.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class IncrementSeriesUseCase {
    public final SeriesRepository seriesRepository;

    public IncrementSeriesUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
