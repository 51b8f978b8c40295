/*
 * Fetches the user that the current bearer token belongs to and maps them to the stored user row.
 */
package com.galvenor.nekome.kitsu.user;

import com.galvenor.nekome.kitsu.KitsuCall;
import com.galvenor.nekome.kitsu.user.dto.UserDto;

import java.io.IOException;
import java.util.List;

import entities.UserEntity;
import userapi.KitsuUserService;
import userapi.UserEntityMapper;

public final class KitsuUser {
    public final KitsuUserService service;
    public final UserEntityMapper mapper;

    public KitsuUser(KitsuUserService service, UserEntityMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    /** The signed-in user. */
    public UserEntity getUser() throws IOException {
        List<UserDto> users = KitsuCall.execute(service.self(), "user request").data;
        // An empty list becomes an IOException, so callers handle it like a failed request.
        if (users.isEmpty()) {
            throw new IOException("Kitsu sent no signed-in user");
        }
        // Only the first element is used, since the self filter should return just one user.
        return mapper.map(users.get(0));
    }
}
