/*
 * Runs the car tab of search: a horizontal row of sale-status chips, a brand list and a paged car
 * list with a load-more footer, all filled from the results CommonPresenter returns for the
 * current key, page, score and sale status. displaySearchResults splits each page, sending
 * brand_detail entries to the brand list and every other entry to the car list, and the flags
 * pageIndex, presenter.saleStatus and presenter.isChooseSaleStatus carry state between searches
 * and their results. initView builds the data sets and the presenter, so it has to run before
 * initData, which fills the chips. getIntentInfo has to run before initPresenter for the
 * goods-station flag to reach the presenter.
 */
package com.ralrarix.motorfans.search.tab.car;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrovio.libdataanalysis.ctr.CtrBuilder;
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt;
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto;
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2;
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.brand.ManualInputModelActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandSelectDetailActivity;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator;
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2;
import com.ralrarix.motorfans.search.SearchMainActivity;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.entity.TipEntity;
import com.ralrarix.motorfans.search.helper.ControlSearchCarTipHelper;
import com.ralrarix.motorfans.search.tab.CommonContact;
import com.ralrarix.motorfans.search.tab.CommonPresenter;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.search.tab.SearchDVRelation;
import com.ralrarix.motorfans.search.widget.EmptyTipToast;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVHCreator;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.zennerel.emotofine.R;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class SearchTabCarFragment extends CommonSearchFragment implements CommonContact.View {

    /**
     * Created lazily in initData, initListener or doRefreshSearch, whichever runs first. The
     * listener added in initListener routes its results into displayTipView.
     */
    public ControlSearchCarTipHelper tipHelper;
    /**
     * Passed to the manual-input launcher by both the empty-view link and the load-more footer
     * link.
     */
    public static final int REQUEST_CODE_MANUAL_INPUT = 609;
    /**
     * Written only by the third factory. getIntentInfo reads it back, and initPresenter copies the
     * value into a newly created presenter.
     */
    public static final String KEY_HAVE_GOODS_STATION_AD = "key_have_goods_station_ad";

    /**
     * The name of the screen that opened this tab, from the "from" argument. It picks the
     * empty-view style, whether the chip row shows, select mode, and whether the bottom tip may
     * appear.
     */
    @Nullable public String fromActivity;

    /**
     * When its brandChooseConfig.from is one of the two selling-flow labels, searches send "3" as
     * the extra parameter, and the empty view and the no-more footer offer a manual-input link.
     */
    @Nullable public MotorChooseConfig chooseConfig;//车型选择配置
    /**
     * Copied into the presenter once, when initPresenter first creates it. Later changes here
     * don't reach the presenter.
     */
    public Boolean haveGoodsStationAD = false;//是否有商品站 业务广告
    /**
     * The car list of the first page. Later pages are filtered against it by CarportHelper before
     * they are added.
     */
    public List<ItemEntity2> lastCarList;

    /**
     * Writes the show-all-tab flag as false and stores no choose config.
     */
    public static SearchTabCarFragment newInstance(String type, String searchKey, String from,
                                                   int searchMode){
        Bundle bundle = new Bundle();
        bundle.putString("intent_search_key", searchKey);
        bundle.putString("intent_search_type", type);
        bundle.putString("from", from);
        bundle.putInt("intent_search_mode", searchMode);
        bundle.putBoolean("intent_search_show_all_tab", false);
        SearchTabCarFragment fragment = new SearchTabCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Carries the choose config under "extraModelConfig", which getIntentInfo reads back. Unlike
     * the other factories it writes no show-all-tab entry.
     */
    public static SearchTabCarFragment newInstance(String type, String searchKey, String from,
                                                   int searchMode,
                                                   MotorChooseConfig chooseConfig){
        Bundle bundle = new Bundle();
        bundle.putString("intent_search_key", searchKey);
        bundle.putString("intent_search_type", type);
        bundle.putString("from", from);
        bundle.putInt("intent_search_mode", searchMode);
        bundle.putSerializable("extraModelConfig",chooseConfig);
        SearchTabCarFragment fragment = new SearchTabCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes no search mode, so Bundle.getInt in initView reads 0 for this fragment.
     */
    public static SearchTabCarFragment newInstance(String type, String searchKey, String tab, String from,
                                                   Boolean haveGoodsStationAd){
        Bundle bundle = new Bundle();
        bundle.putString("intent_search_key", searchKey);
        bundle.putString("intent_search_type", type);
        bundle.putString("intent_search_tab", tab);
        bundle.putString("from", from);
        bundle.putBoolean("intent_search_show_all_tab", false);
        bundle.putBoolean(KEY_HAVE_GOODS_STATION_AD, haveGoodsStationAd);
        SearchTabCarFragment fragment = new SearchTabCarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView recyclerView;
    public RecyclerView brandRecyclerView;
    public RecyclerView headRecyclerView;
    public TextView popupTextView;
    public LinearLayout tipLayout;
    public FrameLayout stateViewContainer;
    public AppBarLayout appBarLayout;
    public CommonPresenter presenter;
    public LoadMoreSupport loadMoreSupport;
    /**
     * Only its first entry is read later, by openManualInputWithBrand, to prefill the brand.
     */
    public List<SrBrandDto> brandDtos = new ArrayList<>();  // 对应品牌搜索结果集
    public PandoraRealRvDataSet<DataSet.Data> carDataSet;
    public PandoraRealRvDataSet<DataSet.Data> brandDataSet;
    public PandoraRealRvDataSet<DataSet.Data> categoryDataSet;
    /**
     * One-shot guard so the automatic switch from on-sale to stopped-sale happens at most once.
     * Nothing in this class sets it back to true.
     */
    public boolean shouldAutoSwitchSale = true;
    /**
     * Set in initView: -1 when there are no arguments, 0 when the key is missing. The value 10012
     * turns on model-select mode in the car rows and on brand click.
     */
    public int searchMode;

    public RvAdapter2 carAdapter;
    public RvAdapter2 brandAdapter;
    public RvAdapter2 categoryAdapter;

    /**
     * 1 means the first page, which gets a full loading view and clears the lists.
     * displaySearchResults raises it only after a page that added car entries, and resetPaging
     * sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Sent with every fetch. Retries and new keyword searches set it back to "" before searching.
     */
    public String lastScore = "";

    /**
     * In the two selling flows the end of the list becomes a tappable manual-input link;
     * everywhere else it is the plain no-more footer.
     */
    public void setNoMoreLoc(){
        if(chooseConfig != null && chooseConfig.brandChooseConfig.from != null && (chooseConfig.brandChooseConfig.from.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
            showNoMoreTip();
        }else{
            loadMoreSupport.setNoMore();
        }
    }


    /**
     * Used as the load-more callback. Any exception is logged instead of escaping into the scroll
     * handling.
     */
    private void searchNextPage() {
        try{
            doSearch();
        }catch (Exception e){
            L.e(e);
        }
    }

    /**
     * Only the first page shows the full loading view; later pages rely on the load-more footer.
     * The last argument is "3" in the selling flows and "" otherwise.
     */
    @Override
    public void doSearch() {
        super.doSearch();
        if (1 == pageIndex) {
            showLoadingView();
        }

        if(chooseConfig != null && chooseConfig.brandChooseConfig.from != null && (chooseConfig.brandChooseConfig.from.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
            presenter.fetchSearchResults(searchKey, pageIndex, lastScore,"3");
        }else{
            presenter.fetchSearchResults(searchKey, pageIndex, lastScore,"");
        }
    }

    /**
     * Bundle.getBoolean returns false when the goods-station key is absent, so only the third
     * factory can turn the flag on.
     */
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        if(getArguments() != null){
            chooseConfig = (MotorChooseConfig) getArguments().getSerializable("extraModelConfig");
            haveGoodsStationAD = getArguments().getBoolean(KEY_HAVE_GOODS_STATION_AD);
        }
    }

    /**
     * Fills the sale-status chips. With the all tab the order is [全部 selected, 在售, 停售] at
     * positions 0, 1, 2. Without it the order is [在售 selected, 停售] at 0, 1, and
     * presenter.saleStatus starts at "1". doRefreshSearch and the automatic switch depend on these
     * positions.
     */
    @Override
    public void initData() {
        fromActivity = getArguments() == null ? null : getArguments().getString("from");

        if(tipHelper == null){
            tipHelper = new ControlSearchCarTipHelper();
        }

        // Clearing first means a repeated initData rebuilds the chips instead of appending
        // duplicates.
        categoryDataSet.clearAllData();
        categoryDataSet.startTransaction();
        if(showAllTab){
            ChosenTabEntity chosenTabEntity = new ChosenTabEntity();
            chosenTabEntity.categoryName = "全部";
            chosenTabEntity.categoryId = "";
            MallChosenCategoryVO2.Impl vo2 = new MallChosenCategoryVO2.Impl(chosenTabEntity);
            vo2.setSelected(true);
            categoryDataSet.add(vo2);
        }else {
            // With no "all" chip the presenter has to start with the on-sale filter, which matches
            // the chip selected below.
            presenter.saleStatus = "1";
        }
        ChosenTabEntity chosenTabEntity = new ChosenTabEntity();
        chosenTabEntity.categoryName = "在售";
        chosenTabEntity.categoryId = "1";
        MallChosenCategoryVO2.Impl vo2 = new MallChosenCategoryVO2.Impl(chosenTabEntity);
        vo2.setSelected(!showAllTab);
        categoryDataSet.add(vo2);

        chosenTabEntity = new ChosenTabEntity();
        chosenTabEntity.categoryName = "停售";
        chosenTabEntity.categoryId = "2";
        vo2 = new MallChosenCategoryVO2.Impl(chosenTabEntity);
        vo2.setSelected(false);
        categoryDataSet.add(vo2);
        categoryDataSet.endTransaction();
    }

    /**
     * A tip result hands its entity to displayTipView, a tip error shows the error view, and an
     * update only shows a toast. Load-more then fetches the page that pageIndex already points to.
     */
    @Override
    public void initListener() {
        if(tipHelper == null){
            tipHelper = new ControlSearchCarTipHelper();
        }
        tipHelper.addOnRelateTipResultListener(new ControlSearchCarTipHelper.OnRelateTipResultListener() {
            @Override
            public void relateTipResult(TipEntity entity) {
                displayTipView(true,searchKey,entity);
            }

            @Override
            public void relateTipResultError() {
                displayTipView(false,searchKey,null);
            }

            @Override
            public void updateTipResult() {
                EmptyTipToast.showToast("哈士骑收到，明天再看看");
            }
        });
        loadMoreSupport.setOnLoadMoreListener(this::searchNextPage);
        bindFeedbackButtons();
    }

    /**
     * Creates the presenter only once, so repeated calls keep the same presenter and its
     * sale-status state.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new CommonPresenter(this, "car_detail");
            presenter.haveGoodsStationAD = haveGoodsStationAD;
        }
    }

    @Override
    public void initView() {
        View rootView = getRootView();
        if (rootView != null) {
            recyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.recyclerView);
            brandRecyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.brandRv);
            headRecyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.headRv);
            tipLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.ll_car_tip);
            popupTextView = rootView.findViewById(com.ralrarix.motorfans.R.id.popup_tv);
            stateViewContainer = rootView.findViewById(com.ralrarix.motorfans.R.id.vStateViewFL);
            appBarLayout = rootView.findViewById(com.ralrarix.motorfans.R.id.trial_fg_header);
        }

        fromActivity = getArguments() == null ? null : getArguments().getString("from");

        // The state view is bound to its container before the empty style is set on it below.
        stateView = StateView.bind(stateViewContainer);

        // The presenter exists from here on, before any chip click or search can reach it.
        initPresenter();

        // Three empty-view styles: the selling flows get a tappable manual-input line,
        // BrandDetailSearchActivity gets an empty text, and every other source gets the default
        // message.
        if(stateView!=null){
            if(chooseConfig != null && chooseConfig.brandChooseConfig.from != null && (chooseConfig.brandChooseConfig.from.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
                stateView.setEmptyViewStyle("没找到想要出售车辆的品牌/车型？点这里 >", R.drawable.qsy_no_search);
                TextView tv = stateView.getEmptyView().findViewById(com.ralrarix.motorfans.R.id.text_empty);
                tv.setTextColor(Color.parseColor("#409EFF"));
                tv.setOnClickListener(SearchTabCarFragment.this::openManualInput);
            }else if(TextUtils.equals(fromActivity, "BrandDetailSearchActivity")){
                stateView.setEmptyViewStyle("", com.ralrarix.motorfans.R.drawable.no_search_message);
                TextView tv = stateView.getEmptyView().findViewById(com.ralrarix.motorfans.R.id.text_empty);
                tv.setTextColor(Color.parseColor("#409EFF"));
            }else{
                stateView.setEmptyViewStyle("没找到你想要的品牌或车型哦～", com.ralrarix.motorfans.R.drawable.no_search_message);
            }
        }

        // The chip row is horizontal, and clicks go to onCategoryClicked with the chip position.
        categoryDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        categoryDataSet.registerDVRelation(MallChosenCategoryVO2.Impl.class, new MallChosenCategoryVHCreator(this::onCategoryClicked));
        categoryAdapter = new RvAdapter2<>(categoryDataSet);
        Pandora.bind2RecyclerViewAdapter(categoryDataSet.getDataSet(),categoryAdapter);
        headRecyclerView.setAdapter(categoryAdapter);
        LinearLayoutManager headLayoutManger = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        headRecyclerView.setLayoutManager(headLayoutManger);

        carDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        brandDataSet = new PandoraRealRvDataSet<>(Pandora.real());

        // Records exposure and clicks on the car list. The adapter is supplied through a method
        // reference, so the car data set is read when the listener needs it. The inherited
        // handlers are added now and those from buildCtrDataHandlers at the end of initView.
        ctrRecyclerPresenter = new CtrRecyclerPresenter(recyclerView,
                new NormalCtrCollectListener(this::getCarBoxAdapter),
                "P_10038","A_10038003411",getViewLifecycleOwner().getLifecycle());
        ctrRecyclerPresenter.appendCtrDataHandler(ctrClassMap);

        searchMode = getArguments() == null ? -1 : getArguments().getInt("intent_search_mode");
        SearchDVRelation relation = new SearchDVRelation(getContext(),"A_SS0038000771","车型",ctrRecyclerPresenter);
        // Brand-search sources render the car rows in select mode, and search mode 10012 turns on
        // model-select mode.
        relation.isSelectMode = "BrandSearchActivity".equals(fromActivity);
        relation.isSelectModelMode = 10012 == searchMode;
        carDataSet.registerDVRelation(relation);
        // Registers the placeholder row of full width and 450dp height that displaySearchResults
        // inserts when a filtered first page has no cars.
        carDataSet.registerDVRelation(StateViewVO2.Impl.class, new StateViewVH2.Creator2(
                -1, CommonUtil.dpToPx(requireContext(), 450.0f)));

        // The chip row shows only for SearchMainActivity here. For BrandDetailSearchActivity,
        // doRefreshSearch and clearList show or hide it depending on the key.
        if ("SearchMainActivity".equals(fromActivity)) {
            headRecyclerView.setVisibility(View.VISIBLE);
        } else {
            headRecyclerView.setVisibility(View.GONE);
        }

        brandDataSet.registerDVRelation(SrMotorBrandVO2.Impl.class, new SrMotorBrandVHCreator(this::onBrandClicked));

        RecyclerView.LayoutManager carLayoutManger = new LinearLayoutManager(getContext());
        RecyclerView.LayoutManager brandLayoutManger = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(carLayoutManger);
        brandRecyclerView.setLayoutManager(brandLayoutManger);
        // Item animations are off on both lists, so clearing and refilling a page redraws at once.
        recyclerView.setItemAnimator(null);
        brandRecyclerView.setItemAnimator(null);

        // The car list asks shouldDrawBrandDivider and the brand list asks shouldDrawCarDivider,
        // each per position.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1,
                SearchTabCarFragment.this::shouldDrawBrandDivider));

        brandRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), 1,
                R.drawable.divider_black_8dp,
                SearchTabCarFragment.this::shouldDrawCarDivider));


        carAdapter = new RvAdapter2<>(carDataSet);
        brandAdapter = new RvAdapter2<>(brandDataSet);
        Pandora.bind2RecyclerViewAdapter(carDataSet.getDataSet(), carAdapter);
        Pandora.bind2RecyclerViewAdapter(brandDataSet.getDataSet(), brandAdapter);
        // The car adapter is wrapped in a header/footer adapter so the load-more footer follows
        // the car rows. The RecyclerView has to get the wrapper, not carAdapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(carAdapter));
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

        brandRecyclerView.setAdapter(brandAdapter);
        ArrayMap<Class<?>, CtrDataHandler<?>> agency = buildCtrDataHandlers();
        ctrRecyclerPresenter.appendCtrDataHandler(agency);
        bindAdList();
    }

    /**
     * Maps item classes to handlers that fill an exposure record. Brand rows are reported as
     * brand_detail with their id and name, and car items as goods_detail with id and subject text.
     * Both read the current searchKey and tabName when the handler runs, not when the map is
     * built.
     */
    @NotNull
    public final ArrayMap<Class<?>, CtrDataHandler<?>> buildCtrDataHandlers() {
        ArrayMap<Class<?>, CtrDataHandler<?>> agency = new ArrayMap<>();
        agency.put(SrMotorBrandVO2.Impl.class, new CtrDataHandler<SrMotorBrandVO2.Impl>() {
            @Override
            public void handle(@NotNull CtrBuilder ctrBuilder, SrMotorBrandVO2.Impl Impl) {
                ctrBuilder.setRealityType("brand_detail");
                ctrBuilder.setRealityId(String.valueOf(Impl.brandId()));
                ctrBuilder.setRealityName(Impl.brandName());
                ctrBuilder.setQuery(searchKey);
                ctrBuilder.setTag(tabName);
            }
        });
        agency.put(ItemEntity2.class, new CtrDataHandler<ItemEntity2>() {
            @Override
            public void handle(@NotNull CtrBuilder ctrBuilder, ItemEntity2 itemEntity2) {
                ctrBuilder.setRealityType("goods_detail");
                ctrBuilder.setRealityId(String.valueOf(itemEntity2.getId()));
                ctrBuilder.setRealityName(itemEntity2.getSubject().toString());
                ctrBuilder.setQuery(searchKey);
                ctrBuilder.setTag(tabName);
            }
        });
        return agency;
    }

    /**
     * Lets the ad presenter place ad items into carDataSet for the car RecyclerView.
     */
    public final void bindAdList() {
        new AdListPresenter("199", this)
                .bindRecyclerView(recyclerView, carDataSet);
    }

    private PandoraBoxAdapter getCarBoxAdapter() {
        return carDataSet.getDataSet();
    }

    /**
     * Returns true at the position equal to the item count, after a brand_detail ItemEntity2, and
     * after any brand row. For example, a car_detail item at position 3 of 10 gets false.
     */
    private boolean shouldDrawBrandDivider(int position) {
        DataSet.Data preData = carDataSet.getDataByIndex(position);
        if (carDataSet.getCount() == position) {
            return true;
        }

        if((preData instanceof ItemEntity2) && ((ItemEntity2) preData).type.equals("brand_detail")){
            return true;
        }else{
            return preData instanceof SrMotorBrandVO2.Impl;
        }
    }


    /**
     * Returns false only when a brand_detail item is directly followed by a car_detail item, which
     * keeps the two visually joined. Every other pair gets a divider.
     */
    private boolean shouldDrawCarDivider(int position) {
        DataSet.Data preData = brandDataSet.getDataByIndex(position);
        DataSet.Data nextData = brandDataSet.getDataByIndex(position + 1);


        if(!(preData instanceof ItemEntity2) || !((ItemEntity2) preData).type.equals("brand_detail")){
            return true;
        }else{
            if((nextData instanceof ItemEntity2) && ((ItemEntity2) nextData).type.equals("car_detail")){
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * lastScore is not touched here; the callers that need a fresh score set it themselves.
     */
    private void resetPaging() {
        pageIndex = 1;
        if (null != loadMoreSupport)
            loadMoreSupport.reset();
        displayBottomTipView(false);
    }


    /**
     * Puts the manual-input link text into the footer in place of the plain no-more state. The tap
     * opens manual input prefilled from the first brand, and exceptions are only logged.
     */
    private void showNoMoreTip(){
        try{
            loadMoreSupport.setNoMore("没找到想要出售车辆的品牌/车型? 点这里", true,
                    this::openManualInputWithBrand);
        }catch (Exception e){
            L.e(e);
        }
    }

    // 点击空页面提示的回调
    private void openManualInput(View view) {
        // Opens manual input with an empty brand and logo, because the empty page has no brand to
        // offer.
        ManualInputModelActivity.Launcher.start(requireActivity(), REQUEST_CODE_MANUAL_INPUT,"","");
    }

    // 点击品牌的回调
    public final void onBrandClicked(int position, SrMotorBrandVO2 entity) {
        // Reports the click to exposure tracking first. Brand-search sources then open brand
        // selection, with model-select mode when searchMode is 10012, and pass the choose config
        // only when one exists. Every other source logs the event and opens brand details.
        if (entity == null) {
            return;
        }

        ctrRecyclerPresenter.onCtrConvertClick(entity);

        if (TextUtils.equals(fromActivity, "BrandSearchActivity")) {
            if (chooseConfig != null) {
                BrandSelectDetailActivity.startActivity(getContext(), entity.brandId(), entity.brandName(), entity.brandLogo(),
                        10012 == searchMode,chooseConfig);
            } else {
                BrandSelectDetailActivity.startActivity(getContext(), entity.brandId(), entity.brandName(), entity.brandLogo(),
                        10012 == searchMode);
            }
        } else {
            MotorLogManager.track("A_SS0038000771", Pair.create("reality_id", String.valueOf(entity.brandId())),
                    Pair.create("reality_type", "brand_detail"),
                    Pair.create("tab", "车型"));
            // 跳转到品牌详情
            MBrandDetailActivity.Companion.actionStart(requireContext(),String.valueOf(entity.brandId()));
        }
    }

    // 点击在售/停售分类的回调
    public final void onCategoryClicked(int position, MallChosenCategoryVO2 entity) {
        // The chip's category id is "" for all, "1" for on-sale and "2" for stopped-sale.
        searchWithSaleStatus(entity.getCategory().categoryId,position);
    }

    /**
     * Prefills from the first brand result, with the <em> highlight tags removed. For example
     * "<em>ab</em>c" becomes "abc". A null name or logo becomes "未知", and with no brands both stay
     * empty. Exceptions are only logged.
     */
    public final void openManualInputWithBrand() {
        try {
            String brand = "";
            String selectBrandLogo = "";
            if(brandDtos != null && brandDtos.size() > 0){

                String brandName = brandDtos.get(0).brandName;
                if(brandName != null){
                    brand = brandName.replaceAll("<em>","").replaceAll("</em>","");
                }else{
                    brand = "未知";
                }
                String brandLogo = brandDtos.get(0).brandLogo;
                if(brandLogo != null){
                    selectBrandLogo = brandLogo;
                }else{
                    selectBrandLogo = "未知";
                }
            }

            //未能获取到品牌则不带值进入详情页
            ManualInputModelActivity.Launcher.start(requireActivity(), REQUEST_CODE_MANUAL_INPUT,brand,selectBrandLogo);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * The status and isChooseSaleStatus are set before clearList, so clearList keeps the brand
     * list and displaySearchResults won't add the brands again. Goods-station ads are cleared so
     * the new status starts without them. The chip selection changes after the request starts.
     */
    public final void searchWithSaleStatus(String status,int position){
        presenter.goodsStationADList.clear();
        presenter.saleStatus = status;
        presenter.isChooseSaleStatus = true;
        clearList();
        doSearch();
        selectCategory(position);
    }

    /**
     * Marks exactly the chip at position as selected. notifyChanged after the transaction redraws
     * every chip.
     */
    public final void selectCategory(int position){
        categoryDataSet.startTransaction();
        for(int i = 0;i<categoryDataSet.getDataCount(); i++){
            MallChosenCategoryVO2.Impl vo = (MallChosenCategoryVO2.Impl) categoryDataSet.getDataByIndex(i);
            vo.setSelected(position == i);
        }
        categoryDataSet.endTransaction();
        categoryDataSet.notifyChanged();
    }


    /**
     * Logs the empty search with its key and shows the empty view. The bottom tip is hidden only
     * when a selling-flow label is set and the source is not BrandDetailSearchActivity.
     */
    public final void showNoResultTip(){
        MotorLogManager.track("A_SS0038002458", Pair.create("tag", searchKey));
        showEmptyView();
        displayBottomTipView(chooseConfig == null || chooseConfig.brandChooseConfig.from == null
                || TextUtils.equals(fromActivity, "BrandDetailSearchActivity")
                || !chooseConfig.brandChooseConfig.from.equals("我要卖车") && !chooseConfig.brandChooseConfig.from.equals("二手车发布"));
    }

    /**
     * A non-null status of 1 or 2 selects on-sale "1", and any other value selects stopped "2".
     * The chip position shifts by one when the all chip exists; for example, showAllTab with
     * status 3 selects "2" at position 2. A null status starts a plain search of the key.
     */
    @Override
    public void doRefreshSearch(String searchKey, @Nullable Integer saleStatus) {
        this.searchKey = searchKey;
        if(saleStatus != null){
            if(saleStatus == 2 || 1 == saleStatus){
                if (showAllTab) {
                    searchWithSaleStatus("1",1);
                }else{
                    searchWithSaleStatus("1",0);
                }
            }
            else{
                if (showAllTab) {
                    searchWithSaleStatus("2",2);
                }else{
                    searchWithSaleStatus("2",1);
                }
            }
        }else{
            resetPaging();
            if (tipHelper == null) {
                tipHelper = new ControlSearchCarTipHelper();
            }
            if (TextUtils.isEmpty(this.searchKey)) {
                dismissStateView();
            } else {
                // With a null tip, displayTipView clears the score and runs the search.
                displayTipView(true,this.searchKey,null);
            }
            // BrandDetailSearchActivity shows the chip row once a key exists; clearList hides it
            // again when the key is empty.
            if("BrandDetailSearchActivity".equals(fromActivity)&&!TextUtils.isEmpty(searchKey)){
                headRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * During a sale-status switch the brand list is kept, because the new results skip brand
     * entries.
     */
    public void clearList() {
        dismissStateView();
        resetPaging();
        carDataSet.clearAllData();
        if (!presenter.isChooseSaleStatus) {
            brandDataSet.clearAllData();
        }

        if("BrandDetailSearchActivity".equals(fromActivity)&&TextUtils.isEmpty(searchKey)){
            headRecyclerView.setVisibility(View.GONE);
        }

    }

    public void clearSearchKey(){
        this.searchKey = null;
    }

    @Override
    public void showSearchDialog() {
    }

    /**
     * Brand-search sources never show the bottom tip. bringToFront keeps the tip drawn above the
     * lists.
     */
    public void displayBottomTipView(boolean visibility) {
        if("BrandSearchActivity".equals(fromActivity)){
            return;
        }
        if (tipLayout == null) {
            return;
        }
        if (visibility) {
            tipLayout.bringToFront();
            tipLayout.setVisibility(View.VISIBLE);
        } else {
            tipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failure shows the error view. Success with no tip entity searches from an empty score. A
     * tip entity replaces both lists with the suggestion popup.
     */
    public void displayTipView(boolean success,String requestKey,TipEntity tipEntity) {
        if (!success) {
            hideSearchDialog();
            dismissStateView();
            displayErrorView();
            return;
        }
        if(tipEntity == null){
            setLastScore("");
            doSearch();
        }else{
            carDataSet.clearAllData();
            brandDataSet.clearAllData();
            loadMoreSupport.reset();
            hideSearchDialog();
            dismissStateView();
            displayTipView(tipEntity);
        }
    }

    /**
     * For type "1" the underline and the click span cover only the keyword tail. For example, the
     * prefix has 8 characters, so a 4-character keyword gives a 12-character text and a span from
     * 8 to 12. Type "2" shows the keywords as plain text. Any other type leaves the popup visible
     * with its previous text.
     */
    private void displayTipView(TipEntity entity){
        popupTextView.setVisibility(View.VISIBLE);
        if(TextUtils.equals(entity.getType(),"1")){
            String tipText = "您要找的是不是：" + entity.getKeywords();
            SpannableString tipSpan = new SpannableString(tipText);
            int start = tipText.length()  - entity.getKeywords().length();
            int end = tipText.length();
            tipSpan.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Only a SearchMainActivity host gets the new key. Otherwise the search runs
                    // with the current key.
                    if(getActivity() != null && getActivity() instanceof SearchMainActivity){
                        searchKey = entity.getKeywords();
                        ((SearchMainActivity)getActivity()).setSearchKey(entity.getKeywords());
                    }
                    setLastScore("");
                    doSearch();
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.c2eaee5));
                }
            };
            tipSpan.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            popupTextView.setText(tipSpan);
            // Without LinkMovementMethod the clickable span would not receive taps.
            popupTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }else if(TextUtils.equals(entity.getType(),"2")){
            popupTextView.setText(entity.getKeywords());
        }
    }

    /**
     * Shows a page of results. Both data sets are batched in transactions. A first page expands
     * the app bar and clears the car list, and also clears the brands unless this is a status
     * switch.
     */
    @Override
    public void displaySearchResults(List<SearchEntityDTO> models) {
        dismissStateView();
        hideSearchDialog();
        popupTextView.setVisibility(View.GONE);
        carDataSet.startTransaction();
        brandDataSet.startTransaction();
        if (1 == pageIndex) {
            appBarLayout.setExpanded(true);
            carDataSet.clearAllData();
            if (!presenter.isChooseSaleStatus) {
                brandDataSet.clearAllData();
                brandDtos.clear();
            }
        }
        boolean isNoData = true;
        for (SearchEntityDTO model : models) {
            List<ItemEntity2> list = model.getList();
            if (1 == pageIndex) {
                // When there are several models on the first page, the list of the last one stays
                // in lastCarList.
                lastCarList = list;
            } else if (!Check.isListNullOrEmpty(list) && !Check.isListNullOrEmpty(lastCarList)) {
                list = CarportHelper.INSTANCE.filterSearchCarList(lastCarList, list);
            }

            for (ItemEntity2 entity : list) {
                entity.searchKey = searchKey;
                // Only entries outside brand_detail count as data, so a page that holds nothing
                // but brands still counts as empty.
                if (!"brand_detail".equals(model.getType())) {
                    isNoData = false;
                    carDataSet.add(entity);
                } else {
                    //品牌信息只加载一次
                    if(!presenter.isChooseSaleStatus) {
                        brandDtos.add(entity.convertSrBrandDto());
                        SrMotorBrandVO2.Impl impl = new SrMotorBrandVO2.Impl(entity.convertSrBrandDto());
                        brandDataSet.add(impl); //品牌信息直接放在本地, 不放在车列表里

                        if (null != ctrRecyclerPresenter) {
                            ctrRecyclerPresenter.setViewCache(impl);
                        }
                    }
                }
            }
        }

        carDataSet.endTransaction();
        brandDataSet.endTransaction();
        loadMoreSupport.endLoadMore();

        // The status-switch flag lasts for exactly one result page.
        presenter.isChooseSaleStatus = false;
        // An empty first page with no status filter shows the no-result tip. With a filter it adds
        // the 450dp placeholder and ends paging. When the other status has results and there is no
        // all chip, the first empty on-sale page switches once to stopped-sale at position 1. An
        // empty later page ends paging.
        if (isNoData) {
            if (1 == pageIndex) {
                if(TextUtils.isEmpty(presenter.saleStatus)){
                    showNoResultTip();
                }else{
                    carDataSet.startTransaction();
                    carDataSet.add(new StateViewVO2.Impl(2, -1, Utility.dip2px(450f)));
                    carDataSet.endTransaction();
                    loadMoreSupport.setNoMore();
                    if(hasOtherSaleMore){
                        if(!showAllTab && "1".equals(presenter.saleStatus) && shouldAutoSwitchSale){
                            shouldAutoSwitchSale = false;
                            searchWithSaleStatus("2",1);
                        }
                        displayBottomTipView(false);
                    }else{
                        if(!showAllTab){
                            showNoResultTip();
                        }
                    }
                }
            }else{
                if(chooseConfig != null){
                    if(chooseConfig.brandChooseConfig.from != null && (chooseConfig.brandChooseConfig.from.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
                        showNoMoreTip();
                    }else{
                        loadMoreSupport.setNoMore();
                    }
                }else {
                    loadMoreSupport.setNoMore();
                }
            }
        }else {
            displayBottomTipView(false);
            // Advances only after cars arrived, so an empty page never skips a page.
            pageIndex++;
        }
    }

    /**
     * This tab does nothing with agency results or follow-state callbacks.
     */
    @Override
    public void displaySearchAgencyResults(List<ItemEntity2> models, SearchDtoExt searchDtoExt, boolean isGoodsStationAD) {
    }

    @Override
    public void updateUserFollow(String userHomeId) {
    }

    @Override
    public void showFollow(FollowStatusView followStatusView) {
    }

    @Override
    public void updateUserUnFollow(String userHomeId) {
    }

    @Override
    public void showUnFollow(FollowStatusView followStatusView) {
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_fragment_search_car_new;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * A first-page failure shows the full error view with a retry from an empty score. Later
     * failures show the error in the footer and retry the same page.
     */
    @Override
    public void displayErrorView() {
        dismissStateView();
        hideSearchDialog();
        if(popupTextView != null){
            popupTextView.setVisibility(View.GONE);
        }
        if (pageIndex == 1) {
            showErrorView(this::retrySearch);
        } else {
            loadMoreSupport.showError(this::retryLoadMore);
        }
    }

    private void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public final void retrySearch() {
        setLastScore("");
        doSearch();
    }

    /**
     * Keeps pageIndex and lastScore, so the same page is requested again.
     */
    public final void retryLoadMore() {
        loadMoreSupport.showLoading();
        doSearch();
    }

    /**
     * Binds the two feedback buttons that open the brand and model feedback routes. It does
     * nothing without a root view or context. OnSingleClickListener guards against repeated taps.
     */
    public final void bindFeedbackButtons() {
        View rootView = getRootView();
        if (null == rootView) {
            return;
        }

        final Context context = getContext();
        if (null == context) {
            return;
        }

        rootView.findViewById(com.ralrarix.motorfans.R.id.vBrandBtnLL).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_SS0038004886");
                Router.startUri(context, "/feedbackBrands");
            }
        });

        rootView.findViewById(com.ralrarix.motorfans.R.id.vCarportBtnLL).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                MotorLogManager.track("A_SS0038004887");
                new DefaultUriRequest(context, "/feedbackModel").start();
            }
        });
    }
}
