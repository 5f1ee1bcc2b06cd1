/*
 * Shows the configuration pages for a part and a list of car ids as tabs in a non-swipeable pager,
 * opened through URIs matching "/parts/parameter/...". getIntentInfo reads the extras, initView
 * binds the views, creates the presenter and starts loadData, and the presenter later calls
 * notifyDataInit, which builds the pager adapter through setupViewPager. Pages talk back through
 * IFragmentBridge, which receives touch-downs, activity results and filter clicks, and through the
 * filter flags, whose setters only store values. The compare pool singleton drives the badge
 * through a listener that is added once the pager is set up and removed in onDestroy.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.ScrollableViewPager;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.config.ConfigResultFragment;
import com.ralrarix.motorfans.modules.carbarn.config.IConfigDirectKey;
import com.ralrarix.motorfans.modules.carbarn.config.IConfigHost;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.MotorHighlightsContract;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.MotorHighlightsFragment;
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.share.ShareEntityFactory;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.NumBadge;
import com.zennerel.emotofine.R;
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean;
import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Any URI whose path starts with "/parts/parameter/" opens this activity after passing the
 * interceptor; newInstance builds such a path with the goods id appended.
 */
@RouterRegex(exported = true, regex = "/parts/parameter/.*",
        interceptors = {PartsStyleConfigRouterInterceptor.class})
public class PartsStyleConfigActivity extends CommonActivity implements CarCompareCandidatesDao.StateChangedListener,
        IConfigHost, PartsStyleConfigContract.View,
        MotorHighlightsContract.HighlightsHost {

    // Shown instead of the tab strip when the adapter has exactly one page.
    public TextView vSingleTitle;

    // Starts as the KEY_ID extra and is replaced in notifyDataInit when the presenter supplies
    // non-null data; the adapter, tracking and sharing all read it.
    protected ArrayList<Integer> mListIds;

    protected String partsId;

    // motorModelId is read under this key with getIntExtra, so it falls back to 0 when the extra
    // is absent.
    public static final String KEY_STR_MODEL_ID = "goodsId";

    protected static final String BUNDLE_FROM_TYPE = "fromType"; //是否从同款车跳转过来的
    protected static final String BUNDLE_SERI_MODEL_ENERGY_TYPE = "energyType"; // 能源类型
    // Extra holding the Integer list of car ids that newInstance passes in.
    protected static final String KEY_ID = "carIdList";
    protected static final String KEY_PARTS = "partID";
    // Extra holding the direct config key; it is stored in directConfigKey and returned by
    // getExtraConfigDirectKey.
    protected static final String KEY_DIRECT_CONFIG = "k_d_c";
    public static final String CARD_ID_KEY = "cardId";

    // Built in initPresenter with motorModelId as text; it reports loaded data back through
    // notifyDataInit.
    protected PartsStyleConfigPresenter mPartsStyleConfigPresenter;

    /**
     * 车型id
     */
    protected int motorModelId;
    /**
     * 能源类型
     * see {@link EnergyTypeDbIndex}
     */
    @EnergyTypeDbIndex
    @Nullable
    protected Integer energyType;

    public MotorSlidingTabLayout tabLayout;

    public ScrollableViewPager viewPager;
    // Null until setupViewPager runs, which is why the click, page and share handlers check it
    // first.
    public PartsConfigPagerAdapter pagerAdapter;
    // Set by a page through setResultFragmentBridge; a second call replaces the first, and
    // onDestroy clears it.
    public IFragmentBridge resultFragmentBridge;

    public LinearLayout saleSelectLayout;
    public TextView saleStatusText;

    public LinearLayout unSaleStatusLayout;
    public TextView unSaleStatusText;

    public FrameLayout contentLayout;

    public NumBadge compareBadge;
    public View comparePkLayout;
    public View moreView;

    // Shared compare pool; this activity listens to it so the badge follows changes made
    // elsewhere.
    public final CarCompareCandidatesDao compareCandidatesDao = CarCompareCandidatesDaoImpl.getInstance();
    // Handle of the delayed task from scheduleOrientationReset; it stays null until that task is
    // scheduled.
    public Disposable delayDisposable;



    public BaseGestureFrameLayout gestureLayout;

    // Last orientation reported to onConfigurationChanged; onBackPressed reads it to decide
    // whether to leave landscape or close.
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public int filterSelectIndex = 0; //0 在售、1非在售

    public boolean filterDisplayFlag = false; //是否显示筛选项

    public boolean filterOnSaleFlag = false; //是否显示在售筛选项

    // Written by setupViewPager and the page listener; every getItem and getPageTitle lookup in
    // the handlers uses it.
    public int currentPageIndex = 0;

    // These static accessors only read or write the fields; the anonymous listeners call them with
    // the enclosing instance.
    public static int getCurrentPageIndex(PartsStyleConfigActivity activity) {
        return activity.currentPageIndex;
    }

    public static PartsConfigPagerAdapter getPagerAdapter(PartsStyleConfigActivity activity){
        return activity.pagerAdapter;
    }

    public static IFragmentBridge getResultFragmentBridge(PartsStyleConfigActivity activity){
        return activity.resultFragmentBridge;
    }

    public static void setCurrentPageIndex(PartsStyleConfigActivity activity, int index) {
        activity.currentPageIndex = index;
    }

    // Lets the registered page react to activity events: the activity forwards each touch-down,
    // each activity result and each filter tap to it.
    public interface IFragmentBridge{
        void onActivityPress();
        /**
         * Returning true means the page consumed the result, so onActivityResult skips the default
         * handling.
         */
        boolean onActivityResultBridge(int requestCode, int resultCode, Intent data);
        void startShare(String modelName, String modelImage, String shareType, String energyType, ArrayList<Integer> mListIds);

        public void clickFilterView(int filterIndex);
    }

    @Nullable
    public String directConfigKey;


    // Rejects only when both inputs are missing: an empty list with goodsId 0 shows the toast,
    // while an empty list with goodsId 5 still opens. goodsCarIds must be non-null because isEmpty
    // is called on it.
    public static void newInstance(Context context, ArrayList<Integer> goodsCarIds, int goodsId, String partsId, @EnergyTypeDbIndex Integer energyType, boolean fromType,
                                   @Nullable @IConfigDirectKey String configKey) {
        if (goodsCarIds.isEmpty() && goodsId < 1) {
            CenterToast.showToast("查看车辆配置需要至少1款车！");
            return;
        }


        // The goods id goes into the path rather than an extra, and energyType is sent as an
        // Integer, which getIntentInfo takes as is.
        new DefaultUriRequest(context, "/parts/parameter/" + goodsId)
                .putExtra(KEY_ID, goodsCarIds)
                .putExtra(KEY_PARTS, partsId)
                .putExtra(BUNDLE_SERI_MODEL_ENERGY_TYPE, energyType)
                .putExtra(BUNDLE_FROM_TYPE, fromType)
                .putExtra(KEY_DIRECT_CONFIG, configKey)
                .start();

    }

    // Cancels the pending orientation reset, if any; disposing an already finished RxJava task has
    // no effect.
    private void disposeDelayTask() {
        if (null != delayDisposable) {
            delayDisposable.dispose();
        }
    }

    // Waits 1000 ms, then delivers on the main thread, because setRequestedOrientation must run on
    // the UI thread.
    private void scheduleOrientationReset() {
        delayDisposable = Observable.just(this)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> setPortraitOrientation(it));
    }

    // The argument is ignored; passing UNDEFINED to changeOrientation requests portrait. The
    // throws clause matches the RxJava Consumer signature.
    public final void setPortraitOrientation(PartsStyleConfigActivity activity)throws Exception {
        changeOrientation(Configuration.ORIENTATION_UNDEFINED);
    }

    private void loadDataOnStart() {
        loadData();
    }

    // Runs from notifyDataInit, so highlightsCarInfo and mListIds must already hold the loaded
    // values when the adapter is built from them.
    private void setupViewPager() {

        // Overridable hook that runs before the adapter copies the ids.
        initIds();


        pagerAdapter = new PartsConfigPagerAdapter(getSupportFragmentManager(), motorModelId, partsId, energyType, mListIds, highlightsCarInfo, fromType, designCarId, maintenanceCarId);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);

        // Users cannot swipe between pages, so pages change only through the tab strip or
        // setCurrentItem.
        viewPager.setAllowUserScrollable(false);
        // Turns the "type" extra into a tab index through the adapter; the result is stored before
        // setCurrentItem so the field matches the shown page.
        int defaultIndex = pagerAdapter.disposeDefaultIndex(defaultTabTitle);
        currentPageIndex = defaultIndex;
        viewPager.setCurrentItem(defaultIndex);
        // Sets the limit to the page count, so the pager keeps every page alive instead of
        // rebuilding pages as tabs change.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Tells the tab strip about the first selection, because the initial setCurrentItem may
        // not reach it as a page change.
        tabLayout.onPageSelected(currentPageIndex);

        StringBuilder sb = new StringBuilder();
        for (MotorStyleCompareHistory item : compareCandidatesDao.fetchAllCandidates()) {
            sb.append(item.carId).append(",");
        }

        if (sb.length() > 0) {
            sb.substring(0, sb.length() - 1);
        }

        // With a single page, the tab strip is hidden and the plain title takes its place;
        // onConfigurationChanged keeps this rule in portrait.
        if(pagerAdapter.getCount() == 1){
            vSingleTitle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }

        // From here on, every change to the compare pool goes through onStateChanged to
        // refreshCompareBadge.
        compareCandidatesDao.addStateChangedListener(this);
    }

    // Empty on purpose so subclasses can adjust the ids before the adapter is created.
    public void initIds(){

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_config_style_parts;
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 上报埋点信息
        motorPageTrack();

        // Needs the presenter, which initView creates; a design car id from the intent becomes the
        // preselected style.
        if (!TextUtils.isEmpty(designCarId)) {
            mPartsStyleConfigPresenter.setMSelectCarStyleId(designCarId);
        }

    }

    @Nullable
    public String getExtraConfigDirectKey() {
        return directConfigKey;
    }

    /**
     * 获取Intent信息
     */
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null) {
            mListIds = intent.getIntegerArrayListExtra(KEY_ID);
            partsId = intent.getStringExtra(KEY_PARTS);
            directConfigKey = intent.getStringExtra(KEY_DIRECT_CONFIG);
            motorModelId = intent.getIntExtra(KEY_STR_MODEL_ID, 0);
            // Resolves the energy type from whatever the extra holds: an Integer is used as is, a
            // String is parsed with 1 as the fallback (for example "3" gives 3), and any other
            // value, including a missing extra, gives 2.
            Serializable energyTypeS=intent.getSerializableExtra(BUNDLE_SERI_MODEL_ENERGY_TYPE);
            if (energyTypeS instanceof Integer){
                energyType = (Integer) energyTypeS;
            }else if (energyTypeS instanceof String){
                energyType = CommonUtil.toInt((String) energyTypeS, 1);
            }else {
                energyType = 2;
            }

            fromType = intent.getBooleanExtra(BUNDLE_FROM_TYPE, false);
            // The "type" extra names the tab to open first; setupViewPager resolves it through the
            // adapter.
            defaultTabTitle = intent.getStringExtra("type");

            //维保、设计车型id
            designCarId = intent.getStringExtra(DESIGN_CAR_ID_KEY);
            maintenanceCarId = intent.getStringExtra(MAINTENANCE_CAR_ID_KEY);
        }
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Nothing happens until initPresenter has run. For example, with fromType true and ids
        // [12, 34], style "12" is preselected before the fetch; with no ids, no fetch is requested
        // here.
        if (null != mPartsStyleConfigPresenter) {
            showLoadingView();
            //初始化
            mPartsStyleConfigPresenter.initData();
            //加载车型数据
            if (!Check.isListNullOrEmpty(mListIds)) {
                if (fromType && !Check.isListNullOrEmpty(mListIds)) {
                    //如果是同款车库过来的这里拿第一个
                    int selectCarStyleId = mListIds.get(0);
                    mPartsStyleConfigPresenter.setMSelectCarStyleId(String.valueOf(selectCarStyleId));
                }
                mPartsStyleConfigPresenter.fetchLightTypeGoodsCarInfo();
            }
        }
    }


    /**
     * 初始化View
     */
    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        saleSelectLayout = findViewById(R.id.vActSaleSelectLL);
        saleStatusText = findViewById(R.id.vActSaleStatusTV);
        unSaleStatusLayout = findViewById(R.id.vActUnSaleStatusLL);
        unSaleStatusText = findViewById(R.id.vActUnSaleStatusTV);
        contentLayout = findViewById(R.id.vContentFL);
        vSingleTitle = findViewById(R.id.vSingleTitle);

        compareBadge = findViewById(R.id.pk_num_bottom);
        comparePkLayout = findViewById(R.id.rl_pk);
        moreView = findViewById(R.id.iv_more);

        // Wraps the content frame so the loading and state views can cover it while data loads.
        stateView = StateView.bind(contentLayout);

        gestureLayout = findViewById(R.id.base_gesture_layout);

        // Must come before loadDataOnStart, because loadData does nothing while the presenter is
        // null.
        initPresenter();

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                currentPageIndex = position;

                if (null != pagerAdapter) {
                    // 上报埋点
                    MotorLogManager.track("A_40073001193", Pair.create("tag", getPagerAdapter(PartsStyleConfigActivity.this).getPageTitle(position).toString()));

                    // A ConfigResultFragment page passes UNDEFINED and any other page passes
                    // PORTRAIT; changeOrientation turns both into a portrait request.
                    if (getPagerAdapter(PartsStyleConfigActivity.this).getItem(getCurrentPageIndex(PartsStyleConfigActivity.this)) instanceof ConfigResultFragment) {
                        changeOrientation(Configuration.ORIENTATION_UNDEFINED);
                    } else {
                        changeOrientation(Configuration.ORIENTATION_PORTRAIT);
                    }

                }
            }
        });

        loadDataOnStart();

        gestureLayout.setCanSwipeBack(false);

        // The compare entry stays hidden; both branches of onConfigurationChanged hide it again.
        comparePkLayout.setVisibility(View.GONE);

    }

    @Override
    public void initListener() {
        // Tapping the outer layout selects index 1 and tapping the sale text selects 0; each tap
        // updates the local highlight first and then tells the registered page.
        saleSelectLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(1);
                if (null != getResultFragmentBridge(PartsStyleConfigActivity.this)) {
                    getResultFragmentBridge(PartsStyleConfigActivity.this).clickFilterView(1);
                }
            }
        });

        saleStatusText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(0);
                if (null != getResultFragmentBridge(PartsStyleConfigActivity.this)) {
                    getResultFragmentBridge(PartsStyleConfigActivity.this).clickFilterView(0);
                }
            }
        });

        // Goes through onBackPressed, so in landscape the back button first returns to portrait.
        findViewById(R.id.iv_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onBackPressed();
            }
        });

        moreView.setOnClickListener(this::onMoreClick);
        comparePkLayout.setOnClickListener(this::onComparePkClick);
    }
    // Ignored until the pager exists; the highlights page cannot be shared from here, and any
    // other page shares through share().
    private void onMoreClick(View view){
        if(null == pagerAdapter){
            return;
        }
        Fragment currentFragment = pagerAdapter.getItem(currentPageIndex);
        if(!(currentFragment instanceof MotorHighlightsFragment)) {
            mPartsStyleConfigPresenter.getMCarDetailEntity();
            share();
        }
    }

    private void onComparePkClick(View view){
        // Tracks the goods id and then opens the compare selection screen.
        MotorLogManager.track("A_40073002587", Pair.create("goods_id", "" + motorModelId));
        CompareSelectActivity.newInstance(context);
    }

    @Override
    public void initPresenter() {
        /** 初始化Presenter */
        mPartsStyleConfigPresenter = new PartsStyleConfigPresenter(this, String.valueOf(motorModelId));
    }


    // Left empty so nothing is done for the status bar color in this activity.
    @Override
    public void setStatusBarColor() {

    }

    // Cancels any pending orientation reset so it cannot override the new orientation. Landscape
    // hides the tabs, compare and more buttons and restores the filter bar from the saved flags;
    // portrait hides the filter bar.
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        orientation = newConfig.orientation;

        disposeDelayTask();

        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            tabLayout.setVisibility(View.GONE);
            comparePkLayout.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);

            displayFilterView(filterDisplayFlag, filterOnSaleFlag);
            selectFilterInfo(filterSelectIndex);
            saleSelectLayout.setVisibility(filterDisplayFlag ? View.VISIBLE : View.GONE);

        } else {
            // Tabs are hidden only when an adapter exists with exactly one page; before the
            // adapter exists, they are shown.
            tabLayout.setVisibility(null != pagerAdapter && pagerAdapter.getCount() == 1 ? View.GONE : View.VISIBLE);
            comparePkLayout.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);

            saleSelectLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new touch notifies the registered page; the event is still dispatched normally
        // afterwards.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if (resultFragmentBridge != null) {
                resultFragmentBridge.onActivityPress();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only requests portrait, so it takes a second press to close the
        // screen.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            changeOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    // The parameter hides the field and the field is not updated here; UNDEFINED and PORTRAIT both
    // request portrait, and any other value, such as LANDSCAPE, requests landscape.
    public void changeOrientation(int orientation) {
        if (Configuration.ORIENTATION_UNDEFINED == orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public boolean isDisplayFilterInfo() {
        return filterDisplayFlag;
    }

    public boolean isDisplayFilterOnSale() {
        return filterOnSaleFlag;
    }

    public int getSelectFilterIndex() {
        return filterSelectIndex;
    }

    // These setters only store flags; displayFilterView and selectFilterInfo call them and then
    // update the views, and onConfigurationChanged reads the flags back.
    public void setDisplayFilterOnSale(boolean filterOnSaleFlag) {
        this.filterOnSaleFlag = filterOnSaleFlag;
    }

    public void setFilterDisplayFlag(boolean filterDisplayFlag) {
        this.filterDisplayFlag = filterDisplayFlag;
    }

    public void setFilterSelectIndexFlag(int filterSelectIndex) {
        this.filterSelectIndex = filterSelectIndex;
    }

    public void setResultFragmentBridge(IFragmentBridge resultFragmentBridge) {
        this.resultFragmentBridge = resultFragmentBridge;
    }

    // Swipe-back stays disabled whether the large image is open or closed.
    @Override
    public void closeBigImage() {
        if (null != viewPager) {
            viewPager.getCurrentItem();
            gestureLayout.setCanSwipeBack(false);
        }
    }

    @Override
    public void showBigImage() {
        gestureLayout.setCanSwipeBack(false);
    }

    public void displayUnSaleFilterStr(String content) {
        unSaleStatusText.setText(content);
    }


    // First resets the option that was not chosen to the plain background and normal type, then
    // highlights the chosen one with the stroke background and bold type. Index 0 highlights the
    // on-sale text; any other value is handled like 1.
    public void selectFilterInfo(int filterPosition) {
        setFilterSelectIndexFlag(filterPosition);
        if (0 == filterPosition) {
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_f1f3f6_292a30_radius_4);
            unSaleStatusText.setTypeface(Typeface.DEFAULT);

        } else {
            saleStatusText.setBackgroundResource(R.drawable.bg_f1f3f6_292a30_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT);
        }

        if (0 == filterPosition) {
            saleStatusText.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            saleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            unSaleStatusText.setTypeface(Typeface.DEFAULT_BOLD);
        }


    }

    // Stores both flags so a later rotation can restore them, then shows the filter bar and its
    // on-sale option to match.
    public void displayFilterView(boolean displayFilterInfo, boolean onSaleFilter) {
        setFilterDisplayFlag(displayFilterInfo);
        setDisplayFilterOnSale(onSaleFilter);

        saleSelectLayout.setVisibility(displayFilterInfo ? View.VISIBLE : View.GONE);
        saleStatusText.setVisibility(onSaleFilter ? View.VISIBLE : View.GONE);
    }


    // mListIds must be non-null here; the brackets are stripped from the list text, so [12, 34] is
    // sent as "12, 34".
    public void motorPageTrack() {
        MotorLogManager.track("P_GZ0009",
                Pair.create("material_id", mListIds.toString()
                        .replaceAll("\\[", "")
                        .replaceAll("]", "")));
    }

    @Override
    public void notifyDataInit(@Nullable PartsDetailBean parameterData, @Nullable MotorHighlightsGoodsCarEntity highlightsCarInfo) {
        this.highlightsCarInfo = highlightsCarInfo;
        if (parameterData != null) {
            mListIds = parameterData.listCarListIds();
        }
        setupViewPager();
        dismissStateView();
    }

    @Override
    @Nullable
    public MotorHighlightsGoodsCarEntity useHighlightsCarInfo() {
        return this.highlightsCarInfo;
    }

    /*当前页的分享类型*/
    public String obtainCurrentShareType(){
        // Maps the current tab title to a share type and falls back to "all" when there is no
        // adapter or no type is found.
        if(null != pagerAdapter){
            String currentType = pagerAdapter.getPageTitle(currentPageIndex).toString();
            String type = pagerAdapter.getTitleShareType(currentType);
            if(!TextUtils.isEmpty(type)){
                return type;
            }
        }
        return "all";
    }

    // Assumes the current page is a MotorHighlightsFragment; a wrong page type, a missing adapter
    // or null highlights info ends in the catch and returns null. The model name is the brand name
    // followed by the car name, and the image is left empty.
    @Nullable
    @Override
    public Pair<More.ShareConfig, ArrayList<Integer>> useHighlightsShareConfig() {
        More.ShareConfig shareEntity = null;
        try {
            Integer carStyleId = ((MotorHighlightsFragment) pagerAdapter.getItem(currentPageIndex)).useSelectCarStyleId();

            String modelName = this.highlightsCarInfo.getBrandName() + this.highlightsCarInfo.getGoodsCarName();

            String modelImage = "";

            shareEntity = ShareEntityFactory.newOnlyMotorConfigShareEntity(modelName, String.valueOf(motorModelId), String.valueOf(energyType), mListIds, modelImage, "design", null == carStyleId ? null : String.valueOf(carStyleId), null);
            return Pair.create(shareEntity, mListIds);

        } catch (Exception ignore) {

        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The registered page gets the first chance; the default handling runs only when no page
        // is registered or the page returns false.
        if (null == resultFragmentBridge || !resultFragmentBridge.onActivityResultBridge(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the page reference and stops listening to the shared pool before the base class is
        // torn down.
        if (null != resultFragmentBridge) {
            resultFragmentBridge = null;
        }
        compareCandidatesDao.removeStateChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onStateChanged(CarCompareCandidatesDao dao) {
        refreshCompareBadge(dao);
    }

    /*车型亮点 控制*/
    public MotorHighlightsGoodsCarEntity highlightsCarInfo;

    @Override
    @Nullable
    public MotorHighlightsGoodsCarEntity useMotorHighlightsGoodsCarEntity() {
        return this.highlightsCarInfo;
    }

    // Returns the current highlights page's data, or null when another page is showing.
    @NonNull
    @Override
    public kotlin.Pair<List<MotorHighlightsTabVO2.Impl>, List<MotorHighlightsContentEntity>> useOriginData() {
        // 从Fragment中提取信息
        Fragment fragment = pagerAdapter.getItem(currentPageIndex);
        if (fragment instanceof MotorHighlightsFragment){
            return ((MotorHighlightsFragment) fragment).useOriginData();
        }
        return null;
    }

    // Intent keys for the design and maintenance car ids, read in getIntentInfo and passed to the
    // adapter.
    public static final String DESIGN_CAR_ID_KEY = "design_carId";
    public static final String MAINTENANCE_CAR_ID_KEY = "maintenance_carId";
    // Read from BUNDLE_FROM_TYPE; when true, loadData preselects the first car id.
    public boolean fromType;
    public String defaultTabTitle;
    public String designCarId;
    public String maintenanceCarId;

    /**
     * 显示比对的角标
     */
    private void refreshCompareBadge(CarCompareCandidatesDao dao) {
        // A count of 0 hides the badge, and the shown number is capped at 99, so 120 candidates
        // show 99; any exception is logged instead of thrown.
        try {
            if (null != compareBadge) {
                int count = dao.countAllCandidates();
                compareBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                compareBadge.updateWithActualMode(Math.min(count, 99));
            }

        } catch (Exception e) {
            L.e(e);
        }

    }

    public void share() {
        // Sharing waits for the presenter's detail data; an empty model name means it has not
        // loaded yet.
        String modeName = mPartsStyleConfigPresenter.getMCarDetailEntity().getModelName();
        if (TextUtils.isEmpty(modeName)) {
            CenterToast.showToast("车型信息加载中，请稍后重试");
            return;
        }

        More.ShareConfig shareEntity = ShareEntityFactory.newOnlyPartsConfigShareEntity(modeName, String.valueOf(motorModelId), String.valueOf(energyType), mListIds, mPartsStyleConfigPresenter.getMCarDetailEntity().getModelImg(), shareType(), "", null);
        shareFromActivityInner(shareEntity, mListIds);
    }

    /*设置分享类型*/
    public String shareType(){
        // Overridable hook for the share type; this activity uses "parameter".
        return "parameter";
    }


    public void shareFromActivityInner(More.ShareConfig shareEntity, List<Integer> carIds) {
        // Share sheet with tracking: the context data carries the car ids without brackets, and
        // one share key is mapped to its own tracking point while the rest use the default
        // mapping.
        More.of(shareEntity, new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String key) {
                return ShareUtil.shareInfo(carIds.toString().replaceAll("\\[", "")
                        .replaceAll("]", ""), "car_config", null, null, "P_GZ0009");
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String key) {
                if ("MoreDialog_transfer_share".equals(key)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }

                return super.transferKeyInternal(key);
            }
        }).show(this);
    }
}
