/*
 * Holds the UserRepository it is constructed with as a public field, with no methods.
 */
package configcore;

import com.galvenor.nekome.datasource.user.UserRepository;

public final class RetrieveUserUseCase {
    public final UserRepository userRepository;

    public RetrieveUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
