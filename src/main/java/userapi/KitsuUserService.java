package userapi;

import com.galvenor.nekome.kitsu.user.dto.UserResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;

public interface KitsuUserService {
    /** The user the bearer token belongs to. */
    @GET("edge/users?filter[self]=true")
    Call<UserResponseDto> self();
}
