/*
 * getApi() reads the shared Singleton, whose create() builds the MotorCompareApi with
 * RetrofitClient.createApi. The private constructor leaves the class with static access only.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.api;

import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;

/**
 * Hands out the one MotorCompareApi proxy.
 */
public final class MotorCompareApiManager {

    private static final Singleton<MotorCompareApi> API = new Singleton<MotorCompareApi>() {
        @Override
        protected MotorCompareApi create() {
            return RetrofitClient.createApi(MotorCompareApi.class);
        }
    };

    private MotorCompareApiManager() {
    }

    public static MotorCompareApi getApi() {
        return API.get();
    }
}
