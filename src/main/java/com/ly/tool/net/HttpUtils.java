/*
 * Creates Retrofit service proxies that all share one lazily built Retrofit instance. The first
 * getService call builds an OkHttp client, whose interceptor adds a token header to every request,
 * and sets the base URL from the API_BASE_URL meta-data. Later calls reuse that instance, so the
 * base URL is read only once per process.
 */
package com.ly.tool.net;

import android.text.TextUtils;

import com.ly.tool.util.ConfigUtil;
import com.ly.tool.util.PublicUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务，基础地址取 meta-data API_BASE_URL，每个请求带上登录 token 请求头
 */
public class HttpUtils {
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The token is read from the saved login data on every request, so login
                        // and logout take effect on the next call without rebuilding the client.
                        String token = ConfigUtil.getLoginData().getToken();
                        // A missing token is sent as an empty header rather than left out.
                        Request request = chain.request().newBuilder()
                                .header("token", TextUtils.isEmpty(token) ? "" : token)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            // Retrofit rejects a null base URL, which metadata returns when API_BASE_URL is
            // absent. It also requires the URL to end with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtil.metadata("API_BASE_URL"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T getService(Class<T> service) {
        return getRetrofit().create(service);
    }
}
