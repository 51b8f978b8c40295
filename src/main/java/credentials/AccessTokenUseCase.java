package credentials;

import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

/**
 * Signs the user out by clearing the stored tokens.
 */
public final class AccessTokenUseCase {
    public final AccessTokenRepository accessTokenRepository;

    public AccessTokenUseCase(AccessTokenRepository accessTokenRepository) {
        this.accessTokenRepository = accessTokenRepository;
    }

    public void clear() {
        accessTokenRepository.clear();
    }
}
