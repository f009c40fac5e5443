/*
 * Lazily builds one shared Retrofit with OkHttp, Gson and RxJava 2 adapters, and creates service
 * interfaces from it. The base URL comes from setBaseUrl or, failing that, from the system
 * property, and always gets a trailing slash. setBaseUrl drops the cached Retrofit, so the next
 * create call rebuilds it with the new address. The token is read each time a request is sent, so
 * saving or clearing it takes effect without a rebuild.
 */
package com.android.rx.retrofit;

import android.text.TextUtils;

import com.android.http.utils.HttpTokenUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that every presenter calls: OkHttp with the user's token in the
 * "Authorization" header, Gson, RxJava 2.
 * The back-end's address is a setting: the system property "app.base.url", or setBaseUrl(...)
 * (e.g. the address of the back-end stand-in that a run or a test starts).
 */
public class RetrofitHelper {

    public static final String BASE_URL_PROPERTY = "app.base.url";
    public static final String TOKEN_HEADER = "Authorization";

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile RetrofitHelper instance;
    private static String baseUrl;

    private Retrofit retrofit;

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        if (instance != null) {
            instance.retrofit = null;
        }
    }

    public static synchronized String getBaseUrl() {
        String url = baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("No back-end address: set " + BASE_URL_PROPERTY);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public OkHttpClient.Builder getNewOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String token = HttpTokenUtils.getToken();
                    Request request = chain.request();
                    // No header is added while the token is null or empty, so calls made before
                    // login go out without one.
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization value the call already carries.
                        request = request.newBuilder().header(TOKEN_HEADER, token).build();
                    }
                    return chain.proceed(request);
                });
    }

    public Retrofit.Builder getNewRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public synchronized <T> T create(Class<T> service) {
        // Built once per base URL; its OkHttpClient is built with it, so a new client is made only
        // on a rebuild.
        if (retrofit == null) {
            retrofit = getNewRetrofitBuilder().client(getNewOkHttpClientBuilder().build()).build();
        }
        return retrofit.create(service);
    }
}
