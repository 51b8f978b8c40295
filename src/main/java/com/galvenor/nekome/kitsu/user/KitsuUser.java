package com.galvenor.nekome.kitsu.user;

import com.galvenor.nekome.kitsu.user.dto.UserResponseDto;

import java.io.IOException;

import e6.UserEntity;
import retrofit2.Response;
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
        Response<UserResponseDto> response = service.self().execute();
        if (!response.isSuccessful()) {
            throw new IOException("Kitsu refused the user request (HTTP " + response.code() + ")");
        }
        if (response.body().data.isEmpty()) {
            throw new IOException("Kitsu sent no signed-in user");
        }
        return mapper.map(response.body().data.get(0));
    }
}
