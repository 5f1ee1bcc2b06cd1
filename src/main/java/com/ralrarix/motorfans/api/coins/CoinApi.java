/*
 * Declares Retrofit endpoints for the energy and sign-in system: energy balance, old and levelled
 * task lists, monthly sign-in data, daily check-in and video patch cards, exchange catalogues, red
 * packets and the Thursday activity. Relative paths go to the client's base URL, while the three
 * methods whose path is a full URL reach separate activity and mall hosts. POST methods marked
 * @FormUrlEncoded send their @Field values as a form body, and signOneDay sends its second
 * argument under the field name weekDate. Red packet history pages by cursor: lastId is the last
 * id of the previous page and limit is the page size. A null Integer for either leaves that
 * parameter out of the request.
 */
package com.ralrarix.motorfans.api.coins;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitClient;
import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.api.coins.dto.ExchangeItem;
import com.ralrarix.motorfans.api.coins.dto.ExchangeNewItem;
import com.ralrarix.motorfans.api.coins.dto.RedPacketAccessorEntity;
import com.ralrarix.motorfans.api.coins.dto.RedPacketResult;
import com.ralrarix.motorfans.entity.energy.ActTaskEssayEntity;
import com.ralrarix.motorfans.entity.energy.EnergyCountEntity;
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity;
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity;
import com.ralrarix.motorfans.entity.energy.ValidActivityInfoEntity;
import com.ralrarix.motorfans.mine.vovh.ListSignEnergyCntData;
import com.ralrarix.motorfans.mine.vovh.SignMonthData;
import com.ralrarix.motorfans.mine.vovh.SignSuccessData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CoinApi {

    /**
     * 获取用户能量值
     */
    @GET("coins/account/energy")
    Flowable<Result<EnergyCountEntity>> getEnergyCount(@Query("uid") String uid);

    /**
     * 获取签到任务列表, 老的
     */
    @GET("coins/task/taskList")
    Flowable<Result<List<EnergyTasksEntity.MotorTask>>> getEnergyTaskList(@Query("uid") int id);


    /**
     * 获取签到任务列表
     */
    @GET("coins/task/energyTaskList")
    Flowable<Result<List<EnergyTasksEntity.MotorTask>>> getLevelEnergyTaskList(@Query("uid") int id);


    /**
     * 获取签到积分列表
     *
     * @param uid       用户Id
     * @param monthType 月份类型
     * @return
     */
    @GET("coins/task/listSignInfo")
    Flowable<Result<SignMonthData>> getSignMonth(@Query("uid") String uid,
                                                 @Query("monthType") @SignMonthData.MonthType int monthType);


    /**
     * 获取签到能量数
     *
     * @return
     */
    @GET("coins/task/listSignEnergyCnt")
    Flowable<Result<ListSignEnergyCntData>> listSignEnergyCnt();

    /**
     * 发放视频补签卡
     *
     * @return
     */
    @FormUrlEncoded
    @POST("coins/task/completeVideoCardTask")
    Flowable<Result<Object>> postGainPatchSignCard(@Field("uid") String uid);

    /*签到任务*/
    @POST("coins/task/dailyCheckIn")
    @FormUrlEncoded
    Flowable<Result<SignSuccessData>> signOneDay(@Field("uid") int uid, @Field("weekDate") String importList);

    /*获取转盘兑换列表*/
    @GET("https://activity.app.example/activity/mall/goods/goodslist/10086/{page}")
    Flowable<Result<List<ExchangeItem>>> getWalletExchangeList(@Path("page") int page);

    /*能量站新版，拉取热门兑换商品*/
    @GET("https://mall-api.app.example/mall/goods/self/energyList")
    Flowable<Result<List<ExchangeNewItem>>> getEnergyNewExchangeList(@Query("page") int page, @Query("sort") String sort);

    /*积分和能量有效的活动信息*/
    @GET("coins/turntable/validActivityInfo")
    Flowable<Result<ValidActivityInfoEntity>> activityInfo();

    /**
     * 红包访问策略.
     *
     * @param hoopId      hoop id
     * @param autherid    auther id
     * @param redPacketId 红包id
     * @return
     */
    @FormUrlEncoded
    @POST("coins/redPacket/get")
    Flowable<Result<RedPacketResult>> accessRedPacket(
            @Field("hoopId") String hoopId, @Field("autherid") String autherid, @Field("redPacketId") String redPacketId);


    /**
     * 红包访问历史.
     *
     * @param redPacketId id
     * @param lastId      上一页最后一条的id
     * @param limit       每页数量
     * @return
     */
    @GET("coins/redPacket/getRecord/list")
    Flowable<Result<PagerBean<RedPacketAccessorEntity>>> queryRedPacketHistory(
            @Query("redPacketId") String redPacketId, @Query("lastId") Integer lastId, @Query("limit") Integer limit);

    // ===================================================================================================
    // ================================================疯四活动开始================================================

    /**
     * 查询活动信息
     *
     * @return
     */
    @GET("https://mall-api.app.example/mall/snatch/validActivityInfo")
    Flowable<Result<EnergyCrazyThursdayEntity>> validActivityInfo();

    /**
     * 获取进行中的活动信息数据
     *
     * @return
     */
    @GET("forum/public/businessEssayOtherController/getActTaskEssay")
    Flowable<Result<ActTaskEssayEntity>> getActTaskEssay(@QueryMap Map<String, String> params);

    // ================================================疯四活动结束================================================
    // ===================================================================================================

    class Factory {

        /**
         * Java runs static initializers in declaration order, so this field must stay above api.
         * The api field calls coinApiSingleton.get() while Factory is being initialized, and if
         * this field were declared below it, that call would hit a null reference.
         */
        public static final Singleton<CoinApi> coinApiSingleton = new Singleton<CoinApi>() {
            @Override
            public CoinApi create() {
                // create() is the hook the Singleton uses to build the shared proxy through
                // RetrofitClient.createApi.
                return RetrofitClient.createApi(CoinApi.class);
            }
        };

        /**
         * Reads through coinApiSingleton on every call, whereas the api field captured the result
         * of get() once, when Factory was initialized.
         */
        public static CoinApi getApi() {
            return coinApiSingleton.get();
        }

        /** The same shared instance, for Kotlin callers that read it as a property (api). */
        public static final CoinApi api = coinApiSingleton.get();
    }
}
