/*
 * Trades a username and password, or a refresh token, for a new token pair. Each call passes the
 * OAuth grant type with its values to the service and unwraps the response through
 * KitsuCall.execute, with a label naming the request.
 */
package com.galvenor.nekome.kitsu.auth;

import authapi.KitsuAuthService;

import com.galvenor.nekome.kitsu.KitsuCall;
import com.galvenor.nekome.kitsu.auth.dto.TokenDto;

import java.io.IOException;

public final class KitsuAuth {
    public final KitsuAuthService service;

    public KitsuAuth(KitsuAuthService service) {
        this.service = service;
    }

    public TokenDto login(String username, String password) throws IOException {
        // "password" is the OAuth grant type that sends the user's own credentials.
        return KitsuCall.execute(service.login("password", username, password), "sign-in");
    }

    public TokenDto refresh(String refreshToken) throws IOException {
        return KitsuCall.execute(service.refresh("refresh_token", refreshToken), "token refresh");
    }
}
