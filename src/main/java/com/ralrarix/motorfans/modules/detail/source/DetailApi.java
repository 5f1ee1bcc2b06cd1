/*
 * Declares the detail screens' HTTP endpoints as a Retrofit service: each method names one
 * relative path, and calling it yields a Flowable that emits the server reply wrapped in Result
 * with a typed payload. GET methods put their arguments in the query string through @Query or
 * @QueryMap. Each POST method is marked @FormUrlEncoded so its @Field and @FieldMap arguments go
 * out as a form body, which Retrofit requires for those annotations. The interface keeps no state,
 * so its calls need no fixed order.
 */
package com.ralrarix.motorfans.modules.detail.source;

import com.zenderen.android.http.Result;
import com.ralrarix.motorfans.api.coins.dto.RedPackageZanDetailBean;
import com.ralrarix.motorfans.api.forum.bean.CommentBean;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto;
import com.ralrarix.motorfans.modules.detail.bean.GetPwdEssayDetailsDto;
import com.ralrarix.motorfans.modules.detail.video.bean.DanmakuDTO;
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.detail.voImpl.CommentVoImpl;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DetailApi {

    @GET("pirate/feed/home/recommend/videoList")
    Flowable<Result<List<SmallVideoDetailBean>>> smallVideoDetailList(@QueryMap Map<String, String> options);

    /**
     * 小视频下方视频推荐
     * @param options
     * @return
     */
    @GET("pirate/feed/home/recommend/videoDetail")
    Flowable<Result<SmallVideoDetailBean>> smallVideoDetail(@QueryMap Map<String, String> options);
    /**
     * 推荐话题
     */
    @GET("pirate/feed/recommend/hoop/vertical/videoList")
    Flowable<Result<List<SmallVideoDetailBean>>> smallHoopVideoDetailList(@QueryMap Map<String, String> options);

    /**
     *获取最新评论V3
     */
    @GET("reply/public/motorpostController/action-20022v3")
    Flowable<Result<List<CommentBean>>> queryLatestCommentListV3(@QueryMap Map<String,String> options);

    /**
     * 获取评论的历史回复接口，通过displayId查询对应的评论回复列表
     */
    @GET("reply/public/motorpostController/action-20088v2")
    Flowable<Result<List<CommentVoImpl>>> queryCommentHistoryList(@QueryMap Map<String,String> options);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("reply/public/motorpostController/action-20025")
    Flowable<Result<String>> deleteComment(@Field("id") int id, @Field("autherid") int autherid);

    /**
     * 从服务端删除弹幕
     * @param danmuId
     * @return
     */
    @FormUrlEncoded
    @POST("reply/public/danmu/delete")
    Flowable<Result<String>> deleteDanmaku(@Field("danmuId") String danmuId);

    /**
     * 发送1条弹幕
     * @param essayId
     * @param text
     * @param mills
     * @return
     */
    @FormUrlEncoded
    @POST("reply/public/danmu/send")
    Flowable<Result<String>> sendOneDanmaku(@Field("essayId")String essayId, @Field("content")String text, @Field("offset")long mills);

    /**
     * 获取指定时间范围内所有的弹幕
     * @param essayId
     * @param beginOffset
     * @param endOffset
     * @param lastReplyId
     * @return
     */
    @GET("reply/public/danmu/list")
    Flowable<Result<List<DanmakuDTO>>> requestDanmakuList(@Query("essayId") String essayId, @Query("beginOffset") int beginOffset, @Query("endOffset") int endOffset, @Query("lastReplyId") String lastReplyId);

    /**
     * 删除文章
     * @param map 请求参数的map封装
     * @return
     */
    @FormUrlEncoded
    @POST("forum/public/businessEssayController/action-22003")
    Flowable<Result<String>> deletePost(@FieldMap Map<String, Object> map);

    /**
     * With encoded = true, Retrofit sends the map's keys and values exactly as given, so the
     * caller must percent-encode them beforehand; no other map in this interface has that setting.
     */
    @GET("forum/public/labelController/action-20112v6")
    Flowable<Result<List<ItemEntity2>>> queryRecommendation2(@QueryMap(encoded = true) Map<String,String> params);
    /**
     * 载入推荐列表的数据
     * @param options 请求参数的map封装
     * @return
     */
    @GET("forum/public/businessEssayController/action-22019")
    Flowable<Result<List<AllImagesDto>>> fetchRecommendDatas(@QueryMap Map<String, String> options);

    /**
     * 发表口令生成接口
     * @param options 请求参数的map封装
     * @return
     */
    @FormUrlEncoded
    @POST("expands/command/generateCommand")
    Flowable<Result<String>> getEssayPwd(@FieldMap Map<String, String> options);

    /**
     * 口令文章详情接口
     * @param pwd 口令
     * @return
     */
    @FormUrlEncoded
    @POST("expands/command/commandBusinessInfo")
    Flowable<Result<GetPwdEssayDetailsDto>> getEssayPwdDetails(@Field("command") String pwd);

    /**
     * 获取最新视频地址
     * @param options 请求参数的map封装
     * @return
     */
    @GET("forum/public/businessEssayController/getNewVideoUrl")
    Flowable<Result<NewVideoUrlBean>> getNewVideoUrl(@QueryMap  Map<String, String> options);
    /**
     * 获取图片拷贝链接
     * @return
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22136")
    Flowable<Result<Object>> getPicture(@Field("hoopId") String hoopId, @Field("essayId") String essayId,@Field("goodsId") String goodsId);
    /**
     * 获取否定
     * @return
     */
    @FormUrlEncoded
    @POST("hoop/hoop/public/hoopMomentController/action-22135")
    Flowable<Result<Object>> getNegative(@Field("autherid") String autherid, @Field("hoopId") String hoopId,@Field("essayId") String essayId);

    /**
     * 获取pgc/ugc文章图片集合
     * @param id
     * @param  autherid
     * @return
     */

    @GET("forum/public/businessEssayController/action-22012")
    Flowable<Result<AllImagesDto>> queryAllImages(@Query("id") int id, @Query("autherid")Long autherid);

    /**
     * Column and author video lists share the SmallVideoDetailBean item type used by the recommend
     * lists above, so a caller can feed any of these replies into the same handling.
     */
    @GET("forum/specialColumnController/listVideoFlow")
    Flowable<Result<List<SmallVideoDetailBean>>> queryColumnVideo(@QueryMap Map<String, String> options);
    @GET("forum/public/businessEssayOtherController/authorVideo/list")
    Flowable<Result<List<SmallVideoDetailBean>>> queryAuthorVideo(@QueryMap Map<String, String> options);
    /**
     * 每日红包领取详情
     * @param options 请求参数的map封装
     * @return
     */
    @GET("forum/public/businessEssayController/action-redPacket")
    Flowable<Result<RedPackageZanDetailBean>> getRedPackageZan(@QueryMap Map<String, String> options);

}
