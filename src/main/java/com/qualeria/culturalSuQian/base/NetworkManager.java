package com.qualeria.culturalSuQian.base;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that each model creates its service from. All of them share one OkHttp
 * client. When the system property "portal.url" is set, it replaces every base URL, so that all
 * of the code's hosts can be pointed at one server on this machine.
 */
public class NetworkManager {

    private static final OkHttpClient client = new OkHttpClient();

    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("portal.url", baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
