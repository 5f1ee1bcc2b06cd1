/*
 * Declares the Retrofit endpoints for publishing: posting and editing articles, listing, deleting
 * and saving drafts, paging a user's ride trace records, and fetching Aliyun video info, upload
 * credentials and transcoding. Each call returns a Flowable of Result, so nothing is sent until it
 * is subscribed. The form-encoded POSTs take their whole body from the caller's map.
 */
package com.ralrarix.motorfans.edit.api;

import androidx.annotation.IntRange;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.edit.api.bean.AliVideoUrlBean;
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean;
import com.ralrarix.motorfans.modules.ride.record.bean.NetTraceRecord;
import com.ralrarix.motorfans.util.upload.VideoUploadAuth;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublishApi {

    /**
     * Publishes a post by sending the field map as the form body, so the caller must supply every
     * parameter the server expects.
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22001")
    Flowable<Result<String>> commonPublish(@FieldMap Map<String, String> map);

    /**
     * Takes the same kind of form map as commonPublish but posts it to a separate action.
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22002")
    Flowable<Result<String>> editPublish(@FieldMap Map<String, String> map);
    //发布草稿列表
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22039")
    Flowable<Result<List<DraftsBean>>> DraftsList(@FieldMap Map<String, String> map);
    //删除草稿
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22040")
    Flowable<Result<Object>> DeleteDraft(@FieldMap Map<String, String> map);
    //保存草稿
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22041")
    Flowable<Result<String>> saveDraft(@FieldMap Map<String, String> map);

    // 轨迹列表
    @GET("carport/lbs/trace/user/data")
    Flowable<Result<List<NetTraceRecord>>> fetchTraceRecord(@Query("autherid") int userId,
                                                            @Query("page") @IntRange(from = 1) int page,
                                                            @Query("rows") int page_size);

    /**
     * String flag passed as the waterMark query of getAliVideoInfo; interface fields are
     * implicitly public static final.
     */
    String hasVideoWater = "1";

    String noVideoWater = "0";

    @GET("pirate/media/aliyun/video/info")
    Flowable<Result<AliVideoUrlBean>> getAliVideoInfo(@Query("videoId") String videoId,
                                                      @Query("regionId") String regionId,
                                                      @Query("url") String url,
                                                      @Query("waterMark") String waterMark);

    /**
     * Requests upload credentials for one file name and business type.
     */
    @GET("pirate/media/aliyun/video/upload/auth")
    Flowable<Result<VideoUploadAuth>> getAliVideoAuth(@Query("fileName") String fileName,
                                                      @Query("businessType") String businessType);

    /**
     * Sends the video and region ids as form fields rather than query parameters, unlike the GET
     * calls above.
     */
    @FormUrlEncoded
    @POST("pirate/media/aliyun/video/transcode")
    Flowable<Result<String>> postVideoTransfer(@Field("videoId") String videoId,
                                               @Field("regionId") String regionId);
}
