/*
 * Runs paged searches for one search type and passes the results to a CommonContact.View, and also
 * sends follow and unfollow requests. fetchSearchResults looks up province and city once through
 * BusinessLocationManager. requestSearchPageByAddress then builds the query and picks the car-tab
 * endpoint or the general one. Each response brings back the server's searchType and paging flags,
 * plus a zero-result flag for shops that starts one more request for other shops. On the car path,
 * page 1 with saleStatus "1" and haveGoodsStationAD set fetches ads and merges them in before
 * display.
 */
package com.ralrarix.motorfans.search.tab;

import android.text.TextUtils;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.util.CenterToast;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonPresenter extends BasePresenter<CommonContact.View> implements CommonContact.Presenter {

    /**
     * An opaque value copied from the latest successful response. It is cleared for a fresh first
     * page and otherwise sent back on the next request.
     */
    private String searchType;

    /**
     * 车辆状态
     */
    public String saleStatus = "";

    /**
     * 状态变化
     */
    public boolean isChooseSaleStatus = false;

    /**
     * 车辆状态修改后，是否有查询过广告
     */
    public boolean haveGoodsStationAD = false;

    /**
     * 商品站广告数据
     */
    public ArrayList<AdInfoBean> goodsStationADList = new ArrayList<>();


    /**
     * Optional. When it is set, its longitude and latitude are added to every search query.
     */
    public LocationCache cache;

    /**
     * Filled by the location lookup. While cityName is still empty, each fetchSearchResults call
     * runs the lookup again before it searches.
     */
    public String provinceName;

    public String cityName;

    /**
     * True while a shop search is in its one extra round for other shops. Each new request for
     * page 1 through fetchSearchResults sets it back to false.
     */
    public boolean getOtherShop = false;

    /**
     * Set when the other-shops round starts. No method in this class clears it.
     */
    public boolean isGetNewFirst = false;

    /**
     * One of the ISearchType codes. It is sent as the type parameter and decides which endpoint is
     * called and whether the shop zero-result round can happen.
     */
    public String type;

    public CommonPresenter(CommonContact.View view, @ISearchType String type) {
        super(view);
        this.type = type;
    }

    public void bindLocationCache(LocationCache cache) {
        this.cache = cache;
    }

    /**
     * Asks for the default business location asynchronously, stores its province and city names,
     * and only then requests the page. The callback returns null to satisfy its return type.
     */
    private void reqSearchPage(String key, int page, String lastScore, String idOrSortScore) {
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusinessDefault((provinceAddress, cityAddress) -> {
            provinceName = provinceAddress.name;
            cityName = cityAddress.name;
            //做重新请求，用定位到位置请求
            requestSearchPageByAddress(key, page, lastScore, idOrSortScore);
            return null;
        });

    }

    private void requestSearchPageByAddress(String key, int page, String lastScore, String idOrSortScore) {
        // A new first page drops the server's searchType. Later pages, and the first page asked
        // again for other shops, send back the value from the previous response.
        if (page == 1 && !getOtherShop) {
            searchType = null;
        }
        // Clears what disposableHelper holds before this request is added.
        disposableHelper.dispose();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("key", key);
        UserInfoEntity userInfo = IUserInfoHolder.userInfo;
        // autherid is sent only when the current user's uid is positive.
        if (userInfo.getUid() > 0) {
            map.put("autherid", String.valueOf(userInfo.getUid()));
        }
        // A page of 0 or below leaves the page parameter out of the query.
        if (page > 0) {
            map.put("page", String.valueOf(page));
        }
        map.put("lastScore", lastScore);
        // Each page asks for 20 results.
        map.put("limit", "20");
        if (null != cache) {
            map.put("lon", String.valueOf(cache.getLongitude()));
            map.put("lat", String.valueOf(cache.getLatitude()));
        }
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);

        if (idOrSortScore != null && idOrSortScore.equals("3")) {
            map.put("source", "3");
        }

        // saleStatus starts as "", which sends no filter. Only a non-empty value adds it.
        if (!TextUtils.isEmpty(saleStatus)) {
            map.put("saleStatus", saleStatus);
        }
        if (!TextUtils.isEmpty(searchType)) {
            map.put("searchType", searchType);
        }

        Flowable<Result<List<SearchEntityDTO>>> call;

        // Car searches use the car-tab endpoint, and every other type uses the general hot-search
        // endpoint with the same map.
        if (ISearchType.TYPE_CAR.equals(type)) {
            call = CommonApi.Factory.getInstance().fetchHotSearchListV4(map);
        } else {
            call = CommonApi.Factory.getInstance().fetchHotSearchList(map);
        }

        addDisposable(call.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<SearchEntityDTO>>() {
                    @Override
                    public void onSuccess(List<SearchEntityDTO> data, JsonElement element) {
                        super.onSuccess(data, element);
                        try {
                            // The more-results flag for other sale status is written straight onto
                            // the view when that view is a CommonSearchFragment.
                            if (view instanceof CommonSearchFragment) {
                                ((CommonSearchFragment) view).hasOtherSaleMore =
                                        PagingResultData.Companion.parseHasSaleMore(element);
                            }
                            // Every successful response replaces the stored searchType, and the
                            // next request sends it back unless it is a fresh page 1.
                            searchType = PagingResultData.Companion.parseKey(element, "searchType");
                            if (null != view) {
                                // If a shop search comes back with the zero-result flag, the
                                // results are shown and the public flags are set. Then page 1 is
                                // requested once more with this response's searchType; a flag on
                                // that answer is handled as a normal page.
                                if (type.equals(ISearchType.TYPE_SHOP) && !getOtherShop && PagingResultData.Companion.parseSearchShopHasZero(element)) {
                                    getOtherShop = true;
                                    isGetNewFirst = true;
                                    view.displaySearchResults(data);
                                    // This repeat cannot recurse again, because getOtherShop is
                                    // now true and the zero-result check fails. For example, shop
                                    // page 1 is flagged, the data is shown, page 1 is fetched
                                    // again keeping searchType, and that answer goes to
                                    // handleResults.
                                    requestSearchPageByAddress(key, 1, lastScore, idOrSortScore);
                                } else {
                                    handleResults(data, page, key, element);
                                }
                            }
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                        // On failure the view shows its error state and isChooseSaleStatus is
                        // reset, but only while a view is attached.
                        if (null != view) {
                            view.displayErrorView();
                            isChooseSaleStatus = false;
                        }
                    }
                }));
    }

    @Override
    public void fetchSearchResults(final String key, final int page, String source, final String idOrScore) {
        // The first call has no city yet and goes through the location lookup; later calls reuse
        // the stored names. source is sent as lastScore. A new first page starts a search for
        // other shops afresh.
        if (page == 1) {
            getOtherShop = false;
        }
        if(TextUtils.isEmpty(cityName)){
            reqSearchPage(key,page,source,idOrScore);
        }else{
            //已经有城市缓存，直接复用
            requestSearchPageByAddress(key,page,source,idOrScore);
        }
    }

    @Override
    public void follow(final String uid, final FollowStatusView v) {
        // Sends the target uid together with the current user's uid as a string. On success the
        // view marks this uid as followed.
        addDisposable(AccountApi.Manager.getApi().followSomeone(uid, String.valueOf(IUserInfoHolder.userInfo.getUid())).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {//关注
                        view.showFollow(v);
                        view.updateUserFollow(uid);
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        // A failure with code 118 is handled like a success: its message is shown
                        // as a toast and the view marks the user as followed. Then the base
                        // failure handling runs.
                        if (118 == ex.code) {
                            CenterToast.showToast(ex.msg);
                            view.showFollow(v);
                            view.updateUserFollow(uid);
                        }
                        super.onFailure(ex);
                    }
                }));
    }

    @Override
    public void unFollow(final String uid, final FollowStatusView v) {
        // Unlike follow, no error code is treated as success here, so any failure goes only to the
        // base handler.
        addDisposable(AccountApi.Manager.getApi().unFollowSomeone(uid, String.valueOf(IUserInfoHolder.userInfo.getUid())).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.showUnFollow(v);
                        view.updateUserUnFollow(uid);
                    }

                    @Override
                    public void onFailure(RetrofitException ex) {
                        super.onFailure(ex);
                    }
                }));
    }

    /**
     * The third argument receives the search key from requestSearchPageByAddress and is passed on
     * as the ads' searchKeyword. saleStatus must not be null at this point. Ads are merged only
     * when saleStatus is "1", page is 1 and haveGoodsStationAD is true. For example, saleStatus
     * "1" on page 2 displays the data directly.
     */
    private void handleResults(List<SearchEntityDTO> data, int page, String idOrScore, JsonElement element) {
        if (!saleStatus.equals("1") || page != 1 || !haveGoodsStationAD) {
            view.displaySearchResults(data);
            handleNoMore(element);

        } else {
            loadGoodsStationAds(idOrScore, page, data, element);
        }
    }

    /**
     * When the response reports no more pages, a SearchTabCarFragment gets setNoMoreLoc and any
     * other view gets an empty list. When more pages remain, nothing is done.
     */
    private void handleNoMore(JsonElement element) {
        boolean hasMore = PagingResultData.Companion.parseHasMore(element);
        if (!hasMore && null != view) {
            if(view instanceof SearchTabCarFragment){
                ((SearchTabCarFragment) view).setNoMoreLoc();
            }else{
                view.displaySearchResults(Collections.emptyList());
            }
        }
    }

    /////////////////////////商机广告、list穿插//////////////////////////

    /**
     * 穿插商机广告
     */
    private void loadGoodsStationAds(String key, int page, List<SearchEntityDTO> data, JsonElement jsonElement) {
        Map<String, String> map = new HashMap<>();
        // The ad query takes location from the stored business location, not from provinceName,
        // cityName or cache.
        NearLocationPO nearLocationPO = BusinessLocationManager.SingleHolder.INSTANCE
                .getInstance().getCarportBusiness();
        map.put("provinceName", nearLocationPO.getProvinceName());
        map.put("cityName", nearLocationPO.getCityName());
        map.put("lon", String.valueOf(nearLocationPO.getLongitude()));
        map.put("lat", String.valueOf(nearLocationPO.getLatitude()));
        // The query asks for slot 199 with ad type 22, up to 99 ads, unshuffled. Only the "199"
        // key of the reply is read below.
        map.put("clientPages", "199");
        map.put("searchKeyword", key);
        map.put("adTypeId", "22");
        //不洗牌
        map.put("shuffle", "0");
        map.put("limit", "99");

        addDisposable(ForumApi.Factory.getApi().getAdvertLists(map).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {

                    @Override
                    public void onSuccess(Map<String, List<AdInfoBean>> adInfos) {
                        super.onSuccess(adInfos);
                        // The list is rebuilt on every response, so ads from an earlier search
                        // never carry over.
                        goodsStationADList.clear();
                        if (null != view) {
                            Set<String> keySet = adInfos.keySet();
                            for (String key : keySet) {
                                if (key.equals("199")) {
                                    List<AdInfoBean> adInfoBeans = adInfos.get(key);
                                    if (!Check.isListNullOrEmpty(adInfoBeans)) {
                                        for (AdInfoBean bean : adInfoBeans) {
                                            // Only ads that report isUseful and have advertStyle
                                            // 22 are kept. Each kept ad has its show cache saved
                                            // as it is accepted.
                                            if (bean.isUseful() && bean.advertStyle == 22) {
                                                goodsStationADList.add(bean);
                                                bean.saveAdShowCache();
                                            }
                                        }
                                        // Ads are sorted by ascending position, so ads at
                                        // positions 5 and 2 become 2 then 5. A single ad needs no
                                        // sort.
                                        if (goodsStationADList.size() > 1) {
                                            goodsStationADList.sort(Comparator.comparingInt(AdInfoBean::getPosition));
                                        }
                                    }
                                }
                            }

                            //有广告,执行商机广告处理
                            List result = new ArrayList<>();
                            // Ads that do not convert to an ItemEntity2 are dropped. Each
                            // converted item keeps a link back to its AdInfoBean.
                            if(haveGoodsStationAD && goodsStationADList != null && !goodsStationADList.isEmpty()){
                                for(AdInfoBean bean : goodsStationADList) {
                                    ItemEntity2 itemEntity2 = bean.convertToItemEntity2();
                                    if(itemEntity2 != null){
                                        itemEntity2.adInfoBean = bean;
                                        result.add(itemEntity2);
                                    }
                                }
                            }
                            // The page number goes into the merge, and the merged list is then
                            // shown and checked for the end of paging, just like the plain path.
                            List<SearchEntityDTO> filterResult = SearchTabCarInsertADUtils.INSTANCE.mergeGoodsInfoNewADAndNoSame(data, result, page);
                            view.displaySearchResults(filterResult);
                            handleNoMore(jsonElement);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // When the ad request fails, the ad list is emptied and the plain results
                        // are shown, so the search list appears whether or not ads load.
                        goodsStationADList.clear();
                        //没广告，直接显示车源
                        if (null != view) {
                            view.displaySearchResults(data);
                            handleNoMore(jsonElement);
                        }
                    }
                }));
    }
}
