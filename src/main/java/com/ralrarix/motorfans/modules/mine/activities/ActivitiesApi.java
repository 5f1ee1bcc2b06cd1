/*
 * Declares the Retrofit endpoint that returns one page of joined activities for a given author id
 * and token, plus a lazily created shared instance. Factory wraps RetrofitClient.createApi in a
 * Singleton so callers reuse one proxy through getInstance.
 */
package com.ralrarix.motorfans.modules.mine.activities;

import androidx.annotation.IntRange;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.mine.activities.bean.JoinedAct;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.HTTP;
import retrofit2.http.Query;

/**
 * Desc: Api
 *
 */

interface ActivitiesApi {

    /**
     * The path is a full URL, so Retrofit uses it in place of any base URL; page and rows are both
     * annotated to start at 1.
     */
    @HTTP(method = "GET", path = "https://activity.service.example/activity/action/info/user/list")
    Flowable<Result<List<JoinedAct>>> getJoinedActs(
            @Query("autherid") int authorid,
            @Query("token") String token,
            @Query("page") @IntRange(from = 1) int page,
            @Query("rows") @IntRange(from = 1) int rows);

    class Factory {
        public final static Singleton<ActivitiesApi> instance = new Singleton<ActivitiesApi>() {
            @Override
            public ActivitiesApi create() {
                return RetrofitClient.createApi(ActivitiesApi.class);
            }
        };

        public static ActivitiesApi getInstance() {
            return instance.get();
        }
    }
}
