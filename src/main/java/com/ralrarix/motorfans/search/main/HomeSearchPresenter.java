/*
 * Loads the recommendation cards and hot search terms for a Contact.View. fetchData starts an
 * async ad flow for page "218". If the flow is null, empty, yields no goods cards or fails, it
 * falls back to fetchNearbyAds, which requests page "198" ads using the business location.
 * fetch20085 registers hotSearchListener with RecommendSingleton, which turns the results into one
 * SearchHotDTO for the view. onDestroy removes that same listener before base cleanup. All five
 * static getViewFor helpers return the same view field.
 */
package com.ralrarix.motorfans.search.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.home.HotSearchListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.search.entity.SearchHotDTO;
import com.ralrarix.motorfans.search.entity.SearchHotItemDTO;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class HomeSearchPresenter extends BasePresenter<Contact.View> implements Contact.Presenter{

    public HomeSearchPresenter(Contact.View view) {
        super(view);
    }

    @Override
    public void fetchData() {
        requestAdFlow();
    }

    public final void requestAdFlow() {
        // The flow is built asynchronously in the view's lifecycle scope and handed to
        // subscribeAdFlowable as a callback; the literal arguments are passed through as they
        // stand.
        AdListPresenter.Companion.getAdFlowAsync("218", 1, 20, null, null, "", "", LifecycleOwnerKt.getLifecycleScope(view.getLifecycleOwner()), this::subscribeAdFlowable);
    }

    /**
     * A null flowable goes straight to the nearby fallback. Returning null satisfies the Kotlin
     * callback's Unit return type.
     */
    private Unit subscribeAdFlowable(Flowable listFlowable) {
        if (listFlowable!=null){
            // The flow is fetched on the io scheduler and delivered on the main thread. Because
            // the Flowable is raw, subscribeWith returns its erased type, so the result is cast
            // back to Disposable before addDisposable registers it.
            addDisposable((Disposable) listFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AdFlowSubscriber(this)));
        }
        else {
            fetchNearbyAds();
        }
        return null;
    }

    public final void fetchNearbyAds() {
        // Province, city and coordinates all come from the BusinessLocationManager singleton's
        // business location; the coordinates are turned into strings for the query map.
        NearLocationPO _bizLoc = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String provinceName = _bizLoc.getProvinceName();
        String cityName = _bizLoc.getCityName();
        String longitude = String.valueOf(_bizLoc.getLongitude());
        String latitude = String.valueOf(_bizLoc.getLatitude());
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        // This "198" page key must match the key checked in onSuccess, or no cards reach the view.
        map.put("clientPages", "198");
        map.put("lon", longitude);
        map.put("lat", latitude);
        map.put("shuffle","1");
        ForumApi.Factory.getApi()
                .getAdvertLists(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> stringListMap) {
                        super.onSuccess(stringListMap);
                        // Only the "198" entry is read and every other key is ignored. A missing
                        // or empty list returns at once. Ads without recommendGoodsVO are dropped.
                        // Nothing is sent if no cards remain or the view is null. Cards here carry
                        // true and "198", while the flow path uses false and "218".
                        for (String key : stringListMap.keySet()) {
                            if (key.equals("198")) {
                                List<AdInfoBean> beanList = stringListMap.get(key);
                                if (beanList == null || beanList.isEmpty()) {
                                    return;
                                }
                                List<MotorCardVO> list = new ArrayList<>();
                                for (AdInfoBean adInfoBean : beanList) {
                                    if (adInfoBean.recommendGoodsVO != null) {
                                        list.add(new MotorCardVO(adInfoBean, true, "198"));
                                    }
                                }
                                if (!list.isEmpty() && getViewForAds(HomeSearchPresenter.this) != null) {
                                    ((Contact.View) getViewForAds(HomeSearchPresenter.this)).onGetRecommendationList(list);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void fetch20085() {
        // The same listener instance is passed here and in onDestroy, so removal only works while
        // it stays one field.
        RecommendSingleton.Companion.getInstance().getSearchHotData(hotSearchListener);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so the singleton stops calling back into
        // a destroyed presenter.
        RecommendSingleton.Companion.getInstance().removeSearchListener(hotSearchListener);
        super.onDestroy();
    }

    /**
     * Each RecommendEntity becomes one SearchHotItemDTO, and all of them go to the view together
     * as one SearchHotDTO. An empty result or a null view sends nothing, and onFailed does
     * nothing.
     */
    public final HotSearchListener hotSearchListener=new HotSearchListener(){

        @Override
        public void onSuccess(@NonNull ArrayList<RecommendEntity> beans) {
            // getViewForSearch and getViewForHot return the same field, so this null check also
            // covers the cast target below.
            if (getViewForSearch(HomeSearchPresenter.this)!=null){
                if(!beans.isEmpty()){
                    ArrayList<SearchHotItemDTO> list=new ArrayList<>();
                    for (RecommendEntity bean:beans){
                        list.add(new SearchHotItemDTO(bean));
                    }
                    ((Contact.View) getViewForHot(HomeSearchPresenter.this)).displaySearchHot(new SearchHotDTO(list));
                }
            }
        }

        @Override
        public void onFailed() {

        }
    };

    // Shows the ad flow result; falls back to the nearby ad request when it yields nothing
    private static class AdFlowSubscriber extends DisposableSubscriber<List<AdInfoBean>> {
        /**
         * A weak reference lets a pending subscription avoid holding the presenter; once it is
         * cleared, onNext and onError return without doing anything.
         */
        private final WeakReference<HomeSearchPresenter> weakReference;

        public AdFlowSubscriber(HomeSearchPresenter presenter) {
            this.weakReference = new WeakReference<>(presenter);
        }

        @Override
        public void onNext(List<AdInfoBean> data) {
            HomeSearchPresenter presenter = this.weakReference.get();
            if (presenter == null) {
                return;
            }
            // Null or empty data falls back to the nearby request.
            if (data == null || data.isEmpty()) {
                reloadAds(presenter);
                return;
            }
            List<MotorCardVO> list = new ArrayList<>();
            for (AdInfoBean adInfoBean : data) {
                if (adInfoBean.recommendGoodsVO != null) {
                    list.add(new MotorCardVO(adInfoBean, false, "218"));
                }
            }
            // For example, three ads where only one has recommendGoodsVO give a one-card list that
            // is shown directly. Zero cards triggers reloadAds instead.
            if (!list.isEmpty()) {
                ((Contact.View) getViewForCar(presenter)).onGetRecommendationList(list);
            } else {
                reloadAds(presenter);
            }
        }

        @Override
        public void onError(Throwable t) {
            HomeSearchPresenter presenter = this.weakReference.get();
            if (presenter == null) {
                return;
            }
            // Any error also falls back, so a failed flow still leads to one nearby request.
            reloadAds(presenter);
        }

        /**
         * Completion alone triggers nothing, so a flow that completes without emitting starts no
         * fallback.
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * Static so that the static nested subscriber can reach fetchNearbyAds through the presenter
     * it holds.
     */
    public static void reloadAds(HomeSearchPresenter presenter){
        presenter.fetchNearbyAds();
    }

    /**
     * These accessors return the view typed as IBaseView, so callers cast it to Contact.View.
     */
    public static IBaseView getViewForSearch(HomeSearchPresenter presenter){
        return presenter.view;
    }

    public static IBaseView getViewForHot(HomeSearchPresenter presenter){
        return presenter.view;
    }

    public static IBaseView getViewForAds(HomeSearchPresenter presenter){
        return presenter.view;
    }

    public static IBaseView getViewForCar(HomeSearchPresenter presenter){
        return presenter.view;
    }

    public static IBaseView getViewForRecommend(HomeSearchPresenter presenter){
        return presenter.view;
    }
}
