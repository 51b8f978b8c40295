package com.galvenor.nekome.kitsu.auth.dto;

import com.squareup.moshi.Json;

/**
 * The tokens Kitsu's OAuth endpoint answers a password or refresh_token grant with.
 */
public final class TokenDto {
    @Json(name = "access_token")
    public final String accessToken;
    @Json(name = "refresh_token")
    public final String refreshToken;

    public TokenDto(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
