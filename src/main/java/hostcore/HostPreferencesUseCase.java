/*
 * Holds the SeriesPreferences it is constructed with as a public field and declares no methods.
 */
package hostcore;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class HostPreferencesUseCase {
    public final SeriesPreferences seriesPreferences;

    public HostPreferencesUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
