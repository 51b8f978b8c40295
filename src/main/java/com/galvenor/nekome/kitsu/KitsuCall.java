package com.galvenor.nekome.kitsu;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class KitsuCall {
    /** Runs the call, blocking; a refusal becomes an IOException naming the request. */
    public static <T> T execute(Call<T> call, String request) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new IOException("Kitsu refused the " + request + " (HTTP " + response.code() + ")");
        }
        return response.body();
    }
}
