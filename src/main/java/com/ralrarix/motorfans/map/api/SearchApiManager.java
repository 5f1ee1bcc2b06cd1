package com.ralrarix.motorfans.map.api;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one SearchApi proxy (the map's location and nearby searches). Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class SearchApiManager {

    public static final SearchApi api = RetrofitClient.createApi(SearchApi.class);

    private SearchApiManager() {
    }

    public static SearchApi getApi() {
        return api;
    }
}
