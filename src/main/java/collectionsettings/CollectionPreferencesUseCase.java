/*
 * Keeps the SeriesPreferences given to its constructor in a public final field.
 */
package collectionsettings;

import com.galvenor.nekome.core.preferences.SeriesPreferences;

public final class CollectionPreferencesUseCase {
    public final SeriesPreferences seriesPreferences;

    public CollectionPreferencesUseCase(SeriesPreferences seriesPreferences) {
        this.seriesPreferences = seriesPreferences;
    }
}
