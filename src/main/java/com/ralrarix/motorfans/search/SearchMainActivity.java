/*
 * Runs a search screen: a query box with autocomplete suggestions above a ViewPager of result
 * fragments, one tab per content category. Callers start it through actionStart, and getIntentInfo
 * copies the extras into searchKey, searchFrom and carSaleStatus, which initView then uses to
 * prefill the box, pick the hint and starting tab, and seed each tab fragment. The search button,
 * the keyboard search action, an autocomplete pick, a host fragment's requestSearch and the
 * recommendation callback all lead to performSearch. performSearch saves the key to history on an
 * IO worker and hands it to the current tab's fragment. initListener uses searchButton and
 * autoCompletePresenter, which are only assigned in initView, so it must run after initView.
 */
package com.ralrarix.motorfans.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.ScreenUtil;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO;
import com.ralrarix.motorfans.burylog.search.ISearchMainEvent;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.dbcache.CacheManager;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.auto.AutoCompleteListener;
import com.ralrarix.motorfans.search.auto.AutoCompletePresenter;
import com.ralrarix.motorfans.search.main.ISearchFrom;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.search.tab.SearchHost;
import com.ralrarix.motorfans.search.tab.all.AllSearchTabFragmentV2;
import com.ralrarix.motorfans.search.tab.car.SearchTabCarFragment;
import com.ralrarix.motorfans.search.tab.essay.SearchTabEssayFragment;
import com.ralrarix.motorfans.search.tab.moment.SearchTabMomentFragment;
import com.ralrarix.motorfans.search.tab.refit.SearchTabRefitFragment;
import com.ralrarix.motorfans.search.tab.shop.SearchTabShopFragment;
import com.ralrarix.motorfans.search.tab.type.SearchTabFragment;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.SoftInputUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.ReserveConfig;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@TrackedPager(
        pagerPoint = "P_10038",
        autoReport = false,
        reserveConfig = @ReserveConfig(
                on = "P_10315",
                asPoint = "S_00000000000113"
        )
)
public class SearchMainActivity extends CommonActivity implements
        ISearchMainEvent,
        SearchHost{

    /**
     * Intent extra keys, written by the actionStart overloads and read back in getIntentInfo.
     */
    public static final String SEARCH_KEY = "search_key";
    public static final String SEARCH_FROM = "search_from";
    public static final String FROM_SEARCH_MAIN = "SearchMainActivity";
    public static final String SEARCH_CAR_SALE_STATUS = "search_car_status";
    /**
     * Initial value of searchKey, and the query run when recommendations come back empty in
     * magic-window mode; getIntentInfo replaces the initial value with the intent extra, which may
     * be null.
     */
    public static final String MAGIC_WINDOW_SEARCH_VALUE = "川崎 Ninja 400";
    /**
     * Origin code from the intent (default 0): 1 opens the car tab with the car hint and its own
     * exit event, 0 gets the general hint and a log entry, and other values keep the layout's
     * hint.
     */
    public int searchFrom;
    public String searchKey = MAGIC_WINDOW_SEARCH_VALUE;
    /**
     * Stays null when no sale status was passed; otherwise it comes from the intent or from the
     * last autocomplete pick.
     */
    @Nullable
    public Integer carSaleStatus = null;
    public TextView searchButton;
    public ClearableEditText searchEditText;
    public AppCompatImageView cancelButton;
    public RecyclerView autoCompleteRecycler;
    public MotorSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public SearchPagerAdapter pagerAdapter;
    public BaseGestureFrameLayout gestureLayout;
    public AutoCompletePresenter autoCompletePresenter;
    public LinearLayout rootLayout;

    public static void actionStart(Context self, String searchKey, @ISearchFrom int searchFrom) {
        Intent intent = new Intent(self, SearchMainActivity.class);
        intent.putExtra(SEARCH_KEY, searchKey);
        intent.putExtra(SEARCH_FROM, searchFrom);
        self.startActivity(intent);
    }

    /**
     * The sale status extra is only written when non-null, so getIntentInfo sees its -101 default
     * and leaves carSaleStatus null.
     */
    public static void actionStart(Context self, String searchKey,
                                   @ISearchFrom int searchFrom,
                                   @Nullable Integer saleStatus) {
        Intent intent = new Intent(self, SearchMainActivity.class);
        intent.putExtra(SEARCH_KEY, searchKey);
        intent.putExtra(SEARCH_FROM, searchFrom);
        if (saleStatus != null) {
            intent.putExtra(SEARCH_CAR_SALE_STATUS, saleStatus);
        }
        self.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the saved fragments are dropped before restoration,
        // leaving the pager with only the instances buildPagerItems creates.
        if (savedInstanceState != null) {
            // 不恢复保存的fragment状态
            savedInstanceState.putParcelable(MTMainActivity.FRAGMENTS_TAG, null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_main_search;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        searchEditText = findViewById(R.id.id_et_search);
        tabLayout = findViewById(R.id.fg_post_collection_pager_tab_layout);
        viewPager = findViewById(R.id.view_pager);
        autoCompleteRecycler = findViewById(R.id.recycler_auto_complete);
        cancelButton = findViewById(R.id.id_cancel);
        // Cancel goes through clickFinish so that the exit is logged before the screen closes.
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        clickFinish();
    }

    /**
     * Logs one of two exit events chosen by searchFrom (1 versus anything else), then calls the
     * base finish directly.
     */
    public void clickFinish() {
        if (1 == searchFrom) {
            MotorLogManager.track("A_400810179");
        }else{
            MotorLogManager.track("A_SS00380038");
        }
        super.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        searchKey = getIntent().getStringExtra(SEARCH_KEY);
        searchFrom = getIntent().getIntExtra(SEARCH_FROM, 0);
        // -101 marks an absent extra; any other int, including 0, becomes carSaleStatus.
        int searchCarSaleStatus = getIntent().getIntExtra(SEARCH_CAR_SALE_STATUS, -101);
        if (searchCarSaleStatus != -101) {
            carSaleStatus = searchCarSaleStatus;
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // In magic-window mode the cancel button is hidden and recommendations are requested;
        // recommendListener then runs a search with the result.
        if (ScreenUtil.isInMagicWindow(this)) {
            cancelButton.setVisibility(View.INVISIBLE);
            RecommendSingleton.Companion.getInstance().getRecommendData(recommendListener);
        }
    }

    @Override
    public void initListener() {
        // Hides the keyboard, trims the box text and searches with no sale status; a null Editable
        // does nothing, and empty text is rejected inside performSearch.
        searchButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                SoftInputUtil.hideSoftInput(searchButton);
                Editable editTextContent = searchEditText.getText();
                if (editTextContent == null) {
                    return;
                }
                String searchKey = editTextContent.toString().trim();
                performSearch(searchKey, null);
            }
        });
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reads the title from the cached pagerItems list, which has the same order as the
                // tabs; any failure is only logged, so selecting a tab never crashes here.
                try {
                    MotorLogManager.track("A_SS0038000912",
                            Pair.create("tab", String.valueOf(buildPagerItems().get(position).title)));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        autoCompletePresenter.setListener(new AutoCompleteListener() {
            @NotNull
            @Override
            public Context getContext() {
                return SearchMainActivity.this;
            }

            @Override
            public void onMotorClick(@NotNull String motorName) {
            }

            @Override
            public void onItemClick(@NotNull String keyWord, @Nullable Integer logType) {
                // The picked suggestion fills the box, and its logType becomes carSaleStatus, so
                // getmCarSaleStatus returns it afterwards; it is also passed as the status of the
                // search.
                searchEditText.setText(keyWord);
                carSaleStatus = logType;
                DisplayUtils.setArrowToEnd(searchEditText);
                performSearch(keyWord, logType);
            }

            @Override
            public void onBrandClick(@NonNull SrMotorBrandVO2 brandItemVO) {
                MotorLogManager.track("A_SS0243004338", Pair.create("brand_id",
                        String.valueOf(brandItemVO.brandId())));
            }

            @Override
            public void onEditText() {

            }

            @Override
            public void onRvVisible(boolean visible) {
                // The search button is only ever made visible here, never hidden.
                if (visible) {
                    searchButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAllTextCleared() {
                // Clearing all text closes the screen without the exit logging of clickFinish.
                finish();
            }

            @Override
            public void onSearchKeyNoSuggest(@NotNull String inputKeyword) {

            }

            @Override
            public void onSearchKeyAutoCompleted(@NotNull String inputKeyword, @NotNull List<? extends AutoCompleteResultDTO> motorbrands) {

            }
        });
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    @Override
    public void initPresenter() {
        // The presenter binds to the edit text and recycler found in butterKnife2FindViewById, so
        // those lookups must come first.
        autoCompletePresenter = new AutoCompletePresenter(searchEditText, autoCompleteRecycler);
    }

    @Override
    public void initView() {
        // Prefills the box with the incoming key and moves the cursor to its end; a null or empty
        // key leaves the box empty.
        if (!TextUtils.isEmpty(searchKey)) {
            searchEditText.setText(searchKey);
            DisplayUtils.setArrowToEnd(searchEditText);
        }
        initPresenter();
        // Only codes 0 and 1 change the hint; code 0 also logs that the overall tab was shown.
        switch (this.searchFrom) {
            case 0:
                searchEditText.setHint("搜索文章、用户、车辆等");
                MotorLogManager.track("A_SS0038000912", Pair.create("tab", "综合"), Pair.create(
                        "type", "综合"));
                break;
            case 1:
                searchEditText.setHint("搜索车型、品牌");
                break;

        }
        List<SearchPagerAdapter.SearchPagerItem> fragments = buildPagerItems();

        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // The limit equals the tab count (10), so every tab's fragment is kept alive while other
        // tabs are shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPager);
        // Index 1 is the car-model tab in buildPagerItems, and index 0 is the overall tab.
        viewPager.setCurrentItem(1 == this.searchFrom ? 1 : 0);
        // These lookups must precede initListener, which sets a click listener on searchButton.
        searchButton = findViewById(R.id.tv_search);
        gestureLayout = findViewById(R.id.base_gesture_layout);
        rootLayout = findViewById(R.id.root_linear);
        // Swipe-back is only allowed while tab 0 is shown; the listener is added after
        // setCurrentItem, so the initial state is whatever the layout sets until the first page
        // change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gestureLayout.setCanSwipeBack(0 == position);
            }
        });
        // Logs the page view with the incoming key; pagerAdapter must already be set because the
        // tab title comes from it.
        trackSearchQuery(searchKey);
    }

    /**
     * 禁止子view获得焦点
     */
    public final void disableChildFocus() {
        if (rootLayout != null) {
            rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Pairs with disableChildFocus: onPause blocks focus for the whole tree and onResume lets
     * children take focus again; the null check covers calls before initView assigns rootLayout.
     */
    public final void restoreChildFocus() {
        if (rootLayout != null) {
            rootLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        disableChildFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreChildFocus();

    }

    /**
     * Logs the query together with the title of the tab now shown.
     */
    public final void trackSearchQuery(String keyword) {

        MotorLogManager.track("P_10038",
                Pair.create("query", keyword),
                Pair.create("tab", String.valueOf(pagerAdapter.getPageTitle(viewPager.getCurrentItem()))));
    }

    @Override
    public void requestSearch(String searchKey) {
        searchEditText.setText(searchKey);
        DisplayUtils.setArrowToEnd(searchEditText);
        performSearch(searchKey, null);
    }

    /**
     * 发起搜索
     *
     * @param keyWord
     */
    public final void performSearch(String keyWord, @Nullable Integer status) {
        // The keyboard is hidden and focus cleared before the key is validated, so even an empty
        // search dismisses the keyboard; any failure here is logged and the search continues.
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            searchEditText.clearFocus();
        } catch (Exception e) {
            L.e(e);
        }
        // A null or empty key stops here, and a whitespace-only key such as "  " stops after
        // trimming.
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        String realSearchKey = keyWord.trim();
        if (TextUtils.isEmpty(realSearchKey.trim())) {
            return;
        }
        // History is saved before the fragment check, so a key is recorded even when no fragment
        // gets it.
        autoCompletePresenter.dismiss();
        saveSearchInBackground(searchFrom, realSearchKey);
        int currentItem = viewPager.getCurrentItem();
        // Only the current tab's fragment is told, and only when its isFrontState returns true;
        // otherwise neither the log entry nor the notification happens.
        CommonSearchFragment fragment = pagerAdapter.getItem(currentItem);
        if (fragment.isFrontState()) {
            trackSearchQuery(realSearchKey);
            fragment.notifyEditChanged(realSearchKey.trim(), status);
        }
    }

    /**
     * Moves the cache write onto an IO worker through RxSchedulers so the UI thread does not wait
     * for it.
     */
    public final void saveSearchInBackground(int searchFrom, String searchKey) {
        RxSchedulers.scheduleWorkerIo(() -> saveSearchHistory(searchFrom, searchKey));
    }

    /**
     * Records the key under its origin flag, with 50 as the third argument; any exception goes up
     * to the caller.
     */
    public static void saveSearchHistory(int searchFrom, String searchKey) throws Exception {
        CacheManager.getInstance().updateSearchInfo(searchFrom, searchKey, 50);
    }

    /**
     * Copies the box text into searchKey when it is non-empty and different, saving it to history;
     * for example, box "abc" with field "xyz" sets the field to "abc". Empty box text leaves the
     * field unchanged.
     */
    public String getSearchKey() {
        Editable text = searchEditText.getText();
        if (text != null) {
            String newKey = text.toString().trim();
            if (!newKey.equals(searchKey) && !TextUtils.isEmpty(newKey)) {
                searchKey = newKey;
                saveSearchInBackground(searchFrom, newKey);
            }
        }
        return searchKey;
    }

    /**
     * A null or empty key is ignored. Only a new, non-blank key is stored and saved, but the box
     * is always reset to the current searchKey, so "  " restores the previous key.
     */
    public void setSearchKey(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        if (!this.searchKey.equals(searchKey) && !TextUtils.isEmpty(searchKey.trim())) {
            this.searchKey = searchKey;
            saveSearchInBackground(searchFrom, searchKey);
        }

        searchEditText.setText(this.searchKey);
        DisplayUtils.setArrowToEnd(searchEditText);
    }

    /**
     * Built once and cached; later calls return the same list, so the fragments keep the key they
     * were created with. List order sets tab indices: 0 overall, 1 car model, and so on through
     * the team tab at 9.
     */
    public final List<SearchPagerAdapter.SearchPagerItem> buildPagerItems() {
        if (null == pagerItems) {
            // The tab fragments are given "" instead of null when no key came with the intent.
            if (searchKey == null) {
                searchKey = "";
            }

            pagerItems = Arrays.asList(
                    new SearchPagerAdapter.SearchPagerItem(
                            "综合", AllSearchTabFragmentV2.Companion.newInstance(
                            searchKey
                    )
                    ),

                    new SearchPagerAdapter.SearchPagerItem(
                            "车型", SearchTabCarFragment.newInstance(
                            "essay_detail", searchKey, "车型", "SearchMainActivity", true
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "改装", SearchTabRefitFragment.Companion.newInstance(
                            searchKey
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "文章", SearchTabEssayFragment.Companion.newInstance(
                            searchKey)
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "视频", SearchTabEssayFragment.Companion.newInstance(
                            searchKey,
                            "pgc_video", "视频"
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "动态", SearchTabMomentFragment.Companion.newInstance(
                            searchKey, "moment_detail", "动态"
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "经销商", SearchTabShopFragment.newInstance(
                            searchKey
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "用户", SearchTabFragment.newInstance(
                            "user_detail", searchKey, "用户"
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            "摩友圈", SearchTabFragment.newInstance(
                            "hoop_detail", searchKey, "摩友圈"
                    )
                    ),
                    new SearchPagerAdapter.SearchPagerItem(
                            getString(com.zennerel.emotofine.R.string.hm_moment_team), SearchTabFragment.newInstance(
                            "short_topic", searchKey, getString(com.zennerel.emotofine.R.string.hm_moment_team)
                    )
                    )
            );

        }

        return pagerItems;
    }

    public List<SearchPagerAdapter.SearchPagerItem> pagerItems;

    /**
     * Jumps without a scroll animation; any exception from the pager is only logged.
     */
    public void switchTabByIndex(int index) {
        try {
            viewPager.setCurrentItem(index, false);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Handles only the IME search action, returning true so the editor's default handling is
     * skipped. It returns false for other actions, or when hiding the keyboard throws, for example
     * when there is no focused view.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean toSearchAndHideSoftInput = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                toSearchAndHideSoftInput = true;
                Editable editTextContent = searchEditText.getText();
                if (editTextContent == null) {
                    // Returns true because the action still counts as handled even though no
                    // search runs.
                    return true;
                }
                String searchKey = editTextContent.toString().trim();
                performSearch(searchKey, null);
            } catch (Exception e) {
                L.e(e);
                toSearchAndHideSoftInput = false;
            }
        }
        return toSearchAndHideSoftInput;
    }

    /**
     * When the box gains focus, the key is first synced (which may save it to history) and then
     * passed to the presenter so suggestions can appear for it.
     */
    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            String key = getSearchKey();
            if (!key.isEmpty()) {
                autoCompletePresenter.setText(key);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy; the null check covers an activity
        // destroyed before initPresenter ran.
        if (autoCompletePresenter != null) {
            autoCompletePresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Latest sale status, either from the intent or from the last autocomplete pick; null when
     * neither supplied one.
     */
    @Nullable
    public Integer getmCarSaleStatus() {
        return carSaleStatus;
    }

    /**
     * On success, searches for the first recommendation's subject, or the fallback value when the
     * list is null or empty; this does not write the key into the box. On failure nothing happens.
     */
    public final HotRecommendListener recommendListener = new HotRecommendListener() {
        @Override
        public void onSuccess(@NotNull ArrayList<RecommendEntity> dataList) {
            if (!Check.isListNullOrEmpty(dataList)) {
                searchKey = dataList.get(0).subject;
            } else {
                searchKey = MAGIC_WINDOW_SEARCH_VALUE;
            }
            performSearch(searchKey, null);
        }

        @Override
        public void onFailed() {

        }
    };
}
