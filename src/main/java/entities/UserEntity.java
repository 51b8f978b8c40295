/*
 * The signed-in user as stored, the single row of the user table. UserEntityMapper builds it from
 * a Kitsu user response.
 */
package entities;

import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.models.ImageModel;

/**
 * The signed-in user, the one row of the user table.
 */
public final class UserEntity {
    public final int userId;
    public final String name;
    public final ImageModel avatar;
    public final ImageModel coverImage;
    /**
     * UserEntityMapper always sets this to Kitsu.
     */
    public final Service service;

    public UserEntity(int userId, String name, ImageModel avatar, ImageModel coverImage, Service service) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.service = service;
    }
}
