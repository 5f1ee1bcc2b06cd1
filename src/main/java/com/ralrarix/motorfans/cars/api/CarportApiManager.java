package com.ralrarix.motorfans.cars.api;

import com.zenderen.android.http.RetrofitClient;
import com.ralrarix.motorfans.api.carport.CarportApi;

/**
 * Holds the one CarportApi proxy. Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class CarportApiManager {

    public static final CarportApi api = RetrofitClient.createApi(CarportApi.class);

    private CarportApiManager() {
    }

    public static CarportApi getApi() {
        return api;
    }
}
