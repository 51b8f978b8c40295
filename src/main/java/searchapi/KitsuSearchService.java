package searchapi;

import com.galvenor.nekome.kitsu.search.dto.SearchResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KitsuSearchService {
    /** Text search over one kind of series; type is "anime" or "manga". */
    @GET("edge/{type}")
    Call<SearchResponseDto> search(@Path("type") String type, @Query("filter[text]") String text);
}
