/*
 * Shows a vehicle's configuration pages as tabs in a ViewPager and is opened by routing to
 * "/garage/parameter/<styleId>", which newInstance builds. getIntentInfo reads the extras,
 * initView binds the views, creates the presenter from goodsId and starts loading, and
 * notifyDataInit then builds the pager through setupPager. goodsId must therefore be read before
 * initPresenter runs, or the presenter gets "0". The filter-bar flags live in the activity so the
 * bar can be rebuilt after a landscape change. Fragments register an IFragmentBridge to receive
 * touches, filter clicks, share requests and activity results.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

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
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.config.maintain.MotorConfigMaintainFragment;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.share.ShareEntityFactory;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.view.NumBadge;
import com.milero.log.time.TimeDataManager;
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
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Page tracking is declared with autoReport off; setupPager records the page time point itself,
 * under P_40082 when fromType is set and P_40073 otherwise.
 */
@TrackedPager(pagerPoint = "P_40073", autoReport = false)
@RouterRegex(
        regex = "/garage/parameter/.*",
        interceptors = MotorStyleConfigRouterInterceptor.class,
        exported = true
)
public class MotorStyleConfigActivity extends CommonActivity
        implements MotorStyleConfigContract.View, CarCompareCandidatesDao.StateChangedListener {
    /**
     * Intent extra keys; getIntentInfo reads all of them except CARD_ID, and newInstance writes
     * KEY_ID, BUNDLE_SERI_MODEL_ENERGY_TYPE, BUNDLE_FROM_TYPE and DIRECT_KEY.
     */
    public static final String BUNDLE_FROM_TYPE = "fromType";
    public static final String EXTRA_SELECT_TYPE = "type";
    public static final String MAINTENANCE_CAR_ID = "maintenance_carId";
    public static final String KEY_ID = "carIdList";
    public static final String KEY_STR_MODEL_ID = "goodsId";
    public static final String BUNDLE_SERI_MODEL_ENERGY_TYPE = "energyType";
    public static final String CARD_ID = "cardId";

    public static final String DIRECT_KEY = "k_d_c";

    public TextView titleView;
    public FrameLayout contentLayout;
    public LinearLayout saleSelectLayout;
    public TextView saleStatusView;
    public LinearLayout unSaleStatusLayout;
    public TextView unSaleStatusView;

    public boolean fromType;
    public String selectType;
    public String maintenanceCarId;
    /**
     * Mirrors the last configuration seen in onConfigurationChanged; onBackPressed reads it to
     * decide whether back leaves the page.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;// 当前屏幕方向
    /**
     * These three filter values are kept here rather than only in the views, so
     * onConfigurationChanged can show the bar again in its last state when entering landscape.
     */
    public boolean displayFilterInfo = false;
    public boolean displayFilterOnSale = false;
    public int selectFilterIndex = 0;
    public CarDetailEntity carDetail;
    public IFragmentBridge resultFragmentBridge;
    public MotorStyleConfigPresenter presenter;
    public MotorSlidingTabLayout tabLayout;
    public ScrollableViewPager viewPager;
    public NumBadge compareBadge;
    public View pkView;
    public View moreView;
    public BaseGestureFrameLayout gestureLayout;
    public MotorConfigPagerAdapter pagerAdapter;
    /**
     * Index of the page shown, updated by the page listener and by setupPager; onMoreClicked and
     * obtainCurrentShareType read it.
     */
    public int currentIndex = 0;
    @Nullable
    public String directKey;
    public int goodsId;
    @Nullable
    @EnergyTypeDbIndex
    public Integer energyType;
    /**
     * Replaced by the entity's ids in notifyDataInit when the presenter delivers a detail;
     * otherwise the ids from the intent are used as they are.
     */
    public ArrayList<Integer> carIdList;
    /**
     * Shared candidates store; this activity adds itself as a listener in setupPager and removes
     * itself in onDestroy.
     */
    public final CarCompareCandidatesDao candidatesDao = CarCompareCandidatesDaoImpl.getInstance();

    /**
     * Handle of the pending delayed portrait request, kept so cancelDelayTask can dispose it.
     */
    public Disposable delayDisposable;

    public static void newInstance(Context context, @NonNull ArrayList<Integer> carList, int styleId, @EnergyTypeDbIndex Integer paramSeriModelEnergyType, boolean fromType, @Nullable @IConfigDirectKey String directKey) {
        // Refuses to route only when both inputs are missing: an empty list with styleId 0 shows
        // the toast, while an empty list with styleId 5 still opens "/garage/parameter/5".
        if (carList.isEmpty() && styleId < 1) {
            CenterToast.showToast("查看车辆配置需要至少1款车！");
            return;
        }
        // styleId travels only in the route path; the list, energy type, fromType flag and direct
        // key go as extras.
        DefaultUriRequest defaultUriRequest = new DefaultUriRequest(context, "/garage/parameter/" + styleId);
        defaultUriRequest.putExtra(KEY_ID, carList);
        defaultUriRequest.putExtra(BUNDLE_SERI_MODEL_ENERGY_TYPE, paramSeriModelEnergyType);
        defaultUriRequest.putExtra(BUNDLE_FROM_TYPE, fromType);
        defaultUriRequest.putExtra(DIRECT_KEY,directKey);
        defaultUriRequest.start();
    }

    private void cancelDelayTask() {
        if (null != delayDisposable) {
            delayDisposable.dispose();
        }
    }

    private void scheduleDelayedPortrait() {
        // Emits the activity once after 1000 ms and runs applyPortraitOrientation on the main
        // thread; a configuration change before then disposes it via cancelDelayTask.
        delayDisposable = Observable.just(this)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyPortraitOrientation);
    }

    /**
     * The unused parameter and throws clause give this method the shape of an Rx consumer, so it
     * can be passed as a method reference.
     */
    public final void applyPortraitOrientation(MotorStyleConfigActivity activity) throws Exception {
        changeOrientation(0);
    }

    public final void startDataLoad() {
        loadData();
    }

    private void onPkClicked(View v) {
        MotorLogManager.track("A_40073002587", Pair.create("goods_id", goodsId + ""));
        CompareSelectActivity.newInstance(this.context);
    }

    private void onMoreClicked(View v) {
        if (null == pagerAdapter) {
            return;
        }
        // The maintain page is shared directly from here; every other page is shared through the
        // result fragment's bridge.
        Fragment current = pagerAdapter.getItem(currentIndex);
        if (current instanceof MotorConfigMaintainFragment) {
            MotorConfigMaintainFragment fragment = (MotorConfigMaintainFragment) current;
            String carId = fragment.useExtraCarId();
            // The page's own car id is sent with the share only when the page was opened with
            // fromType set.
            String extraCarId = fromType ? carId : null;
            shareFromActivityInner(ShareEntityFactory.newOnlyMotorConfigShareEntity(getMotorName(),
                    String.valueOf(goodsId),
                    String.valueOf(energyType),
                    carIdList,
                    "",
                    "maintain",
                    null,
                    extraCarId),
                    carIdList
            );
        } else {
            if (null == resultFragmentBridge) {
                CenterToast.showToast("数据不存在！");
                return;
            }

            resultFragmentBridge.startShare(getMotorName(), "", String.valueOf(goodsId), String.valueOf(energyType), carIdList);
        }
    }

    private void shareFromActivityInner(More.ShareConfig config, List<Integer> carIds) {
        More.of(config, new BuryPointContextWrapper() {
            @NonNull
            @Override
            public List<Pair<String, String>> createContextDataInternal(String buryPointKey) {
                // The ids are joined by stripping the brackets from List.toString, so [12, 34]
                // becomes "12, 34", with the space kept.
                return ShareUtil.shareInfo(carIds.toString().replaceAll("\\[", "").replaceAll("]", ""),
                        "car_config",
                        null,
                        null,
                        "P_40073"
                );
            }

            @Override
            public Set<BuryPoint> transferKeyInternal(String shareKey) {
                // Only the transfer-share key is mapped to its own bury point; any other key keeps
                // the default handling.
                if ("MoreDialog_transfer_share".equals(shareKey)) {
                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                }
                return super.transferKeyInternal(shareKey);
            }
        }).show(this);
    }

    public final String getMotorName() {
        // Empty until a detail entity arrives, so pages built from intent ids alone share with an
        // empty name.
        return null == carDetail ? "" : carDetail.getMotorName();
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent = getIntent();
        if (intent != null) {
            // carIdList stays null when the extra is absent, which makes loadData ask the
            // presenter for the data.
            carIdList = intent.getIntegerArrayListExtra(KEY_ID);
            directKey=intent.getStringExtra(DIRECT_KEY);
            //获取车款id
            goodsId = intent.getIntExtra(KEY_STR_MODEL_ID, 0);

            // 获取能源类型，防止传错，这里的代码写的复杂
            Serializable paramSeriModelEnergyType = intent
                    .getSerializableExtra(BUNDLE_SERI_MODEL_ENERGY_TYPE);
            // An Integer is used as is and a String goes through CommonUtil.toInt with 1 as its
            // second argument; a missing or null value, such as a null energy type passed to
            // newInstance, ends up as 2.
            if (paramSeriModelEnergyType instanceof Integer) {
                energyType = (Integer) paramSeriModelEnergyType;
            } else if (paramSeriModelEnergyType instanceof String) {
                energyType = CommonUtil.toInt((String) paramSeriModelEnergyType, 1);
            } else {
                energyType = 2;
            }
            fromType = intent.getBooleanExtra(BUNDLE_FROM_TYPE, false);
            selectType = intent.getStringExtra(EXTRA_SELECT_TYPE);

            maintenanceCarId = intent.getStringExtra(MAINTENANCE_CAR_ID);
        }
    }

    private void loadData() {
        // Does nothing until initPresenter has run, so the loading view is only shown when a load
        // can actually start.
        if (presenter != null) {
            showLoadingView();
            // Without ids the presenter fetches the data; with ids the pager is built at once and
            // carDetail stays null.
            if (Check.isListNullOrEmpty(carIdList)) {
                presenter.initData();
            } else {
                this.notifyDataInit(null);
            }
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_config_style_motor;
    }

    @Override
    public void setStatusBarColor() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = (ScrollableViewPager) findViewById(R.id.view_pager);
        saleSelectLayout = (LinearLayout) findViewById(R.id.vActSaleSelectLL);
        saleStatusView = (TextView) findViewById(R.id.vActSaleStatusTV);
        unSaleStatusLayout = (LinearLayout) findViewById(R.id.vActUnSaleStatusLL);
        unSaleStatusView = (TextView) findViewById(R.id.vActUnSaleStatusTV);
        contentLayout = (FrameLayout) findViewById(R.id.vContentFL);
        titleView = (TextView) findViewById(R.id.vSingleTitle);
        compareBadge = findViewById(R.id.pk_num_bottom);
        pkView = findViewById(R.id.rl_pk);
        moreView = findViewById(R.id.iv_more);
        stateView = StateView.bind(contentLayout);
        gestureLayout = findViewById(R.id.base_gesture_layout);

        initPresenter();
        // Each page change is logged with its tab title, and orientation code 0 is requested for
        // result pages and 1 for all others.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                if (null != pagerAdapter) {
                    MotorLogManager.track("A_40073001193",
                            Pair.create("tag", pagerAdapter.getPageTitle(position).toString()));
                    if (pagerAdapter.getItem(currentIndex) instanceof ConfigResultFragment) {
                        changeOrientation(0);
                    } else {
                        changeOrientation(1);
                    }
                }
            }
        });
        // Runs after initPresenter because loadData needs the presenter.
        startDataLoad();

        gestureLayout.setCanSwipeBack(false);

        // When fromType is set the compare entry is hidden, and onConfigurationChanged keeps it
        // hidden when returning to portrait.
        if (fromType) {
            pkView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void notifyDataInit(@Nullable CarDetailEntity carDetailEntity) {
        // A null entity keeps the current carIdList; a non-null one replaces it with the entity's
        // list before the pager is built from it.
        this.carDetail = carDetailEntity;
        if (null != carDetailEntity) {
            carIdList = carDetailEntity.listCarListIds();
        }
        setupPager();
        dismissStateView();
    }

    /*-------------------init------------------------*/
    @Override
    public void initPresenter() {
        presenter = new MotorStyleConfigPresenter(this, String.valueOf(goodsId));
    }

    @Override
    public void initListener() {
        // The two filter controls set the local selection first and then tell the result fragment,
        // which may be absent; index 1 comes from the layout and 0 from the sale label.
        saleSelectLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(1);
                if (null != resultFragmentBridge) {
                    resultFragmentBridge.clickFilterView(1);
                }
            }
        });

        saleStatusView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                selectFilterInfo(0);
                if (null != resultFragmentBridge) {
                    resultFragmentBridge.clickFilterView(0);
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                onBackPressed();
            }
        });

        moreView.setOnClickListener(this::onMoreClicked);
        pkView.setOnClickListener(this::onPkClicked);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only requests orientation code 1 and stays on the page; in portrait
        // it leaves normally.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            changeOrientation(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any pending delayed portrait request is dropped on every configuration change.
        orientation = newConfig.orientation;
        cancelDelayTask();
        // Landscape hides the tabs, compare and more controls and rebuilds the filter bar from the
        // saved flags and selection; portrait brings the controls back and hides the filter
        // layout.
        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            tabLayout.setVisibility(View.GONE);
            pkView.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            displayFilterView(displayFilterInfo, displayFilterOnSale);
            selectFilterInfo(selectFilterIndex);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            if (fromType) {
                pkView.setVisibility(View.GONE);
            } else {
                pkView.setVisibility(View.VISIBLE);
            }
            moreView.setVisibility(View.VISIBLE);
            saleSelectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result fragment gets the first chance at the result; when it returns true the
        // activity's own handling is skipped.
        if (resultFragmentBridge != null && resultFragmentBridge.onActivityResultBridge(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (null != resultFragmentBridge) {
            resultFragmentBridge = null;
        }

        // Matches the registration in setupPager so the shared store stops calling back into this
        // activity after it is destroyed.
        candidatesDao.removeStateChangedListener(this);

        super.onDestroy();
    }

    @Override
    public void onStateChanged(CarCompareCandidatesDao dropped) {
        updateCompareBadge(dropped);
    }

    public final void setupPager() {
        // A new adapter is built on every call, using the current ids, energy type and the
        // maintenance car id from the intent.
        pagerAdapter = new MotorConfigPagerAdapter(getSupportFragmentManager(), goodsId, energyType, carIdList, fromType, maintenanceCarId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Swiping between pages is turned off, so pages change only through the tabs.
        viewPager.setAllowUserScrollable(false);
        // The start page comes from the select-type extra; the offscreen limit equal to the page
        // count keeps all pages alive.
        currentIndex = pagerAdapter.disposeDefaultIndex(MotorStyleConfigActivity.this.selectType);
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.onPageSelected(currentIndex);
        updateCompareBadge(candidatesDao);
        StringBuilder sb = new StringBuilder();
        // Candidate ids are joined with commas and the trailing comma is cut: ids 3 and 7 give
        // "3,7,", which becomes "3,7"; no candidates leaves "".
        List<MotorStyleCompareHistory> histories = candidatesDao.fetchAllCandidates();
        // 核心页增加车ID
        for (MotorStyleCompareHistory history : histories) {
            sb.append(history.carId).append(",");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        if (fromType) {
            TimeDataManager.Companion.getInstance().setTimePointData(this,
                    "P_40082",
                    Pair.create("id", sb.toString()));
        } else {
            TimeDataManager.Companion.getInstance().setTimePointData(this,
                    "P_40073",
                    Pair.create("id", sb.toString()));
        }
        // With a single page the tab strip is replaced by the plain title.
        if (pagerAdapter.getCount() == 1) {
            titleView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }
        candidatesDao.addStateChangedListener(this);
    }

    public final void updateCompareBadge(CarCompareCandidatesDao daoImpl) {
        // Badge failures are logged and swallowed so they cannot stop pager setup or listener
        // callbacks.
        try {
            if (null != compareBadge) {
                int count = daoImpl.countAllCandidates();
                compareBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                // The count shown is capped at 99, so 150 candidates display as 99, and a count of
                // 0 hides the badge.
                compareBadge.updateWithActualMode(Math.min(count, 99));
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * fragment代理类 对外提供对应方法
     */
    public interface IFragmentBridge {
        /**
         * Called on every ACTION_DOWN that reaches the activity, before normal dispatch.
         */
        void onActivityPress();

        void clickFilterView(int index);

        /**
         * Used for shares from any page other than the maintain page.
         */
        void startShare(String seriName, String status, String seriId, String energyType, ArrayList<Integer> selectCarIds);

        /**
         * Returns true when the fragment has handled the result, which stops the activity's
         * default handling.
         */
        boolean onActivityResultBridge(int requestCode, int resultCode, Intent data);
    }

    public void setResultFragmentBridge(IFragmentBridge bridge) {
        resultFragmentBridge = bridge;
    }

    public int getSelectFilterIndex() {
        return selectFilterIndex;
    }

    public boolean isDisplayFilterInfo() {
        return displayFilterInfo;
    }

    public boolean isDisplayFilterOnSale() {
        return displayFilterOnSale;
    }

    public void setFilterDisplayFlag(boolean dispalyFlag) {
        displayFilterInfo = dispalyFlag;
    }

    public void setDisplayFilterOnSale(boolean displayFilterSale) {
        this.displayFilterOnSale = displayFilterSale;
    }

    /**
     * Stores both flags so a later landscape change can restore the same visibility.
     */
    public void displayFilterView(boolean displayFlag, boolean dispalyOnSale) {
        setFilterDisplayFlag(displayFlag);
        setDisplayFilterOnSale(dispalyOnSale);
        saleSelectLayout.setVisibility(displayFlag ? View.VISIBLE : View.GONE);
        saleStatusView.setVisibility(dispalyOnSale ? View.VISIBLE : View.GONE);
    }

    /**
     * Index 0 gives the sale label the outlined bold style and mutes the other option; any other
     * index does the reverse.
     */
    public void selectFilterInfo(int selectIndex) {
        setFilterSelectIndexFlag(selectIndex);
        if (selectIndex == 0) {
            unSaleStatusLayout.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f1f3f6_292a30_radius_4);
            unSaleStatusView.setTypeface(Typeface.DEFAULT);
            saleStatusView.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            saleStatusView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            saleStatusView.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f1f3f6_292a30_radius_4);
            saleStatusView.setTypeface(Typeface.DEFAULT);
            unSaleStatusLayout.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            unSaleStatusView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setFilterSelectIndexFlag(int selectIndex) {
        selectFilterIndex = selectIndex;
    }

    public void displayUnSaleFilterStr(String filterStr) {
        unSaleStatusView.setText(filterStr);
    }

    /**
     * Codes 0 and 1 both request portrait; any other value requests landscape.
     */
    public void changeOrientation(int orientation) {
        if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && resultFragmentBridge != null) {
            resultFragmentBridge.onActivityPress();
        }
        // The bridge is only notified, so the event is still dispatched and its result returned
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public String obtainCurrentShareType() {
        // The current tab title is mapped to a share type, with "all" returned when the mapping
        // gives an empty value.
        String currentTitle = pagerAdapter.getPageTitle(currentIndex).toString();
        if (null != pagerAdapter) {
            String currentShareType = pagerAdapter.getTitleShareType(currentTitle);
            if (!TextUtils.isEmpty(currentShareType)) {
                return currentShareType;
            }
        }

        return "all";
    }

    @Nullable
    public String getExtraConfigDirectKey() {
        // Comes from the DIRECT_KEY extra and may be null when the caller passed none.
        return directKey;
    }
}
