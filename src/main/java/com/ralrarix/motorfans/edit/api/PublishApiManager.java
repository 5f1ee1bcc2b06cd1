package com.ralrarix.motorfans.edit.api;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one PublishApi proxy (publishing, drafts and video upload). Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class PublishApiManager {

    public static final PublishApi api = RetrofitClient.createApi(PublishApi.class);

    private PublishApiManager() {
    }

    public static PublishApi getApi() {
        return api;
    }
}
