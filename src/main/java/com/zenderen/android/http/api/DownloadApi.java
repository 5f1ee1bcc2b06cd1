/*
 * Builds one Retrofit proxy for streamed file downloads, either full or resumed from a byte offset
 * through the Range header. ApiManager hands the proxy out through a Singleton whose create()
 * derives a client from the shared RetrofitClient client, gives it its own 20-second timeouts and
 * adds an interceptor if one has been registered.
 */
package com.zenderen.android.http.api;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.StringConverterFactory;
import com.zenderen.android.util.Singleton;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    /**
     * 开始下载
     *
     * @param fileUrl
     */
    @Streaming //大文件需要
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 继续下载
     *
     * @param range range请求头
     */
    @Streaming //大文件需要
    @GET
    Call<ResponseBody> continueDownloadFile(@Header("range") String range, @Url String fileUrl);

    class ApiManager {
        private static final Singleton<DownloadApi> api = new Singleton<DownloadApi>() {
            @Override
            public DownloadApi create() {

                StringConverterFactory stringConverterFactory = new StringConverterFactory();

                // newBuilder starts from the shared client's configuration, so its interceptors
                // and settings carry over, while the timeouts set here apply only to downloads.
                OkHttpClient.Builder builder = RetrofitClient.getClient().newBuilder();
                builder.readTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS);

                // mInterceptor is read only while create() runs, so an interceptor registered
                // later is missing from a proxy that was already built.
                if (mInterceptor != null) {
                    builder.addInterceptor(mInterceptor);
                }
                OkHttpClient client = builder.build();

                // Retrofit tries converter factories in the order they were added, so
                // StringConverterFactory gets the first chance at each type before Gson.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(AppApi.BASE_URL)
                        .client(client)
                        .addConverterFactory(stringConverterFactory)
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .build();
                return retrofit.create(DownloadApi.class);
            }
        };

        public static Interceptor mInterceptor;

        /**
         * 注册下载请求使用的拦截器
         *
         * @param interceptor
         */
        public static void registerInterceptor(Interceptor interceptor) {
            ApiManager.mInterceptor = interceptor;
        }

        private ApiManager() {
        }

        /**
         * Returns what Singleton.get yields; the proxy's configuration comes entirely from
         * create() above.
         */
        public static DownloadApi getApi() {
            return api.get();
        }
    }
}
