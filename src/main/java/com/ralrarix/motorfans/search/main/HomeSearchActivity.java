/*
 * Runs a search landing screen with a search box that has auto-complete, a search history strip,
 * an optional horizontal row of recommended keywords passed in by the caller, and a vertical list
 * of hot searches, an ad banner and recommended cars. The presenter answers through
 * displaySearchHot, displayBanner and onGetRecommendationList, and each of these edits the shared
 * dataSet. A query is submitted from the keyboard, the search button, a history entry, a keyword
 * chip, a hot item or a suggestion. Most routes end in notifySearch, which saves history and opens
 * SearchMainActivity. When searchFrom is 2, typed text and history entries open SearchZoneActivity
 * instead. Scrolling, hiding the keyboard and keyword chips scrolling into view all report ad
 * exposures.
 */
package com.ralrarix.motorfans.search.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO;
import com.ralrarix.motorfans.burylog.search.IHomeSerchEvent;
import com.ralrarix.motorfans.business.ad.AdClient;
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator;
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.SearchHistoryManager;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.dbcache.CacheManager;
import com.ralrarix.motorfans.dbcache.entity.SearchEntity;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.carbarn.home.vo.HomeMotorRecNewVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.index.search.SearchZoneActivity;
import com.ralrarix.motorfans.search.SearchMainActivity;
import com.ralrarix.motorfans.search.auto.AutoCompleteListener;
import com.ralrarix.motorfans.search.auto.AutoCompletePresenter;
import com.ralrarix.motorfans.search.entity.SearchHotCarDTO;
import com.ralrarix.motorfans.search.entity.SearchHotDTO;
import com.ralrarix.motorfans.search.entity.SearchHotItemDTO;
import com.ralrarix.motorfans.search.main.vh.HomeSearchHotItemInteract;
import com.ralrarix.motorfans.search.main.vh.HomeSearchHotVHCreator;
import com.ralrarix.motorfans.search.main.vh.HomeSearchHotVO2;
import com.ralrarix.motorfans.search.main.vh.SearchHotCarVH2;
import com.ralrarix.motorfans.search.main.vh.SearchHotVH2;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.IntentUtil;
import com.ralrarix.motorfans.util.SoftInputUtil;
import com.ralrarix.motorfans.util.SoftKeyboardManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 搜索，搜索热门搜索
 */
@KeepSuperState
@TrackedPager(pagerPoint = "P_10037")
public class HomeSearchActivity extends CommonActivity implements Contact.View, IHomeSerchEvent {
    /**
     * Vertical list bound to dataSet in initView. It holds hot searches, the ad banner and the
     * recommended cars.
     */
    public RecyclerView resultRecyclerView;
    /**
     * Horizontal keyword strip. It is only given an adapter in initData, and only when the intent
     * carries recommendEntities.
     */
    public RecyclerView hotSearchRecycler;
    public LinearLayout hotSearchContainer;
    public BaseGestureFrameLayout gestureLayout;
    public ClearableEditText searchEditText;
    public View cancelView;
    public View searchButton;

    /**
     * Built over dataSet and linked to it by Pandora.bind2RecyclerViewAdapter, so changes to the
     * data set reach the list.
     */
    public RvAdapter2<HomeSearchDataSet> adapter;
    public HomeSearchDataSet dataSet;
    /**
     * Created at most once by initPresenter, which keeps an instance that already exists.
     */
    public HomeSearchPresenter presenter;
    /**
     * Replaced with a new instance every time initPresenter runs. It drives the suggestion list in
     * middleRecycler.
     */
    public AutoCompletePresenter autoCompletePresenter;

    /**
     * Read from the intent in initData. 2 selects the zone search routes, 0 turns on the mall
     * password for auto-complete, and the value also picks the hint in updateHint.
     */
    @ISearchFrom
    public int searchFrom;

    public static final String SEARCH_FROM = "search_from";

    //推荐搜索关键词
    @Nullable public String searchKey;
    /**
     * When this extra is present it becomes the hint, and startSearch uses it as the query if the
     * box is left blank.
     */
    public static final String SEARCH_KEY = "search_key";
    /**
     * Parcelable list of RecommendEntity that fills the horizontal keyword strip.
     */
    public static final String SEARCH_KEY_LIST = "search_key_list";
    /**
     * Handed to AutoCompletePresenter together with the edit text, to show suggestions.
     */
    public RecyclerView middleRecycler;

    /**
     * Also searched in startSearch for the entity whose subject equals searchKey, so that an ad
     * click can be reported for it.
     */
    public ArrayList<RecommendEntity> recommendEntities;
    /**
     * Container handed to SearchHistoryManager for the history entries.
     */
    public ViewGroup historyLayout;
    /**
     * History type that SearchHistoryManager uses and that saveSearchInfoAsync saves under. It is
     * 9 when searchFrom is 2 and 0 otherwise.
     */
    public int searchType;

    /**
     * Passes no search key, so initData falls back to updateHint for the hint.
     */
    public static void actionStart(Context context, @ISearchFrom int searchFrom) {
        Intent starter = new Intent(context, HomeSearchActivity.class);
        starter.putExtra(SEARCH_FROM, searchFrom);
        context.startActivity(starter);
    }

    /**
     * The key becomes the hint and the blank-box fallback query. The entities fill the keyword
     * strip and are matched for ad click reporting.
     */
    public static void actionStart(Context context,
                                   @Nullable String searchKey,
                                   @Nullable ArrayList<RecommendEntity> entities,
                                   @ISearchFrom int searchFrom) {
        Intent starter = new Intent(context, HomeSearchActivity.class);
        starter.putExtra(SEARCH_KEY, searchKey);
        starter.putExtra(SEARCH_FROM, searchFrom);
        starter.putParcelableArrayListExtra(SEARCH_KEY_LIST, entities);
        context.startActivity(starter);
    }

    /**
     * Binds every view field. initView and initData dereference these fields, so it must run
     * before them.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        this.resultRecyclerView = findViewById(R.id.vRecyclerView);
        this.hotSearchRecycler = findViewById(R.id.recyclerHotSearch);
        this.hotSearchContainer = findViewById(R.id.ll_recyclerHotSearch);
        this.gestureLayout = findViewById(R.id.base_gesture_layout);
        this.searchEditText = findViewById(R.id.id_et_search);
        this.cancelView = findViewById(R.id.id_cancel);
        this.searchButton = findViewById(R.id.tv_search);
        this.middleRecycler = findViewById(R.id.recycler_middle);
        this.historyLayout = findViewById(R.id.layoutHistory);
    }

    /**
     * Works inside a transaction. It first removes every banner item, walking from the end so that
     * each removal leaves the indexes still to be visited unchanged, then adds one banner if there
     * are ads. For example, with items [hot, banner, cars] and count 3: i=2 keeps cars, i=1
     * removes banner, i=0 keeps hot. A null or empty list therefore removes the banner.
     */
    @Override
    public void displayBanner(ArrayList<AdInfoBean> adInfoBeans) {
        dataSet.startTransaction();
        int count = dataSet.getDataSet().getDataCount();
        if(count>0){
            for (int i = count - 1; i >= 0; i--) {
                DataSet.Data data = dataSet.getDataSet().getDataByIndex(i);
                if (data instanceof AdBannerListVO2) {
                    dataSet.getDataSet().removeAtPos(i);
                }
            }
        }

        if(null != adInfoBeans && !adInfoBeans.isEmpty()){
            dataSet.add(new AdBannerListVO2.Impl(adInfoBeans));
        }
        // Closes the transaction without notifying, then sends one notifyChanged for all the
        // removals and the add together.
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    @Override
    public void displaySearchHot(SearchHotDTO data) {
        // A null DTO or an empty list returns early, so any hot data already shown stays as it is.
        if (data==null|| Check.isListNullOrEmpty(data.getList())) return;
        dataSet.setSearchHotData(data);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void initData(Bundle bundle) {
        // Same key as SEARCH_FROM. The value is 0 when the extra is absent.
        searchFrom = getIntent().getIntExtra("search_from", 0);
        if (searchFrom == 2) {
            searchType = 9;
        } else {
            searchType = 0;
        }

        // A tapped history entry opens the zone search or the main search with that name and saves
        // it again under searchType. Exceptions are only logged, so a failed tap cannot crash the
        // screen. Returning null satisfies Kotlin's Function1 returning Unit.
        SearchHistoryManager manager = new SearchHistoryManager(searchType, historyLayout, new Function1<SearchEntity, Unit>() {
            @Override
            public Unit invoke(SearchEntity entity) {
                try {
                    if (null != entity) {
                        if (searchFrom == 2){
                            SearchZoneActivity.Companion.newInstance(context, entity.getName());
                        }else {
                            SearchMainActivity.actionStart(context, entity.getName(), searchFrom);
                        }
                        saveSearchInfoAsync(searchType, entity.getName());
                        MotorLogManager.track("A_SS00370035");
                    }
                } catch (Exception e) {
                    L.e(e);
                }
                return null;
            }
        });
        // Registering the manager as a lifecycle observer gives it this activity's lifecycle
        // callbacks.
        getLifecycle().addObserver(manager);

        searchKey = getIntent().getStringExtra(SEARCH_KEY);
        recommendEntities = getIntent().getParcelableArrayListExtra(SEARCH_KEY_LIST);
        // The key goes in as a hint, not as text, so the box stays empty and startSearch can fall
        // back to the key.
        if (TextUtils.isEmpty(searchKey)) {
            updateHint();
        } else {
            searchEditText.setHint(searchKey);
        }
        // Creates both presenters before fetch20085 uses presenter and before initListener checks
        // autoCompletePresenter.
        initPresenter();
        // The mall password for auto-complete is only enabled when the screen was opened with
        // searchFrom 0.
        if (null != autoCompletePresenter && 0 == searchFrom) {
            autoCompletePresenter.setNeedMallPassword(true);
        }

        presenter.fetch20085();

        if (null != recommendEntities && !recommendEntities.isEmpty()) {
            hotSearchContainer.setVisibility(View.VISIBLE);

            // The strip has its own Pandora data set and adapter, separate from dataSet and
            // adapter.
            PandoraRealRvDataSet hotSearchDataSet = new PandoraRealRvDataSet<>(Pandora.real());
            RvAdapter2 hotSearchAdapter = new RvAdapter2(hotSearchDataSet);
            Pandora.bind2RecyclerViewAdapter(hotSearchDataSet.getDataSet(), hotSearchAdapter);
            hotSearchRecycler.setAdapter(hotSearchAdapter);
            hotSearchRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            // Tapping a chip searches its text and reports an ad click for its entity. onItemShow
            // does nothing, so exposures are reported from the scroll listener below.
            HomeSearchHotVHCreator vhCreator = new HomeSearchHotVHCreator(new HomeSearchHotItemInteract() {
                @Override
                public void onItemShow(@NonNull HomeSearchHotVO2 vo) {

                }

                @Override
                public void onClick(@NonNull HomeSearchHotVO2 vo) {
                    notifySearchThenFinish(vo.getText(), null);
                    AdTrack.Companion.trackAdInfoClick(vo.getRecommendEntity().entityToAdInfo());
                }
            });

            hotSearchDataSet.registerDVRelation(HomeSearchHotVO2.Impl.class, vhCreator);

            // adInfoList is cleared and then filled in the same loop as the strip, so index i in
            // adInfoList matches strip position i.
            adInfoList.clear();
            hotSearchDataSet.startTransaction();
            for (RecommendEntity recommendEntity : recommendEntities) {
                adInfoList.add(recommendEntity.entityToAdInfo());
                hotSearchDataSet.add(new HomeSearchHotVO2.Impl(recommendEntity));
            }
            hotSearchDataSet.endTransaction();
            hotSearchDataSet.notifyChanged();
            // Reports exposures as the strip scrolls horizontally.
            hotSearchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager manager = hotSearchRecycler.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        // Runs only when the last completely visible position changes. It then
                        // reports every entry from 0 up to that position, including ones reported
                        // on earlier scrolls. For example, moving from 3 to 5 reports positions 0
                        // to 5 again. When no item is completely visible the position is -1 and
                        // the loop body does not run.
                        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (lastVisiblePosition != lastVisibleItemPosition) {
                            lastVisiblePosition = lastVisibleItemPosition;
                            for (int i = 0; i <= lastVisibleItemPosition; i++) {
                                if (adInfoList.get(i) != null) {
                                    AdTrack.Companion.trackAdInfoExp(adInfoList.get(i), null);
                                    adInfoList.get(i).setHasShow(true);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // With no recommended entities, the strip container is hidden.
            hotSearchContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        cancelView.setOnClickListener(this::onCancelClick);
        // Exceptions thrown by startSearch are logged rather than allowed to crash the click.
        searchButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                try {
                    startSearch();
                } catch (Exception e) {
                    L.e(e);
                }
            }
        });
        // The keyboard's search action reaches startSearch through onEditorAction.
        searchEditText.setOnEditorActionListener(this::onEditorAction);

        // The listener is only wired if initPresenter has already created autoCompletePresenter.
        if (null != autoCompletePresenter) {
            autoCompletePresenter.setListener(new AutoCompleteListener() {
                @NonNull
                @Override
                public Context getContext() {
                    return HomeSearchActivity.this;
                }

                // Clears the box, then searches the chosen suggestion and passes its index on to
                // SearchMainActivity.
                @Override
                public void onItemClick(@NonNull String text, @Nullable Integer clickIndex) {
                    searchEditText.setText("");
                    notifySearchThenFinish(text, clickIndex);
                }

                // The remaining callbacks do nothing on this screen.
                @Override
                public void onEditText() {

                }

                @Override
                public void onSearchKeyAutoCompleted(@NonNull String searchKey, @NonNull List<? extends AutoCompleteResultDTO> list) {

                }

                @Override
                public void onSearchKeyNoSuggest(@NonNull String searchKey) {

                }

                @Override
                public void onAllTextCleared() {

                }

                @Override
                public void onBrandClick(@NonNull SrMotorBrandVO2 brandVO2) {

                }

                @Override
                public void onMotorClick(@NonNull String name) {
                }

                @Override
                public void onRvVisible(boolean visible) {

                }
            });
        }
    }

    /**
     * Keeps an existing presenter but always builds a new AutoCompletePresenter bound to
     * searchEditText and middleRecycler.
     */
    @Override
    public void initPresenter() {
        if (null == presenter) {
            presenter = new HomeSearchPresenter(this);
        }
        this.autoCompletePresenter = new AutoCompletePresenter(searchEditText, middleRecycler);
    }

    /**
     * Registers view holders on dataSet for three item classes: SearchHotDTO, AdBannerListVO2.Impl
     * and SearchHotCarDTO. These are the items that the presenter callbacks add.
     */
    @Override
    public void initView() {
        this.dataSet = new HomeSearchDataSet();

        this.dataSet.registerDVRelation(SearchHotDTO.class, new SearchHotVH2.Creator(searchHotItemDTO -> onHotItemClick(searchHotItemDTO)));

        AdBannerConfig config = new AdBannerConfig();
        // The height and the pager margin go through dip2px. The padding and margin lists are
        // passed as raw numbers.
        config.setDefaultHeight(Utility.dip2px(75));
        config.setPaddingList(Arrays.asList(0, 12, 0, 0));
        config.setMarginList(Arrays.asList(14, 0, 14, 0));
        config.setPagerMargin(Utility.dip2px(6));
        this.dataSet.registerDVRelation(AdBannerListVO2.Impl.class,
                new AdBannerListVHCreator(new AdBannerListItemInteract.Impl(), config, this));

        this.dataSet.registerDVRelation(SearchHotCarDTO.class, new SearchHotCarVH2.Creator(vo -> onCarClick(vo), getLifecycle()));

        this.adapter = new RvAdapter2(this.dataSet);
        this.resultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off the item animator makes the notifyItemChanged calls from markCarAdTracked
        // rebind without the default change animation.
        this.resultRecyclerView.setItemAnimator(null);
        Pandora.bind2RecyclerViewAdapter(this.dataSet.getDataSet(), this.adapter);
        this.resultRecyclerView.setAdapter(this.adapter);
        // Each scroll of the main list schedules ad tracking for the car items.
        this.resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                triggerAdTrack();
            }
        });

        keyboardManager.inject(this);
        // When the keyboard hides, ad tracking runs. Only the first time the keyboard shows does
        // presenter.fetchData run, guarded by firstShow.
        keyboardManager.setListener(new SoftKeyboardManager.onKeyboardListener() {
            @Override
            public void hide() {
                L.d("HomeSearch", "keyboard hide");
                triggerAdTrack();
            }

            @Override
            public void show() {
                if (firstShow) {
                    firstShow = false;
                    presenter.fetchData();
                }
            }
        });

        // Focusing the box and showing the soft input opens the keyboard on entry. The first show
        // then triggers the first fetchData.
        searchEditText.requestFocus();
        searchEditText.requestFocusFromTouch();

        SoftInputUtil.showSoftInput(searchEditText);
    }

    /**
     * Text that is not empty is saved under type 0 off the calling thread and the suggestion list
     * is dismissed. SearchMainActivity is started even for empty or null text.
     */
    @Override
    public void notifySearch(String text, @Nullable Integer clickIndex) {
        if (!TextUtils.isEmpty(text)) {
            saveSearchInfoAsync(0, text);
        }
        if (this.autoCompletePresenter != null) {
            autoCompletePresenter.dismiss();
        }
        SearchMainActivity.actionStart(context, text, searchFrom, clickIndex);
    }

    @Override
    public void notifySearchThenFinish(String text, @Nullable Integer clickIndex) {
        // Delegates to notifySearch with the same arguments.
        notifySearch(text, clickIndex);
    }

    private void saveSearchInfoAsync(final int type, final String name) {
        // The cache write is handed to RxSchedulers.scheduleWorkerIo instead of running inline in
        // the caller.
        RxSchedulers.scheduleWorkerIo(() -> saveSearchInfo(type, name));
    }

    /**
     * Passes the keyword to CacheManager with a cap of 50 entries for the type. Exceptions go to
     * the caller.
     */
    public static void saveSearchInfo(final int type, final String keyword) throws Exception {
        final int MAX_CACHE_COUNT = 50;
        CacheManager.getInstance().updateSearchInfo(type, keyword, MAX_CACHE_COUNT);
    }

    //=============================================================================================//
    //                                                                                             //
    //================================================Listeners====================================//
    //                                                                                             //
    //=============================================================================================//

    private void onCancelClick(View v) {
        // If suggestions are visible, the cancel tap hides the keyboard and dismisses them. Only
        // otherwise does it close the screen, which is the same rule as onBackPressed.
        MotorLogManager.track("A_SS00370034");
        if (null != autoCompletePresenter && autoCompletePresenter.isRvVisible()) {
            SoftInputUtil.hideSoftInput(searchEditText);
            autoCompletePresenter.dismiss();
        } else {
            finish();
        }
    }

    /**
     * Returns true only for IME_ACTION_SEARCH, marking that action as consumed. Any other action
     * returns false so it keeps its default handling.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch();
            return true;
        }
        return false;
    }

    public final void onHotItemClick(SearchHotItemDTO item) {
        MotorLogManager.track("A_SS00370033", new Pair<>("tag", item.getSubject()));
        // A jump type of "lable_name", spelled as the data sends it, means a keyword: it is saved
        // and searched. Any other jump type is turned into an ad bean and routed by AdClient with
        // no history save.
        if (TextUtils.equals(item.getJumpType(), "lable_name")) {
            saveSearchInfoAsync(0, item.getSubject());
            SearchMainActivity.actionStart(context, item.getSubject(), searchFrom);
        } else {
            AdClient.Companion.adJump(context, toAdInfoBean(item.getRecommendEntity()));
        }
    }

    public final void onCarClick(HomeMotorRecNewVO2 vo) {
        // Records the action in the pager chain and logs it with goodId as a string. A car that
        // carries an ad bean follows that ad's link, otherwise the detail page opens for goodId.
        PagerChainTracker.Companion.saveAction(this, "A_SS0037001006");
        MotorLogManager.track("A_SS0037001006", new Pair<String, String>("id", "" + vo.getGoodId()));
        if (vo.getAdInfoBean() != null) {
            IntentUtil.toIntent(context, vo.getAdInfoBean());
        } else {
            MotorDetailActivity2.Starter.start(context, "" + vo.getGoodId());
        }
    }

    /**
     * Copies the fields one by one: subject becomes adName and jumpType becomes linkTypeDetail.
     * Fields not listed keep the bean's defaults. A null entity throws NullPointerException.
     */
    public AdInfoBean toAdInfoBean(RecommendEntity entity){
        AdInfoBean adInfoBean = new AdInfoBean();
        adInfoBean.adName = entity.subject;
        adInfoBean.linkUrl = entity.linkUrl;
        adInfoBean.urlRouter = entity.urlRouter;
        adInfoBean.badge = entity.badge;
        adInfoBean.linkTypeDetail = entity.jumpType;
        adInfoBean.position = entity.position;
        adInfoBean.id = entity.id;
        adInfoBean.extAdvertId = entity.extAdvertId;
        return adInfoBean;
    }

    /**
     * 搜索
     */
    private void startSearch(){
        // The keyboard is hidden through the window token of whatever view has focus, and only if
        // some view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String searchText = null;
        Editable editable = searchEditText.getText();
        // A blank box falls back to searchKey. If searchKey is also empty, searchText stays null
        // and no search runs. For example, with a box of "  ", searchKey "abc" and entity subjects
        // [abc, xyz], one ad click is reported for abc and "abc" is searched.
        if (Check.isEmptyIncludeSpaceAndChangeLine(editable)) {
            if (!TextUtils.isEmpty(searchKey)) {
                searchText = searchKey;
                if (recommendEntities!=null&&!recommendEntities.isEmpty()){
                    for (RecommendEntity entity : recommendEntities) {
                        if (TextUtils.equals(entity.subject, searchKey)){
                            AdTrack.Companion.trackAdInfoClick(entity.entityToAdInfo());
                        }
                    }
                }
            }
        } else if (editable != null) {
            searchText = editable.toString();
        }

        if (searchText != null) {
            // The zone route is taken only when searchFrom is 2 and the text differs from
            // searchKey. A blank-box fallback to the key therefore takes the normal route. On the
            // normal route, auto-complete receives the untrimmed text, and without auto-complete
            // the trimmed text goes to notifySearchThenFinish.
            if (searchFrom == 2 && !TextUtils.equals(searchText, searchKey)){
                SearchZoneActivity.Companion.newInstance(this,searchText.trim());
            }else {
                if (autoCompletePresenter == null){
                    notifySearchThenFinish(searchText.trim(), null);
                }else {
                    autoCompletePresenter.onKeyboardSearchClick(searchText);
                }
            }
        }

        // The box is cleared on every call, even when no search was started.
        searchEditText.setText("");
    }

    public final void updateHint() {
        // Sets a hint for searchFrom 0, 1 or 2. Any other value leaves the layout's hint
        // unchanged.
        switch (searchFrom) {
            case 0:
                searchEditText.setHint("搜索车辆、评测、圈子等");
                break;
            case 1:
                searchEditText.setHint("搜索车辆、圈子等");
                break;
            case 2:
                searchEditText.setHint("输入关键词，快速找圈找内容");
                break;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_search_home_activity;
    }

    @Override
    public void onStop() {
        // Hides the keyboard before super.onStop, while searchEditText is still attached.
        SoftInputUtil.hideSoftInput(searchEditText);
        super.onStop();
    }

    /**
     * Ad info for each strip position, filled in initData and read by the strip's scroll listener.
     */
    public final List<AdInfoBean> adInfoList = new ArrayList<>();
    /**
     * Starts at -1, so the first scroll that leaves any item completely visible counts as a
     * change.
     */
    public int lastVisiblePosition = -1;
    /**
     * Makes the keyboard's show callback call fetchData only once.
     */
    public boolean firstShow = true;
    public SoftKeyboardManager keyboardManager = new SoftKeyboardManager();
    /**
     *  广告埋点
     */
    public final void triggerAdTrack(){
        try {
            resultRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    markCarAdTracked();
                }
            });
        }catch (Exception e){
            L.d("HomeSearch", "ad track:" + e.getMessage());
        }
    }

    /**
     *  SearchHotCarDTO加入adTrack标志，用来区分该数据是否打点
     */
    public final void markCarAdTracked(){
        for (int i = 0; i < dataSet.getDataSet().getDataCount(); i++) {
            DataSet.Data data = dataSet.getDataSet().getDataByIndex(i);
            if (data instanceof SearchHotCarDTO) {
                ((SearchHotCarDTO)data).adTrack = true;
                dataSet.notifyItemChanged(i);
            }
        }
    }

    /**
     * A focused box gets the keyboard back if it is not showing. An unfocused box has the keyboard
     * hidden.
     */
    public final Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            if (searchEditText != null) {
                if (searchEditText.hasFocus()) {
                    if (!keyboardManager.isKeyboardShown()) {
                        SoftInputUtil.showInputMethodFlagZero(searchEditText);
                    }
                } else {
                    SoftInputUtil.hideSoftInput(searchEditText);
                }
            }
        }
    };

    public Handler handler = new Handler();
    /**
     * The first onResume is skipped because initView already shows the keyboard. Later resumes
     * re-show it after a 100 ms delay.
     */
    public boolean firstResume = true;
    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume){
            handler.postDelayed(showKeyboardTask, 100);
        }
        firstResume = false;
    }

    @Override
    public void onGetRecommendationList(List<MotorCardVO> cardVOS) {
        // A null or empty card list changes nothing, so any cars already shown stay. Otherwise old
        // car items are removed from the end first and one SearchHotCarDTO holding all the cards
        // is added.
        if (null != cardVOS && !cardVOS.isEmpty()) {
            dataSet.startTransaction();
            int count = dataSet.getDataSet().getDataCount();
            if(count>0){
                for (int i = count - 1; i >= 0; i--) {
                    DataSet.Data data = dataSet.getDataSet().getDataByIndex(i);
                    if (data instanceof SearchHotCarDTO) {
                        dataSet.getDataSet().removeAtPos(i);
                    }
                }
            }

            dataSet.add(new SearchHotCarDTO(cardVOS));
            dataSet.endTransactionSilently();
            dataSet.notifyChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarportLocationChanged(CarPortCityChangeEvent event){
        // Re-runs both presenter requests. Because displayBanner and onGetRecommendationList
        // remove their old items first, a refresh replaces entries instead of stacking them.
        presenter.fetch20085();
        presenter.fetchData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pending callbacks are removed before the handler is nulled, so showKeyboardTask cannot
        // run against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        keyboardManager.destroy();
        keyboardManager = null;
        // Hides the keyboard for the focused view before the presenters are torn down.
        View v = getCurrentFocus();
        if (null != v && null != searchEditText) {
            Context context = searchEditText.getContext();
            Object object = context.getSystemService(INPUT_METHOD_SERVICE);
            if (object instanceof InputMethodManager) {
                ((InputMethodManager) object).hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
        if (autoCompletePresenter != null) {
            autoCompletePresenter.onDestroy();
        }
        // Unregisters before super.onDestroy so no location event reaches a destroyed presenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 如果有下拉框,关闭下拉框;否则按返回键就是finish
        if (null != autoCompletePresenter && autoCompletePresenter.isRvVisible()) {
            SoftInputUtil.hideSoftInput(searchEditText);
            autoCompletePresenter.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
