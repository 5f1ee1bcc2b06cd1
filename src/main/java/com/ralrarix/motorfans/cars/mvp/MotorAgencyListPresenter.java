/*
 * Loads lists of dealer agencies for a view at city, province or country scope, and also fetches
 * shop contact info and motor score labels. The public fields (brand, goods, condition, category,
 * city and province names, current page) are shared state that each load reads when it builds its
 * query, so callers set them first. Each load sends a parameter map to CarportApiManager's
 * getAgencyList. It either subscribes directly or hands the call to adListPresenter.loadDataExtra
 * with an AdRetrofitSubscriber, whose wash callbacks turn agencies into list rows. Every agency
 * list passes through fillGoodId2Agency before reaching the view, and each subscription is
 * registered through addDisposable.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.api.carport.shop.ShopApi;
import com.ralrarix.motorfans.burylog.home.BP_MotorAgencyList;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber;
import com.ralrarix.motorfans.business.ad.config.PageClient;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.AgencyCategory;
import com.ralrarix.motorfans.cars.IAgencyTabPoint;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.base.vo.Pagination;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.agency.dialog.ContractAgencyDialog;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

@BP_MotorAgencyList
public class MotorAgencyListPresenter extends BasePresenter<MotorAgencyListContract.View> implements MotorAgencyListContract.Presenter {

    /**
     * Only values above zero are sent as brandId, so the default of -1 means no brand filter;
     * getAgencyListByCity and getAgencyListInCountry read this field instead of taking a brand
     * argument.
     */
    public int brandId = -1;
    /**
     * Value 1 adds trialRun=1 to every list query, value 2 adds activityFlag=1, and any other
     * value adds neither.
     */
    public int conditionType = 0;
    /**
     * When above zero, every list query gets goodsId plus ifGoodShop=1, and fillGoodId2Agency
     * copies it into each returned agency's goodId.
     */
    public int goodsId;
    /**
     * An empty city name makes getAgencyList and getAgencyListByCity return without a request; it
     * is also copied into each agency's ctrCity.
     */
    public String mCityName;
    /**
     * An empty province name makes loadCountryAgencies and getAgencyListInProvince return early;
     * getContractInfo sends it as the province parameter.
     */
    public String mProvinceName;
    /**
     * Its page field supplies the page number for getAgencyListByCity and getAgencyListInCountry,
     * so it must be assigned before either is called.
     */
    public Pagination<Agency> page;
    public final AdListPresenter adListPresenter;
    public List<Agency> cacheAdList = new ArrayList<>();
    public boolean hasLoaded;
    /**
     * getAgencyList resets this to false, and getAgencyListInProvince reads it to choose between
     * the ad-merging path and the plain request.
     */
    public boolean isCityMode;

    /**
     * Set to 0 by the country load, 1 by the city load and 2 by the province load, but only after
     * each one's empty-name check passes.
     */
    public int requestType;

    /**
     * Sent as the category query parameter and copied into each agency's filterType; in
     * getAgencyList a value of 2 bypasses the ad path.
     */
    @AgencyCategory public int category;

    /**
     * The ad presenter is bound to the page client and the view's lifecycle owner; ask-price
     * clicks on ad agencies go straight to the view, and merging is enabled even for a null or
     * empty response body.
     */
    public MotorAgencyListPresenter(MotorAgencyListContract.View view, @PageClient String page_client) {
        super(view);
        adListPresenter = new AdListPresenter(page_client, view.getLifecycleOwner());
        adListPresenter.setAdListPresenterBridge(motorAgencyVO2 -> view.onClickAdAgencyAskPrice(motorAgencyVO2));
        adListPresenter.setEnableNullOrEmptyBodyMergeAd(true);
    }

    /**
     * The province name is sent as both cityName and outCityName with type 0, which separates this
     * query from the city (type 1) and province (type 2) ones. Results go to
     * onGetAgencyInCountrySuccess, and both failure and error end in onGetCountryListFailure.
     */
    public final void loadCountryAgencies(int brandId, double lat, double lng, int page) {
        if (TextUtils.isEmpty(mProvinceName)) return;
        requestType = 0;
        addDisposable((Disposable) CarportApiManager.getApi()
                .getAgencyList(new HashMap<String, String>(){
                    {
                        if (brandId > 0) put("brandId", brandId + "");
                        if (goodsId > 0) {
                            put("goodsId", String.valueOf(goodsId));
                            put("ifGoodShop", "1");
                        }
                        put("cityName", mProvinceName);
                        put("outCityName", mProvinceName);
                        // Only positive coordinates are sent, so a zero location (none cached) or
                        // a negative value leaves lat or lon out of the query.
                        if (lat > 0) put("lat", lat+"");
                        if (lng > 0) put("lon", lng + "");
                        if (conditionType == 1) {
                            put("trialRun", String.valueOf(1));
                        }else if (conditionType == 2){
                            put("activityFlag",String.valueOf(1));
                        }
                        // A page of 0 or less becomes 1, so 0 sends "1" and 3 sends "3"; rows is
                        // fixed at 20.
                        put("page", (page <= 1 ? 1 : page)+"");
                        put("rows", "20");
                        put("type", String.valueOf(0));
                        put("category", String.valueOf(category));
                    }
                })
                .compose(RxSchedulers.<List<Agency>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>(){
                    @Override
                    public void onSuccess(List<Agency> agencies) {
                        // The response arrives asynchronously, so the view is checked for null
                        // before any callback.
                        if (view != null) {
                            view.onGetAgencyInCountrySuccess(fillGoodId2Agency(agencies));
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.onGetCountryListFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            view.onGetCountryListFailure();
                        }
                    }
                })
        );
    }

    /**
     * Wires the ad presenter to the given RecyclerView and DataSet and sets the click handler. It
     * also installs a tracking callback that logs only the "agency_act" scene, with the shop id
     * and the activity id, which is empty when the agency or its activityInfo is null.
     */
    public void bindAdDataSet(RecyclerView recyclerView, DataSet dataSet, Function1<MotorAgencyVO2, Unit> onClickAgency) {
        adListPresenter.bindRecyclerView(recyclerView, dataSet);
        adListPresenter.setOnAgencyClicked(onClickAgency);
        adListPresenter.setAgencyAdBuryPointContext(new Function3<String, String, Agency, Unit>() {

            @Override
            public Unit invoke(String scene, String shopId, Agency agencyBean) {
                if("agency_act".equals(scene)){
                    String actId = agencyBean != null && agencyBean.activityInfo != null ? agencyBean.activityInfo.getId() : "";
                    MotorLogManager.track("A_30086003927",
                            Pair.create("shop_id", shopId),Pair.create("activity_id", actId));
                }
                return null;
            }
        });
    }

    /**
     * Mutates the agencies in place and returns the same list; a null or empty list is returned
     * untouched. ctrLocation comes from indexOf, the first element equal to the agency, so in a
     * list of distinct items the third one gets 2.
     */
    public List<Agency> fillGoodId2Agency(List<Agency> list) {
        if (!Check.isListNullOrEmpty(list)) {
            for (Agency agency : list) {
                // With no goods id set, each agency keeps the goodId it arrived with.
                if (goodsId > 0) {
                    agency.goodId = String.valueOf(goodsId);
                }

                agency.filterType = category;
                agency.ctrLocation = list.indexOf(agency);

               agency.pageId = "P_30086";

                agency.ctrCity = mCityName;
            }
        }
        return list;
    }

    @Override
    public void getAgencyList(int brandId, double latitude, double longitude, int page, int taskId) {
        if (TextUtils.isEmpty(mCityName)) return;
        requestType = 1;
        isCityMode = false;

        page = Math.max(page, 1);

        Map<String, String> map = new HashMap<>();
        if (brandId > 0) {
            map.put("brandId", brandId + "");
        }
        if (goodsId > 0) {
            map.put("goodsId", String.valueOf(goodsId));
            map.put("ifGoodShop", "1");
        }
        map.put("cityName", mCityName);
        if (latitude > 0) {
            map.put("lat", latitude + "");
        }
        if (longitude > 0) {
            map.put("lon", longitude + "");
        }

        map.put("page", page + "");
        map.put("rows", "20");
        map.put("type", String.valueOf(1));
        map.put("category",String.valueOf(category));

        if (conditionType == 1) {
            map.put("trialRun", String.valueOf(1));
        }else if (conditionType == 2){
            map.put("activityFlag",String.valueOf(1));
        }
        Disposable disposable;
        // Category 2 takes a plain request that reports straight to onGetAgencyListSuccess with no
        // row washing or ad loading; every other category goes through adListPresenter.
        if(category == 2){
            disposable = (Disposable) CarportApiManager.getApi()
                    .getAgencyList(map)
                    .compose(RxSchedulers.<List<Agency>>applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>(){
                        @Override
                        public void onSuccess(List<Agency> agencies) {
                            if (view != null) {
                                view.onGetAgencyListSuccess(fillGoodId2Agency(agencies));
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            super.onFailure(e);
                            if (view != null) {
                                view.onGetAgencyListFailure();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (view != null) {
                                view.onGetAgencyListFailure();
                            }
                        }
                    });
        }else{
            // For page client "83" the extra pairs carry goodsId as well as brandId; other clients
            // pass brandId only.
            if("83".equals(adListPresenter.getPageClient())){
                List<kotlin.Pair<String,String>> pairList = new ArrayList<>();
                if (brandId > 0) {
                    pairList.add(new kotlin.Pair<>("brandId", String.valueOf(brandId)));
                }
                if(goodsId > 0){
                    pairList.add(new kotlin.Pair<>("goodsId",String.valueOf(goodsId)));
                }
                // Unlike the query map, the coordinates are passed as strings whatever their sign,
                // so a zero latitude is passed as "0.0".
                disposable = adListPresenter
                        .loadDataExtra(CarportApiManager.getApi().getAgencyList(map),
                                createCitySubscriber(page),page,20, mProvinceName,mCityName,pairList,latitude+"",longitude+"");
            }else{
                List<kotlin.Pair<String,String>> pairList = new ArrayList<>();
                if (brandId > 0) {
                    pairList.add(new kotlin.Pair<>("brandId", String.valueOf(brandId)));
                }
                disposable = adListPresenter
                        .loadDataExtra(CarportApiManager.getApi().getAgencyList(map),
                                createCitySubscriber(page),page,20, mProvinceName,mCityName,pairList,latitude+"",longitude+"");
            }
        }
        addDisposable(disposable);
    }

    /**
     * Uses the cached location and the current page object, with the brand taken from the brandId
     * field.
     */
    public void getAgencyListByCity(int taskId) {
        if (TextUtils.isEmpty(mCityName)) return;
        getAgencyList(brandId, LocationManager.getInstance().getLocationCache().getLatitude(),
                LocationManager.getInstance().getLocationCache().getLongitude(), page.page, taskId);
    }

    /**
     * Has no name check of its own; loadCountryAgencies returns early when the province name is
     * empty, but page.page is read before that call.
     */
    public void getAgencyListInCountry() {
        loadCountryAgencies(brandId, LocationManager.getInstance().getLocationCache().getLatitude(),
                LocationManager.getInstance().getLocationCache().getLongitude(), page.page);
    }

    @Override
    public void getAgencyListInProvince(int brandId, double latitude, double longitude, int page) {
        if (TextUtils.isEmpty(mProvinceName)) return;
        requestType = 2;
        page = page < 1 ? 1 : page;

        Map<String, String> map = new HashMap<>();
        if (brandId > 0) {
            map.put("brandId", brandId + "");
        }

        if (goodsId > 0) {
            map.put("goodsId", String.valueOf(goodsId));
            map.put("ifGoodShop", "1");
        }

        map.put("cityName", mProvinceName);
        if (!TextUtils.isEmpty(mCityName)) map.put("outCityName", mCityName);
        if (latitude > 0) {
            map.put("lat", latitude + "");
        }
        if (longitude > 0) {
            map.put("lon", longitude + "");
        }

        map.put("page", page + "");
        map.put("rows", "20");
        map.put("type", String.valueOf(2));
        map.put("category",String.valueOf(category));

        if (conditionType == 1) {
            map.put("trialRun", String.valueOf(1));
        }else if (conditionType == 2){
            map.put("activityFlag",String.valueOf(1));
        }

        Disposable disposable;
        // Only when isCityMode is true does the province load go through the ad presenter with
        // createProvinceSubscriber; otherwise it reports directly to the province callbacks.
        if(isCityMode){

            // For client "83" the extra pairs come from the view's motor detail, its goodId and
            // its brand's brandId, not from the method arguments; with no motor detail the list
            // stays empty.
            if("83".equals(adListPresenter.getPageClient())){
                List<kotlin.Pair<String,String>> pairList = new ArrayList<>();
                if(this.view.getMotorDetail() != null){
                    pairList.add(new kotlin.Pair<>("goodsId",String.valueOf(this.view.getMotorDetail().goodId)));
                    pairList.add(new kotlin.Pair<>("brandId",String.valueOf(this.view.getMotorDetail().brandInfo.brandId)));
                }

                disposable = adListPresenter
                .loadDataExtra(CarportApiManager.getApi().getAgencyList(map),
                        createProvinceSubscriber(page), page,20, mProvinceName,mCityName,pairList,latitude+"",longitude+"");
            }else{
                List<kotlin.Pair<String,String>> pairList = new ArrayList<>();
                if (brandId > 0) {
                    pairList.add(new kotlin.Pair<>("brandId", String.valueOf(brandId)));
                }
                disposable = adListPresenter
                        .loadDataExtra(CarportApiManager.getApi().getAgencyList(map),
                                createProvinceSubscriber(page),page,20, mProvinceName,mCityName,pairList,latitude+"",longitude+"");
            }
        }else{
            disposable = (Disposable) CarportApiManager.getApi()
                    .getAgencyList(map)
                    .compose(RxSchedulers.<List<Agency>>applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>(){
                        @Override
                        public void onSuccess(List<Agency> agencies) {
                            if (view != null) {
                                view.onGetAgencyInProvinceSuccess(fillGoodId2Agency(agencies));
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            super.onFailure(e);
                            if (view != null) {
                                view.onGetProvinceListFailure();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (view != null) {
                                view.onGetProvinceListFailure();
                            }
                        }
                    });
        }
        addDisposable(disposable);
    }

    /**
     * Builds the ad-path subscriber for province loads, with page captured per request. Success
     * and failure go to the province callbacks, and onWashData converts agencies to rows through
     * the view, returning null once the view is gone. dataWashFinished appends the rows and, on
     * page 1, schedules the first ad load.
     */
    public final AdRetrofitSubscriber<List<Agency>> createProvinceSubscriber(int page){

     return  new AdRetrofitSubscriber<List<Agency>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (view != null) {
                    view.onGetProvinceListFailure();
                }
            }

            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                if (view != null) {
                    view.onGetProvinceListFailure();
                }
            }

            @Override
            public void onSuccess(List<Agency> agencies) {
                if (view != null) {
                    view.onGetAgencyInProvinceSuccess(fillGoodId2Agency(agencies));
                }
            }

            @Nullable
            @Override
            public List<DataSet.Data> onWashData(List<Agency> agencies) {
                return view == null ? null : view.onWashProvinceData(fillGoodId2Agency(agencies));
            }

            @Override
            public void dataWashFinished(@NotNull List<DataSet.Data> dataList, @Nullable List<? extends AdInfoBean> srv) {
                view.addAdDataList(dataList);
                afterWash();
            }

             // on the first page, load the ads once the main thread is idle
             private void afterWash(){
                 // Only page 1 schedules the ad load, so later pages append rows without
                 // triggering it again. Looper.myQueue needs a Looper on the calling thread.
                 if(page == 1){
                     Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                         @Override
                         public boolean queueIdle() {
                             return firstLoadData();
                         }
                     });
                 }
             }

             // Returning false tells MessageQueue to remove the idle handler, so firstLoadData
             // runs once per washed first page.
             private boolean firstLoadData(){
                 adListPresenter.firstLoadData();
                 return false;
             }
        };
    }

    /**
     * The city counterpart of createProvinceSubscriber: it reports to the agency-list callbacks,
     * dismisses the state view on both success and wash completion, and calls the view without a
     * null check.
     */
    public AdRetrofitSubscriber<List<Agency>> createCitySubscriber(int page){
        return new AdRetrofitSubscriber<List<Agency>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onGetAgencyListFailure();
            }

            @Override
            public void onFailure(RetrofitException e) {
                super.onFailure(e);
                view.onGetAgencyListFailure();
            }

            @Nullable
            @Override
            public List<DataSet.Data> onWashData(List<Agency> agencyBeans) {
                // Rows come from onWashCityData after the goods id, category, position and city
                // have been filled in.
                return view.onWashCityData(fillGoodId2Agency(agencyBeans));
            }

            @Override
            public void onSuccess(List<Agency> agencyBeans) {
                view.dismissStateView();
                view.onGetAgencyListSuccess(fillGoodId2Agency(agencyBeans));
            }

            @Override
            public void dataWashFinished(@NonNull List<DataSet.Data> dataList, @Nullable List<? extends AdInfoBean> srv) {
                view.dismissStateView();
                view.addAdDataList(dataList);
                afterWash();
            }

            // on the first page, load the ads once the main thread is idle
            private void afterWash(){
                if(page == 1){
                    Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                        @Override
                        public boolean queueIdle() {
                            return firstLoadData();
                        }
                    });
                }
            }

            private boolean firstLoadData(){
                adListPresenter.firstLoadData();
                return false;
            }
        };
    }

    @Override
    public void getContractInfo() {
        view.showLoadingDialog();
        addDisposable((Disposable) ShopApi.Factory.INSTANCE.getApi()
                .getShopContactInfo(new HashMap<String, String>() {
                    {
                        put("businessType", "2");
                        put("province", mProvinceName);
                    }
                })
                .compose(RxSchedulers.<String>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        if (view != null) {
                            view.dismissLoadingDialog();
                            if (!TextUtils.isEmpty(str)) {
                                new ContractAgencyDialog(view.getAttachedContext(), str).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) {
                            view.dismissLoadingDialog();
                        }
                    }
                })
        );
    }

    @Override
    public void getMotorScoreLabels(String motorId) {
        addDisposable(CarportApiManager.getApi().getMotorScore(motorId)
                .compose(RxSchedulers.<MotorScore>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<MotorScore>() {
                    @Override
                    public void onSuccess(MotorScore motorScore) {
                        super.onSuccess(motorScore);
                        if (view != null) {
                            view.onGetMotorScoreLabels(motorScore);
                        }
                    }

                    @Override
                    public boolean needInterceptFailureMsg(int errorCode) {
                        return true;
                    }
                }));
    }

    /**
     * Besides storing the brand for later loads, this logs a tracking event with the brand id and
     * a fixed type label.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
        MotorLogManager.track("A_30086001054", Pair.create("id", String.valueOf(brandId)),Pair.create("type", "品牌"));
    }

    /**
     * Takes effect on the next list request; nothing is reloaded here.
     */
    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Category 1 sets the intelligent-sorting tab label on IAgencyTabPoint and any other value the
     * distance-sorting label; the category itself is applied on the next request.
     */
    public void setCategoryType(int category){
        IAgencyTabPoint.INSTANCE.setTab(1 == category ? "智能排序" : "距离排序");
        this.category = category;
    }
}
