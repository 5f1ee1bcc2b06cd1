/*
 * Loads one brand's motor list and its recommended motors into a Contract.View, and registers each
 * Rx subscription with the presenter through addDisposable. fetchMotorList picks one of four list
 * endpoints from the chooseConfig flags, writes shop, sale and brand values into the query, and
 * hands the paged results to MotorListSubscriber. That subscriber sends loading, empty, error and
 * page data to the view. fetchRecommendMotors merges recommended motors with ad slot "43", removes
 * duplicates and tracks ad exposure. recommendRetryPending records a failed recommend request so
 * that retryIfNecessary refetches it along with the list.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.api.carport.CarportApi;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.util.Check;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public final class MotorListPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {

    /**
     * Starts false, is set true in the recommend onFailure and false in onSuccess;
     * retryIfNecessary reads it to decide whether the recommend request is sent again.
     */
    public boolean recommendRetryPending;
    /**
     * May be null, and then every request goes to the plain brand endpoint. When modelChooseConfig
     * is enabled, isAskPrice is checked first, then isTestDriver, then isUM, so if several flags
     * are true the earliest one wins.
     */
    public MotorChooseConfig chooseConfig;
    public MotorListPresenter(Contract.View view) {
        super(view);
    }

    @Override
    public void fetchMotorList(int brandId, @NonNull MotorsQueryDTO queryDto, OnRetryClickListener listener) {
        // Overwrites the tag on every call; tag is read by neither toRetrofitParam nor toString,
        // so it changes neither the request parameters nor the change snapshot.
        queryDto.tag = view.getClass().getName();

        Disposable disposable = null;
        // Ask-price mode sends brandId as the path argument rather than in the map. It also sets
        // both sale flags to "1" on the caller's query object, so they stay set for any later
        // request made with the same DTO.
        if(chooseConfig!=null
                && chooseConfig.modelChooseConfig.enable
                && chooseConfig.modelChooseConfig.isAskPrice ){
            // shopId is copied only when it is non-empty, so a shopId already set on the DTO is
            // kept when the config has none.
            if(!TextUtils.isEmpty(chooseConfig.brandChooseConfig.shopId)){
                queryDto.setShopId(chooseConfig.brandChooseConfig.shopId);
            }
            queryDto.setIsOnSale("1");
            queryDto.setOnSale("1");
            disposable = CarportApi.Factory.getApi()
                    .getMotorListByBrandIdWithKeyFromAskPrice(String.valueOf(brandId),queryDto.toRetrofitParam())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new MotorListSubscriber(queryDto,listener));
        }else {
            // Test-drive mode calls an endpoint that takes no path id, so brandId travels in the
            // parameter map instead, next to the same shop and sale values.
            if(chooseConfig!=null
                    && chooseConfig.modelChooseConfig.enable
                    && chooseConfig.modelChooseConfig.isTestDriver){
                if(!TextUtils.isEmpty(chooseConfig.brandChooseConfig.shopId)){
                    queryDto.setShopId(chooseConfig.brandChooseConfig.shopId);
                }
                queryDto.setIsOnSale("1");
                queryDto.setOnSale("1");
                if(!TextUtils.isEmpty(String.valueOf(brandId))){
                    queryDto.setBrandId(String.valueOf(brandId));
                }
                disposable = CarportApi.Factory.getApi()
                        .getMotorListByBrandIdWithKeyFromTestDriver2(queryDto.toRetrofitParam())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new MotorListSubscriber(queryDto,listener));
            }else {
                // isUM mode sets only brandId in the map; no shopId or sale flags are written
                // here.
                if(chooseConfig!=null
                        && chooseConfig.modelChooseConfig.enable
                        && chooseConfig.modelChooseConfig.isUM ){
                    if(!TextUtils.isEmpty(String.valueOf(brandId))){
                        queryDto.setBrandId(String.valueOf(brandId));
                    }
                    disposable = CarportApi.Factory.getApi()
                            .getMotorListByBrandIdWithKeyFromUm(queryDto.toRetrofitParam())
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new MotorListSubscriber(queryDto,listener));
                }else {
                    // Default path: brandId goes in the path and the query is sent unchanged apart
                    // from its tag.
                    disposable = CarportApi.Factory.getApi()
                            .getMotorListByBrandIdWithKey(String.valueOf(brandId),queryDto.toRetrofitParam())
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new MotorListSubscriber(queryDto,listener));
                }
            }
        }
        // Every branch assigns disposable, so the subscription registered here is always the one
        // that was just started.
        this.addDisposable(disposable);
    }

    @Override
    public void fetchRecommendMotors(int brandId) {
        // A new AdListPresenter is built on each call and tied to the view's lifecycle owner,
        // using ad slot "43".
        AdListPresenter adListPresenter = new AdListPresenter("43", view.getLifecycleOwner());
        adListPresenter.setEnableNullOrEmptyBodyMergeAd(true);
        // Province and city are read from the carport business location at call time and passed to
        // the ad flow, together with the selected brand id as an extra pair.
        NearLocationPO carportBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
        String city = carportBusiness.getCityName();
        String province = carportBusiness.getProvinceName();
        List<Pair<String, String>> exts = new ArrayList<>();
        exts.add(new Pair<>("selectedBrandId", String.valueOf(brandId)));
        addDisposable(adListPresenter.loadDataWithAd(AdListPresenter.Companion.getAdFlow("43", province, city,exts),
                BrandWebApi.Factory.getInstance().getRecommendMotorsByBrandV4(brandId,""),
                new AdRetrofitSubscriber<List<RecommendMotorVOImpl>>() {
            @Override
            public List<DataSet.Data> onWashData(List<RecommendMotorVOImpl> original) {
                // Turns the response into the generic row list that the ad merge works on.
                return transformOriginalData2VO(original);
            }

            @Override public void dataWashFinished(@NotNull List<DataSet.Data> finalData,
                                                   @Nullable List<? extends AdInfoBean> adInfos) {
                // Runs after the ads are merged. Duplicates are removed first, then the exposure
                // of each ad is tracked, and the rows are shown last.
                super.dataWashFinished(finalData, adInfos);

                //去重
                List<DataSet.Data> filterRecommendMotors = removeDuplicateMotors(finalData);

                // A null or empty ad list skips tracking; otherwise each ad in the list is tracked
                // once for every time this method runs.
                if (!Check.isListNullOrEmpty(adInfos)) {
                    for (AdInfoBean adInfo : adInfos) {
                        AdTrack.Companion.trackAdInfoExp(adInfo, null);
                    }
                }
                //将数据显示到页面上
                if (view != null) {
                    view.displayRecommendMotors(filterRecommendMotors);
                }
            }

            // Removes, in place, each recommended motor whose goodId equals the goodsVO goodId of
            // any ad. For example, with motor goodIds 10 and 11 and one ad for 11, only 10
            // remains. If either list is null or empty, the input is returned untouched.
            @Override public @Nullable List<DataSet.Data> removalDuplicateData(@Nullable List<DataSet.Data> needHandleData,
                                                                               @NotNull List<? extends AdInfoBean> adInfos) {
                if (!Check.isListNullOrEmpty(needHandleData) && !Check.isListNullOrEmpty(adInfos)) {
                    //去掉重复数据
                    Iterator<DataSet.Data> dataIterator = needHandleData.iterator();
                    while (dataIterator.hasNext()) {
                        DataSet.Data data = dataIterator.next();
                        if (data instanceof RecommendMotorVOImpl) {
                            RecommendMotorVOImpl motorInfo = (RecommendMotorVOImpl) data;
                            int goodId = motorInfo.getGoodId();
                            for (AdInfoBean adInfo : adInfos) {
                                if (null != adInfo) {
                                    CarDetailEntity goodsVO = adInfo.goodsVO;
                                    if (null != goodsVO && goodsVO.goodId == goodId) {
                                        // Break after removing, because the iterator allows only
                                        // one remove per next() and the item is already gone.
                                        dataIterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return needHandleData;

            }

            @Override
            public List<DataSet.Data> transformOriginalData2VO(@androidx.annotation.Nullable List<RecommendMotorVOImpl> original) {
                // Builds a new list so that later in-place removals do not change the response
                // list; a null response becomes an empty list.
                ArrayList<DataSet.Data> models = new ArrayList<>();
                if (original != null) {
                    models.addAll(original);
                }
                return models;
            }

            @Override
            public void onFailure(RetrofitException e) {
                // Records the failure so that the next retryIfNecessary call sends the recommend
                // request again.
                super.onFailure(e);
                //网络请求失败  将同步标记记录一下
                recommendRetryPending = true;
            }

            @Override
            public void onSuccess(List<RecommendMotorVOImpl> data) {
                // This path shows the rows as they arrived, without removeDuplicateMotors or ad
                // tracking, and clears the retry flag.
                super.onSuccess(data);
                //接口不需要重新加载了  直接置为false即可
                recommendRetryPending = false;
                List<DataSet.Data> models = new ArrayList<>();
                if (data != null) {
                    models.addAll(data);
                }
                view.displayRecommendMotors(models);
            }
        }));

    }

    /**
     * 推荐列表去重
     */
    public final List<DataSet.Data> removeDuplicateMotors(@NotNull List<DataSet.Data> needHandleData) {
        // Removes a motor with no adId when its goodId appears more than once, counting again
        // against the list as it shrinks. For example, with [A(id 5, adId set), B(id 5, no adId)],
        // A is kept because it has an adId and B is removed. With two ad-less items of id 7, the
        // first sees a count of 2 and is removed, and the second then sees 1 and stays.
        Iterator<DataSet.Data> iterator = needHandleData.iterator();
        while (iterator.hasNext()) {
            DataSet.Data next = iterator.next();
            if (next instanceof RecommendMotorVOImpl) {
                RecommendMotorVOImpl motorInfo = (RecommendMotorVOImpl) next;
                if (isDuplicateGoodId(needHandleData, String.valueOf(
                        motorInfo.getGoodId())) && TextUtils.isEmpty(motorInfo.adId)) {
                    iterator.remove();
                }
            }
        }
        return needHandleData;
    }

    /**
     * Compares goodIds as strings and counts only RecommendMotorVOImpl rows; returns true when two
     * or more match. The caller's own item is part of the count.
     */
    public final boolean isDuplicateGoodId(@NotNull List<DataSet.Data> needHandleData, String goodId) {
        int count = 0;
        for (int i = 0; i < needHandleData.size(); i++) {
            DataSet.Data data = needHandleData.get(i);
            if (data instanceof RecommendMotorVOImpl) {
                RecommendMotorVOImpl next = (RecommendMotorVOImpl) data;
                if (String.valueOf(next.getGoodId()).equals(goodId)) {
                    count++;
                }
            }
        }
        return count > 1 ? true : false;
    }

    /**
     * Sends the recommend request again only if the last one failed; the motor list is always
     * fetched again.
     */
    @Override public void retryIfNecessary(int brandId, @NonNull MotorsQueryDTO queryDto,
                                           OnRetryClickListener listener) {
        //尝试重新拉取一下车型推荐接口
        if (recommendRetryPending) {
            fetchRecommendMotors(brandId);
        }
        fetchMotorList(brandId, queryDto, listener);
    }

    /**
     * Inner class, so it reads the outer presenter's view field and stops early whenever that
     * field is null.
     */
    public class MotorListSubscriber extends PaginationRetrofitSubscriber3<List<MotorInfoVoImpl>> {

        public MotorsQueryDTO queryDto;

        public MotorListSubscriber(MotorsQueryDTO queryDto, OnRetryClickListener listener) {
            // The parent receives the page number as it is at construction, while onSuccess reads
            // queryDto.getPage() later. If the DTO's page changes before the response arrives, the
            // two values differ.
            super(queryDto.getPage(), listener);
            this.queryDto = queryDto;
        }

        @Override
        public void onAlwaysEmpty() {
            // Nothing is shown when rows are already on screen. Otherwise the filtered empty view
            // is shown when any filter or order is active (hasOrder), and the default for-sale
            // empty view when none is.
            if (view==null) return;
            if(view.hasData()) {
                return;
            }
            if(this.queryDto.hasOrder()) {
                view.showEmptyView();
            } else {
                view.showDefaultEmptyForSale();
            }
        }

        @Override
        public void dispatchRetryListener(OnRetryClickListener listener) {
            if (view==null) return;

            // A failure on the first page replaces the screen with the error view; a later page
            // only reports a load-more error, and existing rows stay.
            if(isFirstPage()){
                view.showErrorView(listener);
            }else {
                view.onLoadMoreError(listener);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (view==null) return;

            // The loading view appears only when nothing is shown yet, so a refresh keeps the
            // current rows visible.
            if(!view.hasData()) {
                view.showLoadingView();
            }
        }

        @Override
        public void onSuccess(@Nullable List<MotorInfoVoImpl> data) {
            if (view==null) return;

            // The rows are handed to the view before the parent's success handling runs.
            view.displayMotors(this.queryDto.getPage(),data);
            super.onSuccess(data);
        }
    }
}
