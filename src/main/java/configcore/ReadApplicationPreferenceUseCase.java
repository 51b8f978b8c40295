/*
 * Holds the ApplicationPreferences it is constructed with as a public field and declares no
 * methods of its own.
 */
package configcore;

import com.galvenor.nekome.core.preferences.ApplicationPreferences;

public final class ReadApplicationPreferenceUseCase {
    public final ApplicationPreferences applicationPreferences;

    public ReadApplicationPreferenceUseCase(ApplicationPreferences applicationPreferences) {
        this.applicationPreferences = applicationPreferences;
    }
}
