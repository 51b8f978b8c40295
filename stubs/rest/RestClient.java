// Stands in for Retrofit and its builder in the shape the app's wiring uses; hands on to retrofit2.Retrofit.
package rest;

import converter.JsonConverterFactory;

import network.HttpClient;

import retrofit2.Retrofit;

public final class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        public HttpClient client;
        private final Retrofit.Builder retrofit = new Retrofit.Builder();

        /** Kitsu's API address, or the setting kitsu.url (a system property) where one is given. */
        public Builder baseUrl() {
            retrofit.baseUrl(System.getProperty("kitsu.url", "https://kitsu.io/api/"));
            return this;
        }

        public Builder addConverterFactory(JsonConverterFactory factory) {
            retrofit.addConverterFactory(factory.factory);
            return this;
        }

        public RestClient build() {
            return new RestClient(retrofit.client(client.okHttpClient).build());
        }
    }
}
