/*
 * Stores the SeriesRepository it receives in a public final field; no other members.
 */
package com.galvenor.nekome.app.series.item.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class UpdateItemUseCase {
    public final SeriesRepository seriesRepository;

    public UpdateItemUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
