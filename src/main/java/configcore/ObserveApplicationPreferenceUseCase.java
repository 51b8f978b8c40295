/*
 * Holds the ApplicationPreferences it is constructed with as a public field and declares no
 * methods of its own.
 */
package configcore;

import com.galvenor.nekome.core.preferences.ApplicationPreferences;

public final class ObserveApplicationPreferenceUseCase {
    public final ApplicationPreferences applicationPreferences;

    public ObserveApplicationPreferenceUseCase(ApplicationPreferences applicationPreferences) {
        this.applicationPreferences = applicationPreferences;
    }
}
