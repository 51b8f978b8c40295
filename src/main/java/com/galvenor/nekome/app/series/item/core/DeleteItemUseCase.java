/*
 * Keeps the given SeriesRepository in a public final field; it defines no other members.
 */
package com.galvenor.nekome.app.series.item.core;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class DeleteItemUseCase {
    public final SeriesRepository seriesRepository;

    public DeleteItemUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
