/*
 * Keeps the SeriesRepository given to its constructor in a public final field.
 */
package collection;

import com.galvenor.nekome.datasource.series.SeriesRepository;

public final class ObserveSeriesUseCase {
    public final SeriesRepository seriesRepository;

    public ObserveSeriesUseCase(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }
}
