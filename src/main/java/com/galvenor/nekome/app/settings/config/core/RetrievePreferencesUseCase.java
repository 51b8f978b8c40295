/*
 * Keeps both preference holders, ApplicationPreferences and SeriesPreferences, in public final
 * fields; each of them wraps a Context, and this class adds nothing beyond its constructor.
 */
package com.galvenor.nekome.app.settings.config.core;

import com.galvenor.nekome.core.preferences.ApplicationPreferences;
import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class RetrievePreferencesUseCase {
    public final ApplicationPreferences applicationPreferences;
    public final SeriesPreferences seriesPreferences;

    public RetrievePreferencesUseCase(ApplicationPreferences applicationPreferences, SeriesPreferences seriesPreferences) {
        this.applicationPreferences = applicationPreferences;
        this.seriesPreferences = seriesPreferences;
    }
}
