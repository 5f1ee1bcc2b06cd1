/*
 * Drives the garage home screen: it loads data, shapes it and hands each result to the view
 * through CarportHomeContract.View callbacks. The header sections load as a chain: fetchKingInfo
 * (skipped in young mode), then queryHotBrand, queryBanner and loadRecommendationAndAd. Each step
 * starts the next from its subscriber's completion callback, and the king-info and banner steps
 * also do so on error or when no stream is returned. Brand data is kept in brandCache and
 * brandRelativeMap; washDataFromNet and updateBrandCache fill them, and queryAllBrandsFromLocal
 * reads them back without a request. Hot search keywords come through a listener registered with a
 * shared singleton, rotate on a five-second timer, and the listener is removed in onDestroy.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.GlobalSetting;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdOuterTransform;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.entity.base.AnotherBrandEntity;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandRelativeCardVO2;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 车库首页的Presenter
 */
public final class CarportHomePresenter extends BasePresenter<CarportHomeContract.View> {

    /**
     * Set only by hotSearchListener and read by the rotation timer, which indexes into it with
     * hotSearchIndex.
     */
    public List<RecommendEntity> recommendList;
    /**
     * Field initializers run after super(view) returns, so these read the view from whatever the
     * base constructor stored. The recommend presenter is also handed to the view in the
     * constructor.
     */
    public AdListPresenter recommendAdPresenter = new AdListPresenter("197",view.getLifecycleOwner());
    public AdListPresenter hotBrandAdPresenter = new AdListPresenter("45",view.getLifecycleOwner());
    /**
     * The same list instance is cleared and refilled on every king-info load and passed to
     * displayKingInfo, so the view holds a live reference rather than a copy.
     */
    public List<HomeTopItem> kingInfoItems = new ArrayList<>();

    /**
     * Its contents are replaced only by updateBrandCache; washDataFromNet does not write here.
     */
    public final List<BrandEntity> brandCache = new ArrayList<>();//原始数据
    /**
     * Keyed by the alpha value of each AnotherBrandEntity, and swapped wholesale by
     * replaceBrandRelativeMap.
     */
    public final HashMap<String, BrandRelativeCardVO2.Impl> brandRelativeMap = new HashMap<>();//缓存此次加载的数据

    /**
     * Position of the next keyword to show; it stays in 0..recommendList.size()-1 and wraps to 0
     * after the last one.
     */
    public int hotSearchIndex = 0;

    // 热搜关键字
    public HotRecommendListener hotSearchListener = new HotRecommendListener() {
        // Leaves any previous keywords and running rotation untouched.
        @Override
        public void onFailed() {

        }

        @Override
        public void onSuccess(@NonNull ArrayList<RecommendEntity> it) {
            // Reset before the new list is stored, so the next tick cannot index past the end of a
            // shorter list.
            hotSearchIndex = 0;
            recommendList = it;
            if(!Check.isListNullOrEmpty(it)){
                // An empty or null result starts no timer, so nothing is displayed.
                intervalSearchKeys();
            }
        }

    };

    /**
     * The view receives the same AdListPresenter instance this presenter keeps in
     * recommendAdPresenter.
     */
    public CarportHomePresenter(CarportHomeContract.View view) {
        super(view);
        // 注入
        view.onBindAdPresenter(recommendAdPresenter);
    }

    /**
     * 热搜关键字
     */
    public void fetchHotSearchKeys(){
        // Results arrive through hotSearchListener, not as a return value.
        RecommendSingleton.Companion.getInstance().getRecommendData(hotSearchListener);
    }

    /**
     * 金刚区
     */
    public void fetchKingInfo(){

        // In young mode the king-info ads are skipped entirely and the chain starts at the
        // hot-brand step.
        if (GlobalSetting.getInstance().hitYoungMode()){
            queryHotBrand();
            return;
        }

        L.d("miloDev","step1 fetchKingInfo");
        // Cleared up front so a null ad flow below shows an empty grid rather than stale items.
        kingInfoItems.clear();
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();
        // Requests the ad slot with the current business province and city, passing 1 and 20 as
        // the remaining arguments.
        Flowable<List<AdInfoBean>> adFlow = AdListPresenter.Companion.getAdFlow("229", 1, 20, provinceName, cityName, null);
        if(null != adFlow){
            DisposableSubscriber<List<AdInfoBean>> disposableSubscriber = new DisposableSubscriber<List<AdInfoBean>>() {

                @Override
                public void onNext(List<AdInfoBean> adInfoBeans) {
                    // Cleared again per emission so each emitted list fully replaces the previous
                    // one instead of appending.
                    kingInfoItems.clear();
                    if(null!=view){
                        for(int i=0;i<adInfoBeans.size();i++){
                            AdInfoBean adInfo = adInfoBeans.get(i);
                            // Each ad becomes a grid item built from its name, cover image and
                            // badge, with the ad kept on the item. Exposure is tracked once per ad
                            // as it is added.
                            HomeTopItem item = new HomeTopItem(adInfo.adName,0,adInfo.coverImage,null,null,adInfo.badge);
                            item.adInfoBean = adInfo;
                            kingInfoItems.add(item);
                            AdTrack.Companion.trackAdInfoExp(adInfo,null);
                        }
                        view.displayKingInfo(kingInfoItems);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // 加载失败显示空白
                    view.displayKingInfo(kingInfoItems);
                    // Whether the ads fail or complete, the chain moves on to the hot-brand step.
                    queryHotBrand();
                }

                @Override
                public void onComplete() {
                    queryHotBrand();
                }
            };
            // Network work runs on the io scheduler and the callbacks on the main thread, so the
            // view calls above happen on the UI thread.
            addDisposable(adFlow.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(disposableSubscriber));
        }else{ // 加载失败显示空白
            view.displayKingInfo(kingInfoItems);
            queryHotBrand();
        }

    }

    /**
     * 品牌
     */

    /**
     * 从本地缓存中查询
     */
    public void queryAllBrandsFromLocal(boolean onlyBelowNumber){
        if(onlyBelowNumber){ // 过滤下装车版块
            List<BrandEntity> filtered = new ArrayList<>();
            for(BrandEntity brandEntity:brandCache){
                // Keeps only brands whose existSaleGoods is exactly 1; a null flag counts as not
                // on sale.
                if(null!=brandEntity.existSaleGoods&&brandEntity.existSaleGoods==1){
                    filtered.add(brandEntity);
                }
            }
            view.onGetAllBrandsFromLocal(filtered,brandRelativeMap);
        }else{
            // Passes the cache list itself, so later calls to updateBrandCache change what the
            // view holds.
            view.onGetAllBrandsFromLocal(brandCache,brandRelativeMap);
        }
    }

    public void updateBrandCache(@NonNull List<BrandEntity> brands){
        brandCache.clear();
        brandCache.addAll(brands);
    }

    public final void replaceBrandRelativeMap(@NonNull Map<String,BrandRelativeCardVO2.Impl> m){
        brandRelativeMap.clear();
        brandRelativeMap.putAll(m);
    }

    /**
     * 从网络获取统一加工后的全量品牌数据
     * @param showSaleButton false 表示展示全部
     */
    public void washDataFromNet(List<? extends BrandEntity> brands,boolean showSaleButton, @Nullable List<? extends AnotherBrandEntity > anotherBrandList){

        List<BrandEntity> finalBrandList = new ArrayList<>();
        // With no brands it returns before touching brandRelativeMap or the view, so the previous
        // local data stays in place.
        if(Check.isListNullOrEmpty(brands)) return;

        // 处理开关过滤
        for(BrandEntity vo: brands){
            // The switch on keeps only brands with existSaleGoods equal to 1; off keeps every
            // brand.
            if(showSaleButton){ // 开关打开 过滤掉未上架车型的品牌
                if(null!=vo.existSaleGoods&&1==vo.existSaleGoods){
                    finalBrandList.add(vo);
                }
            }else{
                finalBrandList.add(vo);
            }
        }

        // Groups the extra brands by alpha. For example, entries with alpha A, B, A give two keys:
        // A holding two brands in input order and B holding one.
        HashMap<String,BrandRelativeCardVO2.Impl> tmpMap = new HashMap<>();
        if(!Check.isListNullOrEmpty(anotherBrandList)){
            for(int i=0;i< anotherBrandList.size();i++){

                AnotherBrandEntity origin = anotherBrandList.get(i);

                // 1、缓存
                if (!tmpMap.containsKey(origin.alpha)){
                    BrandRelativeCardVO2.Impl impl1 = new BrandRelativeCardVO2.Impl(new ArrayList<>());
                    tmpMap.put(origin.alpha,impl1);
                }

                BrandRelativeCardVO2.Impl impl = tmpMap.get(origin.alpha);
                if(null!=impl){
                    impl.getBrandList().add(origin);
                }

            }
        }

        // 替换整个数据
        replaceBrandRelativeMap(tmpMap);
        // The view gets the filtered list, but brandCache is not updated here; the same tmpMap
        // object is shared with the view and was copied into brandRelativeMap.
        this.view.onGetAllBrandsFromLocal(finalBrandList,tmpMap);
    }

    /**
     * 统一请求广告,主要是为了获取标签。
     */
    public void fetchBrandAdInfo(List<? extends BrandEntity> brandList){

        Map<String, String>  param = new HashMap<>();
        NearLocationPO nearLocationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        param.put("provinceName",nearLocationPO.getProvinceName());
        param.put("cityName",nearLocationPO.getCityName());
        // Longitude and latitude are sent as their string concatenation of the raw values.
        param.put("lon", nearLocationPO.getLongitude() + "");
        param.put("lat", nearLocationPO.getLatitude() + "");
        param.put("clientPages", "185");

        Flowable<Result<Map<String, List<AdInfoBean>>>> flowable =  ForumApi.Factory.getApi().getAdvertLists(param);
        if(null!=flowable) flowable.compose(RxSchedulers.applyFlowableIo()).subscribe(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>(){
            @Override
            public void onSuccess(Map<String, List<AdInfoBean>> adMap) {
                super.onSuccess(adMap);
                List<AdInfoBean> adList = null;
                // The do-while(false) lets either break skip the ad matching while still reaching
                // finalHandleBrandData below.
                do{
                    if (adMap==null||adMap.isEmpty()) break;
                    // Only the list under the same key sent as clientPages is used; any other keys
                    // are ignored.
                    adList = adMap.get("185");
                    if(Check.isListNullOrEmpty(adList)) break;
                    applyAdsToBrands(brandList, adList);

                }while(false);

                // Called on success, on failure and when no flowable is returned, so the view
                // always gets the brand list back, with or without ad tags.
                view.finalHandleBrandData(brandList);
            }

            @Override
            public boolean needInterceptFailureMsg(int errorCode) {
                return true;
            }

            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                view.finalHandleBrandData(brandList);
            }
        });
        else view.finalHandleBrandData(brandList);
    }

    /**
     * Mutates the passed brands in place. Brand ids are compared as strings, and a later ad
     * overwrites an earlier one: if ad1 lists ["12"] and ad2 lists ["12","7"], brand 12 ends with
     * ad2 and brand 7 also with ad2.
     */
    public final void applyAdsToBrands(List<? extends BrandEntity> brandList, List<AdInfoBean> adList) {
        //特定的广告对应到特定的车型，广告没下发则无法获取广告标签
        for (AdInfoBean adInfoBean : adList) {
            List<String> brandIdArr = adInfoBean.brandIds;
            // Ads with no brand ids cannot be matched to any brand and are skipped.
            if(null==brandIdArr || brandIdArr.isEmpty())  continue;
            for(BrandEntity brandEntity : brandList){
                if(brandIdArr.contains(String.valueOf(brandEntity.brandId))){
                    brandEntity.adInfoBean = adInfoBean;
                }
            }
        }
    }

    /**
     * 查询热门品牌，完成后依次查询轮播图和推荐
     */

    public void queryHotBrand() {
        /// 上游
        L.d("miloDev","step2 queryHotBrand");
        // The loading state is shown before either branch, including the shortcut straight to the
        // banner step.
        view.startLoadConditionData();
        if(null==hotBrandAdPresenter){
            queryBanner();
            return;
        }
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();
        Map<String, String> source = new HashMap<>();
        // Sends a fixed energy type and source tag as query parameters.
        source.put("brandEnergyType","1");
        source.put("source","car_home_new_page");
        Flowable<Result<List<BrandEntity>>> hotBrandFlow = CarportHomeApiManager.getApi().queryHotBrand(source);

        addDisposable(hotBrandAdPresenter.loadSameData(hotBrandFlow,
                null, null, provinceName, cityName, new AdOuterTransform() {
                    @Override
                    public Object invoke(@NonNull AdInfoBean adInfoBean) {

                        // Turns each ad into the BrandEntity it carries, with the ad attached, so
                        // it has the same type as the hot-brand items.
                        BrandEntity brandEntity = adInfoBean.brandVO;
                        brandEntity.adInfoBean = adInfoBean;
                        return brandEntity;
                    }
        }, new CommonRetrofitSubscriber<List<BrandEntity>>() {
            @Override
            public void onSuccess(List<BrandEntity> brandList) {

                if(!Check.isListNullOrEmpty(brandList)) {
                    List<BrandEntity> hotListVO = brandList;
                    // Caps the row at five: 8 brands yield the first 5, while 3 brands are passed
                    // whole. subList is a view backed by the original list, not a copy.
                    if(brandList.size()>=5) hotListVO = brandList.subList(0,5);
                    view.onGetHotBrandList(hotListVO);
                }else{
                    view.onGetHotBrandList(null);
                }
                view.showMoreGuide();

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // The banner step is started only from completion; onFailure below does not call
                // it itself.
                queryBanner();
            }

            @Override
            public void onFailure(RetrofitException e) {
                // 请求失败 需要显示更多引导
                view.showMoreGuide();
                view.onGetHotBrandList(null);

            }
        }));

    }

    /**
     * 轮播图
     */
    public void queryBanner() {
        L.d("miloDev","step3 queryBanner");
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = carportBusiness.getProvinceName();
        String cityName = carportBusiness.getCityName();
        // The ad flow is obtained asynchronously within the view's lifecycle scope, and its result
        // is handled in the callback below.
        AdListPresenter.Companion.getAdFlowAsync("40", null, null, provinceName, cityName, "", ""
                , LifecycleOwnerKt.getLifecycleScope(this.view.getLifecycleOwner()), new Function1<Flowable<List<AdInfoBean>>, Unit>() {
                    @Override
                    public Unit invoke(Flowable<List<AdInfoBean>> listFlowable) {
                        if(null!=listFlowable) addDisposable(listFlowable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new BannerSubscriber(CarportHomePresenter.this)));
                        else queryRecommendation();
                        // Kotlin's Function1 expects a Unit return; null is returned from the Java
                        // side.
                        return null;
                    }
        });
    }

    public void queryCount(){
        addDisposable(CarportHomeApiManager.getApi().queryCount(null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>(){
                    @Override
                    public void onSuccess(String count) {
                        // The count string is passed to the view unchanged.
                        if(null!=view) view.onGetCount(count);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                    }
                }));
    }

    /**
     * 抓取我的收藏
     */
    public void queryMyCollections(int page) {
        addDisposable(CarportHomeApiManager.getApi().queryMyCollections(page, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<CollectedMotorBean>>(){

                    @Override
                    public void onSuccess(List<CollectedMotorBean> collection) {
                        // The view is null-checked before the collections are shown.
                        if(null!=view) view.onGetMyCollectionsList(collection);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        view.onGetMyCollectionsListFailed();
                    }
                }));
    }

    /**
     * 我收藏的 猜你喜欢
     */
    public void queryRecommendation() {
        loadRecommendationAndAd();
    }

    public final void loadRecommendationAndAd() {
        L.d("miloDev","step4 handleRecommendationAndAd");
        NearLocationPO nearLocationPO = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = nearLocationPO.getProvinceName();
        String cityName = nearLocationPO.getCityName();
        String lon = nearLocationPO.getLongitude()+"";
        String  lat = nearLocationPO.getLatitude()+"";
        HashMap<String, String> param = new HashMap<>();
        param.put("provinceName", provinceName);
        param.put("cityName", cityName);
        param.put("clientPages", "197");
        param.put("lon", lon);
        param.put("lat", lat);
        // Requests the recommendation slot with location and a shuffle flag; the response is read
        // back by the same slot key.
        param.put("shuffle", "1");

        addDisposable(ForumApi.Factory.getApi().getAdvertLists(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> data) {
                        super.onSuccess(data);
                        if(null==view) return;
                        // Each response key is handled separately: the slot key yields cards or a
                        // failure, and every other key triggers the failure callback as well.
                        for (String key : data.keySet()) {
                            if (key.equals("197")) {
                                List<MotorCardVO> effective = new ArrayList<MotorCardVO>();
                                for (AdInfoBean bean : data.get(key)) {
                                    // Only ads carrying a recommendGoodsVO become cards; if none
                                    // qualify, the view is told the list failed.
                                    if (bean.recommendGoodsVO != null) {
                                        effective.add(
                                                new MotorCardVO(bean, true, "197")
                                        );
                                    }
                                }
                                if (effective.size() > 0) {
                                    view.onGetRecommendationList(effective);
                                } else {
                                    view.onGetRecommendationListFailed();
                                }
                            }else{
                                view.onGetRecommendationListFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if(null==view) return;
                        view.onGetRecommendationListFailed();
                    }
                }));
    }


    /**
     * 保存在售开关状态
     */
    public void setOnSaleSwitchValue(boolean switchOn){
        HaloDataStoreKt.dataStoreEdit(MainApplication.getInstance(),HaloDataStoreKt.getKEY_CARPORT_ON_SALE_SWITCH(),switchOn);
    }

    // 自动循环显示搜索关键字
    private void intervalSearchKeys() {
        // Emits immediately and then every 5 seconds, switching to the main thread for display.
        // Each call adds another timer disposable.
        addDisposable(Observable.interval(0, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if(null!=view) view.displayHotSearchKey(recommendList.get(hotSearchIndex).subject);
                        // Wraps the index after the last keyword; with three keywords the display
                        // order is 0, 1, 2, 0, 1 and so on.
                        if(hotSearchIndex==recommendList.size()-1){
                            hotSearchIndex = 0;
                        }else{
                            hotSearchIndex++;
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Unregisters from the shared singleton first so no later keyword result reaches this
        // presenter.
        RecommendSingleton.Companion.getInstance().removeListener(hotSearchListener);
        super.onDestroy();
    }

    // 过滤有效轮播图并按位置排序，完成后查询推荐
    public static class BannerSubscriber extends DisposableSubscriber<List<AdInfoBean>>{
        /**
         * Holds the presenter for access to its view and for starting the recommendation step.
         */
        private final CarportHomePresenter presenter;

        public BannerSubscriber(CarportHomePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(List<AdInfoBean> o) {
            if(null!=presenter.view) {

                List<AdInfoBean> filteredBanner = new ArrayList<>();
                for(AdInfoBean bean:o){
                    // Ads failing isUseful are dropped before sorting.
                    if(bean.isUseful()){
                        filteredBanner.add(bean);
                    }
                }
                // Sorts ascending by position only when there are at least two banners; for
                // example, positions 3, 1, 2 become 1, 2, 3.
                if(filteredBanner.size() > 1) Collections.sort(filteredBanner,(bean1,bean2) -> compareByPosition(bean1,bean2));
                presenter.view.showBanner(filteredBanner);
            }
        }

        private static int compareByPosition(AdInfoBean bean1, AdInfoBean bean2) {
            return Integer.compare(bean1.position, bean2.position);
        }

        @Override
        public void onError(Throwable t) {
            // The recommendation step runs whether the banner stream errors or completes, so the
            // chain continues either way.
            presenter.queryRecommendation();
        }

        @Override
        public void onComplete() {
            presenter.queryRecommendation();
        }
    }
}
