/*
 * Keeps the given SeriesPreferences in a public final field; it defines no other members.
 */
package com.galvenor.nekome.app.series.item.core;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class BuildTitleUseCase {
    public final SeriesPreferences seriesPreferences;

    public BuildTitleUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
