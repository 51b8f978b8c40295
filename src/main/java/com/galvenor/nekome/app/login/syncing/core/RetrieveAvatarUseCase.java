/*
 * Keeps the UserRepository given to its constructor in a public final field.
 */
package com.galvenor.nekome.app.login.syncing.core;

import com.galvenor.nekome.datasource.user.UserRepository;

public final class RetrieveAvatarUseCase {
    public final UserRepository userRepository;

    public RetrieveAvatarUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
