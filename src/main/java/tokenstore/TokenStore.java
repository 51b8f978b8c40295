/*
 * Reads and writes the two Kitsu tokens in the token preferences file, under the keys access_token
 * and refresh_token.
 */
package tokenstore;

public final class TokenStore {
    public final TokenPreferences tokenPreferences;

    public TokenStore(TokenPreferences tokenPreferences) {
        this.tokenPreferences = tokenPreferences;
    }

    public String getAccessToken() {
        // Returns null when nothing is stored, such as before sign-in or after clear.
        return tokenPreferences.preferences.getString("access_token", null);
    }

    public String getRefreshToken() {
        return tokenPreferences.preferences.getString("refresh_token", null);
    }

    /** Both tokens in one edit, so no reader sees one without the other. */
    public void store(String accessToken, String refreshToken) {
        tokenPreferences.preferences.edit().putString("access_token", accessToken).putString("refresh_token", refreshToken).apply();
    }

    public void clear() {
        // Removes every key in the file, not only the two tokens. apply writes to disk in the
        // background, but reads in this process see the change at once.
        tokenPreferences.preferences.edit().clear().apply();
    }
}
