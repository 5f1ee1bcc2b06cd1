/*
 * Hands out the app's AppApi: getApi reads it from a static Singleton holder whose create hook
 * builds it through RetrofitClient.createApi.
 */
package com.zenderen.android.http.factory;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.http.api.AppApi;
import com.zenderen.android.util.Singleton;

public class ApiManager {
    private static final Singleton<AppApi> api = new Singleton<AppApi>() {
        @Override
        public AppApi create() {
            return RetrofitClient.createApi(AppApi.class);
        }
    };

    /**
     * Blocks instances, so access is static only.
     */
    private ApiManager() {

    }

    public static AppApi getApi() {
        return api.get();
    }
}
