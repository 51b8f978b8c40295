/*
 * Holds the SeriesPreferences it is constructed with as a public field and declares no methods.
 */
package configcore;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class ObserveSeriesPreferenceUseCase {
    public final SeriesPreferences seriesPreferences;

    public ObserveSeriesPreferenceUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
