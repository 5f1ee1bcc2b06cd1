/*
 * Shows a paged list of motorcycle model search results inside a vehicle chooser and returns the
 * user's pick to the hosting activity as an Intent result. The MotorChooseConfig from the
 * arguments sets the empty-state style and decides what a tap on a model does: open a
 * single-select pattern screen, open a multi-select pattern screen, or finish at once.
 * doRefreshSearch resets paging and calls doSearch, which asks SearchModelPresenter for a page.
 * The view callbacks searchResult, displaySearchResults and displayErrorView fill the shared
 * PandoraRealRvDataSet and drive LoadMoreSupport. pageIndex and lastScore are the paging state
 * these methods share, and selectedBrand keeps the tapped row until a pattern screen returns.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter;
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.entity.base.ItemEntity2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateResultContract;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectActivityResultContracts;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.PattenMultiSelectResult;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.SearchMainActivity;
import com.ralrarix.motorfans.search.entity.SearchEntityDTO;
import com.ralrarix.motorfans.search.entity.TipEntity;
import com.ralrarix.motorfans.search.helper.ControlSearchCarTipHelper;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;
import com.ralrarix.motorfans.search.tab.SearchDVRelation;
import com.ralrarix.motorfans.search.widget.EmptyTipToast;
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.FollowStatusView;
import com.zennerel.emotofine.R;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.PandoraBoxAdapter;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

/**
 * Acts as the SearchModelContact.View for SearchModelPresenter. initView must run before
 * initListener, because loadMoreSupport is only created at the end of initView.
 */
public class SearchModelFragment extends CommonSearchFragment implements SearchModelContact.View {

    /**
     * Request code passed to ChoosePatternActivity for single-select; onActivityResult handles
     * only this code and hands every other code to super.
     */
    public static final int REQUEST_CODE_PATTERN = 610;

    private RecyclerView recyclerView;
    /**
     * Taken from the arguments, with a default of an empty string, and passed to MotorTypeEntity
     * when the create-model flow opens from the empty state.
     */
    private String brandName = "";
    /**
     * Bottom feedback bar. displayBottomTipView toggles it, and resetPage always hides it.
     */
    protected LinearLayout carTipLayout;
    /**
     * Holds the "did you mean" suggestion built by displayTipView(TipEntity).
     */
    private TextView relatedTipView;

    public static final String BRAND_NAME = "brandName";
    public static final String EXTRA_MODEL_CONFIG = "extraModelConfig";
    /**
     * Created lazily in initData, initListener and doRefreshSearch, so whichever of them runs
     * first creates it.
     */
    protected ControlSearchCarTipHelper tipHelper;
    private SearchModelPresenter presenter;

    /**
     * When this is null, initView returns early and creates no launchers, presenter, data set or
     * adapter.
     */
    private MotorChooseConfig chooseConfig;
    private RvAdapter2<DataSet<DataSet.Data>> adapter;
    private PandoraRealRvDataSet<DataSet.Data> dataSet;
    private LoadMoreSupport loadMoreSupport;
    /**
     * One-based page counter. When it is 1, the next result replaces the list instead of
     * appending. searchResult increments it after every response, and resetPage sets it back to 1.
     */
    private int pageIndex = 1;

    /**
     * Sent to the presenter with every fetch. retrySearch and the suggestion paths reset it to an
     * empty string.
     */
    private String lastScore = "";// 已加载的最后一个item评分

    /**
     * Opens the create-model flow from the empty state or from the seller footer. A non-null
     * result finishes the host activity.
     */
    @Nullable private ActivityResultLauncher<MotorTypeEntity> modelLauncher = null;
    /**
     * Used only when the business name is the used-car list, to pick several patterns for one
     * model.
     */
    @Nullable private ActivityResultLauncher<PattenMultiSelectConfig> pattenLauncher = null;
    /**
     * Set on every row tap before any pattern screen opens. The multi-select result and
     * onActivityResult read it later to fill the returned entity.
     */
    @Nullable private AutoResultBrandVO2 selectedBrand;

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_fragment_search_car;
    }

    @Override
    public void initView() {
        View rootView = getRootView();
        if (rootView != null) {
            recyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.recyclerView);
            carTipLayout = (LinearLayout) rootView.findViewById(com.ralrarix.motorfans.R.id.ll_car_tip);
            relatedTipView = rootView.findViewById(com.ralrarix.motorfans.R.id.textTip);

        }

        // Bundle.getString with a default also returns the default when a null was stored, so a
        // null brandName from newInstance ends up as an empty string.
        if (getArguments() != null) {
            brandName = getArguments().getString(BRAND_NAME, "");
            chooseConfig = (MotorChooseConfig) getArguments().getSerializable(EXTRA_MODEL_CONFIG);
        }
        if (chooseConfig == null) {
            return;
        }

        // Result launchers have to be registered before the fragment reaches STARTED, so they are
        // registered here rather than in the click handlers that launch them.
        modelLauncher = registerForActivityResult(new MotorCreateResultContract(),
                this::finishWithModelEntity);

        pattenLauncher = registerForActivityResult(new PattenMultiSelectActivityResultContracts(),
                this::onMultiSelectResult);

        // Runs after chooseConfig is read, because initPresenter hands chooseConfig to the
        // presenter.
        initPresenter();

        if (stateView != null) {

            // The two seller sources get a custom empty view. Its extend button, styled as an
            // orange outlined pill, opens the create-model flow through onEmptyExtendClick.
            if (chooseConfig != null && chooseConfig.brandChooseConfig.from != null
                    && (chooseConfig.brandChooseConfig.from.equals("我要卖车")
                    || chooseConfig.brandChooseConfig.from.equals("二手车发布"))){
                stateView.setEmptyViewStyle("没有找到想要出售的车型？", R.drawable.qsy_no_search);

                if (stateView.getEmptyNormalText() != null) {
                    stateView.getEmptyNormalText().setTextColor(Color.parseColor("#999999"));
                }
                TextView tvExtend = stateView.getEmptyExtendText();

                if (tvExtend != null) {
                    tvExtend.setVisibility(View.VISIBLE);
                    tvExtend.setText("继续查找");
                    tvExtend.setTextColor(Color.parseColor("#FF5924"));
                    tvExtend.setTextSize(13);
                    tvExtend.setBackgroundResource(R.drawable.shape_trans_stroke_ff5924_radius_max);
                    // Values are converted from dp to pixels: 35 horizontal and 11 vertical.
                    tvExtend.setPadding(UiViewBindingKt.getDp(35), UiViewBindingKt.getDp(11), UiViewBindingKt.getDp(35), UiViewBindingKt.getDp(11));
                    tvExtend.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onClicked(View v) {
                            SearchModelFragment.this.onEmptyExtendClick();
                        }
                    });
                }
            }else {
                // The estimate source gets a two-line hint. Every other source gets the same image
                // with no text.
                if (chooseConfig != null && chooseConfig.brandChooseConfig.from != null
                        && chooseConfig.brandChooseConfig.from.equals("二手车估价")){
                    stateView.setEmptyViewStyle("尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~", com.ralrarix.motorfans.R.drawable.no_search_message);
                } else {
                    stateView.setEmptyViewStyle("", com.ralrarix.motorfans.R.drawable.no_search_message);
                }
            }
        }

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Tracks item exposure on this list for the view lifecycle. The adapter is supplied
        // through getPandoraAdapter, so it is read from dataSet only when the tracker asks for it.
        ctrRecyclerPresenter = new CtrRecyclerPresenter(
                recyclerView,
                new NormalCtrCollectListener(this::getPandoraAdapter),
                "P_10038",
                "A_10038003411",
                getViewLifecycleOwner().getLifecycle()
        );

        // Renders the generic search rows. isSelectModelMode follows patternChooseConfig.enable,
        // which is the same flag that decides the tap behaviour below.
        SearchDVRelation searchDVRelation = new SearchDVRelation(getContext(), "A_SS0038000771","车型", ctrRecyclerPresenter);
        searchDVRelation.isSelectModelMode = chooseConfig.patternChooseConfig.enable;
        dataSet.registerDVRelation(searchDVRelation);
        // MotorInfoVoImpl rows from searchResult use this creator. Only onItemClick acts;
        // onDirectClick does nothing.
        dataSet.registerDVRelation(MotorInfoVoImpl.class, new AutoResultVHCreator(new AutoResultBrandItemInteract() {
            @Override
            public void onDirectClick(@NonNull AutoResultBrandVO2 autoResultBrandVO) {
            }

            @Override
            public void onItemClick(@NonNull String position, @NonNull AutoResultBrandVO2 autoResultBrandVO) {
                // Stored before branching, because the multi-select callback and onActivityResult
                // run after another screen returns and need this row.
                selectedBrand = autoResultBrandVO;

                MotorLogManager.track("A_40547004353", Pair.create("brand_id", autoResultBrandVO.getBrandId()),
                        Pair.create("id", autoResultBrandVO.getGoodId()+""),
                        Pair.create("source_type", chooseConfig.getSourceTypeString(chooseConfig)));

                // With pattern choice on, the used-car list business goes to multi-select and
                // every other business goes to single-select. With pattern choice off, the
                // activity finishes here with the row's data.
                if (chooseConfig != null && chooseConfig.patternChooseConfig.enable) {
                    if ("二手车列表".equals(chooseConfig.patternChooseConfig.businessName)) {
                        PattenMultiSelectConfig attenConfig = new PattenMultiSelectConfig();// 二手车列表-多选
                        attenConfig.setTypeId(autoResultBrandVO.getGoodId());
                        attenConfig.setTypeName(autoResultBrandVO.getGoodNmame());
                        attenConfig.setBrandName(autoResultBrandVO.getBrandName());
                        attenConfig.setSourceType("二手车列表");
                        attenConfig.setUM("1");
                        if (SearchModelFragment.this.pattenLauncher != null) {
                            pattenLauncher.launch(attenConfig);
                        }
                    } else {
                        // 其他均为"单选"
                        chooseConfig.patternChooseConfig.showPrice = false;

                        // canNotSelect is false for the estimate business. It is true for any
                        // other business unless isFromAskPrice is 1, in which case the current
                        // value is left as it is.
                        if ("二手车估价".equals(chooseConfig.patternChooseConfig.businessName)) {
                            chooseConfig.patternChooseConfig.canNotSelect = false;
                        } else if (chooseConfig.patternChooseConfig.isFromAskPrice != 1){
                            chooseConfig.patternChooseConfig.canNotSelect = true;
                        }

                        chooseConfig.patternChooseConfig.isUM = true;

                        // The chosen pattern comes back through onActivityResult with
                        // REQUEST_CODE_PATTERN.
                        ChoosePatternActivity.newInstanceWithConfigForResult(SearchModelFragment.this,
                                REQUEST_CODE_PATTERN,
                                autoResultBrandVO.getGoodNmame(),
                                autoResultBrandVO.getGoodId()+"",
                                chooseConfig.patternChooseConfig,
                                chooseConfig.getSourceTypeString(chooseConfig));
                    }

                } else {
                    MotorStyleModelEntity entity = new MotorStyleModelEntity();
                    Intent intent = new Intent();
                    intent.putExtra("key_seri_style_model_entity", entity);
                    // If any getter throws, for example when getMotorModelInfo returns null, the
                    // error is logged. The activity still finishes with whatever fields were set
                    // before the failure.
                    try {
                        entity.setBrandName(autoResultBrandVO.getBrandName());
                        entity.brandId = autoResultBrandVO.getBrandId();
                        entity.brandLogo = autoResultBrandVO.getBrandLogo();
                        entity.setGoodName(autoResultBrandVO.getGoodNmame());
                        entity.setGoodPic(autoResultBrandVO.getGoodPic());
                        entity.setGoodId(autoResultBrandVO.getGoodId());
                        entity.goodPic = autoResultBrandVO.getGoodPic();
                        entity.minPrice = autoResultBrandVO.getMotorModelInfo().minPrice;
                        entity.maxPrice = autoResultBrandVO.getMotorModelInfo().maxPrice;
                        entity.saleStatus = autoResultBrandVO.getMotorModelInfo().getSaleStatus();
                    } catch (Exception e) {
                        L.e(e);
                    }
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                }

            }
        }));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(null);
        // The predicate is evaluated per position against the live dataSet, so it reflects the
        // rows present when the divider is drawn.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1, pos -> {
            // M14边界是首尾 && 品牌详情
            DataSet.Data data = dataSet.getDataByIndex(pos);
            boolean posBoundary =  dataSet.getCount() == pos;
            boolean brandDetailBoundaryCASE1 = data instanceof ItemEntity2 && ((ItemEntity2)data).type.equals("brand_detail");
            boolean brandDetailBoundaryCASE2 = data instanceof SrMotorBrandVO2.Impl;
            return posBoundary || brandDetailBoundaryCASE1 || brandDetailBoundaryCASE2;
        }));

        // The predicate returns false only where a brand_detail row is directly followed by a
        // car_detail row. For example, with rows [brand_detail, car_detail, car_detail] it gives
        // false at 0 and true at 1 and 2.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(getContext(), 1, R.drawable.divider_black_8dp, pos -> {
            DataSet.Data data = dataSet.getDataByIndex(pos);
            DataSet.Data nextData = dataSet.getDataByIndex(pos + 1);
            return !(data instanceof ItemEntity2
                    && ((ItemEntity2)data).type.equals("brand_detail")
                    && (nextData instanceof ItemEntity2)
                    && ((ItemEntity2)nextData).type.equals("car_detail"));
        }));

        adapter = new RvAdapter2<>(dataSet);

        //M**包含一个Pandora，需要将该实例和dataSet中的
        // dataset（一个Pandora.Box类型）进行绑定，这样才能实现
        // 新添加到dataSet中的数据能及时同步到adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);

        //若需要使用M**，那么使用LoadMoreSupport时，需传入包装后的Adapter给它
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));

        //若使用了M**，那么给recyclerview设置它里面的Adapter
        recyclerView.setAdapter(loadMoreSupport.getAdapter());

    }

    /**
     * Packs both values into the arguments bundle. The config is stored as a Serializable and read
     * back in initView.
     */
    public static SearchModelFragment newInstance(@Nullable String brandName, MotorChooseConfig modelConfig) {

        Bundle args = new Bundle();

        args.putString(BRAND_NAME, brandName);
        args.putSerializable(EXTRA_MODEL_CONFIG, modelConfig);

        SearchModelFragment fragment = new SearchModelFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        // Creates the tip helper only if initListener or doRefreshSearch has not created it
        // already.
        if (tipHelper == null) {
            tipHelper = new ControlSearchCarTipHelper();
        }

    }

    @Override
    public void initListener() {
        if (tipHelper == null) {
            tipHelper = new ControlSearchCarTipHelper();
        }

        // A successful suggestion lookup goes to displayTipView, a failed lookup shows the error
        // view, and an update request shows a toast.
        tipHelper.addOnRelateTipResultListener(new ControlSearchCarTipHelper.OnRelateTipResultListener() {
            @Override
            public void relateTipResult(TipEntity tipEntity) {
                displayTipView(true, searchKey, tipEntity);
            }

            @Override
            public void relateTipResultError() {
                displayTipView(false, searchKey, null);
            }

            @Override
            public void updateTipResult() {
                EmptyTipToast.showToast("哈士骑收到，明天再看看");
            }
        });

        // Load-more calls doSearch again with the current pageIndex and lastScore. searchResult
        // has already moved pageIndex to the next page.
        loadMoreSupport.setOnLoadMoreListener(this::loadNextPage);
    }

    @Override
    public void initPresenter() {
        // May run from setBranId before initView, while chooseConfig is still null. Every call
        // reapplies the current config to the presenter.
        if (presenter == null) {
            presenter = new SearchModelPresenter(this, "car_detail");
        }
        presenter.setMotorChooseConfig(chooseConfig);
    }

    /**
     * Creates the presenter if needed and stores the brand id. The feedback button later reads it
     * back through presenter.getBrandId.
     */
    public void setBranId(@Nullable String brandID){
        if (presenter == null) {
            initPresenter();
        }
        presenter.setBrandId(brandID);
    }

    @Override
    public void doSearch() {
        super.doSearch();
        // The used-motor publish config sends "3" as the last argument; every other config sends
        // an empty string.
        if (chooseConfig != null && MotorChooseConfig.Helper.isUsedMotorPublish(chooseConfig)) { // 二手车标识
            presenter.fetchSearchResults(searchKey, pageIndex, lastScore, "3");
        } else {
            presenter.fetchSearchResults(searchKey, pageIndex, lastScore, "");
        }
    }


    @Override
    public void displaySearchResults(List<SearchEntityDTO> data) {
        dismissStateView();
        hideSearchDialog();

        // On page 1 the clear and the adds happen inside one transaction, so the old list is
        // replaced rather than appended to.
        dataSet.startTransaction();
        if (pageIndex == 1) {
            dataSet.clearAllData();
        }

        boolean isEmpty = true;
        for (SearchEntityDTO searchEntityDTO : data) {
            for (ItemEntity2 itemEntity : searchEntityDTO.getList()) {
                itemEntity.searchKey = searchKey;

                if ("brand_detail".equals(searchEntityDTO.getType())) {
                    dataSet.add(new SrMotorBrandVO2.Impl(itemEntity.convertSrBrandDto()));
                } else {
                    dataSet.add(itemEntity);
                }

                isEmpty = false;
            }
        }

        dataSet.endTransaction();
        loadMoreSupport.endLoadMore();
        // Load-more is turned off after every response of this kind, empty or not.
        loadMoreSupport.setNoMore();

        // When page 1 is empty, the event is logged and the empty view shown. If a
        // brandChooseConfig exists, the method returns after possibly hiding the bottom bar. For
        // example, from equal to "二手车估价" hides it, and any other from with a businessType other
        // than publish_choose leaves it unchanged. The bar is shown only when chooseConfig or its
        // brandChooseConfig is null.
        if (isEmpty) {
            if (pageIndex == 1) {
                MotorLogManager.track("A_SS0038002458",
                        Pair.create("tag", searchKey));
                showEmptyView();
                if (chooseConfig != null) {
                    MotorChooseConfig.BrandChooseConfig brandChooseConfig = chooseConfig.brandChooseConfig;
                    if (brandChooseConfig != null) {
                        String chooseConfigFrom = brandChooseConfig.from;
                        if (chooseConfigFrom != null
                                && (chooseConfigFrom.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布")
                                || chooseConfig.brandChooseConfig.from.equals("二手车估价"))
                                || chooseConfig.brandChooseConfig.businessType.equals("publish_choose")) {
                            displayBottomTipView(false);
                        }
                        return;
                    }
                }
                displayBottomTipView(true);

            }else {
                loadMoreSupport.setNoMore();
            }
        }
    }


    /**
     * These view callbacks are no-ops for this screen.
     */
    @Override
    public void displaySearchAgencyResults(List<ItemEntity2> data, SearchDtoExt searchDtoExt, boolean isAgencyTip) {
    }

    @Override
    public void showFollow(FollowStatusView followView) {

    }

    @Override
    public void showUnFollow(FollowStatusView followView) {

    }

    @Override
    public void updateUserFollow(String brandId) {

    }

    @Override
    public void updateUserUnFollow(String brandId) {

    }

    /**
     * Goes back to page 1 first, so the new query replaces the list. An empty query only dismisses
     * the state view and leaves the current rows in place. The where argument is not used.
     */
    @Override
    public void doRefreshSearch(String query, @androidx.annotation.Nullable Integer where) {
        this.searchKey = query;
        resetPage();

        if (tipHelper == null) {
            tipHelper = new ControlSearchCarTipHelper();
        }

        if (TextUtils.isEmpty(searchKey)) {

            dismissStateView();
        } else {
            doSearch();
        }
    }

    @Override
    public void displayErrorView() {
        dismissStateView();
        hideSearchDialog();

        if (pageIndex == 1) {
            showErrorView(this::retrySearch);
        } else {
            loadMoreSupport.showError(this::retryLoadMore);
        }
    }

    /**
     * Clears the score cursor but keeps pageIndex as it is, so the same page is requested again.
     */
    private void retrySearch() {
        setLastScore("");
        doSearch();
    }

    /**
     * Switches the footer back to loading before refetching the page that failed.
     */
    private void retryLoadMore() {
        loadMoreSupport.showLoading();
        doSearch();
    }

    /**
     * A success with no tip runs a normal search from an empty cursor. A success with a tip clears
     * the list and footer and then shows the suggestion. A failure goes to the error view.
     */
    public void displayTipView(boolean isSuccess, String oldkey, TipEntity tipEntity) {
        if (isSuccess) {

            if (tipEntity == null) {
                setLastScore("");
                doSearch();
            } else {
                dataSet.clearAllData();
                loadMoreSupport.reset();

                hideSearchDialog();
                dismissStateView();

                displayTipView(tipEntity);
            }
        } else {
            hideSearchDialog();
            dismissStateView();
            displayErrorView();
        }
    }

    private void displayTipView(TipEntity tipEntity) {

        // Only type "1" builds the suggestion text; for any other type the tip view is left
        // untouched.
        if (TextUtils.equals(tipEntity.getType(),"1")){
            String string = "您要找的是不是：" + tipEntity.getKeywords();
            SpannableString spannableString = new SpannableString(string);
            // The span covers only the keyword. For example, with the keyword "ABC" the
            // 8-character prefix gives a length of 11, so start is 8 and end is 11.
            int start = string.length() - tipEntity.getKeywords().length();
            int end = string.length();
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Outside SearchMainActivity, searchKey is not changed, so the click reruns
                    // the current query.
                    if (getActivity() != null && getActivity() instanceof SearchMainActivity) {
                        searchKey = tipEntity.getKeywords();
                        ((SearchMainActivity) getActivity()).setSearchKey(tipEntity.getKeywords());
                    }
                    setLastScore("");
                    doSearch();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.c2eaee5));
                }
            };
            spannableString.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            relatedTipView.setText(spannableString);
            // A ClickableSpan receives taps only when LinkMovementMethod is set on the TextView.
            relatedTipView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    /**
     * Exceptions from doSearch are logged here so the load-more callback does not throw into
     * LoadMoreSupport.
     */
    private void loadNextPage() {
        try {
            doSearch();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Also hides the bottom feedback bar, so a new search starts without it.
     */
    private void resetPage() {
        pageIndex = 1;
        if (loadMoreSupport != null) {
            loadMoreSupport.reset();
        }

        displayBottomTipView(false);
    }

    /**
     * Replaces the plain no-more footer with a prompt whose tap opens the create-model flow. The
     * layout is inflated with a null parent, and any failure is only logged.
     */
    private void addNoMoreCustomView() {
        try {
            View view = LayoutInflater.from(requireContext()).inflate(com.ralrarix.motorfans.R.layout.brand_choose_footer_view, null);
            TextView tvTip = view.findViewById(com.ralrarix.motorfans.R.id.textTip);
            if (tvTip != null) {
                tvTip.setText("没有找到想要出售的车型？");
            }
            loadMoreSupport.setNoMoreCustom(view, this::onEmptyExtendClick);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Brings the bar in front of the list and rebinds both feedback buttons each time it is shown.
     * Without a root view or context the bar becomes visible but its buttons get no new listeners.
     */
    public void displayBottomTipView(boolean isDisplay) {
        if (carTipLayout == null) {
            return;
        }

        if (isDisplay) {
            carTipLayout.bringToFront();
            carTipLayout.setVisibility(View.VISIBLE);
            View rootView = getRootView();
            Context context = getContext();
            if (rootView != null && context != null) {

                rootView.findViewById(com.ralrarix.motorfans.R.id.vBrandBtnLL).setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        Router.startUri(context, "/feedbackBrands");
                    }
                });

                rootView.findViewById(com.ralrarix.motorfans.R.id.vCarportBtnLL).setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onClicked(View v) {
                        DefaultUriRequest request = new DefaultUriRequest(context, "/feedbackModel");
                        // The brand id is read at click time, so a later setBranId call is
                        // honoured. The extra is added only when the id is non-empty.
                        String brandId = presenter.getBrandId();
                        if (!TextUtils.isEmpty(brandId)) {
                            request.putExtra("brandsId", brandId);
                        }
                        request.start();
                    }
                });
            }
        } else {
            carTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * @param data        数据
     * @param hasNextPage true：有下一页，false：无下一页
     */
    @Override
    public void searchResult(List<MotorInfoVoImpl> data, boolean hasNextPage) {
        dismissStateView();
        hideSearchDialog();

        dataSet.startTransaction();
        if (pageIndex == 1) {
            dataSet.clearAllData();
        }

        //外部判空
        boolean isEmpty = true;
        List<DataSet.Data> innerData = new ArrayList<>();

        if (!Check.isListNullOrEmpty(data)) {
            isEmpty = false;
            innerData.addAll(data);
            dataSet.addAll(innerData);
        }

        dataSet.endTransaction();
        //M**，框架自建的动画等
        dataSet.notifyChanged();

        if (hasNextPage) {
            loadMoreSupport.endLoadMore();
        } else {
            loadMoreSupport.setNoMore();
        }

        // For the seller sources, any non-empty page swaps the footer for the create-model prompt,
        // whatever the value of hasNextPage.
        if (chooseConfig != null) {
            String chooseConfigFrom = chooseConfig.brandChooseConfig.from;
            if (chooseConfigFrom != null
                    && (chooseConfigFrom.equals("我要卖车") || chooseConfig.brandChooseConfig.from.equals("二手车发布"))) {
                if (data != null && !data.isEmpty()) { // 我要卖车添加提示footer
                    addNoMoreCustomView();
                }
            }
        }

        if (isEmpty && pageIndex == 1) {
            MotorLogManager.track("A_SS0038002458",
                    Pair.create("tag", searchKey));
            showEmptyView();

            // The bar is shown only when from is null or is none of the three second-hand values,
            // and the businessType is not publish_choose. For example, from equal to "二手车估价" gives
            // false, so the bar is hidden.
            if (chooseConfig != null) {
                String chooseConfigFrom = chooseConfig.brandChooseConfig.from;
                displayBottomTipView((chooseConfigFrom == null || (!chooseConfigFrom.equals("我要卖车")
                        && !chooseConfig.brandChooseConfig.from.equals("二手车发布")
                        && !chooseConfig.brandChooseConfig.from.equals("二手车估价")))
                        && !"publish_choose".equals(chooseConfig.brandChooseConfig.businessType)
                );
            } else {
                displayBottomTipView(true);
            }
        }

        pageIndex++;
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the fragment is torn down.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * A null model means the create flow returned nothing, and the activity stays open.
     */
    private void finishWithModelEntity(MotorStyleModelEntity model) {
        if (model != null) {
            Intent intent = new Intent().putExtra("key_seri_style_model_entity", model);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    private void onMultiSelectResult(PattenMultiSelectResult result) {
        finishWithMultiSelectResult(result);
    }

    /**
     * Acts only on RESULT_OK. The model fields come from selectedBrand, saleStatus falls back to 1
     * when it is null, and the chosen patterns are passed on unchanged as JSON under a separate
     * key.
     */
    private void finishWithMultiSelectResult(PattenMultiSelectResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            MotorStyleModelEntity entity = new MotorStyleModelEntity();
            try {
                if (selectedBrand != null) {
                    entity.setBrandName(selectedBrand.getBrandName());
                    entity.setBrandLogo(selectedBrand.getBrandLogo());
                    entity.brandId = selectedBrand.getBrandId();
                    entity.setGoodName(selectedBrand.getGoodNmame());
                    entity.maxPrice = selectedBrand.getMaxPrice();
                    entity.minPrice = selectedBrand.getMinPrice();
                    entity.goodPic = selectedBrand.getGoodPic();
                    entity.setGoodId(selectedBrand.getGoodId());
                    Integer mySaleStatus = selectedBrand.getMySaleStatus();
                    entity.saleStatus = mySaleStatus == null ? 1 : mySaleStatus;
                }
            } catch (Exception e) {
                L.e(e);
            }

            Intent intent = new Intent();
            intent.putExtra("key_seri_style_model_entity", entity);
            intent.putExtra("flag_result_multi_patten_json_str", result.getResultPattenJsonStr());
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    /**
     * The estimate source keeps the picture returned by the pattern screen and uses the row's
     * picture only when that one is empty. Other sources always overwrite it with the row's
     * picture. Errors while copying are logged, and the activity still finishes.
     */
    private void finishWithBrandResult(@NonNull AutoResultBrandVO2 modelInfoVO, MotorStyleModelEntity modelEntity) {
        try {
            if (chooseConfig != null && "二手车估价".equals(chooseConfig.brandChooseConfig.from)){
                if (TextUtils.isEmpty(modelEntity.goodPic)) {
                    modelEntity.setGoodPic(modelInfoVO.getGoodPic());
                    modelEntity.goodPic = modelInfoVO.getGoodPic();
                }
            }else {
                modelEntity.setGoodPic(modelInfoVO.getGoodPic());
                modelEntity.goodPic = modelInfoVO.getGoodPic();
            }
            modelEntity.setBrandName(modelInfoVO.getBrandName());
            modelEntity.brandId = modelInfoVO.getBrandId();
            modelEntity.brandLogo = modelInfoVO.getBrandLogo();
            modelEntity.setGoodName(modelInfoVO.getGoodNmame());
            modelEntity.setGoodId(modelInfoVO.getGoodId());
            modelEntity.minPrice = modelInfoVO.getMotorModelInfo().minPrice;
            modelEntity.maxPrice = modelInfoVO.getMotorModelInfo().maxPrice;
            modelEntity.saleStatus = modelInfoVO.getMotorModelInfo().getSaleStatus();

        } catch (Exception e) {
            L.e(e);
        }
        Intent intent = new Intent();
        intent.putExtra("key_seri_style_model_entity", modelEntity);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    /**
     * Resets paging and the footer, then empties the list, leaving no state view shown.
     */
    public void clearList() {
        dismissStateView();
        resetPage();
        dataSet.clearAllData();
    }


    @Deprecated
    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        // A missing selectedBrand shows the data-lost toast even when the pattern screen was
        // cancelled. On RESULT_OK, a missing entity is replaced by a fresh one filled from the
        // row.
        if (requestCode == REQUEST_CODE_PATTERN) {
            if (selectedBrand == null) {
                CenterToast.showToast("糟糕！车型数据丢失");
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                MotorStyleModelEntity modelEntity = data == null ? null : (MotorStyleModelEntity) data
                        .getSerializableExtra("key_seri_style_model_entity");
                if (modelEntity == null) {
                    finishWithBrandResult(selectedBrand, new MotorStyleModelEntity());
                } else {
                    finishWithBrandResult(selectedBrand, modelEntity);
                }
            }

            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null searchKey is sent as an empty string, together with "1" and the brand name from the
     * arguments.
     */
    private void onEmptyExtendClick() {
        if (this.modelLauncher != null) {
            modelLauncher.launch(new MotorTypeEntity(searchKey == null ? "" : searchKey, "1", brandName));
        }
    }

    /**
     * Reads the live Pandora box from dataSet each time it is called, as the click tracker
     * expects.
     */
    private PandoraBoxAdapter getPandoraAdapter() {
        return this.dataSet.getDataSet();
    }

}
