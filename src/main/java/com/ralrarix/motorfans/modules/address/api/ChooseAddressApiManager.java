package com.ralrarix.motorfans.modules.address.api;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one ChooseAddressApi proxy (the place pickers). Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class ChooseAddressApiManager {

    public static final ChooseAddressApi api = RetrofitClient.createApi(ChooseAddressApi.class);

    private ChooseAddressApiManager() {
    }

    public static ChooseAddressApi getApi() {
        return api;
    }
}
