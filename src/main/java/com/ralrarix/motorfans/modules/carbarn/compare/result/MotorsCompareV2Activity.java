/*
 * Shows motorcycle configuration data for one or more car ids, either as a full configuration
 * sheet or as a side-by-side comparison. onCreate reads the ids from the launching Intent in one
 * of two encodings: a comma-joined string from the router path, or an integer list from launch. It
 * then sets the title and hands the ids to a presenter, which supplies the list adapters and calls
 * back through the MotorsCompareContract.View methods. A horizontal head list and a vertical
 * config list report scroll positions to the presenter, and a sticky group header plus popup let
 * the user jump between attribute groups. The screen also toggles between portrait and landscape,
 * and back leaves landscape before closing.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.viewext.ConfigTeamPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.milero.log.time.TimeDataManager;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@TrackedPager(autoReport = false, pagerPoint = "P_40082")
@RouterUri(exported = true, path = "/garage/car-config")
public class MotorsCompareV2Activity extends CommonActivity implements MotorsCompareContract.View {

    /**
     * Key of the comma-separated id string used by the router path; onCreate reads it only when
     * idsAsString is true.
     */
    public static final String ROUTER_CARIDLIST = "carIdList";
    /**
     * Int extra where 0 means full configuration and any other value means comparison, the reverse
     * of the EXTRA_TYPE byte convention.
     */
    public static final String ROUTER_ISCOMPARE = "isCompare";
    /**
     * Key of the integer id list written by launch and read when idsAsString is false.
     */
    public static final String EXTRA_CAR_IDS = "d";
    /**
     * 1 为完整参配，其余为款型对比
     */
    public static final String EXTRA_TYPE = "t";
    /**
     * Boolean extra that selects the id encoding; launch writes false, and router requests never
     * set it.
     */
    public static final String EXTRA_IDS_AS_STRING = "k_r";

    public boolean idsAsString = true;

    /**
     * Last known orientation, updated in onConfigurationChanged; it picks the toggle target and
     * decides whether back closes the screen. It starts as portrait whatever the device state is.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;


    public TextView titleView;
    public ImageView rightIconView;
    public RecyclerView headRecyclerView;
    public RecyclerView configRecyclerView;
    public View resultGroupRootView;
    public TextView groupNameView;
    public LinearLayout standardLayout;
    public View shadeView;

    public FrameLayout containerLayout;

    public SwitchCompat hideSwitch;
    public TextView hideTitleView;
    public LinearLayout hideContainer;
    public RecyclerView dingCoverRecyclerView;
    public FrameLayout dingCoverLayout;
    public View dingTopLayout;

    public LinearLayout orientationLayout;
    public TextView orientationTextView;

    /**
     * Built lazily by showTeamPopup and reused afterwards.
     */
    public ConfigTeamPopupWindow teamPopupWindow;
    /**
     * Group names for the popup, in the same order as the items passed to setFloatButtonData, so a
     * popup position matches a group index.
     */
    public List<String> attrNames;

    public MotorsComparePresenter presenter;
    public LinearLayoutManager configLayoutManager;

    /**
     * Handle of the timer started by scheduleDelayedOrientation, kept so disposeDelayTask can
     * cancel it.
     */
    public Disposable delayDisposable;

    @Override
    public View decorRootView(View rootView) {
        // Binds the state view to the content container, so loading and empty states cover that
        // container and not the title bar.
        stateView = StateView.bind(containerLayout);
        return rootView;
    }

    /**
     * WMRouter使用
     *
     * @param context  ctx
     * @param carIdArr 数据
     * @param isCompar 是否为对比
     */
    public static void newInstanceByWMRouter(Context context, ArrayList<Integer> carIdArr, @COMPARE int isCompar) {
        // Ids are joined, so [12, 34] becomes "12,34". No EXTRA_IDS_AS_STRING is put, so onCreate
        // takes its string-parsing branch.
        new DefaultUriRequest(context, "/garage/car-config")
                .putExtra(ROUTER_CARIDLIST, TextUtils.join(",", carIdArr))
                .putExtra(ROUTER_ISCOMPARE, isCompar)
                .start();
    }

    /**
     * A single id with type 1 opens the full configuration sheet.
     */
    public static void newInstanceByIdsForMotorStyleConfig(Context context, int carId) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(carId);
        MotorsCompareV2Activity.launch(context,
                ids,
                (byte) 1
        );
    }

    /**
     * Type 0 opens the comparison view.
     */
    public static void newInstanceByIdsForCompare(Context ctx, ArrayList<Integer> carIdArr) {
        MotorsCompareV2Activity.launch(ctx,
                carIdArr,
                (byte) 0
        );
    }


    @Override
    public void initPresenter() {
        // The guard keeps one presenter, so repeated calls do not replace it or the adapters it
        // owns.
        if (presenter == null) {
            presenter = new MotorsComparePresenter(this, new ResultHeadDataSet.InCompare(), 1);
        }
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();

    }

    @Override
    public void initData(Bundle bundle) {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is reported, so the presenter hears once per gesture; every event still
        // goes on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            presenter.activityPress();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        initPresenter();

        rightIconView.setImageResource(com.zennerel.emotofine.R.drawable.bar_share);

        // head data
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        headRecyclerView.setLayoutManager(headLayoutManager);
        // The head adapter comes from the presenter now; the config adapter arrives later through
        // initConfigAdapter.
        headRecyclerView.setAdapter(presenter.getHeadAdapter());
        headRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), LinearLayoutManager.HORIZONTAL));

        // config data
        configLayoutManager = new LinearLayoutManager(this);
        configRecyclerView.setLayoutManager(configLayoutManager);
        configRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), LinearLayoutManager.VERTICAL));

        // The config list, cover list and top layout go to the presenter together so it can keep
        // the pinned layer in step with the list.
        presenter.initDingDataRv(configRecyclerView, dingCoverRecyclerView, dingTopLayout);
    }


    @Override
    public void initListener() {
        presenter.addRecyclerView(headRecyclerView);
        configRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first visible position is reported on every scroll, including scrolls made
                // by outerRecyclerViewScroll.
                presenter.onOuterRecyclerScroll(configLayoutManager.findFirstVisibleItemPosition());
            }
        });
        groupNameView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // The popup is built once. It takes the current attrNames on every call, so a list
                // set later by setFloatButtonData reaches it.
                showTeamPopup();
                // The popup drops below the sticky group header, and the shade shown next is
                // hidden again by the popup's dismiss listener.
                teamPopupWindow.showAsDropDown(resultGroupRootView);
                shadeView.setVisibility(View.VISIBLE);
            }
        });

        rightIconView.setOnClickListener(this::onShareClicked);

        hideSwitch.setOnCheckedChangeListener(this::onHideSwitchChanged);

        orientationLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // The tracked label names the target orientation: in landscape it logs "竖屏"
                // (portrait), otherwise "横屏" (landscape).
                MotorLogManager.track("A_40073003619",
                        Pair.create("type",
                                Configuration.ORIENTATION_LANDSCAPE == orientation ? "竖屏" : "横屏"));
                // This only requests a change; the orientation field is updated later, when
                // onConfigurationChanged fires.
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    applyOrientation(Configuration.ORIENTATION_PORTRAIT);
                } else {
                    applyOrientation(Configuration.ORIENTATION_LANDSCAPE);
                }
            }
        });
    }

    private void onShareClicked(View v) {
        presenter.share(false);
    }

    private void onHideSwitchChanged(CompoundButton v, boolean isChecked) {
        presenter.onHideConfigSwitchChanged(isChecked);
    }

    @Override
    public void displayFilterView(boolean isShow, boolean isNewEnergy) {

    }

    @Override
    public void displayUnSaleFilterStr(String filterStr) {

    }

    @Override
    public void displayCarCnt(int count) {
        // The view is looked up on every call, not cached in a field.
        TextView carCntTV = rootView.findViewById(R.id.vCarCntTV);
        carCntTV.setText(String.valueOf(count));
    }

    @Override
    public void displayDingTopCarInfo(ResultHeaderVO2 vo) {
        // The cover list and the top bar are always shown together; hideDingTopInfo hides both.
        dingCoverLayout.setVisibility(View.VISIBLE);
        dingTopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDingTopInfo() {
        dingCoverLayout.setVisibility(View.GONE);
        dingTopLayout.setVisibility(View.GONE);
    }

    @Override
    public Activity getAttachedActivity() {
        return this;
    }

    @Override
    public ObservableLong getCompareCandidatesStamp() {
        // A new ObservableLong is returned on every call, so no stamp value persists between
        // calls.
        return new ObservableLong();
    }

    @Override
    public void onBackPressed() {
        MotorLogManager.track("A_400820184");
        // 横屏时返回先切回竖屏
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            applyOrientation(Configuration.ORIENTATION_PORTRAIT);
        } else {
            // In portrait, back falls through to the normal close.
            super.onBackPressed();
        }
    }

    @Override
    public void setFloatButtonData(List<MotorAttrV2> itemInfoList) {
        // A null or empty list leaves the previous names untouched. A non-empty list replaces them
        // with one name per item, in item order.
        if (!Check.isListNullOrEmpty(itemInfoList)) {
            attrNames = new ArrayList<>();
            for (MotorAttrV2 info : itemInfoList) {
                attrNames.add(info.getName());
            }
        }
    }

    @Override
    public void tryScroll2ExtraDirectPosition() {

    }

    @Override
    public void initConfigAdapter(RvAdapter2 adapter) {
        configRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateTitle(String title) {
        titleView.setText(title);
    }


    @Override
    public void displayHideSwitch(boolean showHideSwitch) {
        // The switch row and the plain hide title are never visible at the same time.
        hideContainer.setVisibility(showHideSwitch ? View.VISIBLE : View.GONE);
        hideTitleView.setVisibility(showHideSwitch ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Records the orientation the system actually applied, which the toggle and back handling
        // read.
        orientation = newConfig.orientation;

        // Cancels any pending delayed reset so it cannot override the orientation just applied.
        disposeDelayTask();
        adjustOrientationLayout(newConfig.orientation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result first; the base class sees it only when the presenter
        // returns false.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void outerRecyclerViewScroll(int position) {
        // An offset of 0 puts the chosen group at the top, and the pinned cover list is then moved
        // to the same position.
        configLayoutManager.scrollToPositionWithOffset(position, 0);
        presenter.scrollDingRv2Position(position);
    }

    @Override
    public RecyclerView getHeadRecyclerView() {
        return headRecyclerView;
    }

    @Override
    public void refreshStickyView(ResultGroupVOImpl itemVO) {
        groupNameView.setText(itemVO.getName());

        // Groups missing from the map leave standardLayout as it was last set.
        if (null != presenter.groupStandardMap
                && presenter.groupStandardMap.containsKey(itemVO.getName())) {
            Boolean hasStandard = presenter.groupStandardMap.get(itemVO.getName());
            standardLayout.setVisibility(hasStandard ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, so Intents from the router, which lack this flag, are parsed as a
        // string.
        idsAsString = getIntent().getBooleanExtra(EXTRA_IDS_AS_STRING, true);
        final StringBuilder pager_id = new StringBuilder();
        if (idsAsString) {
            ArrayList<Integer> ids = new ArrayList<>();
            // A bad token such as "12,x" aborts the loop and keeps the ids parsed before it; if
            // none were parsed, the screen finishes.
            try {
                String idsStr = getIntent().getStringExtra(ROUTER_CARIDLIST);
                pager_id.append(idsStr);
                if (!TextUtils.isEmpty(idsStr)) {
                    String[] carIds = idsStr.split(",");
                    if (carIds.length > 0) {
                        for (String carId : carIds) {
                            ids.add(Integer.parseInt(carId));
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (Check.isListNullOrEmpty(ids)) {
                finish();
            } else {
                int compar = getIntent().getIntExtra(ROUTER_ISCOMPARE, 0);//0 是完整参配  其余是对比页
                // Converts the router convention to the byte type: 0 gives type 1 (full
                // configuration), any other value gives type 0 (comparison).
                byte type = compar == 0 ? (byte) 1 : (byte) 0;
                updateTitle(type != 1 ? "款型对比" : "完整参配");
                presenter.initBuryPoint(type);
                presenter.initDataByIds(ids);
            }

        } else {
            // Integer-list branch, used by launch.
            ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra(EXTRA_CAR_IDS);
            if (Check.isListNullOrEmpty(ids)) {
                finish();
            } else {
                byte type = getIntent().getByteExtra(EXTRA_TYPE, (byte) 1);
                updateTitle(type != 1 ? "款型对比" : "完整参配");
                presenter.initBuryPoint(type);
                presenter.initDataByIds(ids);
                // Builds the page id: [12, 34] becomes "12,34," and the trailing comma is then
                // removed, giving "12,34".
                for (Integer id : ids) {
                    pager_id.append(id).append(",");
                }
                if (pager_id.length() > 0) {
                    pager_id.deleteCharAt(pager_id.length() - 1);
                }
            }

        }
        // Records the page time point with the collected ids, even on the finish paths, where the
        // id string may be empty.
        TimeDataManager.Companion.getInstance()
                .setTimePointData(context, "P_40082", Pair.create("id", pager_id.toString()));
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_motors_compare_v2;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        // head title
        titleView = findViewById(R.id.tv_title);
        rightIconView = findViewById(R.id.iv_right);

        // head data
        headRecyclerView = findViewById(R.id.recycler_head);

        //middle sticky
        configRecyclerView = findViewById(R.id.recyclerView);

        // top sticky
        resultGroupRootView = findViewById(R.id.result_group_view_root);
        groupNameView = findViewById(R.id.result_group_name);
        // Some views are looked up on rootView, the rest on the activity itself.
        standardLayout = rootView.findViewById(R.id.vStandardLL);
        shadeView = findViewById(R.id.view_shade);

        containerLayout = findViewById(R.id.fl_container);

        hideSwitch = findViewById(R.id.switch_on);
        hideTitleView = findViewById(R.id.tv_hide_title);
        hideContainer = findViewById(R.id.ll_hide_container);
        dingCoverRecyclerView = rootView.findViewById(R.id.vDingCoverRV);
        dingCoverLayout = rootView.findViewById(R.id.vDingCoverFL);
        dingTopLayout = rootView.findViewById(R.id.vDingTopFL);

        // operator layout
        orientationLayout = rootView.findViewById(R.id.vOrientationOperatorLL);
        orientationTextView = rootView.findViewById(R.id.vOrientationTV);

        findViewById(R.id.iv_right).setOnClickListener(v -> onImageRightClicked());
        // Back goes through onBackPressed, so landscape is reset before the screen closes.
        findViewById(R.id.iv_back).setOnClickListener(v -> onImageBackClicked());
    }

    public void onImageBackClicked() {
        onBackPressed();
    }

    public void onImageRightClicked() {
    }

    /**
     * UNDEFINED and PORTRAIT both request portrait, and any other value requests landscape; the
     * new value arrives later in onConfigurationChanged.
     */
    public final void applyOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public final void scheduleDelayedOrientation() {
        // After one second, on the main thread, portrait is requested through the UNDEFINED case;
        // the handle is stored so disposeDelayTask can cancel it.
        delayDisposable = Observable.just(this)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ctx -> applyOrientation(Configuration.ORIENTATION_UNDEFINED));
    }

    public final void disposeDelayTask() {
        // Nothing is done before any timer has been scheduled.
        if (null != delayDisposable) {
            this.delayDisposable.dispose();
        }
    }

    public final void adjustOrientationLayout(int orientation) {
        // The existing LayoutParams are changed in place. Landscape leaves 5dp right and 10dp
        // bottom margins and hides the title and share icon; portrait uses a 53dp bottom margin
        // and shows them.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) orientationLayout.getLayoutParams();
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            layoutParams.setMargins(0, 0, Utility.dip2px(5), Utility.dip2px(10));
            orientationTextView.setText("竖屏");

            titleView.setVisibility(View.GONE);
            rightIconView.setVisibility(View.GONE);
        } else {
            layoutParams.setMargins(0, 0, 0, Utility.dip2px(53));
            orientationTextView.setText("横屏");

            titleView.setVisibility(View.VISIBLE);
            rightIconView.setVisibility(View.VISIBLE);
        }
    }

    public final void showTeamPopup() {
        // Listeners are attached once, when the popup is built, but the data is reset on every
        // call.
        if (null == teamPopupWindow) {
            teamPopupWindow = new ConfigTeamPopupWindow(this);
            teamPopupWindow.setItemInteract((position, name) -> selectTeamItem(position, name));
            teamPopupWindow.setOnDismissListener(() -> hideShade());
            teamPopupWindow.setCancelListener(() -> onPopupCancelled());
        }
        // attrNames is null until setFloatButtonData has received a non-empty list.
        teamPopupWindow.setDataList(this.attrNames);
    }

    private void hideShade() {
        shadeView.setVisibility(View.GONE);
    }

    private void selectTeamItem(int position, String name) {
        // Logs the chosen group, updates the sticky header text, then asks the presenter to scroll
        // to that group.
        MotorLogManager.track(presenter.getConfigBuryPoint(), Pair.create("tag", name));
        groupNameView.setText(name);
        presenter.appointStickyPosition(position);
    }

    private void onPopupCancelled() {
        // A cancel is logged with the "无" (none) tag, under the same tracking point as a
        // selection.
        MotorLogManager.track(presenter.getConfigBuryPoint(), Pair.create("tag", "无"));
    }

    public static void launch(Context context, ArrayList<Integer> carIds, byte type) {
        Intent intent = new Intent(context, MotorsCompareV2Activity.class);

        // A null or empty list only shows a toast, and no activity is started.
        if (!Utility.isEmpty(carIds)) {
            intent.putIntegerArrayListExtra(EXTRA_CAR_IDS, carIds);
            intent.putExtra(EXTRA_TYPE, type);
            // False makes onCreate read the integer list under EXTRA_CAR_IDS.
            intent.putExtra(EXTRA_IDS_AS_STRING, false);
            context.startActivity(intent);
        } else {
            CenterToast.showToast("无数据");
        }
    }

    /**
     * Values for the router isCompar argument; onCreate treats 0 as full configuration and any
     * other value as comparison.
     */
    public @interface COMPARE {
        int IS_COMPARE = 1;
        int NOT_COMPARE = 0;
    }
}
