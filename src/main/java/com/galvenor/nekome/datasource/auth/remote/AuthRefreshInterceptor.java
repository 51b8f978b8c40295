package com.galvenor.nekome.datasource.auth.remote;

import authtoken.KitsuTokenProvider;

import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When Kitsu refuses a call's token (401), refreshes the token and retries the call once with the
 * new one. A refused refresh fails the call with its IOException.
 */
public final class AuthRefreshInterceptor implements Interceptor {
    public final AccessTokenRepository repository;
    public final KitsuTokenProvider tokenProvider;

    public AuthRefreshInterceptor(AccessTokenRepository repository, KitsuTokenProvider tokenProvider) {
        this.repository = repository;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String sent = request.header("Authorization");
        if (response.code() != 401 || sent == null) {
            return response;
        }
        response.close();
        synchronized (tokenProvider) {
            // Another call refused with the same token may have refreshed it already.
            if (sent.equals("Bearer " + repository.getAccessToken())) {
                repository.refresh();
            }
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + repository.getAccessToken()).build());
    }
}
