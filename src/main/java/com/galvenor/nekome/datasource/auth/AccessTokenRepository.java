package com.galvenor.nekome.datasource.auth;

import com.galvenor.nekome.kitsu.auth.KitsuAuth;

import java.io.IOException;

import tokens.TokenStoreSource;

public final class AccessTokenRepository {
    public final TokenStoreSource tokenStoreSource;
    public final KitsuAuth kitsuAuth;

    public AccessTokenRepository(TokenStoreSource tokenStoreSource, KitsuAuth kitsuAuth) {
        this.tokenStoreSource = tokenStoreSource;
        this.kitsuAuth = kitsuAuth;
    }

    /** Signs in with Kitsu and stores the tokens it gives. */
    public void login(String username, String password) throws IOException {
        tokenStoreSource.store(kitsuAuth.login(username, password));
    }

    /** Trades the stored refresh token for new tokens and stores them. */
    public void refresh() throws IOException {
        String refreshToken = tokenStoreSource.getRefreshToken();
        if (refreshToken == null) {
            throw new IOException("Not signed in to Kitsu");
        }
        tokenStoreSource.store(kitsuAuth.refresh(refreshToken));
    }

    /** The stored access token, null when signed out. */
    public String getAccessToken() {
        return tokenStoreSource.getAccessToken();
    }

    public void clear() {
        tokenStoreSource.clear();
    }
}
