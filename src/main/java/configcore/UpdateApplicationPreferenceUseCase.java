/*
 * Holds the ApplicationPreferences it is constructed with as a public field and declares no
 * methods of its own.
 */
package configcore;

import com.galvenor.nekome.core.preferences.ApplicationPreferences;

public final class UpdateApplicationPreferenceUseCase {
    public final ApplicationPreferences applicationPreferences;

    public UpdateApplicationPreferenceUseCase(ApplicationPreferences applicationPreferences) {
        this.applicationPreferences = applicationPreferences;
    }
}
