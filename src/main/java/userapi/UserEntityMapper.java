/*
 * Copies a Kitsu user's id, name and images into a user row and marks its service as Kitsu.
 */
package userapi;

import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.kitsu.user.dto.UserDto;

import entities.UserEntity;

public final class UserEntityMapper {
    public UserEntity map(UserDto user) {
        return new UserEntity(user.id, user.attributes.name, user.attributes.avatar, user.attributes.coverImage, Service.Kitsu);
    }
}
