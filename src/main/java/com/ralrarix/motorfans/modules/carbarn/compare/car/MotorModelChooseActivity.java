/*
 * Shows the motorcycle models of one brand in a paged list, lets the user narrow them by usage
 * type and displacement, and hands the picked model back to the caller through the activity
 * result. parseIntent reads the brand, select mode and optional config. initView builds the list,
 * filter bar and popups, and initListener sends the query through an RxJava emitter. Every filter
 * or paging change to the shared motorsQueryDTO goes through that emitter to the presenter, which
 * calls displayMotors or onLoadMoreError back. A tap either finishes at once with the model or
 * first opens ChoosePatternActivity and forwards its result.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreLayout;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.carbarn.BP_MOTOR_MODEL_CHOOSE;
import com.ralrarix.motorfans.common.base.SimpleObserver;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.carbarn.bean.BaseMotorInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.brand.popup.DisplacementFilterPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.UsageFilterPopupWin;
import com.ralrarix.motorfans.modules.carbarn.vh.AllMotorsVHCreator;
import com.ralrarix.motorfans.modules.carbarn.vh.AllMotorsVO2;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.global.binding.UiViewBindingKt;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.bar.BarStyle4;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.rvdecoration.StickyDecoration;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Model picker screen; it serves as its presenter's view, and its only output is the result intent
 * set before finish.
 */
@KeepSuperState
@TrackedPager(pagerPoint = "",autoReport = false)
@BP_MOTOR_MODEL_CHOOSE
public class MotorModelChooseActivity extends CommonActivity implements Contact.View {
    public RecyclerView recyclerView;

    /**
     * Filter bar with two tabs: index 0 is driven by the usage popup and index 1 by the
     * displacement popup.
     */
    public MotorModelFilterView filterView;
    public LoadMoreSupport loadMoreSupport;
    /**
     * Pandora-backed list data; it is bound to adapter in initView, so edits made inside a
     * transaction reach the RecyclerView.
     */
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;

    public CarBrand brand;
    /**
     * String form of brand.getBrandId(), sent with every fetch and put into the returned entity.
     */
    public String brandId;
    /**
     * Read in initPresenter; a non-empty value switches fetching to StoreMotorChoosePresenter.
     */
    public String storeId;

    public BarStyle4 toolBar;
    /**
     * Either ACTION_NORMAL (the default when the extra is absent) or ACTION_ONLY_MODEL; it decides
     * what a model tap does.
     */
    public int selectMode;
    public Contact.Presenter presenter;

    /**
     * Attached only when the first row of a fresh page has a series name, and removed again at the
     * start of every replacing refresh.
     */
    public StickyDecoration stickyDecoration;

    /**
     * 此页面是否作为选择车款去使用的
     */
    public final static int ACTION_NORMAL = 0;
    /**
     * 不选择车款，空降
     */
    public final static int ACTION_ONLY_MODEL = 3;
    /**
     * Set only by the Starter overloads that take a config; while null, the filter bar is hidden
     * and no "all models" row is shown.
     */
    @Nullable
    public MotorChooseConfig chooseConfig;
    @Nullable
    public DisplacementFilterPopupWindow displacementPopup;
    public UsageFilterPopupWin usagePopup;
    /**
     * Dim layer shown while a filter popup is open; each popup's dismiss listener hides it again.
     */
    public View shadowView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_motor_choose;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        parseIntent(getIntent());
    }

    @Override
    public void initListener() {
        // Reaching the list end advances the page in the query DTO, which re-emits through
        // motorsEmitter.
        loadMoreSupport.setOnLoadMoreListener(this::loadNextPage);
        filterView.setOnItemClickListener(new MotorModelFilterView.OnItemClickListener() {
            @Override
            public void onFirstItemClick() {
                // The popup is shown from an idle handler, so it appears once the main queue has
                // nothing left to run; returning false from c() removes the handler after that
                // single run.
                Looper.myQueue().addIdleHandler(() -> {
                    return c();
                });
            }

            @Override
            public void onSecondItemClick() {
                Looper.myQueue().addIdleHandler(() -> {
                    return d();
                });
            }

            // Opens the usage popup under the filter bar, matching tab 0.
            private boolean c() {
                if (null != usagePopup) {
                    usagePopup.showAsDropDown(filterView);
                    shadowView.setVisibility(View.VISIBLE);
                }
                return false;
            }

            // Opens the displacement popup under the filter bar, matching tab 1.
            private boolean d() {
                if (null != displacementPopup) {
                    displacementPopup.showAsDropDown(filterView);
                    shadowView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });

        // Observable.create runs its lambda only on subscription, so motorsEmitter stays null
        // until subscribeWith below.
        if (null == motorsObservable || null == motorsEmitter) {
            motorsObservable = Observable.create(emitter -> {
                MotorModelChooseActivity.this.motorsEmitter = emitter;
            });
        }

        // The presenter must exist before the first emission at the end of this method, or onNext
        // would have nothing to call.
        initPresenter();

        // setPage lets a failed request record its page in the DTO; a retry then refetches that
        // page with the current filters, by brand and page alone in store mode.
        retryListener =new OnRetryClickListener() {
            @Override
            public void setPage(int page) {
                motorsQueryDTO.setPage(page);
            }

            @Override
            public void onRetryClick() {
                if (presenter instanceof StoreMotorChoosePresenter) {
                    presenter.fetchMotorsByBrandId(brandId, motorsQueryDTO.getPage(), retryListener);
                }else {
                    presenter.fetchMotorList(brandId, motorsQueryDTO, this);
                }
            }
        };
        // Subscribing with no scheduler runs the create lambda at once on this thread, which
        // stores motorsEmitter. Each emitted query resets the load-more footer and asks the
        // presenter for data. The store presenter receives only the page number, so usage and
        // displacement filters are not passed to it.
        motorsObserver = motorsObservable.subscribeWith(new SimpleObserver<MotorsQueryDTO>() {
            @Override
            public void onNext(MotorsQueryDTO dto) {
                loadMoreSupport.reset();
                if (presenter instanceof StoreMotorChoosePresenter) {
                    presenter.fetchMotorsByBrandId(brandId, dto.getPage(), retryListener);
                }else {
                    presenter.fetchMotorList(brandId, dto, retryListener);
                }
            }
        });

        // Sends the first query; this works only because the subscription above has already
        // captured the emitter.
        motorsQueryDTO.prepare();
        motorsEmitter.onNext(motorsQueryDTO);
    }

    public OnRetryClickListener retryListener;
    public Observable<MotorsQueryDTO> motorsObservable;
    public ObservableEmitter<MotorsQueryDTO> motorsEmitter;
    public SimpleObserver<MotorsQueryDTO> motorsObserver;

    /**
     * Single query object shared by filters, paging and retry; being final, every callback mutates
     * and emits the same instance.
     */
    public final MotorsQueryDTO motorsQueryDTO = new MotorsQueryDTO(3, false);

    @Override
    public void initPresenter() {

        // Store id comes from the current intent; an absent or empty extra selects the brand-wide
        // MotorChoosePresenter.
        this.storeId = getIntent().getStringExtra(Starter.EXTRA_STRING_STORE);
        if(TextUtils.isEmpty(storeId)){
            presenter = new MotorChoosePresenter(this);
        }else {
            presenter = new StoreMotorChoosePresenter(this,storeId);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.motor_selector_rv_brands);

        toolBar = findViewById(R.id.tool_bar);
        filterView = findViewById(R.id.motor_choose_filter_view);
        shadowView = findViewById(R.id.view_shadow);

        // toolbar
        toolBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClick);
        // Title comes from the brand, so parseIntent must have run before initView.
        toolBar.setTitle(brand.getBrandName());
        // rv
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        adapter = new RvAdapter2<>(dataSet);

        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // Maps each row class to its view holder: model rows call onMotorClicked, and the single
        // "all models" row calls onUnlimitedClick.
        dataSet.registerDVRelation(MotorInfoVoImpl.class,new MotorInfoBarVH.Creator3(this::onMotorClicked));
        dataSet.registerDVRelation(AllMotorsVO2.Impl.class,new AllMotorsVHCreator(this::onUnlimitedClick,BuryPointContextWrapper.createDefault()));
        // The adapter is wrapped in a header/footer adapter for the load-more footer. The
        // RecyclerView gets that wrapper, so positions past dataSet.getCount() belong to the
        // footer.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
                .withAdapter(new HeaderFooterAdapter(adapter));

        recyclerView.setAdapter(loadMoreSupport.getAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        // The divider callback asks isLastItem, which also counts footer positions as last.
        recyclerView.addItemDecoration(Divider.generalRvDivider(this, 1, position -> isLastItem(position)));

        // The filter bar is visible only when a config was supplied and its model config enables
        // filtering.
        if(null != this.chooseConfig){
            UiViewBindingKt.setVisible(filterView, this.chooseConfig.modelChooseConfig.enableFilter);
        }else {
            UiViewBindingKt.setVisible(filterView, false);
        }

        initPopups();
    }

    /**
     * Builds both filter popups. The usage popup is single-select, so choosing a type replaces any
     * earlier one; cancelling removes that key and restores the tab label once no type is left.
     */
    public final void initPopups() {
        usagePopup = new UsageFilterPopupWin(this.context);
        usagePopup.setSingleSelect(true);
        usagePopup.setOnDismissListener(this::hideShadowForUsage);
        usagePopup.setOnUsageChangedListener(new UsageFilterPopupWin.OnUsageChangedListener() {
            @Override
            public void onSelect(@NonNull PopupWindow window, @Nullable PopupFilterRbItemVO currSelected, @NonNull PopupFilterRbItemVO targetSelect) {
                window.dismiss();
                MotorLogManager.track("A_ERSC0309002313",new Pair<>("type",targetSelect.getDisplayText()),
                        new Pair<>("frompage",getFromPage()));

                // Clearing before setting keeps only the new key in the query.
                motorsQueryDTO.clearGoodType();
                motorsQueryDTO.setGoodType(targetSelect.getKey());
                // The emitter is handed to the DTO so the updated query can reach the observer set
                // up in initListener.
                motorsQueryDTO.forceChange(motorsEmitter);

                filterView.displayTab(0,targetSelect.getDisplayText());
            }

            @Override
            public void onCancel(@NonNull PopupWindow window, @NonNull PopupFilterRbItemVO popuRbVo) {
                window.dismiss();
                motorsQueryDTO.removeGoodType(popuRbVo.getKey());
                motorsQueryDTO.forceChange(motorsEmitter);
                MotorLogManager.track("A_ERSC0309002313",new Pair<>("type","无"),
                        new Pair<>("frompage",getFromPage()));
                if (!motorsQueryDTO.hasGoodType()){
                    filterView.unDisplayTab(0,"车型");
                }
            }

        });

        displacementPopup = new DisplacementFilterPopupWindow(this.context);
        displacementPopup.setOnDismissListener(this::hideShadowForDisplacement);
        displacementPopup.setOnDisplacementFilterSelectedListener((window, pattern_start_displacement, pattern_end_displacement, hasSelection, displayText) -> {
            onDisplacementSelected(window,pattern_start_displacement,pattern_end_displacement,hasSelection,displayText);
        });

    }


    /**
     * With a selection, the popup's start and end strings become the minimum and maximum volume
     * and tab 1 shows the chosen text. Without one, both bounds are set to empty strings and the
     * tab label is restored. Either way the query is then checked and re-emitted through
     * motorsEmitter.
     */
    private void onDisplacementSelected(
            PopupWindow window,
            String pattern_start_displacement,
            String pattern_end_displacement,
            boolean hasSelection,
            CharSequence displayText) {
        window.dismiss();
        if (hasSelection) {
            MotorLogManager.track("A_ERSC0309002314",new Pair<>("type",String.valueOf(displayText)),
                    new Pair<>("frompage",getFromPage()));
            motorsQueryDTO.setGoodMaxVolume(pattern_end_displacement);
            motorsQueryDTO.setGoodMinVolume(pattern_start_displacement);
            filterView.displayTab(1,displayText.toString());
        } else {
            MotorLogManager.track("A_ERSC0309002314",new Pair<>("type","无"),
                    new Pair<>("frompage",getFromPage()));
            motorsQueryDTO.setGoodMaxVolume("");
            motorsQueryDTO.setGoodMinVolume("");
            filterView.unDisplayTab(1,"排量");
        }
        motorsQueryDTO.checkChange(motorsEmitter);
    }

    /**
     * Binds the loading, empty and error state view into the stub container, and gives the empty
     * layout its own message when its text view exists.
     */
    @Override
    public View decorRootView(View rootView) {
        rootView = super.decorRootView(rootView);
        ViewGroup rootGroup = rootView.findViewById(R.id.motor_selector_stub);
        StateView stateView = this.stateView = StateView.bind(rootGroup);
        View emptyStub = stateView.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view);
        TextView textView = emptyStub.findViewById(R.id.text_empty);
        if (null != textView) {
            textView.setText("没有找到符合条件的车型,\r\n请更换筛选条件～");
        }
        return rootView;
    }

    /**
     * Mode 1 replaces the whole list; any other mode appends a page. Subsidy and out-of-stock text
     * are blanked on every incoming item first. Rows are added inside a transaction that ends
     * silently, so the list gets a single notifyChanged. For example, a first page of 20 with
     * enableAll set gives 21 rows, with the "all models" row at index 0.
     */
    @Override
    public void displayMotors(int mode, @Nullable List<MotorInfoVoImpl> data) {
        if (!Check.isListNullOrEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSubsidy("");
                data.get(i).setOutOfStock("");
            }
        }
        if (mode == 1) {

            try {
                recyclerView.removeItemDecoration(stickyDecoration);
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

            // The "all models" row is re-added after clearAllData, so it stays first.
            dataSet.startTransaction();
            dataSet.clearAllData();
            if(null != chooseConfig && chooseConfig.modelChooseConfig.enableAll){
                dataSet.add(new AllMotorsVO2.Impl());
            }

            Pandora.addAll(dataSet.getRealDataSet(), data);
            dataSet.endTransactionSilently();
            dataSet.notifyChanged();

            try {
                // data.get(0) throws for a null or empty list; the catch then skips the sticky
                // header for that page.
                if (!TextUtils.isEmpty(data.get(0).getSeriesName())) {
                    stickyDecoration = buildStickyDecoration();
                    recyclerView.addItemDecoration(stickyDecoration);
                }
                recyclerView.invalidateItemDecorations();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

        } else {

            dataSet.startTransaction();
            Pandora.addAll(dataSet.getRealDataSet(), data);
            dataSet.endTransactionSilently();
            dataSet.notifyChanged();

        }

        // Tells the footer how many items arrived, with null data counted as 0.
        LoadMoreSupport.loadFinish(loadMoreSupport, null != data ? data.size() : 0, false);
        dismissStateView();

    }

    /**
     * Groups rows under sticky headers named by getGroupName: 30dp header, 15sp text, 14dp side
     * margin, no divider. Rows matching isIgnoredPosition get no header. The result is also stored
     * in the stickyDecoration field.
     */
    public final StickyDecoration buildStickyDecoration() {
        stickyDecoration = StickyDecoration.Builder
                .init(this::getGroupName)
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(this, 30))
                .setGroupBackground(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.bh1))
                .setIgnoreDelegate(this::isIgnoredPosition)
                .setGroupTextSize(DisplayUtils.sp2px(this, 15))
                .setGroupTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.th1))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(this, 14))
                .build();

        return stickyDecoration;
    }

    /**
     * Model rows group under their series name, or the fallback label when it is empty. Other
     * rows, and lookups that throw, get an empty name.
     */
    private String getGroupName(int position) {
        try {
            DataSet.Data data = dataSet.getDataByIndex(position);
            if (null != data && data instanceof MotorInfoVoImpl) {
                String seriName = ((MotorInfoVoImpl) data).getSeriesName();
                return TextUtils.isEmpty(seriName) ? "其他车系" : seriName;
            }
            return "";
        } catch (Exception e) {
            L.e("", "StickyDecoration exception", e);
        }

        return "";
    }

    /**
     * Footer positions (index at or beyond the data count) and a leading "all models" row are kept
     * out of grouping.
     */
    private boolean isIgnoredPosition(int position) {
        return position >= dataSet.getCount()
                || (position == 0 && dataSet.getDataByIndex(position) instanceof AllMotorsVO2);
    }

    private void hideShadowForUsage() {
        shadowView.setVisibility(View.GONE);
    }

    private void hideShadowForDisplacement() {
        shadowView.setVisibility(View.GONE);
    }

    private void loadNextPage() {
        motorsQueryDTO.nextPage(motorsEmitter);
    }

    /**
     * Leaving by back always reports RESULT_CANCELED to the caller.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only an OK result from the pattern chooser is forwarded, with its data intent unchanged as
     * this page's result, before finishing. A cancelled pattern pick leaves this page open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Starter.REQ_PATTERN_CHOOSE:
                if (resultCode == RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;

        }
    }
    //--------------------动作决策----------------------------------

    /**
     * 无视车款，完工
     */
    private void onUnlimitedClick() {
        finishWithUnlimitedModel();
    }

    /**
     * Returns an entity with goodId -1 and the brand filled in, meaning no single model was
     * chosen. ACTION_NORMAL only logs an error here; the result is still returned.
     */
    public final void finishWithUnlimitedModel() {
        if (selectMode == ACTION_NORMAL) {
            L.e("业务异常了，如果要继续选款型，真的有不限车型吗？");
        }

        Intent intent = new Intent();
        BaseMotorInfoEntity entity = new MotorStyleModelEntity();
        entity.brandId = this.brandId;
        entity.brandName = this.brand.getBrandName();
        entity.goodId = -1;

        intent.putExtra("key_seri_style_model_entity", entity);
        MotorLogManager.track("A_ERSC0309002315",new Pair<>("id","不限车型"),
                new Pair<>("frompage",getFromPage()));

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Any mode other than ACTION_ONLY_MODEL opens the pattern chooser with REQ_PATTERN_CHOOSE, and
     * onActivityResult finishes once it returns OK.
     */
    public final void onMotorClicked(@NonNull MotorInfoVo vo, int position) {
        // 车型点击
        if (selectMode != ACTION_ONLY_MODEL) {
            ChoosePatternActivity.newInstanceForResult(this, Starter.REQ_PATTERN_CHOOSE, vo.getGoodName(),String.valueOf(vo.getGoodId()));
        } else {
            finishWithMotor(vo);
        }
    }

    /**
     * The entity is filled after it is put into the intent. If filling throws, the error is logged
     * and an OK result is still returned with whatever fields were set.
     */
    public final void finishWithMotor(@NonNull MotorInfoVo vo) {
        // 交付数据，完结使命
        BaseMotorInfoEntity entity = new MotorStyleModelEntity();
        Intent intent = new Intent();
        intent.putExtra("key_seri_style_model_entity", entity);
        try {
            entity.setBrandName(this.brand.getBrandName());
            entity.brandId = brandId;
            entity.setGoodName(vo.getGoodName());
            entity.setGoodId(vo.getGoodId());
        } catch (Exception e) {
            L.e(e);
        }
        MotorLogManager.track("A_ERSC0309002315",new Pair<>("id",String.valueOf(vo.getGoodId())),
                new Pair<>("frompage",getFromPage()));

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    //------------------------------------------------------
    public final String getFromPage(){
        // Supplies the "frompage" value attached to every tracking event on this page.
        return PagerChainTracker.Companion.reservePager(1);
    }
    /**
     * Shows the retry state in the load-more footer, passing the given listener to it.
     */
    @Override
    public void onLoadMoreError(LoadMoreLayout.OnRetryClickListener l) {
        if (null != loadMoreSupport) {
            loadMoreSupport.showError(l);
        }
    }

    /**
     * setIntent must come before parseIntent, because parseIntent reads the config from
     * getIntent() rather than its argument.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent(intent);
    }

    /**
     * Throws if the intent has no brand, since the brand id is read straight away. selectMode
     * falls back to ACTION_NORMAL.
     */
    public final void parseIntent(Intent intent) {
        brand = Starter.getBrand(intent);
        brandId = String.valueOf(this.brand.getBrandId());
        selectMode = intent.getIntExtra(Starter.EXTRA_STRING_SELECT_THIS, ACTION_NORMAL);

        chooseConfig = ((MotorChooseConfig) getIntent().getSerializableExtra(Starter.EXTRA_SERI_CONFIG));

    }

    /**
     * True for the last data row and any footer position; with 5 rows, pos 4 gives nextPos 5 >= 5,
     * so true.
     */
    private boolean isLastItem(int pos) {
        boolean result = false;
        int nextPos = pos + 1;
        if (nextPos >= dataSet.getCount()) {
            result = true;
        }
        return result;
    }

    /**
     * Disposing the observer stops queries emitted later from reaching the presenter, and the
     * presenter is then told to release its own resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != motorsObserver && !motorsObserver.isDisposed()) {
            motorsObserver.dispose();
        }

        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    /**
     * Builds the launch intents and reads back their extras. Every start method uses
     * CODE_REQ_CHOOSE_MOTOR, so callers can route results with resultFromThis.
     */
    public final static class Starter {
        public final static List<Integer> REQUEST_CODES = Arrays.asList(
                Starter.CODE_REQ_CHOOSE_MOTOR
        );

        /**
         * True only for request codes this page launches with.
         */
        public static boolean resultFromThis(int requestCode) {
            return REQUEST_CODES.contains(requestCode);
        }

        public final static String EXTRA_STRING_SELECT_THIS = "this";

        public final static String EXTRA_SERIALIZABLE_BRAND = "data_Brand";
        public final static String EXTRA_STRING_STORE = "s";

        public static final int CODE_REQ_CHOOSE_MOTOR = 32554;
        public static final int REQ_PATTERN_CHOOSE = 781;
        public final static String EXTRA_SERI_CONFIG ="seri_config";

        /**
         * Plain launch: no config and no select extra, so the mode is ACTION_NORMAL, the filter
         * bar is hidden and taps go through the pattern chooser.
         */
        public static void start(Activity context, CarBrand carBrand) {
            if (null == context) {
                throw new IllegalArgumentException("context cannot be null");
            }

            if (null == carBrand) {
                throw new IllegalArgumentException("carBrand cannot be null");
            }

            Intent intent = new Intent(context, MotorModelChooseActivity.class);
            intent.putExtra(EXTRA_SERIALIZABLE_BRAND, carBrand);
            context.startActivityForResult(intent, CODE_REQ_CHOOSE_MOTOR);

        }
        /**
         * Same as the plain launch, plus a store id that makes initPresenter pick the store
         * presenter.
         */
        public static void startForStoreAskPrice(Activity context, CarBrand carBrand,String storeId) {
            if (null == context) {
                throw new IllegalArgumentException("context cannot be null");
            }

            if (null == carBrand) {
                throw new IllegalArgumentException("carBrand cannot be null");
            }

            Intent intent = new Intent(context, MotorModelChooseActivity.class);
            intent.putExtra(EXTRA_SERIALIZABLE_BRAND, carBrand);
            intent.putExtra(EXTRA_STRING_STORE, storeId);
            context.startActivityForResult(intent, CODE_REQ_CHOOSE_MOTOR);

        }

        /**
         * Launches in ACTION_ONLY_MODEL with a config, so a tap returns the model directly and the
         * config controls the filters and the "all models" row.
         */
        public static void start(@NonNull Activity context, @NonNull CarBrand carBrand,MotorChooseConfig chooseConfig) {
            Intent intent = new Intent(context, MotorModelChooseActivity.class);
            intent.putExtra(EXTRA_SERIALIZABLE_BRAND, carBrand);
            intent.putExtra(EXTRA_STRING_SELECT_THIS, ACTION_ONLY_MODEL);
            intent.putExtra(EXTRA_SERI_CONFIG,chooseConfig);
            context.startActivityForResult(intent, CODE_REQ_CHOOSE_MOTOR);
        }

        /**
         * Fragment launch in ACTION_ONLY_MODEL without a config, so filters and the "all models"
         * row stay off.
         */
        public static void startForSelectThis(@NonNull Fragment fragment, @NonNull CarBrand carBrand) {

            Intent intent = new Intent(fragment.getContext(), MotorModelChooseActivity.class);
            intent.putExtra(EXTRA_SERIALIZABLE_BRAND, carBrand);
            intent.putExtra(EXTRA_STRING_SELECT_THIS, ACTION_ONLY_MODEL);
            fragment.startActivityForResult(intent, CODE_REQ_CHOOSE_MOTOR);
        }

        public static void start(@NonNull Fragment fragment, @NonNull CarBrand carBrand,MotorChooseConfig chooseConfig) {

            Intent intent = new Intent(fragment.requireContext(), MotorModelChooseActivity.class);
            intent.putExtra(EXTRA_SERIALIZABLE_BRAND, carBrand);
            intent.putExtra(EXTRA_STRING_SELECT_THIS, ACTION_ONLY_MODEL);
            intent.putExtra(EXTRA_SERI_CONFIG,chooseConfig);
            fragment.startActivityForResult(intent, CODE_REQ_CHOOSE_MOTOR);
        }

        /**
         * Delegates to the pattern chooser's parser and returns null for a null intent.
         */
        @Deprecated
        public static MotorStyleModelEntity parseCarEntityFromIntent(Intent data) {
            if (null == data) {
                return null;
            }

            return ChoosePatternActivity.parseSelected(data);
        }

        public static CarBrand getBrand(Intent data) {
            return getBrandFromIntent(data);
        }

        /**
         * Returns null when the intent is null or has no brand extra.
         */
        public static CarBrand getBrandFromIntent(Intent intent) {

            if (null == intent) {
                return null;
            }

            if (!intent.hasExtra(EXTRA_SERIALIZABLE_BRAND)) {
                return null;
            }

            return (CarBrand) intent.getSerializableExtra(EXTRA_SERIALIZABLE_BRAND);
        }
    }
}
