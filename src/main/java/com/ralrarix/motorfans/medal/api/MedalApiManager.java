package com.ralrarix.motorfans.medal.api;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one MedalApi proxy (medals). Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class MedalApiManager {

    public static final MedalApi api = RetrofitClient.createApi(MedalApi.class);

    private MedalApiManager() {
    }

    public static MedalApi getApi() {
        return api;
    }
}
