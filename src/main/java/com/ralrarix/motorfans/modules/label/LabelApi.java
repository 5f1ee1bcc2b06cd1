/*
 * Retrofit endpoint that fetches the label list as an RxJava Flowable, plus a factory exposing a
 * LabelApi obtained through a Singleton holder.
 */
package com.ralrarix.motorfans.modules.label;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.entity.base.IndexDTO;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LabelApi {
    /**
     * 获取标签列表
     */
    @GET("forum/public/labelController/action-20112v5")
    Flowable<Result<List<IndexDTO>>> getLabelList(@QueryMap HashMap<String,String> map);

    class Factory {
        /**
         * create() builds the Retrofit implementation that get() hands out, so callers use
         * getInstance() instead of creating the API themselves.
         */
        public final static Singleton<LabelApi> labelApi = new Singleton<LabelApi>() {
            @Override
            public LabelApi create() {
                return RetrofitClient.createApi(LabelApi.class);
            }
        };

        public static LabelApi getInstance() {
            return labelApi.get();
        }
    }
}
