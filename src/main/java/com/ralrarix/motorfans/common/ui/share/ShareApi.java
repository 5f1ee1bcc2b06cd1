/*
 * Retrofit service with one call that posts form-encoded fields to a forum endpoint.
 */
package com.ralrarix.motorfans.common.ui.share;

import com.zenderen.android.http.Result;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApi {
    /**
     * Each map entry is sent as one form field, and the reply is parsed into an Integer Result.
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22014")
    Flowable<Result<Integer>> shareSuccess(
            @FieldMap Map<String, String> params
    );
}
