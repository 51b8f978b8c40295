/*
 * Holds the SeriesPreferences it is constructed with as a public field and declares no methods.
 */
package configcore;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class ReadSeriesPreferenceUseCase {
    public final SeriesPreferences seriesPreferences;

    public ReadSeriesPreferenceUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
