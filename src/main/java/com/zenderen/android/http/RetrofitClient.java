package com.zenderen.android.http;

import androidx.annotation.Nullable;

import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.http.rx.RetrofitRxCallAdapterFactory;
import com.fenrovio.libdataanalysis.NetTracker;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one OkHttp client and Retrofit instance. The app sets its call adapter and builds the
 * client with its API domain and interceptors at start; APIs are created from it.
 */
public final class RetrofitClient {

    /** Told of each request once it has run (the app's request tracker unless replaced). */
    @Nullable
    public static INetTracker netTracker = NetTracker.INSTANCE;

    private static String baseUrl = AppApi.BASE_URL;
    private static CallAdapter.Factory callAdapter;
    private static OkHttpClient client;
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    public static synchronized void setCallAdapter(CallAdapter.Factory factory) {
        callAdapter = factory;
        retrofit = null;
    }

    /**
     * Builds the client for the API host of {@code domain} (the app hands DomainInterceptor's
     * appDomain). The setting {@code api.base.url} (system property) points it, and every request
     * it makes, at another server.
     */
    public static synchronized void buildOkHttpClient(String domain, Interceptor... interceptors) {
        String url = System.getProperty("api.base.url");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .eventListenerFactory(call -> new NetLoggingEventListener())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        if (url != null && !url.isEmpty()) {
            baseUrl = url.endsWith("/") ? url : url + "/";
        } else if (domain != null && !domain.isEmpty()) {
            baseUrl = "https://api." + domain + "/";
        }
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) builder.addInterceptor(interceptor);
            }
        }
        if (url != null && !url.isEmpty()) {
            // With the setting, every request of this client goes to that server, also the APIs
            // that name another host in full (the mall's).
            HttpUrl server = HttpUrl.get(baseUrl);
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build())
                    .build()));
        }
        client = builder.build();
        retrofit = null;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) buildOkHttpClient(null);
        return client;
    }

    public static <T> T createApi(Class<T> api) {
        return getRetrofit().create(api);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            if (callAdapter == null) callAdapter = RetrofitRxCallAdapterFactory.Companion.create();
            OkHttpClient httpClient = getClient();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callFactory(request -> httpClient.newCall(NetLoggingEventListener.tag(request)))
                    .addCallAdapterFactory(callAdapter)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }
        return retrofit;
    }
}
