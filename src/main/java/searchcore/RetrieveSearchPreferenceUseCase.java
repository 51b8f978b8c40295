/*
 * Holds the SearchPreferences it is constructed with as a public field and declares no methods.
 */
package searchcore;

import searchprefs.SearchPreferences;

public final class RetrieveSearchPreferenceUseCase {
    public final SearchPreferences searchPreferences;

    public RetrieveSearchPreferenceUseCase(SearchPreferences searchPreferences) {
        this.searchPreferences = searchPreferences;
    }
}
