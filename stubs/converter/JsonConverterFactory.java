// Stands in for converter-moshi's MoshiConverterFactory.create(moshi), which it hands on to.
package converter;

import com.squareup.moshi.Moshi;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class JsonConverterFactory {
    public final Converter.Factory factory;

    public JsonConverterFactory(Moshi moshi) {
        factory = MoshiConverterFactory.create(moshi);
    }
}
