/*
 * Delegates to UserRepository.refreshUser and passes on any IOException unchanged;
 * CredentialsViewModel calls it only after the credentials check succeeds.
 */
package com.galvenor.nekome.app.login.credentials.core;

import com.galvenor.nekome.datasource.user.UserRepository;

import java.io.IOException;

/**
 * Stores the signed-in user.
 */
public final class PopulateUserDetailsUseCase {
    public final UserRepository userRepository;

    public PopulateUserDetailsUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void invoke() throws IOException {
        userRepository.refreshUser();
    }
}
