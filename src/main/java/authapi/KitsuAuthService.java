/*
 * Retrofit declarations for the token endpoint: both methods post form-encoded fields to
 * oauth/token and return a Call that does nothing until it is executed or enqueued.
 */
package authapi;

import com.galvenor.nekome.kitsu.auth.dto.TokenDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Kitsu's OAuth token endpoint; grantType is "password" or "refresh_token". */
public interface KitsuAuthService {
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenDto> login(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenDto> refresh(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);
}
