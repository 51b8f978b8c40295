/*
 * Passes token reads, writes and clearing straight through to TokenStore. On store, it unpacks a
 * TokenDto into its two strings.
 */
package tokens;

import com.galvenor.nekome.kitsu.auth.dto.TokenDto;

import tokenstore.TokenStore;

public final class TokenStoreSource {
    public final TokenStore tokenStore;

    public TokenStoreSource(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public String getAccessToken() {
        return tokenStore.getAccessToken();
    }

    public String getRefreshToken() {
        return tokenStore.getRefreshToken();
    }

    public void store(TokenDto tokens) {
        // Both tokens go into one TokenStore edit, so a response's pair replaces the old pair
        // together.
        tokenStore.store(tokens.accessToken, tokens.refreshToken);
    }

    public void clear() {
        tokenStore.clear();
    }
}
