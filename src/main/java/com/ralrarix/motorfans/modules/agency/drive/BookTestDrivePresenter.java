/*
 * Holds the state of the test-drive booking page and runs its requests. The page writes the
 * location fields and then asks for each tab's agencies. Each response replaces that tab's list
 * and clears its picks before the view shows it. The view adds and removes picks per tab, and
 * updateAskData joins the tab's picks into shopIds for the booking. bindAgencyView sets up
 * exposure and click reporting on an agency list.
 */
package com.ralrarix.motorfans.modules.agency.drive;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.mvp.BasePresenter;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.price.AskApi;
import com.ralrarix.motorfans.cars.price.AskPriceContact;
import com.ralrarix.motorfans.cars.price.AskPriceCtrController;
import com.ralrarix.motorfans.cars.price.AskResultEntity;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Presenter of the test-drive booking page: the recommended (tab 0) and nearby (tab 1) agency
 * lists for the chosen car around the page's city, the shop ids picked on each tab, and the
 * booking request. The page writes the city and coordinates straight into the public fields.
 */
public class BookTestDrivePresenter extends BasePresenter<AskPriceContact.View> {

    public String cityName;
    public String provinceName;
    public String adCode;
    public String cityCode;
    public String longitude;
    public String latitude;

    /**
     * LinkedHashSet keeps the order of picking and drops repeats: picking "12", then "7", then
     * "12" again sends "12,7".
     */
    public final Set<String> recommendSelectedShopIds = new LinkedHashSet<>();
    public final Set<String> nearbySelectedShopIds = new LinkedHashSet<>();

    /**
     * Replaced rather than cleared on each load, so a caller holding the old list keeps its
     * contents.
     */
    public List<Agency> recommendAgencies = new ArrayList<>();
    public List<Agency> nearbyAgencies = new ArrayList<>();

    public BookTestDrivePresenter(AskPriceContact.View view) {
        super(view);
    }

    /** Drops both lists and every pick. */
    public void reset() {
        recommendSelectedShopIds.clear();
        nearbySelectedShopIds.clear();
        recommendAgencies = new ArrayList<>();
        nearbyAgencies = new ArrayList<>();
    }

    public void fetchRecommendAgencyDates(String brandId, String goodsId) {
        fetchAgencies(BookTestDriveActivity.TabType.RECOMMEND, brandId, goodsId);
    }

    public void fetchNearByRecommendAgencyDates(String brandId, String goodsId) {
        fetchAgencies(BookTestDriveActivity.TabType.NEARBY, brandId, goodsId);
    }

    /**
     * One page of up to 100 agencies; category 1 is the recommended list, 2 the nearby one. A new
     * list clears the tab's picks. A failed request shows the tab as empty.
     */
    private void fetchAgencies(int tab, String brandId, String goodsId) {
        Map<String, String> param = new HashMap<>();
        param.put("rows", "100");
        param.put("page", "1");
        // type "1" is sent only together with cityName; with no city both keys are left out.
        if (!TextUtils.isEmpty(cityName)) {
            param.put("cityName", cityName);
            param.put("type", "1");
        }
        if (!TextUtils.isEmpty(provinceName)) {
            param.put("provinceName", provinceName);
        }
        // A null value is sent as an empty string, so brandId, goodsId, lon and lat are always
        // present.
        param.put("brandId", brandId == null ? "" : brandId);
        param.put("goodsId", goodsId == null ? "" : goodsId);
        param.put("lon", longitude == null ? "" : longitude);
        param.put("lat", latitude == null ? "" : latitude);
        // Any tab other than RECOMMEND asks for category 2.
        param.put("category", tab == BookTestDriveActivity.TabType.RECOMMEND ? "1" : "2");
        addDisposable(AskApi.Factory.getInstance().getAgencyList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<Agency>>() {
                    @Override
                    public void onSuccess(List<Agency> agencies) {
                        super.onSuccess(agencies);
                        // A null body on success is shown as an empty list.
                        showAgencies(tab, agencies == null ? new ArrayList<>() : agencies);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // Passing null also clears the tab's picks, as a successful load does.
                        showAgencies(tab, null);
                    }
                }));
    }

    private void showAgencies(int tab, List<Agency> agencies) {
        List<Agency> list = agencies == null ? new ArrayList<>() : agencies;
        if (tab == BookTestDriveActivity.TabType.RECOMMEND) {
            // Picks are cleared before the new list is stored, so shop ids from an earlier list
            // are never sent with the new one.
            recommendSelectedShopIds.clear();
            recommendAgencies = list;
        } else {
            nearbySelectedShopIds.clear();
            nearbyAgencies = list;
        }
        // The tab's list and picks are updated even when the view is gone; only the display is
        // skipped.
        if (view == null) return;
        view.dismissLoadingDialog();
        if (tab == BookTestDriveActivity.TabType.RECOMMEND) {
            view.displayRecommendAgencyDates(list);
        } else {
            view.displayNearByAgencyDates(list);
        }
    }

    public void addItemIntoSelectArray(int tab, String shopId) {
        selected(tab).add(shopId);
    }

    public void removeItemFromSelectArray(int tab, String shopId) {
        selected(tab).remove(shopId);
    }

    private Set<String> selected(int tab) {
        // Any tab other than NEARBY, including -1, uses the recommended picks.
        return tab == BookTestDriveActivity.TabType.NEARBY ? nearbySelectedShopIds : recommendSelectedShopIds;
    }

    /**
     * Sends the booking with the page's fields plus the shop picked on the tab, the city and the
     * user; the result goes to onAskNewResult.
     */
    public void updateAskData(int tab, Map<String, String> askParams) {
        // Writes into the caller's map; no picks gives an empty shopIds value.
        askParams.put("shopIds", TextUtils.join(",", selected(tab)));
        askParams.put("cityName", cityName == null ? "" : cityName);
        askParams.put("provinceName", provinceName == null ? "" : provinceName);
        askParams.put("lon", longitude == null ? "" : longitude);
        askParams.put("lat", latitude == null ? "" : latitude);
        // The user's uid is sent under the key autherid.
        askParams.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        addDisposable(AskApi.Factory.getInstance().updateAskInfo(askParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<AskResultEntity>>() {
                    @Override
                    public void onSuccess(List<AskResultEntity> result) {
                        super.onSuccess(result);
                        // Both outcomes pass the province and city held when the response arrives,
                        // not when the request was sent.
                        if (view != null) view.onAskNewResult(true, "", provinceName, cityName, "", "");
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        if (view != null) view.onAskNewResult(false, e.getMessage(), provinceName, cityName, "", "");
                    }
                }));
    }

    /**
     * Reports the click-through of the agencies shown when the booking is sent; tab -1 (agency
     * mode, no tabs) leaves the tab tag out.
     */
    public void bindAgencyView(RecyclerView recyclerView, PandoraRealRvDataSet<Agency> dataSet, int tab, String goodsId) {
        // The tab is set before exposure starts, so reports carry it from the first exposure; -1
        // leaves the tab tag out.
        AskPriceCtrController ctrController = new AskPriceCtrController(recyclerView, dataSet, null);
        ctrController.setTabPosition(tab);
        ctrController.exposureRvAgency();
        AskExtraConfig config = new AskExtraConfig();
        config.goodId = goodsId;
        config.latAndLonEntity = new LatAndLonEntity();
        // Only the city is copied into the location entity; the coordinates are not.
        config.latAndLonEntity.city = cityName;
        ctrController.ctrReport(config);
    }
}
