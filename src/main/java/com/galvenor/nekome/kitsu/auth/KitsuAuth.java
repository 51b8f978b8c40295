package com.galvenor.nekome.kitsu.auth;

import authapi.KitsuAuthService;

import com.galvenor.nekome.kitsu.auth.dto.TokenDto;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class KitsuAuth {
    public final KitsuAuthService service;

    public KitsuAuth(KitsuAuthService service) {
        this.service = service;
    }

    public TokenDto login(String username, String password) throws IOException {
        return tokens(service.login("password", username, password), "sign-in");
    }

    public TokenDto refresh(String refreshToken) throws IOException {
        return tokens(service.refresh("refresh_token", refreshToken), "token refresh");
    }

    private static TokenDto tokens(Call<TokenDto> call, String action) throws IOException {
        Response<TokenDto> response = call.execute();
        if (!response.isSuccessful()) {
            throw new IOException("Kitsu refused the " + action + " (HTTP " + response.code() + ")");
        }
        return response.body();
    }
}
