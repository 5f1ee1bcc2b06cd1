/*
 * Retrofit endpoint that fetches an exam enrollment list as a Flowable of Result.
 */
package com.ralrarix.motorfans.rn;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RNBridgeApi {
    @GET
    @NotNull
    Flowable<Result<List<ExamEnrollDTO>>> getExamEnrollList(
            @Url @NotNull String url, @QueryMap @NotNull Map<String, String> params);
}
