package com.ralrarix.motorfans.mine;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.mine.bean.UserPrivacyQueryEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The user's privacy settings (who may see what on the home page).
 */
public interface SettingApi {

    class Factory {
        private static final Singleton<SettingApi> instance = new Singleton<SettingApi>() {
            @Override
            public SettingApi create() {
                return RetrofitClient.createApi(SettingApi.class);
            }
        };

        public static SettingApi getApi() {
            return instance.get();
        }
    }

    /** The current settings of the user (uid). */
    @GET("uic/user/privacy/detail")
    Flowable<Result<UserPrivacyQueryEntity>> userPrivacy(@QueryMap Map<String, String> params);

    /** Saves one setting ("1" on, "0" off) for the user (uid). */
    @FormUrlEncoded
    @POST("uic/user/privacy/saveOrUpdate")
    Flowable<Result<Object>> saveOrUpdate(@FieldMap Map<String, String> params);
}
