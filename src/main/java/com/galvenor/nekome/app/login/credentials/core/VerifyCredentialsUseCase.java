package com.galvenor.nekome.app.login.credentials.core;

import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

import java.io.IOException;

/**
 * Signs in with Kitsu and stores the tokens; a refused sign-in throws.
 */
public final class VerifyCredentialsUseCase {
    public final AccessTokenRepository accessTokenRepository;

    public VerifyCredentialsUseCase(AccessTokenRepository accessTokenRepository) {
        this.accessTokenRepository = accessTokenRepository;
    }

    public void invoke(String username, String password) throws IOException {
        accessTokenRepository.login(username, password);
    }
}
