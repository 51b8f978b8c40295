/*
 * Wraps the SharedPreferences it is given in a public field, with no methods.
 */
package searchprefs;

import android.content.SharedPreferences;

public final class SearchPreferences {
    public final SharedPreferences preferences;

    public SearchPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
