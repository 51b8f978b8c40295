/*
 * Keeps the SeriesRepository given to its constructor in a public final field.
 */
package com.galvenor.nekome.app.login.syncing.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class SyncSeriesUseCase {
    public final SeriesRepository seriesRepository;

    public SyncSeriesUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
