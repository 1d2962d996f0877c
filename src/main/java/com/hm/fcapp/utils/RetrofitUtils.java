package com.hm.fcapp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hm.fcapp.MyApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit set-up shared by all API services.
 */
public class RetrofitUtils {

    private static final int TIMEOUT_SECONDS = 10;

    /**
     * Requests carry the saved login token in a "token" header once the user has logged in.
     * A 401 answer fails the request with the message "401".
     * Dates in the JSON are read and written as "yyyy-MM-dd HH:mm:ss".
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = MyApplication.pref.getString(UtilsConfig.TOKEN_KEY, "");
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    Response response = chain.proceed(request);
                    if (response.code() == 401) {
                        // An expired session: DefaultObserver reads the code from the message and
                        // sends the user to the login screen.
                        throw new IOException(String.valueOf(response.code()));
                    }
                    return response;
                })
                .build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
