/*
 * Keeps the SeriesPreferences given to its constructor in a public final field.
 */
package collection;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class PreferenceUpdaterUseCase {
    public final SeriesPreferences seriesPreferences;

    public PreferenceUpdaterUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
