/*
 * Holds the given SeriesRepository in a public final field and defines nothing else.
 */
package com.galvenor.nekome.app.series.item.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class RetrieveItemUseCase {
    public final SeriesRepository seriesRepository;

    public RetrieveItemUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
