// Stands in for OkHttp's client and its builder in the shape the app's wiring uses; hands on to okhttp3.OkHttpClient.
package network;

import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient okHttpClient;

    public HttpClient() {
        okHttpClient = new OkHttpClient();
    }

    public HttpClient(Builder builder) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.interceptors().addAll(builder.interceptors);
        okHttpClient = okHttpBuilder.build();
    }

    public static final class Builder {
        public final ArrayList<Interceptor> interceptors;

        public Builder(HttpClient client) {
            interceptors = new ArrayList<>(client.okHttpClient.interceptors());
        }
    }
}
