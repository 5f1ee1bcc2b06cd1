/*
 * Loads the activities of one city into a list headed by a location row. An optional banner of
 * further activities is added once paging ends. refreshData starts each round: it resets paging,
 * makes a new random requestId and fires the list and banner requests together. Any response whose
 * id no longer matches is dropped, so results for a previous city cannot mix in. Tapping the
 * location row opens a province picker, and a result naming a different city replaces the city and
 * refreshes. The banner's "more" action is forwarded to the view.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.LoadMoreLayout;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.home.IndexApi;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivityBannerVH2;
import com.ralrarix.motorfans.modules.home.vh.AgencyActivityBannerVO2Impl;
import com.ralrarix.motorfans.modules.home.vh.LocationVH2;
import com.ralrarix.motorfans.modules.detail.voImpl.LocationVoImpl;
import com.ralrarix.motorfans.modules.home.vh.LocationVO2;
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.zennerel.emotofine.R;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 当前城市下的活动
 */
public class CityActivityPresenter extends BaseActivityPresenter {

    public String provinceName;
    public String cityName;

    /**
     * Next page to request. refreshData resets it to 1, and it advances only after a full page
     * with more remaining.
     */
    public int page;
    /**
     * Matches the picker's result in onActivityResult.
     */
    public final int REQUEST_CODE_PROVINCE = 101;
    /**
     * Banner from the latest banner response, or null. Whichever runs after paging ends, the
     * banner callback or addMoreBanner, adds it to the list.
     */
    public AgencyActivityBannerVO2Impl bannerItem;

    public CityActivityPresenter(@NonNull ActivityContract.IView view, String city, String province) {
        super(view);
        cityName = city;
        provinceName = province;
    }

    @Override
    public void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(view.getAttachedContext(), 1, R.drawable.divider_trans_h_15dp, new Divider.IgnoreDelegate() {
            @Override
            public boolean isIgnore(int position) {
                // Only activity items are followed by dividers. The location row, the banner and
                // the footer get none.
                return position >= dataSet.getCount() || !(dataSet.getDataByIndex(position) instanceof AgencyActivityVO2Impl);
            }
        }));
    }

    @Override
    public void setupDataSet() {
        super.setupDataSet();

        dataSet.registerDVRelation(LocationVO2.class, new LocationVH2.Creator(new LocationVH2.ItemInteract() {
            @Override
            public void onItemClick() {
                // Opens the picker from the fragment, so its result arrives through the fragment's
                // onActivityResult.
                ChooseProvinceActivity.newInstance(view.getSupportFragment(), REQUEST_CODE_PROVINCE);
            }
        }));

        dataSet.registerDVRelation(AgencyActivityBannerVO2Impl.class, new AgencyActivityBannerVH2.Creator(new AgencyActivityBannerVH2.ItemInteract() {
            @Override
            public void onMoreClick() {
                MotorLogManager.track("A_10033001198");
                // Records the click, then lets the view forward it to the hosting activity's
                // bridge.
                view.onMoreClick();
            }

            @Override
            public void onItemClick(AgencyActivityVO2Impl data) {

            }
        }));
    }

    @Override
    public String getType() {
        // Returns null, so click tracking records no type for this list.
        return null;
    }

    @Override
    public void initRequestData() {
        // The first load goes through refreshData, so requestId and page are set before any
        // loadData call.
        refreshData();
    }

    @Override
    public void loadData(String requestId) {
        addDisposable(
                IndexApi.Factory.getInstance().getCityNearActivityList(page, PAGE_SIZE, cityName, provinceName)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(new CommonRetrofitSubscriber<ActivityListEntity>() {
                            @Override
                            public void onSuccess(ActivityListEntity network) {

                                // Compares the id captured for this request with the current one
                                // and ignores responses from an earlier refresh.
                                if (!TextUtils.equals(requestId, CityActivityPresenter.this.requestId)) {
                                    return;
                                }
                                // Old items are cleared only when a new first page arrives, and
                                // the location row is always placed first.
                                if (page == 1) {
                                    view.dismissStateView();
                                    dataSet.clearAllData();
                                    LocationVoImpl locationVO2 = new LocationVoImpl();
                                    locationVO2.location = cityName;
                                    dataSet.add(locationVO2);
                                }

                                if (network == null || Check.isListNullOrEmpty(network.getListData())) {
                                    // With no items, paging ends and the banner, if it has already
                                    // loaded, is appended.
                                    addMoreBanner();
                                } else {
                                    dataSet.addAll(new ArrayList<>(network.getListData()));
                                    // Same rule as the all-activities list. With a total of 25:
                                    // page 1 returns 20 and 20 < 25, so page 2 is next. Page 2
                                    // returns 5, so the banner is appended and loading stops.
                                    if (network.getListData().size() >= PAGE_SIZE && (page * 20) < network.getTotal()) {
                                        page++;
                                        loadMoreSupport.endLoadMore();
                                    } else {
                                        addMoreBanner();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(RetrofitException e) {
                                if (!TextUtils.equals(requestId, CityActivityPresenter.this.requestId)) {
                                    return;
                                }

                                // A retry on the first page redoes the whole refresh, including
                                // the banner. On later pages it retries only the same page.
                                if (page == 1) {
                                    view.showErrorView(e.msg, new StateView.OnRetryClickListener() {
                                        @Override
                                        public void onRetryClick() {
                                            refreshData();
                                        }
                                    });
                                } else {
                                    loadMoreSupport.showError(new LoadMoreLayout.OnRetryClickListener() {
                                        @Override
                                        public void onRetryClick() {
                                            loadData(CityActivityPresenter.this.requestId);
                                        }
                                    });
                                }
                            }
                        })
        );
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns true for every result with this request code, even a cancelled one, so the
        // fragment does not pass it on.
        if (requestCode == REQUEST_CODE_PROVINCE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> result = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                // Choosing the same city again causes no reload. The second item supplies the city
                // name and the first the province name.
                if (result != null && !TextUtils.equals(result.second.getName(), cityName)) {
                    cityName = result.second.getName();
                    provinceName = result.first.getName();
                    onCityChanged();
                }

            }
            return true;
        }
        return false;
    }


    public final void onCityChanged() {
        refreshData();
    }

    /**
     * Resets load-more state and drops the old banner before issuing a new requestId. A banner
     * that arrives later then checks isNoMore2Load against the new round.
     */
    public final void refreshData() {
        view.showLoadingView();
        loadMoreSupport.reset();

        clearBannerItem();
        page = 1;
        requestId = UUID.randomUUID().toString();
        loadData(requestId);
        loadBanner(requestId);
    }

    /**
     * Runs alongside loadData for the same requestId and fetches the banner for the current city
     * and province.
     */
    public final void loadBanner(final String requestId) {

        addDisposable(IndexApi.Factory.getInstance().getCityMoreBanner(cityName, provinceName)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<ActivityListEntity>() {
                    @Override
                    public void onSuccess(ActivityListEntity network) {
                        if (!TextUtils.equals(requestId, CityActivityPresenter.this.requestId)) {
                            return;
                        }

                        if (network == null || Check.isListNullOrEmpty(network.getListData())) {
                            clearBannerItem();
                        } else {
                            bannerItem = new AgencyActivityBannerVO2Impl("更多活动", "全部活动");
                            bannerItem.setDataList(network.getListData());

                            // If the list has already ended, the banner is added at once.
                            // Otherwise addMoreBanner adds it later, after the last page.
                            if (loadMoreSupport.isNoMore2Load()) {
                                dataSet.add(bannerItem);
                            }
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        if (!TextUtils.equals(requestId, CityActivityPresenter.this.requestId)) {
                            return;
                        }

                        // On failure no banner is kept, and the list continues to load on its own.
                        clearBannerItem();
                    }
                })
        );
    }

    public final void clearBannerItem() {
        bannerItem = null;
    }

    /**
     * Ends paging, placing the banner last when one was loaded.
     */
    public final void addMoreBanner() {
        if (bannerItem != null) {
            dataSet.add(bannerItem);
        }
        loadMoreSupport.setNoMore();
    }

}
