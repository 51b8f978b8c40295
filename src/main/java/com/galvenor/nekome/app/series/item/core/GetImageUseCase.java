/*
 * Holds the given SeriesPreferences in a public final field and defines nothing else.
 */
package com.galvenor.nekome.app.series.item.core;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class GetImageUseCase {
    public final SeriesPreferences seriesPreferences;

    public GetImageUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
