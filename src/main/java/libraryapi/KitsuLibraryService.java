package libraryapi;

import com.galvenor.nekome.kitsu.library.dto.RetrieveResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface KitsuLibraryService {
    /** The first page of a user's library entries, their anime and manga included. */
    @GET("edge/library-entries?include=anime,manga")
    Call<RetrieveResponseDto> retrieve(@Query("filter[userId]") int userId);

    /** A further page, from the previous page's links.next. */
    @GET
    Call<RetrieveResponseDto> next(@Url String url);
}
