/*
 * Holds the SearchPreferences it is constructed with as a public field and declares no methods.
 */
package searchcore;

import searchprefs.SearchPreferences;

public final class UpdateSearchPreferenceUseCase {
    public final SearchPreferences searchPreferences;

    public UpdateSearchPreferenceUseCase(SearchPreferences searchPreferences) {
        this.searchPreferences = searchPreferences;
    }
}
