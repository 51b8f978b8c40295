package com.galvenor.nekome.kitsu.user.dto;

import java.util.List;

/**
 * Body of the signed-in user query: a list holding that one user.
 */
public final class UserResponseDto {
    public final List<UserDto> data;

    public UserResponseDto(List<UserDto> data) {
        this.data = data;
    }
}
