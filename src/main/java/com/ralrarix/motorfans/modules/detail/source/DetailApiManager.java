package com.ralrarix.motorfans.modules.detail.source;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one DetailApi proxy, created once and shared by every caller.
 */
public final class DetailApiManager {

    private static final DetailApi api = RetrofitClient.createApi(DetailApi.class);

    private DetailApiManager() {
    }

    public static DetailApi getApi() {
        return api;
    }
}
