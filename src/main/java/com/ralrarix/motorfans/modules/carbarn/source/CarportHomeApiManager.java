package com.ralrarix.motorfans.modules.carbarn.source;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one CarportHomeApi proxy. Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class CarportHomeApiManager {

    public static final CarportHomeApi api = RetrofitClient.createApi(CarportHomeApi.class);

    private CarportHomeApiManager() {
    }

    public static CarportHomeApi getApi() {
        return api;
    }
}
