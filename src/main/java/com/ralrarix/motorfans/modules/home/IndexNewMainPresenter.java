/*
 * Drives a home screen's data through an MVP view: a pull-down feed refresh, a load-more feed,
 * module collection blocks, a banner, a single recommended vehicle, "dislike" feedback calls and
 * the screen position of the dislike popup. Feed requests are merged with ads through one
 * ListAdLoader, which turns each feed response into list items with transform before the results
 * reach the view. Shared state ties the calls together: the page counters and the two "loaded"
 * flags feed pageViewedCnt, adPage is reset on refresh and advanced on load-more, and
 * collectionHelper keeps each module's last partId for the next collection request. The
 * constructor registers with EventBus and onDestroy unregisters, so a carport city change
 * refreshes the addresses, banner and recommended vehicle while the presenter is alive. Every Rx
 * subscription goes through addDisposable so BasePresenter can dispose it.
 */
package com.ralrarix.motorfans.modules.home;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.GsonUtil;
import com.zenderen.android.util.ScreenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralrarix.motorfans.api.pirate.Factory;
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback;
import com.ralrarix.motorfans.business.ad.listloader.AdParam;
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt;
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.IndexDTO;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO;
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean;
import com.ralrarix.motorfans.modules.feed.history.FeedReadExtKt;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2;
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity;
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraDataSet;

public abstract class IndexNewMainPresenter extends BasePresenter<IndexNewContact.View> implements IndexNewContact.Presenter {

    /**
     * Once either of these flags is true, getPageViewedCount switches from 1 to a count derived
     * from both page counters.
     */
    public boolean moreLoaded;// 是否加载过上拉更多
    public boolean dropDownLoaded;// 是否加载过下拉刷新
    /**
     * 浏览次数最多的车型 id
     */
    public String viewCarIds;
    /**
     * Keeps the last partId per page type and module id; fetchCollectionDates reads it and
     * updateLastPartId writes it.
     */
    public final CollectionHelper collectionHelper;// 推荐卡片数据
    /**
     * 上拉更多 - 分页
     */
    public int morePage = 1;
    /**
     * 下拉刷新 - 分页
     * 下拉从第一页加载
     */
    @IntRange(from = 1L)
    public int dropDownPage = 1;

    /**
     * 所在省
     */
    @NonNull
    public ChooseAddressVO2Impl provinceAddress;
    /**
     * 所在市
     */
    @NonNull
    public ChooseAddressVO2Impl cityAddress;

    /**
     * 广告相关
     */
    public final ListAdLoader adLoader;
    /**
     * 广告位的页码
     */
    public int adPage=1;
    public IndexNewMainPresenter(@NonNull IndexNewContact.View view) {
        super(view);
        adLoader = new ListAdLoader("23", view.getLifecycleOwner(), new ListAdExt("P_10029", 1));
        initAddresses();
        collectionHelper = new CollectionHelper();
        EventBus.getDefault().register(this);
    }

    /**
     * fetchDropDates and fetchMoreDates set adPage first and then read it here when building the
     * AdParam.
     */
    private int getAdPage(){
        return adPage;
    }

    /**
     * 下拉模块需要判断，在页面加载后，是否已经加载分页 ( 下拉刷，上拉更多 )
     */
    private int getPageViewedCount(){
        // Example: with morePage 3 and dropDownPage 2 after a load has happened, the count is 3 +
        // 2 - 1 = 4; before any refresh or load-more succeeds it stays 1.
        return  moreLoaded||dropDownLoaded?morePage+dropDownPage-1:1;
    }
    /**
     * Ensures adLoader.setStartIndex(3) runs only on the first refresh for this presenter.
     */
    public boolean adStartIndexSet = false;

    /**
     * 初始化地址
     */
    private void initAddresses() {
        // Province is built with empty latitude and longitude; only the city keeps coordinates, as
        // strings, which fetchRecMotorSingle later parses with a default of 0.
        NearLocationPO po = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        provinceAddress = new ChooseAddressVO2Impl.Builder().createProvince(po.getProvinceName(), po
                .getProvinceCode(), "", "");
        cityAddress = new ChooseAddressVO2Impl.Builder().createCity(po.getCityName(), po.getCityCode(), String.valueOf
                (po.getLatitude()), String.valueOf(po.getLongitude()));
    }

    /**
     * banner 订阅者使用的视图
     */
    IndexNewContact.View getBannerView() {
        // Package-level accessor that lets the static BannerSubscriber reach the presenter's view.
        return view;
    }


    public void bindAd(RecyclerView rv, PandoraDataSet<DataSet.Data, ?> dataSet) {
        // Hands the list and its data set to the ad loader so it can place merged ads into them.
        adLoader.attachView(rv, dataSet);
    }


    @Override
    public void fetchBannerList() {
        // Asks for the slot "14" ad flow asynchronously inside the view owner's lifecycle scope;
        // the resulting Flowable arrives in subscribeBanner.
        AdListPresenter
                .Companion.getAdFlowAsync("14"
                , null, null, new ArrayList<>(),
                LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner())
                , this::subscribeBanner);
    }

    /**
     * Returns null as Kotlin Unit because it is passed as a Kotlin callback; a null Flowable means
     * nothing is subscribed and the banner is left unchanged.
     */
    private Unit subscribeBanner(Flowable<List<AdInfoBean>> ref) {
        if (ref != null) {
            addDisposable(ref.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BannerSubscriber(this)));

        }
        return null;
    }

    @Override
    public void fetchCollectionDates(int pageType, List<ModuleRequestEntity> requestEntities) {

        //===================小视频板块处理===================
        //小视频板块和其他的板块数据加载方式不太一样，分开加载 拉取小视频板块数据
        if (requestEntities!=null&&!requestEntities.isEmpty()) {
            // Iterates from the end so removing an element does not shift indexes still to be
            // visited; for [A, micro, B] index 2 keeps B, index 1 fetches and removes micro, index
            // 0 keeps A. The caller's list is mutated.
            for (int i = requestEntities.size() - 1; i >= 0; i--) {
                if (requestEntities.get(i).getType().equals("micro_video_block")) {
                    fetchMicroVideoBlock(pageType, requestEntities.get(i));
                    requestEntities.remove(i);
                }
            }
        }
        //=========================end=======================


        if(requestEntities!=null&&!requestEntities.isEmpty()){
            // Micro video blocks and the remaining modules are fetched separately, so
            // displayCollectionDates may be called once per micro block and once for the batch, in
            // no fixed order.
            Map<String, String> queryParams = new HashMap<>();
            for (ModuleRequestEntity requestEntity : requestEntities) {
                //传递各模块最后一个 partId
                requestEntity.setLastPartId(collectionHelper.getLastPartIdByModuleId(pageType, requestEntity.getModuleId()));
            }
            // The module list, each carrying the lastPartId just filled in, is sent as URL-encoded
            // JSON in a single query parameter.
            queryParams.put("module", URLEncoder.encode(GsonUtil.toJson(requestEntities)));
            // Page type 1 uses the pull-down counter; any other page type uses the load-more
            // counter.
            queryParams.put("page", String.valueOf(pageType == 1 ? dropDownPage : morePage));
            queryParams.put("city", BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness().getCityName());
            UserInfoEntity userInfo = IUserInfoHolder.userInfo;
            // The author id is only sent for a logged-in user (uid above 0).
            if (userInfo.getUid() > 0) {
                queryParams.put("autherId", String.valueOf(userInfo.getUid()));
            }
            addDisposable(IndexApi.Factory.getInstance().fetchAction20042(queryParams)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            Gson gson = new Gson();
                            // The untyped response is written back to JSON and reparsed so each
                            // module's array can be looked up by module id.
                            String jsonStr = gson.toJson(o);
                            JsonObject body = (JsonObject) new JsonParser().parse(jsonStr);
                            //客户端合并一下数据，数据的先后顺序按照 ModuleRequestEntity 的先后顺序输出
                            List<ModuleListEntity> items = new ArrayList<>();
                            // Iterates the request list, not the response, so the output keeps
                            // request order and has one entry per requested module.
                            for (ModuleRequestEntity requestEntity : requestEntities) {
                                JsonArray jsonArray = body.getAsJsonArray(requestEntity.getModuleId());
                                ModuleListEntity moduleListEntity = new ModuleListEntity();
                                moduleListEntity.setModuleId(requestEntity.getModuleId());
                                moduleListEntity.setType(requestEntity.getType());
                                moduleListEntity.setAtomicIntegerKey(requestEntity.getAtomicIntegerKey());
                                moduleListEntity.setPageType(pageType);
                                // If the body has no array for this module id, jsonArray is null
                                // and Gson returns null, so the module carries a null list and
                                // updateLastPartId stores "".
                                List<ModuleEntity> moduleEntities = gson.fromJson(jsonArray, new TypeToken<List<ModuleEntity>>() {
                                }.getType());
                                //更新数据最后一个的partId
                                updateLastPartId(pageType, moduleListEntity.getModuleId(), moduleEntities);
                                moduleListEntity.setModuleEntityList(moduleEntities);
                                items.add(moduleListEntity);
                            }
                            view.displayCollectionDates(items);
                        }
                    }));
        }
    }

    /**
     * Callback from getCarportBusinessDefault; returns null as Kotlin Unit. Replacing the
     * addresses first matters because fetchRecMotorSingle reads them when building its location
     * entity.
     */
    private Unit applyAddress(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        provinceAddress = province;
        cityAddress = city;

        fetchRecMotorSingle();
        fetchBannerList();
        return null;
    }


    @Override
    public void fetchDropDates(int page) {
        // The page value comes from the argument, while pageViewedCnt below is derived from the
        // presenter's counters.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (userInfo.getUid() > 0) {
            params.put("autherid", userInfo.getUid() + "");
        }
        // Coordinates come from the cached last location and are omitted entirely when no location
        // is cached.
        final LatLng latLng = LocationManager.getInstance().getLatestLatLngFromCache();
        if (latLng != null) {
            //latitude纬度，longitude经度
            params.put("latitude", latLng.latitude + "");
            params.put("longitude", latLng.longitude + "");
        }
        if (!TextUtils.isEmpty(viewCarIds)) {
            params.put("viewCarIds", viewCarIds);
        }
        params.put("pageViewedCnt", String.valueOf(getPageViewedCount()));
        //推荐策略
        params.put("strategy", HubCollectInitializer.Companion.getFeedABValue());




       Flowable<Result<List<IndexDTO>>> unread= Factory.INSTANCE.getApi().getPageDown(params);
       // The raw page-down Flowable is passed through FeedReadExtKt.applyReadRecord before ad
       // merging.
       Flowable<Result<List<IndexDTO>>> read=FeedReadExtKt.applyReadRecord(unread);

        // A refresh restarts ad paging at page 1; the final true argument distinguishes this from
        // the load-more AdParam, which passes false.
        adPage=1;
        AdParam adParam=new AdParam(getAdPage(), null,null,"","",null,true);


        if(!adStartIndexSet){
            adLoader.setStartIndex(3);
            adStartIndexSet=true;
        }

        // mergeAdRequest combines the feed and ad responses and uses transform to turn the
        // IndexDTO list into list items before calling back.
        adLoader.mergeAdRequest(read, adParam, this::transform, new AdLoadCallback<List<IndexDTO>>() {
            @Override
            public void onSuccess(List<IndexDTO> originData, @NonNull List<? extends DataSet.Data> result, @Nullable JsonElement adLoaderExt) {

                if(view!=null){
                    // New data is shown when the merged result is non-empty, or when the list
                    // already has items; only then is the raw response cached and the refresh
                    // marked as loaded.
                    if(!Check.isListNullOrEmpty(result)|| !view.isFeedListEmpty()){
                        saveFeedCache(originData);
                        view.displayDropDates(new ArrayList<>(result));
                        markDropDownLoaded();
                    }else {
                        // Empty response on an empty list falls back to the cached feed; with no
                        // cache transform returns null and null is passed to the view.
                        List<IndexDTO> dtoList=readFeedCache();
                        view.displayDropDates(transform(dtoList));
                    }
                }
            }

            @Override
            public void onFailed(@NonNull RetrofitException error) {
                if(view==null){
                    return;
                }

                // On failure an empty list is filled from the cache, or shows the error state when
                // no cache exists; a non-empty list gets null.
                if(view.isFeedListEmpty()){
                    List<IndexDTO> dtoList=readFeedCache();
                    if(dtoList==null||dtoList.isEmpty()){
                        view.displayDropError();
                    }else{
                        view.displayDropDates(transform(dtoList));
                    }

                }else {
                    view.displayDropDates(null);
                }
            }
        });
    }

    private void markDropDownLoaded() {
        // The flag only moves from false to true; nothing in this class clears it.
        if(!isDropDownLoaded()){
            setDropDownLoaded(true);
        }
    }

    /**
     * 下拉刷新 - 缓存feed流使用的数据
     * */
    private void saveFeedCache(@Nullable List<IndexDTO> dtoList) {
        // Skipping empty input keeps an empty response from overwriting the last good cache.
        if(dtoList==null||dtoList.isEmpty()){
            return;
        }
        String json = GsonUtil.toJson(dtoList);
        SharePrefrenceUtil.getInstance().keep("k_feed_c", json);
    }
    /**
     * @Description
     *  读取 feed 流数据
     * @see #saveFeedCache(List)
     * */
    @Nullable
    private List<IndexDTO> readFeedCache() {
        // The default "" means nothing cached, so the method returns null without parsing.
        String cacheStr = (String) SharePrefrenceUtil.getInstance().read("k_feed_c", "");
        if(!TextUtils.isEmpty(cacheStr)){
            try {
                return GsonUtil.fromJsonForList(cacheStr, IndexDTO.class);
            }catch (Exception e){
                // A corrupt cache string is logged and treated as no cache, returning null.
                L.e(e);
            }
        }
        return null;
    }

    private boolean isDropDownLoaded() {
        return dropDownLoaded;
    }

    /**
     * Implemented by subclasses; the position, items and card view object are passed through
     * unchanged.
     */
    public abstract void fetchHotCircles(Integer position, List<FeedRcItemVO2.Impl> items, FeedRcVO2 feedRcVO);

    @Nullable
    public List<DataSet.Data> transform(@androidx.annotation.Nullable List<IndexDTO> indexList) {
        if (indexList == null) {
            return null;
        }
        List<DataSet.Data> result = new ArrayList<>();

        for (IndexDTO essay : indexList) {
            RecommendItemVO2.Impl vo = new RecommendItemVO2.Impl(essay);
            if (!TextUtils.equals(essay.type, "micro_video_block")) {
                result.add(vo);
            }
        }

        return result;
    }


    @Override
    public void fetchMoreDates(String lastScore, String lastPartId) {
        Map<String, String> params = new HashMap<>();
        // Unlike the refresh, load-more sends a fixed id of 0 and the presenter's own morePage
        // counter.
        params.put("id", String.valueOf(0));
        params.put("page", String.valueOf(morePage));
        // Cursor values from the last shown item are added only when non-empty, so the first
        // load-more can be sent without them.
        if (!TextUtils.isEmpty(lastPartId)) {
            params.put("lastPartId", lastPartId);
        }

        if (!TextUtils.isEmpty(lastScore)) {
            params.put("lastScore", lastScore);
        }
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        if (userInfo.getUid() > 0) {
            params.put("autherid", userInfo.getUid() + "");
        }

        if (!TextUtils.isEmpty(viewCarIds)) {
            params.put("viewCarIds", viewCarIds);
        }
        final LatLng latLng = LocationManager.getInstance().getLatestLatLngFromCache();
        if (latLng != null) {
            //latitude纬度，longitude经度
            params.put("latitude", latLng.latitude + "");
            params.put("longitude", latLng.longitude + "");
        }
        params.put("pageViewedCnt", String.valueOf(getPageViewedCount()));
        //推荐策略
        params.put("strategy", HubCollectInitializer.Companion.getFeedABValue());

        Flowable<Result<List<IndexDTO>>> unread    = Factory.INSTANCE.getApi().getPageUp(params);
        Flowable<Result<List<IndexDTO>>> read= FeedReadExtKt.applyReadRecord(unread);

        // Incremented before use, so the first load-more after a refresh requests ad page 2.
        adPage++;
        AdParam adParam=new AdParam(getAdPage(), null,null,"","",null,false);

        adLoader.mergeAdRequest(read, adParam, this::transform, new AdLoadCallback<List<IndexDTO>>() {
            @Override
            public void onSuccess(List<IndexDTO> originData, @NonNull List<? extends DataSet.Data> result, @Nullable JsonElement adLoaderExt) {
                if (view != null) {
                    // The flag is set before showing items; there is no cache fallback on this
                    // path, and failure only shows the load-more error.
                    markMoreLoaded();
                    view.displayMoreDates(new ArrayList<>(result));
                }
            }

            @Override
            public void onFailed(@NonNull RetrofitException error) {
                if (view != null) {
                    view.displayMoreError();
                }
            }
        });
    }

    private void markMoreLoaded() {
        setMoreLoaded(true);
    }

    private void setMoreLoaded(boolean moreLoaded) {
        this.moreLoaded = moreLoaded;
    }

    private void setDropDownLoaded(boolean dropDownLoaded) {
        this.dropDownLoaded = dropDownLoaded;
    }


    @Override
    public void setViewCarIds(List<MotorHistoryPO> motorPOList) {
        // Null or empty history returns early, leaving any previous viewCarIds in place.
        if (Check.isListNullOrEmpty(motorPOList)) {
            return;
        }
        List<MotorHistoryPO> countList = new ArrayList<>();
        // Only the first 20 history entries are considered; a list of 21 or more is cut to its
        // first 20.
        if (motorPOList.size() < 21) {
            countList.addAll(motorPOList);
        } else {
            for (int i = 0; i < 20; i++) {
                countList.add(motorPOList.get(i));
            }
        }
        if (countList.size() > 1) {/*按照点击次数倒序*/
            // Collections.sort is stable, so entries with equal view counts keep their history
            // order.
            Collections.sort(countList, (o1, o2) -> compareViewTimes(o1, o2));
        }
        // Keeps the three most viewed. Example: view counts 5, 9, 2, 7 sort to 9, 7, 5, 2 and
        // trimming leaves the car ids of 9, 7 and 5, joined as "a,b,c".
        while (countList.size() > 3) {
            countList.remove(countList.size() - 1);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < countList.size(); i++) {
            MotorHistoryPO po = countList.get(i);
            if (i == 0) {
                stringBuilder.append(po.carId);
            } else {
                stringBuilder.append(",");
                stringBuilder.append(po.carId);
            }
        }
        viewCarIds = stringBuilder.toString();
    }


    /**
     * 实现按照点击次数降序
     */
    private static int compareViewTimes(MotorHistoryPO po1, MotorHistoryPO po2) {
        // Returns 1 when the first has fewer views, placing it later, which yields descending
        // order.
        if (po1.getViewTimes() < po2.getViewTimes()) {
            return 1;
        } else if (po1.getViewTimes() == po2.getViewTimes()) {
            return 0;
        }
        return -1;
    }

    /**
     * 加载 banner 和推荐车
     */
    public void fetchTopData() {
        // Banner first, then the recommended vehicle; the two requests run independently.
        fetchBannerList();
        fetchRecMotorSingle();
    }

    /**
     * 加载直推车型
     *
     */
    public void fetchRecMotorSingle() {
        // The PV event is logged before the request, whether or not a vehicle is later shown.
        MotorLogManager.track("S_00000000000123", Pair.create("ad_id", "24"));//PV 显示
        Flowable<List<AdInfoBean>> ref = AdListPresenter.Companion.getAdFlow("24", null, null, null, null, null, "", "");
        if (ref != null) {
            addDisposable(ref
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                        @Override
                        public void onNext(List<AdInfoBean> adInfoBeans) {
                            if (view == null) return;
                            // Only the first ad bean is used; a missing list, an empty list or a
                            // bean without goodsVO all call displayMotor(null, null) so the view
                            // can clear the slot.
                            if (adInfoBeans!=null && !adInfoBeans.isEmpty()) {
                                AdInfoBean info = adInfoBeans.get(0);
                                if (info.goodsVO != null) {
                                    List<Pair<String, String>> interestList = info.getCtrContentList();
                                    MotorLogManager.track("S_00000000000138", interestList);//CTR 显示
                                    // Location comes from the current province and city addresses;
                                    // unparsable coordinates become 0.
                                    LatAndLonEntity entity = LatAndLonEntity.newBuilder().city(cityAddress.name).
                                            province(provinceAddress.name)
                                            .lat(CommonUtil.toDouble(cityAddress.getLatitude(), 0))
                                            .lon(CommonUtil.toDouble(cityAddress.getLongitude(), 0))
                                            .build();
                                    view
                                            .displayMotor(info, entity);
                                } else {
                                    view.displayMotor(null, null);
                                }
                            } else {
                                view.displayMotor(null, null);
                            }
                        }

                        // Errors are ignored, so the view keeps whatever vehicle it showed before.
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    /**
     * Runs on the main thread; the default carport business is requested again and applyAddress
     * receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarportLocationChanged(CarPortCityChangeEvent event) {
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusinessDefault(this::applyAddress);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no location event reaches the presenter after
        // destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**==============小视频板块请求=====================*/
    private void fetchMicroVideoBlock(int pageType, ModuleRequestEntity requestEntity){
        // Uses its own endpoint with no paging parameters, unlike the batched module request.
        Disposable disposable = Factory.INSTANCE.getApi().queryDiscoverySmallVideoList()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<SmallVideoDetailBean>>() {
                    @Override
                    public void onSuccess(List<SmallVideoDetailBean> result) {
                        super.onSuccess(result);
                        ArrayList<ModuleListEntity> list = new ArrayList<>();
                        ModuleListEntity moduleListEntity = new ModuleListEntity();
                        moduleListEntity.setPageType(pageType);
                        moduleListEntity.setModuleId(requestEntity.getModuleId());
                        // This value from the request entity replaces the pageType set a few lines
                        // above.
                        moduleListEntity.setPageType(requestEntity.getPageType());
                        moduleListEntity.setType(requestEntity.getType());
                        moduleListEntity.setAtomicIntegerKey(requestEntity.getAtomicIntegerKey());
                        // An empty or null result still sends the module entry, with no entity
                        // list and no partId update.
                        if (result != null && result.size() > 0) {
                            ArrayList<ModuleEntity> moduleEntities = new ArrayList<>();
                            for (SmallVideoDetailBean smallVideoDetailBean : result) {
                                ModuleEntity moduleEntity = ModuleEntity.of(smallVideoDetailBean);
                                moduleEntity.setSmallVideoDetailBean(smallVideoDetailBean);
                                moduleEntity.setType("video_detail");
                                moduleEntities.add(moduleEntity);
                            }
                            //更新数据最后一个的partId
                            updateLastPartId(pageType, moduleListEntity.getModuleId(), moduleEntities);
                            if (moduleEntities.size() > 2) {
                                moduleListEntity.setModuleEntityList(moduleEntities.subList(0, 2));
                            } else {
                                moduleListEntity.setModuleEntityList(moduleEntities);
                            }
                        }
                        list.add(moduleListEntity);
                        view.displayCollectionDates(list);
                    }
                });
        addDisposable(disposable);
    }
    /**==================小视频end=======================*/

    /**
     * @Description
     *  更新分页最后一个partId
     * */
    private void updateLastPartId(int pageType, String moduleId, List<ModuleEntity> moduleEntities) {
        //更新数据最后一个的partId
        String lastPartId = Check.isListNullOrEmpty(moduleEntities)?"":moduleEntities.get(moduleEntities.size() - 1).getLastPartId();
        // Stored per page type and module id, and read back by fetchCollectionDates for the next
        // request. Example: entities whose last item has partId "p9" store "p9"; a null or empty
        // list stores "".
        collectionHelper.updateLastPartIdByModuleId(pageType, moduleId, lastPartId);
    }


    /**
     * 屏蔽作者内容
     */
    @Override
    public void updateDislikeAuthor(String autherid) {
        IndexApi indexApi = IndexApi.Factory.getInstance();
        // Only the author id is sent, the first argument being null; the toast appears on success
        // and failures show nothing here.
        Disposable disposable = indexApi.updateDisLikeDate(null,autherid).compose(RxSchedulers.applyFlowableIo()).subscribeWith(new CommonRetrofitSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                CenterToast.showToast("已屏蔽该作者内容");
            }
        });
        addDisposable(disposable);
    }



    /**
     * 提交不喜欢的内容
     */
    @Override
    public void updateUnLikeDate(IndexDTO indexDTO) {
        Map<String, String> params = new HashMap<>();
        // The essay id is always sent; advert fields are added only when the item carries ad info.
        params.put("essayId", String.valueOf(indexDTO.id));
        if (indexDTO.getAdInfoBean() != null) {
            params.put("advertId", indexDTO.getAdInfoBean().id);// 广告Id
            if (indexDTO.getAdInfoBean().essayVO != null) {
                // An ad that wraps an essay sends acType "9" plus the author id from
                // indexDTO.userInfo; any other ad sends acType "2" and no author id.
                params.put("acType", "9");
                params.put("authorId", String.valueOf(indexDTO.userInfo.autherid));//作者Id
            } else {
                params.put("acType", "2");
            }
        }
        IndexApi indexApi = IndexApi.Factory.getInstance();
        Disposable disposable = indexApi.updateDisLikeDate(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CenterToast.showToastPicHook("收到反馈\n将减少此类推荐");
                    }
                });
        addDisposable(disposable);
    }


    /**
     * 推荐车型不喜欢
     *
     * @param essayId 文章id
     */
    public void updateUnLikeMotor(@NonNull String essayId) {
        // Sends only the essay id; the toast appears only on success.
        Disposable disposable = Factory.INSTANCE
                .getApi()
                .postDislikeEssayMotor(essayId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CenterToast.showToast("将减少该类车型的推荐");
                    }
                });
        addDisposable(disposable);
    }

    /**
     * 计算条目底部 不喜欢 弹出框显示位置
     * @return first: 0 = 下方靠左, 1 = 下方靠右, 2 = 上方靠左, 3 = 上方靠右; second: 0 = x ,1 = y ,2 = arrow x
     */
    public static Pair<Integer , int[]> calculateItemDisLikePopWindowPosition(View anchorView , @NonNull View contentView){
        int positionIndex = 0;
        int[] windowResult = new int[3]; //0 = x ,1 = y ,2 = arrow x
        int[] anchorViewResult = new int[2];
        // Positions are absolute screen coordinates; index 0 is x and index 1 is y.
        anchorView.getLocationOnScreen(anchorViewResult);
        int anchorWidth = anchorView.getWidth() , anchorHeight = anchorView.getHeight();
        int screenWidth = ScreenUtil.getScreenWidth(anchorView.getContext());
        // A measure spec of 0 is UNSPECIFIED, so the content reports its own preferred size before
        // it is shown.
        contentView.measure(0, 0);
        int contentViewHeight = contentView.getMeasuredHeight() , contentViewWidth = contentView.getMeasuredWidth();
        // The popup goes above only when the space above the anchor, less the anchor height and a
        // 40dp margin, exceeds the content height.
        boolean showAboveAnchor = (anchorViewResult[1] - anchorHeight - Utility.dip2px(40)) > contentViewHeight;

        // Example at 3x density where dip2px(15) is 45: screen 1080, anchor x 1000 and width 40
        // gives 1000 >= 995, so the right-side index 1 is chosen.
        boolean onRightSide = anchorViewResult[0] >= (screenWidth - anchorWidth  - Utility.dip2px(15));
        if (onRightSide){
            positionIndex = 1;
        }
        // Used only as the arrow x; continuing the example, 1080 - 20 - 40 - 1000 = 20, and with
        // content width 600 maxWindowX is 480, so no clamp applies.
        int windowX = screenWidth - anchorWidth / 2 - anchorWidth - anchorViewResult[0];
        int maxWindowX = screenWidth - contentViewWidth;
        // When the arrow x would pass the content's width, it is pulled back to 30dp inside
        // maxWindowX.
        if(windowX > maxWindowX){
            windowX = maxWindowX - Utility.dip2px(30);
        }

        windowResult[2] = windowX;

        if(showAboveAnchor){
            positionIndex = positionIndex == 0?2 : 3;
            // Window x is always maxWindowX, aligning the content's right edge with the screen
            // edge in both branches.
            windowResult[0] = maxWindowX;
            windowResult[1] = anchorViewResult[1] - contentViewHeight;
        }else {
            windowResult[0] = maxWindowX;
            windowResult[1] = anchorViewResult[1] + anchorHeight;
        }
        return  Pair.create(positionIndex,windowResult);
    }

    /**
     * Static nested class that reaches the view through the presenter it is given rather than
     * through an implicit outer reference.
     */
    public static class BannerSubscriber extends DisposableSubscriber<List<AdInfoBean>>{
        final IndexNewMainPresenter presenter;

        public BannerSubscriber(IndexNewMainPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(List<AdInfoBean> adInfoBeans) {
            // Stops if the view is gone; otherwise only beans whose isUseful returns true are
            // kept, sorted by ascending position.
            if (presenter.getBannerView() == null) return;
            List<AdInfoBean> bannerList = new ArrayList<>();
            for (AdInfoBean adInfoBean : adInfoBeans) {
                if (adInfoBean.isUseful()) {
                    bannerList.add(adInfoBean);
                }
            }
            if (bannerList.size() > 1) {
                Collections.sort(bannerList, (o1, o2) -> compareBannerPosition(o1, o2));
            }
            presenter.getBannerView().displayBannerInfo(bannerList);
        }

        /**
         * Errors are ignored, leaving the current banner in place.
         */
        @Override
        public void onError(Throwable t) {

        }

        @Override
        public void onComplete() {

        }

        private static int compareBannerPosition(AdInfoBean adInfoBean1, AdInfoBean adInfoBean2) {
            // The Integer positions are compared with compareTo, so lower positions come first.
            Integer p1 = adInfoBean1.position, p2 = adInfoBean2.position;
            return p1.compareTo(p2);
        }
    }
}
