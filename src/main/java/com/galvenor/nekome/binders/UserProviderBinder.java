package com.galvenor.nekome.binders;

import com.galvenor.nekome.datasource.user.UserRepository;

/**
 * Hands the signed-in user's id to the series repository.
 */
public final class UserProviderBinder {
    public final UserRepository userRepository;

    public UserProviderBinder(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Integer provideUserId() {
        return userRepository.getUserId();
    }
}
