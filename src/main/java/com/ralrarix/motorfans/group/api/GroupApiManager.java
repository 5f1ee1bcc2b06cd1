package com.ralrarix.motorfans.group.api;

import com.zenderen.android.http.RetrofitClient;

/**
 * Holds the one GroupApi proxy (circles and short topics). Java calls getApi(); Kotlin reads either getApi() or api.
 */
public final class GroupApiManager {

    public static final GroupApi api = RetrofitClient.createApi(GroupApi.class);

    private GroupApiManager() {
    }

    public static GroupApi getApi() {
        return api;
    }
}
