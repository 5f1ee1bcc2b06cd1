/*
 * Backs a motorcycle model detail screen: it keeps the loaded model entity and the user's
 * location, calls the backend, and pushes the results to the attached view. Loading is a chain.
 * getMotorBaseInfo stores currentCarDetailEntity and calls getAdBannerInfo, which shows the base
 * info together with banner ads and then starts getMotorScoreLabels and getTvBannerInfo. The
 * location fields are filled by initCityInfo, applyCachedLocation or setSelectCityInfo, and they
 * feed both the base-info query and the ad requests, so set them before loading. A horizontal
 * shortcut row is bound once through initSubKingRV and refilled by bindSubKingData. Its clicks
 * come back to onSubKingAction, which routes by numeric action code to favorite, zone, manual,
 * deal-price and refit-publish flows.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.constant.C;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.zone.ZoneApi;
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.MotorSubKingVHCreator;
import com.ralrarix.motorfans.cars.MotorSubKingVO2;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.cars.deal.MotorDealListActivity;
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity;
import com.ralrarix.motorfans.cars.manual.MotorManualPagerActivity;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.cars.vovh.MotorKingVO2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.FavoriteResultEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.http.TaskNotifyRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.zennerel.emotofine.refit.RefitApi;
import com.zennerel.emotofine.refit.RefitCalculatorEntranceActivity;
import com.zennerel.emotofine.refit.RefitCarPublishBottomDialog;
import com.zennerel.emotofine.refit.RefitCarSelectBottomDialog;
import com.zennerel.emotofine.refit.RefitIndexActivity;
import com.zennerel.emotofine.refit.RefitWebActivity;
import com.zennerel.emotofine.refit.parts.PartsWarehouseActivity;
import com.zennerel.emotofine.refit.select.RefitCarBean;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

import youth.lee.ssp.SSPCore;

/**
 * Holds mutable state that view callbacks and network callbacks both read, so changes to a field's
 * meaning affect several flows at once.
 */
public class MotorDetailPresenter2 extends BasePresenter<MotorDetailContract.View2>
        implements MotorDetailContract.Presenter2{
    /**
     * Set only when getMotorBaseInfo succeeds and null until then. bindSubKingData,
     * onSubKingAction, goModify and startPubModifyEntry return early while it is null, but the
     * publish, dialog and jump helpers read it directly, so they must run after a successful load.
     */
    public CarDetailEntity currentCarDetailEntity;
    /**
     * Located province and city. They are used for display, for the base-info query parameters and
     * for the ad-position requests.
     */
    public String provinceName;
    /**
     * Filled only by applyNearLocation. applyCachedLocation resets it to "", which makes
     * getMotorBaseInfo leave out the provinceCode parameter.
     */
    public String provinceCode;// 省编码
    public String cityName;
    /**
     * The intent* fields describe the area the user is looking at, which can differ from the
     * located city. They are returned by getLocationInfo and buildIntentCityInfo.
     */
    public String intentProvinceName;
    public String intentCityName;
    /**
     * Every location setter assigns this, and all three LatAndLonEntity builders read it,
     * including buildLocationCityInfo.
     */
    public LatLng intentLatLng;
    /**
     * The zone fetched most recently. It is overwritten by both processZonePublishAction and
     * getMotorScoreLabels, and it is read by processCheckJoinZoneStatusAction and onJoinZoneClick.
     */
    public MotorRelatedZoneEntity motorRelatedZoneEntity;
    /**
     * Data set for the main shortcut row. bindKingInfo replaces its whole content.
     */
    public final PandoraRealRvDataSet<MotorKingVO2.Impl> motorKingDataSet;
    /**
     * Data set for the secondary horizontal shortcut row. initSubKingRV attaches it to an adapter,
     * and bindSubKingData rebuilds it.
     */
    public PandoraRealRvDataSet<MotorSubKingVO2.Impl> subKingDataSet;


    /**
     * Each data set is created on a Pandora real group so it can later be bound to a RecyclerView
     * adapter.
     */
    public MotorDetailPresenter2(MotorDetailContract.View2 view) {
        super(view);
        motorKingDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        subKingDataSet = new PandoraRealRvDataSet<>(Pandora.real());
    }

    /**
     * Falls back to the province name when no city is known. For example, cityName "" with
     * provinceName "X" shows "X". The view null check lets this run safely after the view has
     * detached.
     */
    private void refreshCityInfo() {
        if (null != view) {
            // 无城市名时显示省名
            view.showCityInfo(TextUtils.isEmpty(cityName) ? provinceName : cityName);
        }
    }

    /**
     * Sends the item id as businessId and the current user's uid as autherid. The isFromZone flag
     * is only carried through to the view callback so the view can tell which entry point
     * triggered the action. onFailure is empty, so on failure the view receives no callback.
     */
    @Override
    public void addMyFavorite(String goodsId, final boolean isFromZone) {
        Map<String, String> params = new HashMap<>();
        params.put("businessId", goodsId);
        params.put("autherid",
                String.valueOf(IUserInfoHolder.userInfo.getUid()));
        this.addDisposable(CarportApiManager.getApi().addFavorite(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new TaskNotifyRetrofitSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        super.onSuccess(aVoid);
                        if (null != view) {
                            // The view is checked for null because the response can arrive after
                            // the screen has detached.
                            view.addMyFavoriteSuccess(isFromZone);
                        }
                        // The tracking call runs even when the view is gone, so a successful add
                        // is always logged.
                        MotorLogManager.track(
                                "S_00000000000244",
                                SSPCore.Companion.getInstance().catchNowData("key_collect", null)
                        );
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                    }
                }));
    }

    /**
     * Mirrors addMyFavorite with the remove endpoint. It takes the same parameters, passes
     * isFromZone back to the view on success, and does nothing on failure.
     */
    @Override
    public void removeMyFavorite(String goodsId, final boolean isFromZone) {
        Map<String, String> params = new HashMap<>();
        params.put("businessId", goodsId);
        params.put("autherid",
                String.valueOf(IUserInfoHolder.userInfo.getUid()));
        this.addDisposable(CarportApiManager.getApi().removeFavorite(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        super.onSuccess(aVoid);
                        if (null != view) {
                            view.removeMyFavoriteSuccess(isFromZone);
                        }
                        MotorLogManager.track(
                                "S_00000000000245",
                                SSPCore.Companion.getInstance().catchNowData("key_collect", null)
                        );
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                    }
                }));
    }

    /**
     * Queries only when a user is logged in; otherwise the view gets no callback at all. A
     * transport failure and a non-success response code both report "not favorite" to the view.
     */
    @Override
    public void isFavorite(String goodsId) {
        if (Utility.checkHasLogin()) {
            Map<String, String> params = new HashMap<>();
            params.put("businessId", goodsId);
            params.put("autherid",
                    String.valueOf(IUserInfoHolder.userInfo.getUid()));
            this.addDisposable(CarportApiManager.getApi().getUserFavorite(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<FavoriteResultEntity>() {
                        @Override
                        public void onSuccess(FavoriteResultEntity favoriteResultEntity) {
                            super.onSuccess(favoriteResultEntity);
                            if (null != view) {
                                view.isMyFavorite(favoriteResultEntity.favorite());
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            if (null != view) {
                                view.isMyFavorite(false);
                            }
                        }

                        @Override
                        public void onFailureCode(int code, Result result) {
                            if (null != view) {
                                view.isMyFavorite(false);
                            }
                        }
                    }));
        }
    }


    /**
     * Clears before setting so the row shows exactly the given list.
     */
    public void bindKingInfo(List<MotorKingVO2.Impl> kingInfos) {
        motorKingDataSet.clearAllData();
        motorKingDataSet.setData(kingInfos);
    }

    public void bindKingScoreInfo(MotorScore motorScore,
                                  MotorRelatedZoneEntity relatedZoneEntity) {
        final int foreColor = Color.parseColor("#FF5924");
        new ForegroundColorSpan(foreColor);
    }

    /**
     * Registers the view-holder creator for MotorSubKingVO2.Impl with onSubKingAction as its click
     * callback. It then binds the data set to the adapter so later changes to subKingDataSet reach
     * the list. This needs an attached view, because the layout manager takes its context from the
     * view.
     */
    public void initSubKingRV(RecyclerView recyclerView) {
        subKingDataSet.registerDVRelation(MotorSubKingVO2.Impl.class,
                new MotorSubKingVHCreator(this::onSubKingAction));
        RvAdapter2 adapter = new RvAdapter2(subKingDataSet);
        Pandora.bind2RecyclerViewAdapter(subKingDataSet.getDataSet(), adapter);

        // The row scrolls horizontally and is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(
                view.getAttachedContext(), RecyclerView.HORIZONTAL, false));

        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the secondary shortcut row in a fixed display order, and only once a model entity
     * is loaded. Each item's fourth constructor argument matches a case in onSubKingAction: 8, 10,
     * 9, 2, 1, 6, 4.
     */
    public void bindSubKingData() {
        if (null != currentCarDetailEntity) {
            // The clears and adds are batched in a transaction and closed silently. Then a single
            // notifyChanged refreshes the list once, instead of once for each add.
            subKingDataSet.startTransaction();
            subKingDataSet.clearAllData();

            {
                // Entries built with a literal true, such as this one and action codes 9, 2 and 6,
                // are always enabled and always use their normal icon.
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(R.drawable.carport_k_8,
                                "改装模拟器",
                                0,
                                8,
                                true);
                subKingDataSet.add(item);
            }

            {
                // Enabled only when introduceFlag is 1. For example, introduceFlag 0 selects the
                // grey carport_k_n_7 icon and disables the entry, so case 10 in onSubKingAction
                // ignores taps on it.
                boolean enable = (1 == currentCarDetailEntity.introduceFlag);
                int icon = enable ? R.drawable.carport_k_7 : R.drawable.carport_k_n_7;
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(icon,
                                "一图看懂",
                                0,
                                10,
                                enable);
                subKingDataSet.add(item);
            }

            {
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(R.drawable.carport_k_9,
                                "配件库",
                                0,
                                9,
                                true);
                subKingDataSet.add(item);
            }

            {
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(R.drawable.carport_k_10,
                                "改装计算器",
                                0,
                                2,
                                true);
                subKingDataSet.add(item);
            }

            {
                // Disabled only when saleStatus is 2. For example, saleStatus 1 or 3 keeps the
                // entry enabled with carport_k_2.
                boolean enable = (2 != currentCarDetailEntity.saleStatus);
                int icon = enable ? R.drawable.carport_k_2 : R.drawable.carport_k_n_2;
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(icon,
                                "成交价",
                                0,
                                1,
                                enable);
                subKingDataSet.add(item);
            }

            {
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(R.drawable.carport_k_matain,
                                "保养手册",
                                0,
                                6,
                                true);
                subKingDataSet.add(item);
            }

            {
                // Enabled when manualUrl has text. Both null and "" disable it and show
                // carport_k_n_3.
                boolean enable = !TextUtils.isEmpty(currentCarDetailEntity.manualUrl);
                int icon = enable ? R.drawable.carport_k_3 : R.drawable.carport_k_n_3;
                MotorSubKingVO2.Impl item =
                        new MotorSubKingVO2.Impl(icon,
                                "说明书",
                                0,
                                4,
                                enable);
                subKingDataSet.add(item);
            }

            // Ending the transaction silently and then notifying keeps the adapter from seeing the
            // intermediate empty state.
            subKingDataSet.endTransactionSilently();
            subKingDataSet.notifyChanged();
        }
    }

    /**
     * Routes a shortcut tap by its action code. It does nothing until the model entity is loaded,
     * because most targets need its goodId. Cases 2, 4, 1, 9 and 10 act only when the entry is
     * enabled. Case 6 and case 8 ignore the enabled flag. Each handled case logs a tracking event
     * with the goods id before it navigates.
     */
    public final void onSubKingAction(int action, MotorSubKingVO2 vo) {
        if (null == currentCarDetailEntity) {
            return;
        }
        // goodId is built once as a string and is shared by the tracking pairs, routes and
        // activity starts below.
        String goodId = String.valueOf(currentCarDetailEntity.goodId);
        switch (action) {
            case 2:
                if (vo.isEnable()) {
                    MotorLogManager.track("A_40072000101",
                            Pair.create("goods_id", goodId));

                    //跳转到改装计算器界面
                    RefitCalculatorEntranceActivity.Companion.newInstance(view.getAttachedContext());
                }
                break;
            case 6:
                MotorLogManager.track("A_40072004799",
                        Pair.create("goods_id", goodId));

                // Opens the parameter route with the model's car id list and type "maintain".
                // jumpDl uses the same route with type "design".
                new DefaultUriRequest(view.getAttachedContext(), "/garage/parameter/" + goodId)
                        .putExtra("carIdList", currentCarDetailEntity.listCarListIds())
                        .putExtra("fromType", false)
                        .putExtra("type", "maintain")
                        .start();
                break;
            case 4:
                if (vo.isEnable()) {
                    MotorLogManager.track("A_40072003955",
                            Pair.create("goods_id", goodId));

                    MotorManualPagerActivity.Companion.actionStart(view.getAttachedContext(), goodId);
                }
                break;
            case 1:
                if (vo.isEnable()) {
                    MotorLogManager.track("A_40072003238",
                            Pair.create("goods_id", goodId));

                    MotorDealListActivity.Companion.actionStart(view.getAttachedContext(), goodId, "");
                }
                break;
            case 9:
                if (vo.isEnable()) {
                    MotorLogManager.track("A_40072000100",
                            Pair.create("goods_id", goodId));

                    PartsWarehouseActivity.Companion.newInstance(view.getAttachedContext());
                }
                break;

            case 10:
                if (vo.isEnable()) {
                    // This is the only case that checks the context for null before logging and
                    // navigating.
                    if (null != view.getAttachedContext()) {

                        MotorLogManager.track("A_40072000199",
                                Pair.create("goods_id", goodId));

                        // parseInt cannot fail here, because goodId was produced by String.valueOf
                        // on the entity's numeric id.
                        MotorPhotosPagerActivity.Companion.actionStartForMotor(
                                view.getAttachedContext(),
                                Integer.parseInt(goodId),
                                currentCarDetailEntity.getMotorName(),
                                "一图看懂");
                    }
                }
                break;

            case 8:
                // Logged-out users are sent to login first. Logged-in users go to goModify only if
                // the model has modify content and the remote config enables the car detail tab;
                // otherwise they get a dialog that suggests browsing other models.
                if (!IUserInfoHolder.userInfo.hasLogin()) {
                    Utility.startLogin(view.getAttachedContext());
                } else {
                    //检测物料库中有没有该车型
                    if (currentCarDetailEntity.isContainsModifyContent() && IConfigsHolder.sConfigs.getConf().hasCarDetailTab()) {
                        MotorLogManager.track("A_40072000057",
                                Pair.create("goods_id", goodId));

                        goModify("改装模拟器金刚位");
                    } else {
                        MotorLogManager.track("A_40072000059",
                                Pair.create("goods_id", goodId));

                        CommonDialog.newBuilder(view.getAttachedContext())
                                .content("当前车辆暂无改装模拟功能，您可以查看更多其他车辆的改装案例")
                                .contentGravity(Gravity.START)
                                .negative("取消", new CommonDialog.OnNegativeClickedListener() {
                                    @Override
                                    public void onNegativeClicked(CommonDialog dialog, View view) {
                                        // Logs the cancel choice; the dialog builder handles
                                        // closing the dialog.
                                        MotorLogManager.track("A_40072000061",
                                                Pair.create("goods_id", goodId));
                                    }
                                })
                                .positive("去查看", new CommonDialog.OnPositiveClickedListener() {
                                    @Override
                                    public void onPositiveClicked(CommonDialog dialog, View view) {
                                        MotorLogManager.track("A_40072000060",
                                                Pair.create("goods_id", goodId));
                                        // Qualified with MotorDetailPresenter2.this because the
                                        // listener's View parameter is also named view and hides
                                        // the presenter's view field.
                                        RefitIndexActivity.Companion.newInstance(MotorDetailPresenter2.this.view.getAttachedContext());
                                    }
                                })
                                .build().showDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Allows price inquiry when saleStatus is 1, or when saleStatus is 2 and the city has at least
     * one shop. For example, status 2 with cityShopsNum 0 gives false, and status 3 gives false. A
     * null entity throws.
     */
    public boolean isSupportAskPrice(CarDetailEntity carDetailEntity) {
        return 1 == carDetailEntity.saleStatus ||  (2 == carDetailEntity.saleStatus && carDetailEntity.cityShopsNum > 0);
    }

    /**
     * Builds the chosen area with the intent names and intent coordinates. It returns the same
     * fields as buildIntentCityInfo.
     */
    public LatAndLonEntity getLocationInfo() {
        return LatAndLonEntity.newBuilder()
                .city(intentCityName)
                .province(intentProvinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }
    public LatAndLonEntity buildIntentCityInfo() {
        return LatAndLonEntity.newBuilder()
                .city(intentCityName)
                .province(intentProvinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }
    /**
     * Pairs the located city and province names with the coordinates of the chosen area, not with
     * separate located coordinates.
     */
    public LatAndLonEntity buildLocationCityInfo(){
        return LatAndLonEntity.newBuilder()
                .city(cityName)
                .province(provinceName)
                .lat(intentLatLng.latitude)
                .lon(intentLatLng.longitude)
                .build();
    }
    /**
     * first is the province entry and second is the city entry, which may be the "whole province"
     * choice. For that choice, intentCityName becomes "" and the coordinates come from the
     * province entry; otherwise both come from the city. provinceName is updated too, but cityName
     * and provinceCode keep their earlier values.
     */
    public void setSelectCityInfo(Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> chooseResult) {
        intentCityName = chooseResult.second.isAllCity()
                ? "" : chooseResult.second.getName();// 全国/地级市
        intentProvinceName = chooseResult.first.getName();// 省名称
        provinceName = chooseResult.first.getCityProvinceName();
        // Both parse paths throw NumberFormatException on text that is not numeric, and a
        // NullPointerException on null text.
        intentLatLng = chooseResult.second.isAllCity()
                ? new LatLng(
                Double.parseDouble(chooseResult.first.getLatitude()),
                Double.parseDouble(chooseResult.first.getLongitude()))
                : new LatLng(
                Double.valueOf(chooseResult.second.getLatitude()),
                Double.valueOf(chooseResult.second.getLongitude()));

    }
    /**
     * Takes the location held by the business location manager for this module, then shows it, so
     * the label matches the newly applied fields.
     */
    public void initCityInfo() {
        applyNearLocation(BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness());
        refreshCityInfo();
    }
    /**
     * Copies the cached location into both the located and the intent fields. The coordinates come
     * from the cache, and because the cache has no province code, provinceCode is cleared.
     */
    public final void applyCachedLocation(LocationCache info) {
        cityName = info.getCityName();
        intentCityName = cityName;
        provinceName = info.getProvince();
        intentProvinceName = provinceName;
        provinceCode = "";
        intentLatLng = new LatLng(info.getLatitude(), info.getLongitude());
    }

    /**
     * Same as applyCachedLocation, except that the province code is available here and is kept.
     */
    public final void applyNearLocation(NearLocationPO info) {
        cityName = info.getCityName();
        intentCityName = cityName;
        provinceName = info.getProvinceName();
        intentProvinceName = provinceName;
        intentLatLng = new LatLng(info.getLatitude(), info.getLongitude());
        provinceCode = info.getProvinceCode();
    }

    /**
     * Requests ad position "55" for the located province and city, filtered by goodsId. All three
     * outcomes take the same follow-up steps: ads received, no ad flow, or an error. Each shows
     * the base info (with null ads on the fallback paths), dismisses the loading dialog, and then
     * starts the score/zone and TV banner loads.
     */
    @Override
    public void getAdBannerInfo(String goodsId) {
        Flowable<List<AdInfoBean>> flowable = AdListPresenter.Companion.getAdFlow(
                "55", provinceName, cityName, Collections.singletonList(new kotlin.Pair<>("goodsId", goodsId)));
        // A null flow means no ad request is made, so the chain continues at once, as in the error
        // path.
        if (null == flowable) {
            view.showMotorBaseInfo(currentCarDetailEntity, null);
            view.dismissLoadingDialog();
            getMotorScoreLabels(goodsId);
            getTvBannerInfo(goodsId);
            return;
        }
        addDisposable(
                flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                            @Override
                            public void onNext(List<AdInfoBean> adInfoBeans) {

                                // Showing the base info is held back until the ads resolve, so
                                // both render together. Every emission repeats the display and
                                // re-triggers the two follow-up loads.
                                view.showMotorBaseInfo(currentCarDetailEntity, adInfoBeans);
                                view.dismissLoadingDialog();
                                getMotorScoreLabels(goodsId);
                                getTvBannerInfo(goodsId);
                            }

                            @Override
                            public void onError(Throwable t) {
                                view.showMotorBaseInfo(currentCarDetailEntity, null);
                                view.dismissLoadingDialog();
                                getMotorScoreLabels(goodsId);
                                getTvBannerInfo(goodsId);
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Requests ad position "251" for the same area and goods. Nothing is shown when there is no
     * flow or the request fails; the view is updated only with a successful list.
     */
    @Override
    public void getTvBannerInfo(String goodsId) {
        Flowable<List<AdInfoBean>> flowable = AdListPresenter.Companion.getAdFlow(
                "251", provinceName, cityName, Collections.singletonList(new kotlin.Pair<>("goodsId", goodsId)));
        if (null == flowable) {
            return;
        }
        addDisposable(
                flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSubscriber<List<AdInfoBean>>() {
                            @Override
                            public void onNext(List<AdInfoBean> adInfoBeans) {
                                view.showPromotionAdInfo(adInfoBeans);
                            }

                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Joins the zone as the current user. On success it logs, then posts
     * ZoneJoinOrLeaveChangedEvent on the default EventBus so other subscribers can refresh, and
     * then notifies the view. Failures are left to CommonRetrofitSubscriber's default handling.
     */
    public void joinZone(String id) {
        addDisposable(ZoneApi.Factory.getApi()
                .requestJoinZone(String.valueOf(IUserInfoHolder.userInfo.getUid()), id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        MotorLogManager.track("S_00000000000101",
                                Pair.create("id", id));
                        EventBus.getDefault().post(new ZoneJoinOrLeaveChangedEvent("", 0, null));
                        if (null != view) {
                            view.joinZoneSuccess();
                        }
                    }
                }));
    }

    /**
     * Looks up the model's zone; when logged out, userId stays null so the query is anonymous. If
     * a zone comes back, it is stored and shown. When yesNo is true and the user has not joined, a
     * join dialog that cannot be dismissed appears instead of the publish view. A missing zone or
     * a failed request opens the publish view with an empty zone id and name.
     */
    public void processZonePublishAction(String goodId, boolean yesNo , ImageView imageView) {
        Integer userId = null;
        UserInfoEntity u = IUserInfoHolder.userInfo;
        if (u.hasLogin()) {
            userId = u.getUid();
        }
        addDisposable(ZoneApi.Factory.getApi()
                .queryMotorModelZone(goodId, userId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {
                    @Override
                    public void onSuccess(MotorRelatedZoneEntity entity) {
                        super.onSuccess(entity);
                        if (null != entity) {
                            motorRelatedZoneEntity = entity;
                            view.displayZoneInfo(motorRelatedZoneEntity);
                            if (yesNo) {
                                Integer joinStatus = motorRelatedZoneEntity.getJoinStatus();
                                // A joinStatus of exactly 1 means joined. That case falls through
                                // to showPublishView; null or any other value prompts the user to
                                // join.
                                if (null != joinStatus && 1 == joinStatus) {

                                } else {
                                    CommonDialog d = new CommonDialog(
                                            view.getAttachedContext(),
                                            null,
                                            "快来加入摩友圈，与更多志同道合的伙伴交流心得",
                                            "取消",
                                            "加入",
                                            MotorDetailPresenter2::ignoreDialogButton,
                                            v -> joinZone(String.valueOf(motorRelatedZoneEntity.getId())));
                                    d.setCancelable(false);
                                    d.showDialog();
                                    return;
                                }
                            }
                            view.showPublishView(
                                    "" + motorRelatedZoneEntity.getId(),
                                    StringUtil.null2Empty(motorRelatedZoneEntity.getName()),
                                    goodId,
                                    view.getMotorName(), imageView);
                        } else {
                            view.showPublishView(
                                    "",
                                    "", goodId,
                                    view.getMotorName(), imageView);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        view.showPublishView("", "", goodId, view.getMotorName(), imageView);
                    }
                }));
    }
    /**
     * Does nothing; it fills the cancel-listener slot of CommonDialog when only closing is wanted.
     */
    private static void ignoreDialogButton(View view) {
    }
    /**
     * Returns true only when a zone is loaded and its joinStatus is 1. A loaded zone that is not
     * joined shows the join dialog and returns false. No zone loaded returns false without a
     * dialog.
     */
    public boolean processCheckJoinZoneStatusAction() {
        if (null != motorRelatedZoneEntity) {
            boolean isJoined = null != motorRelatedZoneEntity.getJoinStatus()
                    && 1 == motorRelatedZoneEntity.getJoinStatus();
            if (!isJoined) {
                CommonDialog d = new CommonDialog(
                        view.getAttachedContext(),
                        null,
                        "快来加入摩友圈，与更多志同道合的伙伴交流心得",
                        "取消",
                        "加入",
                        MotorDetailPresenter2::ignoreDialogButton, this::onJoinZoneClick);
                d.setCancelable(false);
                d.showDialog();
            }
            return isJoined;
        }
        return false;
    }
    /**
     * The parameter is the clicked View, which hides the view field. The zone id comes from the
     * stored motorRelatedZoneEntity.
     */
    public final void onJoinZoneClick(View view) {
        joinZone(String.valueOf(motorRelatedZoneEntity.getId()));
    }
    /**
     * Loads the model for the current location. The loading dialog is shown only on a reload, when
     * an entity already exists; the first load relies on whatever loading UI the view already
     * shows.
     */
    @Override
    public void getMotorBaseInfo(String goodsId) {
        if (null != currentCarDetailEntity) {
            view.showLoadingDialog();
        }
        Map<String, String> params = new HashMap<>();
        // areaName falls back from city to province to "". publicityType is 1 when a city is known
        // and 2 otherwise. For example, city "" and province "X" give areaName "X" and
        // publicityType "2".
        params.put("areaName", TextUtils.isEmpty(cityName) ? (TextUtils.isEmpty(provinceName) ? "" : provinceName) : cityName);
        params.put("publicityType", TextUtils.isEmpty(cityName) ? String.valueOf(2) : String.valueOf(1));
        // Optional parameters are added only when they carry a value: a non-empty province name, a
        // uid above zero, and a non-empty province code.
        if (!TextUtils.isEmpty(provinceName)) {
            params.put("provinceName", provinceName);
        }
        if (IUserInfoHolder.userInfo.getUid() > 0) {
            params.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            params.put("provinceCode", provinceCode);
        }
        this.addDisposable(CarportApiManager.getApi().getMotorBaseInfo(goodsId, params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<CarDetailEntity>() {

                    @Override
                    public void onSuccess(CarDetailEntity carDetailEntity) {
                        super.onSuccess(carDetailEntity);
                        // A successful response with no body is treated as a failure for the view.
                        if (carDetailEntity == null) {
                            view.showMotorBaseInfoFailed();
                        } else {
                            // Stored before getAdBannerInfo, because that method passes
                            // currentCarDetailEntity to the view.
                            currentCarDetailEntity = carDetailEntity;
                            // Caching the picture is optional. Any exception, including a missing
                            // "img" cache map, is only logged, so the load chain still continues.
                            try {
                                MotorInfoCache.Companion.getCaches()
                                        .get("img")
                                        .put(String.valueOf(carDetailEntity.goodId),
                                                carDetailEntity.getGoodPic());
                            } catch (Exception e) {
                                L.e(e);
                            }
                            getAdBannerInfo(goodsId);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (null != view) {
                            view.showMotorBaseInfoFailed();
                        }
                    }
                }));
    }


    /**
     * Turns any error into an empty MotorScore so the zip in getMotorScoreLabels can still emit.
     */
    private static Flowable<MotorScore> motorScoreFallback(Throwable err) throws Exception {
        return Flowable.just(new MotorScore());
    }

    /**
     * A null result or a code other than the success string gives an empty MotorScore instead of
     * result.value.
     */
    private static Flowable<MotorScore> toMotorScoreFlowable(Result<MotorScore> result) throws Exception {
        if (null != result && TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
            return Flowable.just(result.value);
        }
        return Flowable.just(new MotorScore());
    }

    /**
     * Errors raised while mapping or fetching are replaced by a default MotorScore through
     * onErrorResumeNext, so a failing score request does not end the combined stream.
     */
    public final Flowable<MotorScore> getMotorScoreFlowable(String goodsId) {
        return CarportApiManager.getApi()
                .getMotorScore(goodsId)
                .flatMap(MotorDetailPresenter2::toMotorScoreFlowable)
                .onErrorResumeNext(MotorDetailPresenter2::motorScoreFallback);
    }



    /**
     * Same role as motorScoreFallback, but for the zone request.
     */
    private static Flowable<MotorRelatedZoneEntity> relatedZoneFallback(Throwable err) throws Exception {
        return Flowable.just(new MotorRelatedZoneEntity());
    }

    private static Flowable<MotorRelatedZoneEntity> toRelatedZoneFlowable(Result<MotorRelatedZoneEntity> result) throws Exception {
        if (null != result && TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
            return Flowable.just(result.value);
        }
        return Flowable.just(new MotorRelatedZoneEntity());
    }

    /**
     * The uid is sent only when logged in; otherwise it is null. Non-success responses and errors
     * both turn into an empty MotorRelatedZoneEntity.
     */
    public final Flowable<MotorRelatedZoneEntity> getRelatedZoneFlowable(String goodsId) {
        UserInfoEntity infoEntity = IUserInfoHolder.userInfo;
        final Integer userId = infoEntity.hasLogin() ? infoEntity.getUid() : null;
        return ZoneApi.Factory.getApi().queryMotorModelZone(goodsId, userId)
                .flatMap(MotorDetailPresenter2::toRelatedZoneFlowable)
                .onErrorResumeNext(MotorDetailPresenter2::relatedZoneFallback);
    }

    /**
     * Zip waits for both the score and the zone before it emits one pair. Each side already falls
     * back to a default entity, so the view gets a pair even when one request fails. The zone half
     * overwrites motorRelatedZoneEntity.
     */
    @Override
    public void getMotorScoreLabels(String goodsId) {
        addDisposable(Flowable.zip(getMotorScoreFlowable(goodsId),
                getRelatedZoneFlowable(goodsId), Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Pair<MotorScore, MotorRelatedZoneEntity>>() {
                    @Override
                    public void onNext(Pair<MotorScore,
                            MotorRelatedZoneEntity> motorScoreMotorRelatedZoneEntityPair) {
                        if (null != view && null != motorScoreMotorRelatedZoneEntityPair) {
                            motorRelatedZoneEntity = motorScoreMotorRelatedZoneEntityPair.second;
                            view.onGetMotorScoreLabels(motorScoreMotorRelatedZoneEntityPair.first,
                                    motorScoreMotorRelatedZoneEntityPair.second);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }



    /**
     * Asks the login screen first when logged out. Otherwise it fetches the refit car list for the
     * model. More than one car opens a selection dialog. One car, an empty or null list, or a
     * failed request all go to startPubModifyEntry with no car bean, so the model's own flags
     * decide. For example, 3 cars open the dialog, while 1 car uses the entity flags and not that
     * car's.
     */
    public void goModify(String locat) {
        if (!IUserInfoHolder.userInfo.hasLogin()){
            Utility.startLogin(view.getAttachedContext());
        } else if (null != currentCarDetailEntity) {
            Map<String, String> _param = new HashMap<>();
            _param.put("goodsId", String.valueOf(currentCarDetailEntity.goodId));
            addDisposable(RefitApi.Factory.getApi().carList(_param)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<List<RefitCarBean>>() {
                        @Override
                        public void onSuccess(List<RefitCarBean> refitCarBeans) {
                            super.onSuccess(refitCarBeans);
                            if (null != refitCarBeans && refitCarBeans.size() > 1) {
                                MotorLogManager.track("A_40072000141",
                                        Pair.create("goods_id", "" + currentCarDetailEntity.goodId));
                                createCarSelectDialog(refitCarBeans).show();
                            } else if (null != refitCarBeans && refitCarBeans.size() == 1) {
                                startPubModifyEntry(locat, null);
                            } else {
                                startPubModifyEntry(locat, null);
                            }
                        }

                        @Override
                        public void onFailure(RetrofitException e) {
                            super.onFailure(e);
                            startPubModifyEntry(locat, null);
                        }
                    })
            );
        }
    }

    /**
     * Reads the two publish flags from the car bean when one is given, or from the model entity
     * otherwise. Both true opens a dialog to choose between them. Exactly one true starts that
     * flow directly. Both false does nothing.
     */
    public final void startPubModifyEntry(String locat, RefitCarBean carBean) {
        if (null == currentCarDetailEntity) return;

        // 是否包含改装照
        boolean isPubModifyGoodsStatus = carBean != null ? carBean.pubModifyGoodsStatusBoo() : currentCarDetailEntity.pubModifyGoodsStatusBoo();
        // 是否包含改装姿势
        boolean isPubModifyPostureStatus = carBean != null ? carBean.pubModifyPostureStatusBoo() : currentCarDetailEntity.pubModifyPostureStatusBoo();

        if (isPubModifyGoodsStatus && isPubModifyPostureStatus) {
            if (null != view.getAttachedContext()) {
                createPublishDialog(locat, carBean).show();
            }
        } else if (isPubModifyGoodsStatus) {
            startPubModifyGoodsStatus(locat, carBean);
        } else if (isPubModifyPostureStatus) {
            startPubModifyPosture(locat, carBean);
        }
    }

    /**
     * Logs the entry point in locat, then opens the refit web page for exterior publishing with
     * the brand and model. The car id and name stay null when no car bean was chosen.
     */
    public void startPubModifyGoodsStatus(String locat, RefitCarBean carBean) {
        MotorLogManager.track("A_40072004710",
                Pair.create("id", "" + currentCarDetailEntity.goodId),
                Pair.create("locat", locat));

        if (null != view.getAttachedContext()) {
            RefitWebActivity.RefitConfig config = new RefitWebActivity.RefitConfig();

            String brandId = "" + currentCarDetailEntity.brandInfo.brandId;
            String brandName = currentCarDetailEntity.brandInfo.brandName;
            String motorId = "" + currentCarDetailEntity.goodId;
            String motorName = currentCarDetailEntity.goodName;
            String carId = null;
            String carName = null;
            if (null != carBean) {
                carId = carBean.getCarId();
                carName = carBean.getCarName();
            }
            config.refitCarExteriorPublish(brandId, brandName, motorId, motorName, carId, carName);
            RefitWebActivity.Companion.newInstance(view.getAttachedContext(), config);
        }
    }

    /**
     * The riding id comes from the chosen car when there is one, or from the model's
     * modifyPostureId otherwise.
     */
    public void startPubModifyPosture(String locat, RefitCarBean carBean) {
        MotorLogManager.track("A_40072004711",
                Pair.create("id", "" + currentCarDetailEntity.goodId),
                Pair.create("locat", locat));

        if (null != view.getAttachedContext()) {
            RefitWebActivity.RefitConfig config = new RefitWebActivity.RefitConfig();
            String ridingId;
            if (null != carBean) {
                ridingId = carBean.getRidingId();
            } else {
                ridingId = currentCarDetailEntity.modifyPostureId;
            }
            config.refitCarExteriorPublish(ridingId);
            RefitWebActivity.Companion.newInstance(view.getAttachedContext(), config);
        }
    }

    @NonNull
    public final RefitCarSelectBottomDialog createCarSelectDialog(List<RefitCarBean> refitCarBeans) {
        // Passes the brand and model identity taken from the loaded entity, so the entity must
        // already be set.
        String brandId = "" + currentCarDetailEntity.brandInfo.brandId;
        String brandName = currentCarDetailEntity.brandInfo.brandName;
        String motorId = "" + currentCarDetailEntity.goodId;
        String motorName = currentCarDetailEntity.goodName;
        RefitCarSelectBottomDialog dialog = new RefitCarSelectBottomDialog(view.getAttachedContext(), brandId, brandName, motorId, motorName, 0);
        dialog.setRefitCarList(refitCarBeans);
        return dialog;
    }

    /**
     * 摩托车改装发布弹窗
     */
    @NonNull
    public final RefitCarPublishBottomDialog createPublishDialog(String locat, RefitCarBean carBean) {
        // The left button starts the goods-status publish and the right button starts the posture
        // publish, each with the same locat and car bean. Each callback returns null because the
        // setter takes a callback that returns a value.
        RefitCarPublishBottomDialog dialog = new RefitCarPublishBottomDialog(view.getAttachedContext(), 0);
        dialog.setLeftBtn(() -> {
            startPubModifyGoodsStatus(locat, carBean);
            return null;
        });
        dialog.setRightBtn(() -> {
            startPubModifyPosture(locat, carBean);
            return null;
        });
        return dialog;
    }

    /**
     * Opens the parameter route with type "design" and the model's car id list;
     * currentCarDetailEntity must already be loaded.
     */
    public void jumpDl(String goodsId) {
        new DefaultUriRequest(view.getAttachedContext(), "/garage/parameter/" + goodsId)
                .putExtra("carIdList", currentCarDetailEntity.listCarListIds())
                .putExtra("fromType", false)
                .putExtra("type", "design")
                .start();
    }

    /**
     * Logs eventId with the given id, the fixed type "goods_detail", the current day/night tag and
     * an empty tab value.
     */
    public void updateEvent(String eventId, String id) {
        MotorLogManager.track(eventId, Pair.create("id", id)
                , Pair.create("type", "goods_detail")
                , Pair.create("color", DayNightDao.getTagString())
                , Pair.create("tab", "")
        );
    }
}
