/*
 * Drives a province and city picker screen. It builds one RecyclerView list of header sections
 * (recent cities, hot cities with a location slot, and a nationwide entry), followed by
 * index-grouped city or province rows, with a side index bar and a search box. The picked province
 * and city go back to the calling Activity as Parcelable extras. The list comes from a versioned
 * server request whose subscriber either applies fresh data or falls back to the local LitePal
 * table, while hot cities arrive separately through HotCityFetcher. dataSet is created by
 * registerViewTypes inside initRecyclerView, so that must run before initData adds header
 * sections. Location permission, GPS state and the current fix are folded into hotCityVO's status
 * and location, and selections end in finishWithResult, which also records the pick in the
 * NearLocationPO and HistoryCity tables.
 */
package com.ralrarix.motorfans.modules.address.mvp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.PhoneUtil;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.common.utils.StringExtKt;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.modules.address.ChooseCityInProvinceDialog;
import com.ralrarix.motorfans.modules.address.HotCityFetcher;
import com.ralrarix.motorfans.modules.address.HotCityFetcherCallback;
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager;
import com.ralrarix.motorfans.modules.address.vovh.AddressIndexVH2;
import com.ralrarix.motorfans.modules.address.vovh.AddressIndexVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVH2;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyVHCreator;
import com.ralrarix.motorfans.modules.address.vovh.ChooseProvinceEmptyVO2;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCity;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCityVHCreator;
import com.ralrarix.motorfans.modules.address.vovh.HistoryCityVO2;
import com.ralrarix.motorfans.modules.address.vovh.HotCityCache;
import com.ralrarix.motorfans.modules.address.vovh.LocationHotVO2;
import com.ralrarix.motorfans.modules.address.vovh.LocationVH2;
import com.ralrarix.motorfans.modules.address.vovh.LocationVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ProvinceCityEntity;
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityItemInteract;
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityVHCreator;
import com.ralrarix.motorfans.modules.address.vovh.SelectHotCityVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.PermissionsTimeStampManager;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraDataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

public class ChooseProvincePresenter extends BasePresenter<ChooseProvinceContract.IView> implements ChooseProvinceContract.IPresenter {
    /**
     * Intent extra keys under which finishWithResult stores the province and city items and
     * ResultAnalysis reads them back.
     */
    public static final String KEY_PROVINCE = "p";
    public static final String KEY_CITY = "c";
    /**
     * Request codes for the permission settings screen and the location settings screen;
     * onActivityResult re-runs checkLocationPermission when either one returns, whatever its
     * result code.
     */
    public final int REQUEST_CODE_PERMISSION = 101;
    public final int REQUEST_CODE_GPS = 102;

    /**
     * Location type handed to saveHistory as the NearLocationPO key; it stays -1 unless setType is
     * called before a selection is made.
     */
    public int type = -1;
    /**
     * Gates the GPS-settings redirect in onLocationPermissionGranted and the GPS check in the
     * permission callback; that callback sets it back to true once permission is held.
     */
    public boolean locationEnabled = true;

    /**
     * When true the list shows one row per city and the header sections are built; when false it
     * shows one row per province and a tapped province opens a city dialog. It also decides which
     * name search matches and which topSelectType results carry.
     */
    public boolean provinceMode = true;
    /**
     * Flat list of province-city entities, one per city, written only by applyProvinceCityList.
     * Search, selection by id or code and the city dialog all scan it, so it must be loaded before
     * any of them runs.
     */
    public List<ProvinceCityEntity> provinceCityList;
    /**
     * Hot cities from HotCityFetcher; null until the fetcher's first non-empty success.
     */
    public List<ProvinceCityEntity> hotCityList;
    public static final String NATIONWIDE_NAME = "全国";

    public ChoosePCIntentConfig config;
    public ClearableEditText searchEditText;
    /**
     * Last trimmed query handled by the text watcher, so edits that leave the trimmed text
     * unchanged are ignored.
     */
    public String searchText = "";
    public LinearLayout searchHeadLayout;
    public TextView searchTextView;

    /**
     * Serialises the delete-then-save of NearLocationPO rows in saveHistory when it is called from
     * several threads.
     */
    public static final Object DB_LOCK = new Object();

    /**
     * Backing list for every row, header sections included; created in registerViewTypes, so it is
     * null before initRecyclerView has run.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public LinearLayoutManager layoutManager;
    /**
     * Hot-city section row; replaced on each addLastChooseAndHotSections call and changed in place
     * by the location callbacks and the hot-city fetch.
     */
    public SelectHotCityVO2 hotCityVO;
    /**
     * Single reusable no-results row whose text showEmptyState resets from provinceMode each time
     * it is shown.
     */
    public ChooseProvinceEmptyVO2 emptyVO;

    public static class ResultAnalysis {
        @Nullable
        public static Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> analysis(Intent data) {
            if (data == null) return null;
            ChooseAddressVO2Impl p = data.getParcelableExtra(KEY_PROVINCE);
            ChooseAddressVO2Impl c = data.getParcelableExtra(KEY_CITY);
            if (p != null && c != null) {
                return Pair.create(p, c);
            } else {
                return null;
            }
        }
    }


    public ChooseProvincePresenter(@NonNull ChooseProvinceContract.IView view) {
        super(view);
    }

    @Override
    public void initData(ChoosePCIntentConfig config) {
        // The loading view stays up until showIndexedItems dismisses it. config is stored before
        // the header sections are built because they read its flags; the empty row's text picked
        // here is set again by showEmptyState.
        view.showLoadingView();
        this.config = config;
        addLastChooseAndHotSections();
        emptyVO = new ChooseProvinceEmptyVO2.Impl(provinceMode ? "未找到相关城市" : "未找到相关省份");
        checkLocationPermission();
        loadVersionedProvinceList();

        // Hot cities load independently of the province list; the callback may run after the list
        // is shown and only patches hotCityVO.
        HotCityFetcher.getInstance()
                .getCity(this.hotCityCallback);

    }

    /**
     * A non-empty result replaces hotCityList and the hot section's items, while an empty one
     * leaves the section untouched. A failure switches the whole screen to the error view, whose
     * retry reloads the province list.
     */
    public final HotCityFetcherCallback hotCityCallback = new HotCityFetcherCallback() {
        @Override
        public void success(@NonNull List<HotCityCache> data) {
            if (!data.isEmpty()) {
                hotCityList = new ArrayList<>(data);
                hotCityVO.setNewData(toCityItems(hotCityList));
            }
        }

        @Override
        public void failed(@NonNull String reason) {
            ChooseProvincePresenter.this.showErrorView(reason);
        }
    };

    @Override
    public void onDestroy() {
        // Detaches the callback from the shared fetcher instance so that a late result no longer
        // reaches this presenter after destroy.
        HotCityFetcher.getInstance().detachCallback(hotCityCallback);
        super.onDestroy();
    }

    /**
     * Reads the stored list version, with an empty string when none is stored, and sends it with
     * the request so the subscriber can compare it with the server's version. The subscription is
     * registered with addDisposable, and the lambda returns null as its Kotlin Unit result.
     */
    public final void loadVersionedProvinceList() {
        HaloDataStoreKt.dataStoreGet(view.getAttachedContext(), HaloDataStoreKt.getPROVINCE_CITY_LIST_VERSION(), "",
                current_version -> {
                    addDisposable(ChooseAddressApiManager
                            .getApi()
                            .getAllProvinceAndCity(current_version)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(new ProvinceCityListSubscriber(ChooseProvincePresenter.this, current_version)));
                    return null;
                });
    }

    /**
     * Fallback path: the whole local table is read on an IO worker, then applied on the main
     * thread because applying it updates the adapter.
     */
    public final void loadProvinceCityAsync() {
        RxSchedulers.scheduleWorkerIo(this::loadProvinceCityList);
    }

    private void loadProvinceCityList() throws Exception {
        List<ProvinceCityEntity> entityList;
        entityList = LitePal.findAll(ProvinceCityEntity.class);
        RxSchedulers.scheduleMainThread(() -> applyProvinceCityList(entityList));
    }

    public final void saveProvinceCityListAsync(List<ProvinceCityEntity> list) {
        RxSchedulers.scheduleWorkerIo(() -> saveProvinceCityList(list));
    }

    /**
     * Replaces the local table with the given list by deleting every row and then saving all
     * entries. A null or empty list leaves the table as it is, so an empty response does not wipe
     * the stored copy.
     */
    public static void saveProvinceCityList(List<ProvinceCityEntity> list) throws Exception {
        if (list != null && !list.isEmpty()) {
            LitePal.deleteAll(ProvinceCityEntity.class);
            L.d("config", "save all ProvinceCityEntity" + LitePal.saveAll(list));
        }
    }

    /**
     * Static forwarders over members of a given presenter; ProvinceCityListSubscriber and the
     * anonymous listeners in this class reach the presenter through them.
     */
    public static void startProvinceCityLoad(ChooseProvincePresenter presenter) {
        presenter.loadProvinceCityAsync();
    }

    public static void startLocationPermissionRequest(ChooseProvincePresenter presenter) {
        presenter.requestLocationPermission();
    }

    public static void showLocationLoading(ChooseProvincePresenter presenter) {
        presenter.setLocationLoading();
    }

    public static void saveProvinceCityListOf(ChooseProvincePresenter presenter, List<ProvinceCityEntity> list) {
        presenter.saveProvinceCityListAsync(list);
    }

    public static void applyProvinceCityListOf(ChooseProvincePresenter presenter, List<ProvinceCityEntity> list) {
        presenter.applyProvinceCityList(list);
    }

    public static IBaseView getViewForLocationCheck(ChooseProvincePresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getViewForGpsCheck(ChooseProvincePresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getViewForPermission(ChooseProvincePresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getViewForSave(ChooseProvincePresenter presenter) {
        return presenter.view;
    }

    public static ClearableEditText getSearchEditText(ChooseProvincePresenter presenter) {
        return presenter.searchEditText;
    }

    public static String getSearchTextOf(ChooseProvincePresenter presenter) {
        return presenter.searchText;
    }

    public static void setSearchText(ChooseProvincePresenter presenter, String text) {
        presenter.searchText = text;
    }

    public static PandoraRealRvDataSet getDataSet(ChooseProvincePresenter presenter) {
        return presenter.dataSet;
    }

    public static boolean isLocationEnabled(ChooseProvincePresenter presenter) {
        return presenter.locationEnabled;
    }

    public static void setLocationEnabled(ChooseProvincePresenter presenter, boolean enabled) {
        presenter.locationEnabled = enabled;
    }

    public static void showLocationFailed(ChooseProvincePresenter presenter) {
        presenter.setLocationFailed();
    }

    public static LinearLayoutManager getLayoutManager(ChooseProvincePresenter presenter) {
        return presenter.layoutManager;
    }

    public static void recheckLocation(ChooseProvincePresenter presenter) {
        presenter.checkLocationPermission();
    }

    public static List<ChooseAddressVO2Impl> convertCityItems(ChooseProvincePresenter presenter, List<ProvinceCityEntity> source) {
        return presenter.toCityItems(source);
    }

    public static SelectHotCityVO2 getHotCityVO(ChooseProvincePresenter presenter) {
        return presenter.hotCityVO;
    }

    public static void finishWithSelection(ChooseProvincePresenter presenter, ChooseAddressVO2Impl province, ChooseAddressVO2Impl cityItem) {
        presenter.finishWithResult(province, cityItem);
    }

    public static void showErrorMessage(ChooseProvincePresenter presenter, String message) {
        presenter.showErrorView(message);
    }

    public static TextView getSearchTextView(ChooseProvincePresenter presenter) {
        return presenter.searchTextView;
    }

    //---------------------------------------表头区-------------------------------------------------


    public final void addLastChooseAndHotSections() {
        // Appends the header sections to dataSet in this order: recent cities, hot cities, then
        // the nationwide index and item, each behind its own config flag. The recent section is
        // left out when the history lookup comes back empty.
        if (config.getShowLastChoose() > 0) {
            List<HistoryCity> historyCity = getHistoryCity(config.getShowLastChoose());
            if (!historyCity.isEmpty()) {
                dataSet.add(new HistoryCityVO2.Impl(historyCity));
            }
        }

        // The hot list is cut to config.getShowHotCity() entries; with 12 hot cities and a limit
        // of 8, only the first 8 are shown. Before the fetcher answers, hotCityList is null and
        // the section starts empty, with the location slot at status "0" and no city or province.
        if (config.getShowHotCity() > 0) {
            List<ChooseAddressVO2Impl> items = convertCityItems(this, hotCityList);
            List<ChooseAddressVO2Impl> head;
            if (items.size() > config.getShowHotCity()) {
                head = items.subList(0, config.getShowHotCity());
            } else {
                head = items;
            }
            hotCityVO = new SelectHotCityVO2.Impl(head, new LocationHotVO2.Impl("0", null, null));
            dataSet.add((SelectHotCityVO2.Impl) hotCityVO);
        }

        // Adds an index row named "全", which the side bar token of the same name jumps to,
        // followed by the item named NATIONWIDE_NAME with provinceCode left null;
        // onAddressItemClicked recognises this item by exactly those two facts.
        if (config.getNeedNationwide()) {
            dataSet.add(new AddressIndexVO2Impl("全"));
            ChooseAddressVO2Impl nationwide = new ChooseAddressVO2Impl();
            nationwide.name = NATIONWIDE_NAME;
            nationwide.setAllCityTrackName("全国");
            dataSet.add(nationwide);
        }
    }

    /**
     * 请求地理权限
     */
    public final void requestLocationPermission() {
        // A grant continues in onLocationPermissionGranted and a denial in
        // onLocationPermissionDenied.
        AndPermission.with(view.getAttachedContext())
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(this::onLocationPermissionGranted)
                .onDenied(this::onLocationPermissionDenied)
                .start();
    }

    /**
     * Status "0" is the state the hot section's location slot starts in; the whole list is
     * refreshed, not just the one row.
     */
    public final void setLocationLoading() {
        hotCityVO.setLocationStatus("0");
        dataSet.notifyChanged();
    }

    /**
     * Status "1" marks a failed location, and tapping the slot then re-runs
     * checkLocationPermission. The method returns early once the view is gone.
     */
    public final void setLocationFailed() {
        if (view == null) return;
        hotCityVO.setLocationStatus("1");
        dataSet.notifyChanged();
    }

    /**
     * 获取定位权限
     */
    public final void checkLocationPermission() {

        // Hands PermissionsTimeStampManager the rationale text, a flag and a data-store timestamp
        // key; the listener below receives the permission result, then either a location fix or a
        // failure.
        PermissionsTimeStampManager
                .INSTANCE
                .checkLocationPermissionShow(view.getAttachedContext(),
                        new MotorFanLocationListener() {
                            @Override
                            public void onPermission(boolean bHavePermission) {
                                super.onPermission(bHavePermission);
                                // With permission held, a disabled GPS first marks the slot
                                // failed; then locationEnabled is set to true and the slot is set
                                // to "0" while a fix is awaited.
                                if (bHavePermission) {
                                    if (isLocationEnabled(ChooseProvincePresenter.this)
                                            && !PhoneUtil.isGpsOpen(((ChooseProvinceContract.IView) getViewForPermission(ChooseProvincePresenter.this)).getAttachedContext())) {
                                        showLocationFailed(ChooseProvincePresenter.this);
                                    }

                                    setLocationEnabled(ChooseProvincePresenter.this, true);
                                    showLocationLoading(ChooseProvincePresenter.this);
                                } else {
                                    showLocationFailed(ChooseProvincePresenter.this);
                                }
                            }

                            @Override
                            public void onLocationResult(@NonNull LocationCache locationCache) {
                                // The fix is dropped when the view is gone. Otherwise the slot
                                // becomes status "2" with the city and province built from the
                                // cache, and only row 0 is refreshed.
                                if (getViewForLocationCheck(ChooseProvincePresenter.this) == null) {
                                    return;//validate view
                                }
                                ChooseAddressVO2Impl.Builder builder = new ChooseAddressVO2Impl.Builder();
                                getHotCityVO(ChooseProvincePresenter.this).setLocation(new LocationHotVO2.Impl("2",
                                        builder.createCity(locationCache),
                                        builder.createProvince(locationCache)));
                                getDataSet(ChooseProvincePresenter.this).notifyItemChanged(0);
                            }

                            @Override
                            public void onFailed(int locationStates) {
                                super.onFailed(locationStates);

                                // Both branches leave the slot at status "1"; the GPS-off branch
                                // goes through setLocationFailed, which also checks that the view
                                // still exists.
                                if (!PhoneUtil.isGpsOpen(((ChooseProvinceContract.IView) getViewForGpsCheck(ChooseProvincePresenter.this)).getAttachedContext())) {
                                    showLocationFailed(ChooseProvincePresenter.this);
                                } else {
                                    getHotCityVO(ChooseProvincePresenter.this).setLocationStatus("1");
                                    getDataSet(ChooseProvincePresenter.this).notifyChanged();
                                }
                            }
                        },
                        "用于获取你所在城市的服务和资讯，或支持展示、分享你的位置。你还可以完整使用其他与位置相关的功能。"
                        ,
                        true
                        , HaloDataStoreKt.getLOCATION_PERMISSIONS_TIMESTAMP());

    }


    @Override
    public void initRecyclerView(RecyclerView recyclerView, FakeStickyHeaderContainer stickyHeader, SideBar sideBar) {
        // dataSet and its view-type mapping are created first because the adapter wraps them. The
        // adapter chain is RvAdapter2, then a header and footer wrapper for the search header,
        // then load-more support, which is marked as having nothing more to load.
        registerViewTypes();
        RvAdapter2 adapter = new RvAdapter2(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);

        HeaderFooterAdapter hfAdapter = new HeaderFooterAdapter(adapter);
        LoadMoreSupport loadMoreSupport = LoadMoreSupport
                .attachedTo(recyclerView)
                .withAdapter(hfAdapter);
        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        loadMoreSupport.setNoMore();

        // add header view.
        View headView = LayoutInflater.from(view.getAttachedContext()).inflate(R.layout.app_vh_choose_province_search, null);
        searchEditText = headView.findViewById(R.id.et_search);
        searchTextView = headView.findViewById(R.id.tv_search);
        searchHeadLayout = headView.findViewById(R.id.ll_search_head);


        //搜索输入事件
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();

                // Skips edits whose trimmed text equals the last handled query, such as adding a
                // trailing space after "ab". Emptied text restores the side bar and rebuilds the
                // full list for the current mode, while other text hides the side bar and
                // searches. searchText is updated only after this handling.
                if (str.equals(getSearchTextOf(ChooseProvincePresenter.this))) {
                    return;
                }
                if (TextUtils.isEmpty(str)) {
                    sideBar.setVisibility(View.VISIBLE);
                    showProvinceOrCity(provinceMode);
                } else {
                    sideBar.setVisibility(View.GONE);
                    requestSearchData(str);
                }
                setSearchText(ChooseProvincePresenter.this, str);
            }
        });
        // Clearing only drops focus; the text watcher reacts to the emptied text itself.
        searchEditText.setOnClearClickedListener(this::onSearchCleared);


        searchEditText.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(sideBar, v, actionId, event));

        // Hides the keyboard; an empty box only loses focus, otherwise a search runs. Unlike the
        // editor action, this path does not change the side bar's visibility.
        searchTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                SoftInputUtil.hideSoftInput(getSearchTextView(ChooseProvincePresenter.this));
                Editable text = getSearchEditText(ChooseProvincePresenter.this).getText();
                String searchTextStr = text == null ? "" : text.toString().trim();
                if (TextUtils.isEmpty(searchTextStr)) {
                    getSearchEditText(ChooseProvincePresenter.this).clearFocus();
                } else {
                    requestSearchData(searchTextStr);
                }

            }
        });

        hfAdapter.addHeaderView(headView);


        // layoutManager is kept for side-bar jumps in onIndexChanged and for the scroll listener
        // below.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(recyclerView.getContext()));
        // The last argument is a per-position predicate, shouldShowDivider, deciding each row's
        // divider.
        recyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(
                        view.getAttachedContext(),
                        1,
                        com.zennerel.emotofine.R.drawable.divider_horizontal_marginleft_16dp,
                        this::shouldShowDivider
                )
        );
        // The sticky header reports which position it now shows, and updateStickyLetter highlights
        // that group's index in the side bar.
        stickyHeader.setOnStickyListener(position -> {
            updateStickyLetter(sideBar, position);
        });
        // Only index rows are treated as sticky headers.
        recyclerView.addItemDecoration(new StickyDecorationV2(stickyHeader) {
            @Override
            public boolean needStickyForPosition(int position) {
                return getDataSet(ChooseProvincePresenter.this).
                        getDataByIndex(position) instanceof AddressIndexVO2Impl;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the first row is at the top, the side bar highlights the "近" token.
                int firstVisiblePosition = getLayoutManager(ChooseProvincePresenter.this).findFirstVisibleItemPosition();
                if (firstVisiblePosition == 0) {
                    sideBar.setChoosed("近");
                }
            }

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Looks up the row at the sticky position; only index rows change the side bar selection, and
     * other rows are ignored.
     */
    private void updateStickyLetter(SideBar sideBar, int position) {
        Object data = getDataSet(this).getDataByIndex(position);
        L.e("miloDev", "dataByIndex = " + data);
        if (data instanceof AddressIndexVO2Impl) {
            sideBar.setChoosed(((AddressIndexVO2Impl) data).getName());
        }
    }

    /**
     * Callback from the city dialog. The "全省" entry picks the whole province by its code, and any
     * other entry picks that city by its id. Returns null to satisfy the Kotlin Unit return type.
     */
    private Unit onCitySelectedInProvince(ChooseAddressVO2Impl c) {
        if ("全省".equals(c.name)) {
            selectProvinceByCode(c.provinceCode);
        } else {
            selectProvinceCityById(c.provinceCityId);
        }
        return null;
    }

    /**
     * False for address rows and true for every other row type.
     */
    private boolean shouldShowDivider(int position) {
        return !(getDataSet(this).getDataByIndex(position) instanceof ChooseAddressVO2Impl);
    }

    /**
     * In the city list (provinceMode true), the nationwide item finishes with an empty city item,
     * and other rows finish with the entity found by provinceCityId. In the province list, a tap
     * opens a dialog of that province's cities, and the choice comes back through
     * onCitySelectedInProvince.
     */
    private void onAddressItemClicked(ChooseAddressVO2Impl model) {
        if (provinceMode) {
            if (model.provinceCode == null && NATIONWIDE_NAME.equals(model.name)) {// 全国
                finishWithSelection(this, model, new ChooseAddressVO2Impl());
                return;
            }
            selectProvinceCityById(model.provinceCityId);
        } else {
            new ChooseCityInProvinceDialog(view.getAttachedContext(), buildCitiesInProvince(model.getProvinceCode(), model.name),
                    model.name, this::onCitySelectedInProvince
            ).show();
        }
    }

    /**
     * Finishes with a province item and a city item, both built from the history entry, but only
     * while the view's context resolves to an Activity.
     */
    private void onHistoryCityClicked(HistoryCity model) {
        if (ApplicationContext.getActivityContext(view.getAttachedContext()) != null) {
            finishWithSelection(this, buildHistoryItem(model, true), buildHistoryItem(model, false));
        }
    }

    private void onSearchCleared(View view) {
        searchEditText.clearFocus();
    }

    /**
     * Acts only on the keyboard's search action and consumes it; other actions return false so
     * default handling goes on. Empty text shows the side bar and drops focus without rebuilding
     * the list.
     */
    private boolean onSearchEditorAction(SideBar sideBar, TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftInputUtil.hideSoftInput(getSearchTextView(ChooseProvincePresenter.this));
            Editable text = getSearchEditText(ChooseProvincePresenter.this).getText();
            String searchText = text == null ? "" : text.toString().trim();
            if (TextUtils.isEmpty(searchText)) {
                sideBar.setVisibility(View.VISIBLE);
                getSearchEditText(ChooseProvincePresenter.this).clearFocus();
            } else {
                sideBar.setVisibility(View.GONE);
                requestSearchData(searchText);
            }
            return true;
        }
        return false;
    }

    /**
     * Builds a new dataSet and maps each row data class to the view holder creator that draws it.
     * Calling it again replaces dataSet and drops the rows it held.
     */
    public final void registerViewTypes() {
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        dataSet.registerDVRelation(ChooseProvinceEmptyVO2.Impl.class, new ChooseProvinceEmptyVHCreator(new ChooseProvinceEmptyItemInteract() {
        }));
        dataSet.registerDVRelation(AddressIndexVO2Impl.class, new AddressIndexVH2.Creator());
        dataSet.registerDVRelation(ChooseAddressVO2Impl.class, new ChooseAddressVH2.Creator(this::onAddressItemClicked));
        dataSet.registerDVRelation(LocationVO2Impl.class, new LocationVH2.Creator(new LocationVH2.ItemInteract() {
            @Override
            public void onLocationClick(LocationVO2Impl v) {
                // State 2 finishes with the stored province and city, and state 1 re-runs the
                // permission check; other states do nothing.
                switch (v.getState()) {
                    case 2:
                        finishWithSelection(ChooseProvincePresenter.this, v.getProvince(), v.getCity());
                        break;
                    case 1:
                        recheckLocation(ChooseProvincePresenter.this);
                        break;
                }
            }

            @Override
            public void onPermissionDelete() {

            }

            @Override
            public void onPermissionClick() {
                // A tracking event carrying the current page id is logged before permission is
                // requested.
                MotorLogManager.track("A_10317002030",
                        new Pair<String, String>("pageId", PagerChainTracker.Companion.currentPagerChain(1).second));
                requestLocationPermission();
            }
        }));
        dataSet.registerDVRelation(HistoryCityVO2.Impl.class, new HistoryCityVHCreator(this::onHistoryCityClicked, BuryPointContextWrapper.createDefault()
        ));
        dataSet.registerDVRelation(SelectHotCityVO2.Impl.class, new SelectHotCityVHCreator(new SelectHotCityItemInteract() {
            @Override
            public void onItemSelect(@NonNull ChooseAddressVO2Impl item) {
                // Builds the result pair from a hot-city item, substituting "" for a missing
                // province name and copying the city code onto the city item.
                ChooseAddressVO2Impl p = new ChooseAddressVO2Impl.Builder()
                        .createProvince(item.getCityProvinceName() == null ? "" : item.getCityProvinceName(), item.getProvinceCode(), item.getLatitude(), item.getLongitude());
                ChooseAddressVO2Impl c = new ChooseAddressVO2Impl.Builder()
                        .createCity(item.getName(), item.getCityProvinceName() == null ? "" : item.getCityProvinceName(), item.getLatitude(), item.getLongitude());
                ChooseAddressVO2Impl.assignCityCode(c, item.getCityCode());
                finishWithSelection(ChooseProvincePresenter.this, p, c);
            }

            @Override
            public void onLocationClick(@NonNull LocationHotVO2 model) {
                // These are the status strings the location callbacks set: "2" finishes with the
                // stored fix, "1" re-checks, and "0" logs an event and requests permission.
                switch (model.getStatus()) {
                    case "2":
                        finishWithSelection(ChooseProvincePresenter.this, model.getProvince(), model.getCity());
                        break;
                    case "1":
                        recheckLocation(ChooseProvincePresenter.this);
                        break;
                    case "0":
                        MotorLogManager.track("A_10317002030",
                                new Pair<String, String>("pageId", PagerChainTracker.Companion.currentPagerChain(1).second));
                        requestLocationPermission();
                        break;
                }
            }
        }
                , BuryPointContextWrapper.createDefault()));
    }

    /**
     * Builds the dialog rows for one province. A "全省" entry comes first when
     * config.getNeedAllCity() is set and isDirectCityName rejects the name, followed by one row
     * per entity whose province code equals pCode, in list order. Requires provinceCityList to be
     * loaded.
     */
    @NonNull
    public final List<ChooseAddressVO2Impl> buildCitiesInProvince(String pCode, String pName) {
        List<ChooseAddressVO2Impl> list = new ArrayList<>();
        if (config.getNeedAllCity() && !isDirectCityName(pName)) {
            ChooseAddressVO2Impl all = new ChooseAddressVO2Impl();
            all.name = "全省";
            all.provinceCode = pCode;
            list.add(all);
        }
        for (ProvinceCityEntity c : provinceCityList) {
            if (TextUtils.equals(c.getProvinceCode(), pCode)) {
                list.add(new ChooseAddressVO2Impl.Builder().createProvinceAndCityC(c));
            }
        }
        return list;
    }

    /**
     * With locationEnabled, a disabled GPS sends the user to location settings, which return
     * through onActivityResult; with GPS on, the permission check runs again to start locating.
     * Nothing happens when locationEnabled is false.
     */
    private void onLocationPermissionGranted(List<String> permissions) {
        if (locationEnabled) {
            if (!PhoneUtil.isGpsOpen(view.getAttachedContext())) {
                PhoneUtil.openLocationSettingActivity(view.getAttachedContext(), REQUEST_CODE_GPS);
            } else {
                checkLocationPermission();
            }
        }
    }

    private void onLocationPermissionDenied(List<String> permissions) {
        // Only a permanent denial opens the app's permission settings, whose return is handled in
        // onActivityResult; other denials are left alone.
        if (AndPermission.hasAlwaysDeniedPermission(view.getAttachedContext(), permissions)) {
            AndPermission.with(view.getAttachedContext())
                    .runtime()
                    .setting()
                    .start(REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * Finishes with the first entity carrying this id, building a city item and a province item
     * from it and replacing each null field with "". No match gives no result, and id must be
     * non-null.
     */
    public final void selectProvinceCityById(String id) {
        for (ProvinceCityEntity v : provinceCityList) {
            if (id.equals(v.getProvinceCityId())) {
                ChooseAddressVO2Impl city = new ChooseAddressVO2Impl.Builder().createCity(
                        v.getCity() == null ? "" : v.getCity(),
                        v.getProvince() == null ? "" : v.getProvince(),
                        v.getCityLatitude() == null ? "" : v.getCityLatitude(),
                        v.getCityLongitude() == null ? "" : v.getCityLongitude()
                );
                ChooseAddressVO2Impl.assignCityCode(city, v.getCityCode() == null ? "" : v.getCityCode());
                finishWithSelection(this,
                        new ChooseAddressVO2Impl.Builder().createProvince(
                                v.getProvince() == null ? "" : v.getProvince(),
                                v.getProvinceCode() == null ? "" : v.getProvinceCode(),
                                v.getProvinceLatitude() == null ? "" : v.getProvinceLatitude(),
                                v.getProvinceLongitude() == null ? "" : v.getProvinceLongitude()
                        ),
                        city);
                break;
            }
        }
    }

    /**
     * Finishes with the first entity of this province code as a whole-province pick. The name is
     * set to "全省", the tracking name is the province name followed by "全省", and the city item is
     * empty.
     */
    public final void selectProvinceByCode(String code) {
        for (ProvinceCityEntity v : provinceCityList) {
            if (code.equals(v.getProvinceCode())) {
                ChooseAddressVO2Impl province = new ChooseAddressVO2Impl.Builder()
                        .createProvince(
                                v.getProvince() == null ? "" : v.getProvince(),
                                v.getProvinceCode() == null ? "" : v.getProvinceCode(),
                                v.getProvinceLatitude() == null ? "" : v.getProvinceLatitude(),
                                v.getProvinceLongitude() == null ? "" : v.getProvinceLongitude()
                        );
                province.name = "全省";
                province.setAllCityTrackName(v.getProvince() + "全省");
                finishWithSelection(this,
                        province,
                        new ChooseAddressVO2Impl()
                );
                break;
            }
        }
    }

    @Override
    public void requestSearchData(String searchKey) {
        // Each matching entity gives one row when in the city list, matched on its city name. In
        // the province list, matches are on the province name, and names are deduplicated so each
        // province appears once. The matched part of each name is highlighted.
        List<ChooseAddressVO2Impl> target = new ArrayList<>();
        if (provinceCityList == null || Check.isListNullOrEmpty(provinceCityList)) {
            //数据源异常
        } else {
            if (provinceMode) {
                for (ProvinceCityEntity p : provinceCityList) {
                    String city = p.getCity();
                    if (city != null && city.contains(searchKey)) {
                        ChooseAddressVO2Impl vo = new ChooseAddressVO2Impl.Builder().createProvinceAndCityC(p);
                        vo.setShowNameSS(StringExtKt.showLight(vo.getName(), searchKey, Color.parseColor("#FF3C08"), false));
                        target.add(vo);
                    }
                }
            } else {
                List<String> added = new ArrayList<>();
                for (ProvinceCityEntity p : provinceCityList) {
                    String province = p.getProvince();
                    if (province != null && !added.contains(province) && province.contains(searchKey)) {
                        ChooseAddressVO2Impl vo = new ChooseAddressVO2Impl.Builder().createProvinceAndCityP(p);
                        vo.setShowNameSS(StringExtKt.showLight(vo.getName(), searchKey, Color.parseColor("#FF3C08"), false));
                        target.add(vo);
                        added.add(province);
                    }
                }
            }
        }

        // The state view is dismissed before either outcome is shown; when no data is loaded, the
        // outcome is the empty state.
        view.dismissStateView();

        if (Check.isListNullOrEmpty(target)) {
            showEmptyState();
        } else {
            showSearchResults(target);
        }
    }

    /**
     * Stores the list, then shows cities or provinces according to the current mode.
     */
    public final void applyProvinceCityList(List<ProvinceCityEntity> list) {
        provinceCityList = list;
        if (provinceMode) {
            showIndexedItems(toCityItems(list));
        } else {
            showIndexedItems(toProvinceItems(list));
        }
    }

    /**
     * One row per entity; null or empty input gives an empty list.
     */
    public final List<ChooseAddressVO2Impl> toCityItems(List<ProvinceCityEntity> list) {
        List<ChooseAddressVO2Impl> targetList = new ArrayList<>();
        if (!Check.isListNullOrEmpty(list)) {
            for (ProvinceCityEntity v : list) {
                targetList.add(new ChooseAddressVO2Impl.Builder().createProvinceAndCityC(v));
            }
        }
        return targetList;
    }

    /**
     * Keeps the first entity of each province name in list order; entities for provinces X, X, Y
     * give rows X and Y.
     */
    public final List<ChooseAddressVO2Impl> toProvinceItems(List<ProvinceCityEntity> list) {
        List<ChooseAddressVO2Impl> targetList = new ArrayList<>();
        List<String> provinceNameList = new ArrayList<>();
        if (!Check.isListNullOrEmpty(list)) {
            for (ProvinceCityEntity v : list) {
                if (!provinceNameList.contains(v.getProvince())) {
                    targetList.add(new ChooseAddressVO2Impl.Builder().createProvinceAndCityP(v));
                    provinceNameList.add(v.getProvince());
                }
            }
        }
        return targetList;
    }

    /**
     * Groups rows by getCityAleph into buckets that keep list order, then appends each sorted key
     * as an index row followed by its bucket, after whatever dataSet already holds. The
     * transaction ends silently and is followed by one notifyChanged, so the adapter refreshes
     * once.
     */
    public final void showIndexedItems(List<ChooseAddressVO2Impl> list) {
        ArrayMap<String, List<Object>> indexMap = new ArrayMap<>();

        for (ChooseAddressVO2Impl data : list) {
            indexMap.computeIfAbsent(data.getCityAleph(), ChooseProvincePresenter::createEmptyList).add(data);
        }
        Set<String> keySet = new TreeSet<>(String::compareTo);
        keySet.addAll(indexMap.keySet());

        dataSet.startTransaction();
        for (String indexToken : keySet) {
            dataSet.add(new AddressIndexVO2Impl(indexToken));
            //noinspection unchecked
            ((PandoraDataSet) dataSet).addAll(new ArrayList<>(indexMap.get(indexToken)));
        }
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();

        // In the city list, the side bar gets tokens for the enabled header sections, reversed,
        // then the sorted keys; with all three enabled it reads 全, 荐, 近 and then the keys. The
        // province list gets only the keys.
        List<String> specialIndex = new ArrayList<>();
        if (provinceMode) {
            if (config.getShowLastChoose() > 0) {
                specialIndex.add("近");
            }
            if (config.getShowHotCity() > 0) {
                specialIndex.add("荐");
            }
            if (config.getNeedNationwide()) {
                specialIndex.add("全");
            }
        }
        String[] token1 = specialIndex.toArray(new String[0]);
        String[] token2 = new String[keySet.size()];
        keySet.toArray(token2);

        String[] finalToken = new String[token1.length + token2.length];

        // special indexes go first, in reverse order
        for (int i = 0; i < token1.length; i++) {
            finalToken[i] = token1[token1.length - 1 - i];
        }
        System.arraycopy(token2, 0, finalToken, token1.length, token2.length);


        view.setSideBarData(SideBar.LetterPlus.of(finalToken));
        view.dismissStateView();
    }

    /**
     * Bucket factory for computeIfAbsent; the key argument is not used.
     */
    @NonNull
    public static List<Object> createEmptyList(String key) {
        return new ArrayList<>();
    }

    @Override
    public void showProvinceOrCity(boolean provinceMode) {
        this.provinceMode = provinceMode;
        this.dataSet.clearAllData();
        if (this.provinceMode) {
            addLastChooseAndHotSections();
            checkLocationPermission();
            showIndexedItems(toCityItems(provinceCityList));
        } else {
            showIndexedItems(toProvinceItems(provinceCityList));
        }
    }

    /**
     * Tags both items with topSelectType "1" for the city list or "2" for the province list. It
     * returns them as RESULT_OK extras and finishes the Activity when one can be resolved. The
     * preference flag and the history are written even when no Activity is found.
     */
    public final void finishWithResult(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city) {
        if (provinceMode) {
            province.setTopSelectType("1");
            city.setTopSelectType("1");
        } else {
            province.setTopSelectType("2");
            city.setTopSelectType("2");
        }
        Activity attachedContext = ApplicationContext.getActivityContext(view.getAttachedContext());
        if (attachedContext != null) {
            Intent data = new Intent();
            data.putExtra(KEY_PROVINCE, province);
            data.putExtra(KEY_CITY, city);
            attachedContext.setResult(Activity.RESULT_OK, data);
            attachedContext.finish();
        }
        SharePrefrenceUtil.getInstance().keep("car_key_ask_location_tag", Boolean.TRUE);
        saveHistory(province, city, this.type);
    }

    public final void showErrorView(String errorMessage) {
        // The error view's retry action reloads the versioned province list.
        view.showErrorView(errorMessage, this::loadVersionedProvinceList);
    }

    /**
     * Every row, header sections included, is replaced by the single empty row, and the list
     * refreshes once.
     */
    public final void showEmptyState() {
        dataSet.startTransaction();
        dataSet.clearAllData();
        if (provinceMode) {
            emptyVO.setText("未找到相关城市");
        } else {
            emptyVO.setText("未找到相关省份");
        }
        dataSet.add(emptyVO);
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    /**
     * Within one transaction dataSet is cleared and filled with the results in order, followed by
     * a single refresh.
     */
    public final void showSearchResults(List<ChooseAddressVO2Impl> results) {
        addLastChooseAndHotSections();
        dataSet.startTransaction();
        dataSet.clearAllData();
        for (ChooseAddressVO2Impl v : results) {
            dataSet.add(v);
        }
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 初次进入页面时，没有选择地址的时候，用于保存地址，把定位的地址保存到最近选择的地址中
     */
    @NonNull
    public static HistoryCity saveLocationAsHistoryCity() {
        // Copies name, code, coordinates and province from the current location cache and saves
        // the entry synchronously on the calling thread; no createTime is set here.
        HistoryCity historyCity = new HistoryCity();
        LocationCache locationCache = LocationManager.getInstance().getLocationCache();
        historyCity.setCityName(locationCache.getCityName());
        historyCity.setCityCode(locationCache.getCityCode());
        historyCity.setLatitude(locationCache.getLatitude());
        historyCity.setLongitude(locationCache.getLongitude());
        historyCity.setProvince(locationCache.getProvince());
        historyCity.save();
        return historyCity;
    }

    public static void saveHistory(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city
            , @NearLocationPO.LOCATION_TYPE int type) {
        // Uses a no-op callback and leaves saving enabled.
        saveHistory(province, city, type, ChooseProvincePresenter::onHistorySaved, false);
    }

    public static void saveHistory(ChooseAddressVO2Impl province, ChooseAddressVO2Impl city
            , @NearLocationPO.LOCATION_TYPE int type
            , SaveCallback callback
            , Boolean noSave) {

        // 同时保存两个缓存
        if (!noSave && province != null) {
            // Keeps one NearLocationPO row per type: rows of this type are deleted before the new
            // one is saved, and both steps run under DB_LOCK so that concurrent calls cannot
            // interleave. The callback gets the save result. This step is skipped when noSave is
            // true or province is null.
            synchronized (DB_LOCK) {
                LitePal.deleteAll(NearLocationPO.class, "type = ?", String.valueOf(type));
                NearLocationPO po = new NearLocationPO(type);
                po.setData(province, city, type);
                boolean saved = po.save();
                if (callback != null) callback.onFinish(saved);
            }
        }

        // The HistoryCity entry is written whether or not the NearLocationPO write ran.
        saveHistory(province, city);
    }

    public static void onHistorySaved(boolean saved) {
    }

    //保存访问的城市
    public static void saveHistory(ChooseAddressVO2Impl provinceItem, ChooseAddressVO2Impl model) {
        // Names that are empty or start with "全" are not recorded, which keeps out the nationwide
        // item and whole-province picks.
        if (TextUtils.isEmpty(model.name)) return;
        if (model.name.startsWith("全")) return;
        HistoryCity city = new HistoryCity();
        city.setCityName(model.name);
        city.setCityCode(model.getCityCode());
        city.setCreateTime(System.currentTimeMillis());
        // Coordinates that cannot be parsed are logged and left unset, and the entry is still
        // saved.
        try {
            city.setLatitude(Double.parseDouble(model.getLatitude()));
            city.setLongitude(Double.parseDouble(model.getLongitude()));
        } catch (Exception e) {
            L.e(e);
        }
        // The province name falls back to the item's city-province name when the item's own name
        // is empty.
        if (provinceItem != null) {
            if (TextUtils.isEmpty(provinceItem.name)) {
                city.setProvince(provinceItem.getCityProvinceName());
            } else {
                city.setProvince(provinceItem.name);
            }
            city.setProvinceCode(provinceItem.getProvinceCode());
            try {
                city.setProvinceLat(Double.parseDouble(provinceItem.getLatitude()));
                city.setProvinceLon(Double.parseDouble(provinceItem.getLongitude()));
            } catch (Exception e) {
                L.e(e);
            }
        }
        // The save runs on an IO worker, so callers return before it completes.
        RxSchedulers.scheduleWorkerIo(city::save);
    }

    public final ChooseAddressVO2Impl buildHistoryItem(HistoryCity city, boolean forProvince) {
        // A null history entry gives null. The province item carries the province coordinates, and
        // the city item carries the city coordinates plus the city code, with each coordinate
        // turned into text.
        if (city == null) return null;

        if (forProvince) {
            return new ChooseAddressVO2Impl.Builder().createProvince(
                    city.getProvinceNonNull(),
                    city.getProvinceCodeNonNull(),
                    String.valueOf(city.getProvinceLat()),
                    String.valueOf(city.getProvinceLon()));
        } else {
            ChooseAddressVO2Impl item = new ChooseAddressVO2Impl.Builder().createCity(
                    city.getCityNameNonNull(),
                    city.getProvinceNonNull(),
                    String.valueOf(city.getLatitude()),
                    String.valueOf(city.getLongitude()));
            ChooseAddressVO2Impl.assignCityCode(item, city.getCityCode());
            return item;
        }
    }

    /**
     * True when the name is a substring of one of the listed names, so "上海" and "上海市" both match;
     * such names get no "全省" entry in the city dialog.
     */
    public final boolean isDirectCityName(String name) {
        return "北京市".contains(name) || "上海市".contains(name) || "天津市".contains(name) || "重庆市".contains(name) || "香港特别行政区".contains(name) || "澳门特别行政区".contains(name) || "台湾省".contains(name);
    }

    /**
     * 历史城市
     */
    @NonNull
    public static List<HistoryCity> getHistoryCity(int size) {
        // Rows are read newest first. When more than 100 are stored, the table is cut down to the
        // 10 newest, but this call still works on the full list it read. An empty table is seeded
        // with the current location.
        List<HistoryCity> model = LitePal.order("createTime desc").find(HistoryCity.class);
        if (model.size() > 100) {
            LitePal.deleteAll(HistoryCity.class);
            LitePal.saveAll(model.subList(0, 10));
        } else if (model.isEmpty()) {
            model.add(saveLocationAsHistoryCity());
        }
        // Entries whose city name is a key of the configured cityTransform map are deleted from
        // the table and from the list; the loop runs backwards so that removals don't shift
        // indexes still to be visited.
        HashMap<String, LocationCache> cityTransform = IConfigsHolder.sConfigs.getConf().cityTransform;
        if (cityTransform != null && !cityTransform.isEmpty()) {
            for (int i = model.size() - 1; i >= 0; i--) {
                if (cityTransform.containsKey(model.get(i).getCityName())) {
                    model.get(i).delete();
                    model.remove(i);
                }
            }
        }
        // Drops later entries with the same city name and keeps the newest, so names A, B, A, C, B
        // become A, B, C. The removed duplicates stay in the table.
        for (int i = 0; i < model.size(); i++) {
            for (int j = model.size() - 1; j > i; j--) {
                if (TextUtils.equals(model.get(i).getCityName(), model.get(j).getCityName())) {
                    model.remove(j);
                }
            }
        }
        // With size 2, the list A, B, C gives A, B as a view of that list.
        if (model.size() > size) {
            return model.subList(0, size);
        }
        return model;
    }

    @Override
    public void onIndexChanged(String index) {
        // Scans rows from the top. A match is an index row whose name equals the token, or a
        // header section row when the token is 定, 近 or 热. The first match is scrolled to the top,
        // and no match does nothing.
        for (int i = 0; i < dataSet.getCount(); i++) {
            Object data = dataSet.getDataByIndex(i);
            if (data instanceof AddressIndexVO2Impl) {
                if (TextUtils.equals(index, ((AddressIndexVO2Impl) data).getName())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }

            if (data instanceof LocationVO2Impl
                    || data instanceof HistoryCityVO2.Impl
                    || data instanceof SelectHotCityVO2.Impl) {
                if (TextUtils.equals(index, "定") || TextUtils.equals(index, "近") || TextUtils.equals(index, "热")) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public ClearableEditText getEtSearch() {
        // Null until initRecyclerView inflates the search header.
        return searchEditText;
    }

    @Override
    public LinearLayout getLinearLayoutSearch() {
        return searchHeadLayout;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both settings screens lead back to a new permission check and are reported as handled;
        // other request codes are not consumed.
        if (requestCode == REQUEST_CODE_PERMISSION || requestCode == REQUEST_CODE_GPS) {
            checkLocationPermission();
            return true;
        }
        return false;
    }

}
