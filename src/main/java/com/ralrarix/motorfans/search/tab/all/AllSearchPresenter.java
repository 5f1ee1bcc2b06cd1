/*
 * Requests one page of all-type search results and hands the outcome to the attached view.
 * fetchSearchResults builds the query map from the keyword, the cached location, the signed-in
 * user and the paging values. It runs the call through RxSchedulers' Flowable IO transformer and
 * registers the subscription with addDisposable. Success and failure reach the view only while it
 * is still set, and onDestroy clears it first.
 */
package com.ralrarix.motorfans.search.tab.all;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.ralrarix.motorfans.api.forum.ForumApi;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.search.tab.CommonContact;
import com.ralrarix.motorfans.search.tab.CommonPresenter;
import com.ralrarix.motorfans.search.tab.ISearchType;
import com.ralrarix.motorfans.util.LocationManager;

import java.util.HashMap;
import java.util.Map;

public class AllSearchPresenter extends CommonPresenter {

    @Nullable
    public CommonContact.AllSearchView view;
    public String searchType;

    public AllSearchPresenter(CommonContact.AllSearchView view, @ISearchType String searchType) {
        super(view, searchType);
        this.view = view;
        this.searchType = searchType;
    }

    @Override
    public void fetchSearchResults(String query, int tableId, String score, String pageName) {
        LocationCache locationCache = LocationManager.getInstance().getLocationCache();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", query);
        map.put("provinceName", locationCache.getProvince());
        map.put("cityName", locationCache.getCityName());
        map.put("lon", String.valueOf(locationCache.getLongitude()));
        map.put("lat", String.valueOf(locationCache.getLatitude()));
        map.put("limit", String.valueOf(20));
        // autherid is added only for a positive uid, so searches without a signed-in user omit it.
        if (IUserInfoHolder.userInfo.getUid() > 0) {
            map.put("autherid", String.valueOf(IUserInfoHolder.userInfo.getUid()));
        }

        if (!TextUtils.isEmpty(score)) {
            map.put("lastScore", score);
        }
        map.put("page", String.valueOf(tableId));
        map.put("needTop","1");

        addDisposable(ForumApi.Factory.getApi()
                .search(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<SearchResultDto>() {
                    @Override
                    public void onSuccess(SearchResultDto o) {
                        if(currentView() != null)
                            currentView().displaySearchResult(o);
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        // super.onFailure runs before the view check, so the base subscriber still
                        // handles the failure after the view is gone.
                        super.onFailure(e);
                        if(currentView() != null)
                            currentView().displayErrorView();
                    }
                }));
    }


    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so a callback that arrives late finds no view and does
        // nothing.
        view = null;
        super.onDestroy();
    }

    private CommonContact.AllSearchView currentView() {
        return view;
    }
}
