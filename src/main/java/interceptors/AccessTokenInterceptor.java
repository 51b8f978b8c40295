package interceptors;

import com.galvenor.nekome.datasource.auth.AccessTokenRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the stored access token to every call; a call goes out without one when signed out. */
public final class AccessTokenInterceptor implements Interceptor {
    public final AccessTokenRepository repository;

    public AccessTokenInterceptor(AccessTokenRepository repository) {
        this.repository = repository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = repository.getAccessToken();
        Request request = chain.request();
        return chain.proceed(token == null ? request : request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
