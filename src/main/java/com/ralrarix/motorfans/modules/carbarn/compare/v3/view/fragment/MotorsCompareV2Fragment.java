/*
 * Shows the configuration comparison of one or more motorcycles: a horizontal head list of cars
 * above a vertical list of configuration rows, with a group label that follows the current
 * section. The fragment acts as the view, while MotorsComparePresenter owns the adapters, loading,
 * tracking and scroll sync, and calls back through the contract methods here to show counts,
 * groups and the hide switch. butterKnife2FindViewById looks up the views, initView creates the
 * presenter and layout managers, initListener wires scrolling, the group popup and the switch, and
 * initData starts loading from the ids in the arguments.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsCompareContract;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsComparePresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.result.viewext.ConfigTeamPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity;
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 车系 - 多车对比 - 详细参配
 */
@TrackedPager(pagerPoint = "P_40082", autoReport = false)
@KeepSuperState
@RouterUri(path = "/garage/car-config", exported = true)
public class MotorsCompareV2Fragment extends AbsViewPagerFragment implements MotorsCompareContract.View,
        MotorStyleConfigActivity.IFragmentBridge {
    /**
     * Argument keys for the id list and the compare type byte; newInstance writes them and
     * initData reads them back.
     */
    public static final String ARG_IDS = "d";
    public static final String ARG_TYPE = "t";

    /**
     * Allowed compare types; they travel in the arguments as a byte, so IS_COMPARE is stored as
     * (byte) 1 and NOT_COMPARE as (byte) 0.
     */
    @IntDef({COMPARE.IS_COMPARE, COMPARE.NOT_COMPARE})
    public @interface COMPARE {
        int IS_COMPARE = 1;
        int NOT_COMPARE = 0;
    }

    public int compareType = COMPARE.IS_COMPARE;

    /**
     * Layout manager of the vertical content list, created in initView; the scroll listener and
     * outerRecyclerViewScroll read it, so both rely on initView having run.
     */
    public LinearLayoutManager recyclerLayoutManager;

    /**
     * Created once in initPresenter and then reused; the listeners and contract callbacks here
     * forward to it.
     */
    public MotorsComparePresenter presenter;

    @Override
    public int setContentViewId() {
        return R.layout.activity_motors_compare_v2_fg;
    }

    public RecyclerView headRecyclerView;
    public RecyclerView contentRecyclerView;
    public View groupViewRoot;
    public TextView groupName;
    public LinearLayout standardContainer;
    public View shadeView;
    public android.widget.FrameLayout container;

    public SwitchCompat hideSwitch;
    public TextView hideTitle;
    public LinearLayout hideContainer;
    public RecyclerView dingCoverRecyclerView;
    public FrameLayout dingCoverContainer;
    public View dingTopView;
    public android.widget.LinearLayout orientationContainer;
    public TextView orientationText;

    /**
     * Resolves each view field from rootView; decorRootView and the listeners read these fields,
     * so they stay null until this has run.
     */
    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        headRecyclerView = rootView.findViewById(R.id.recycler_head);
        contentRecyclerView = rootView.findViewById(R.id.recyclerView);
        groupViewRoot = rootView.findViewById(R.id.result_group_view_root);

        groupName = rootView.findViewById(R.id.result_group_name);
        standardContainer = rootView.findViewById(R.id.vStandardLL);
        shadeView = rootView.findViewById(R.id.view_shade);
        container = rootView.findViewById(R.id.fl_container);

        hideSwitch = rootView.findViewById(R.id.switch_on);
        hideTitle = rootView.findViewById(R.id.tv_hide_title);
        hideContainer = rootView.findViewById(R.id.ll_hide_container);
        dingCoverRecyclerView = rootView.findViewById(R.id.vDingCoverRV);
        dingCoverContainer = rootView.findViewById(R.id.vDingCoverFL);
        dingTopView = rootView.findViewById(R.id.vDingTopFL);
        orientationContainer = rootView.findViewById(R.id.vOrientationOperatorLL);
        orientationText = rootView.findViewById(R.id.vOrientationTV);
    }

    /**
     * Makes the cover container and the top view visible together; hideDingTopInfo hides the same
     * pair.
     */
    @Override
    public void displayDingTopCarInfo(ResultHeaderVO2 vo) {

        dingCoverContainer.setVisibility(View.VISIBLE);
        dingTopView.setVisibility(View.VISIBLE);
    }

    /**
     * The switch row and the plain title are shown one at a time: true shows the switch container
     * and hides the title, and false does the reverse.
     */
    @Override
    public void displayHideSwitch(boolean display) {
        hideContainer.setVisibility(display ? View.VISIBLE : View.GONE);
        hideTitle.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideDingTopInfo() {
        dingCoverContainer.setVisibility(View.GONE);
        dingTopView.setVisibility(View.GONE);
    }

    /**
     * Built by createConfigPopup on the first group-label click and reused after that.
     */
    public ConfigTeamPopupWindow configTeamPopup;

    /**
     * Group names fed to the popup; setFloatButtonData fills it, and it stays null until that
     * method receives a non-empty list.
     */
    public List<String> configNames;

    /**
     * 点击配置team标签
     * @param postion
     * @param type
     */
    private void selectConfigTag(int postion, String type) {
        MotorLogManager.track(presenter.getConfigBuryPoint(), Pair.create("tag", type));
        groupName.setText(type);
        presenter.appointStickyPosition(postion);
    }

    /**
     * 取消选中后埋点
     */
    private void trackClearedTag() {
        MotorLogManager.track(presenter.getConfigBuryPoint(), Pair.create("tag", "无"));
    }

    /**
     * Creates the popup only on the first call, handing it configNames as it is at that moment, so
     * a list that setFloatButtonData puts in place later is not handed over again. Dismissing the
     * popup hides the shade, and cancelling tracks the tag as cleared.
     */
    public final void createConfigPopup() {
        if (configTeamPopup == null) {
            configTeamPopup = new ConfigTeamPopupWindow(getAttachedContext());
            configTeamPopup.setDataList(configNames);
            configTeamPopup.setItemInteract(this::selectConfigTag);
            configTeamPopup.setOnDismissListener(this::hideShade);
            configTeamPopup.setCancelListener(this::trackClearedTag);
        }
    }

    /**
     * Ids and type go into the bundle only when ids is non-empty; with null or empty ids the
     * bundle is empty and initData loads nothing.
     */
    public static MotorsCompareV2Fragment newInstance(ArrayList<Integer> ids, byte type) {
        MotorsCompareV2Fragment fragment = new MotorsCompareV2Fragment();
        Bundle bundle = new Bundle();
        if (!Utility.isEmpty(ids)) {
            bundle.putIntegerArrayList(ARG_IDS, ids);
            bundle.putByte(ARG_TYPE, type);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A comparison of several ids is marked NOT_COMPARE, which initData maps to the second title.
     */
    public static MotorsCompareV2Fragment newInstanceByIdsForCompare(ArrayList<Integer> ids) {
        return newInstance(ids, (byte) COMPARE.NOT_COMPARE);
    }

    /**
     * Wraps the single id in a list and marks it IS_COMPARE, so initData picks the first title.
     */
    public static MotorsCompareV2Fragment newInstanceByIdsForMotorStyleConfig(int motoId) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(motoId);
        return newInstance(ids, (byte) COMPARE.IS_COMPARE);
    }

    @Override
    public void initData() {
        // Arguments are always set by newInstance; a missing or empty id list skips the title, the
        // tracking and the loading.
        ArrayList<Integer> motoIds = getArguments().getIntegerArrayList(ARG_IDS);
        if (!Check.isListNullOrEmpty(motoIds)) {
            // A missing type byte falls back to IS_COMPARE. Example: newInstanceByIdsForCompare
            // stores 0, so compareType is 0 and the title becomes 款型对比.
            int compareType = getArguments().getByte(ARG_TYPE, (byte) COMPARE.IS_COMPARE);
            String title = compareType == COMPARE.IS_COMPARE ? "完整参配" : "款型对比";
            updateTitle(title);
            // The argument type reaches the presenter only through initBuryPoint, because
            // initPresenter always builds the presenter with IS_COMPARE.
            presenter.initBuryPoint((byte) compareType);
            presenter.initDataByIds(motoIds);
        }
    }

    @Override
    public void initListener() {
        // The presenter is used immediately, so it must already exist; initView creates it through
        // initPresenter.
        presenter.addRecyclerView(headRecyclerView);
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reports the first visible row index on every scroll event, however small the
                // scroll.
                presenter.onOuterRecyclerScroll(recyclerLayoutManager.findFirstVisibleItemPosition());
            }
        });

        groupName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // The popup is created on demand and anchored below the group header row; the
                // popup's dismiss listener hides the shade shown here.
                createConfigPopup();
                configTeamPopup.showAsDropDown(groupViewRoot);
                shadeView.setVisibility(View.VISIBLE);
            }
        });

        hideSwitch.setOnCheckedChangeListener(this::onHideSwitchChanged);
        // The orientation control starts hidden; updateOrientation only moves and relabels it and
        // leaves its visibility unchanged.
        orientationContainer.setVisibility(View.GONE);
    }

    /**
     * Position 2 places the control 5dp from the right and 10dp from the bottom with the text 竖屏;
     * any other position sets the right margin to 0 and the bottom margin to 53dp with 横屏. The
     * existing layout params object is changed in place.
     */
    public final void updateOrientation(int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) orientationContainer.getLayoutParams();
        if (2 == position) {
            params.setMargins(0, 0, Utility.dip2px(5.0F), Utility.dip2px(10.0F));
            orientationText.setText("竖屏");
        } else {
            params.setMargins(0, 0, 0, Utility.dip2px(53.0F));
            orientationText.setText("横屏");
        }
    }

    @Override
    public void initPresenter() {
        // The null check keeps a single presenter even though initView calls this again on every
        // run.
        if (null == presenter) {
            // Always built with IS_COMPARE and the in-compare head data set, whatever type the
            // arguments carry.
            presenter = new MotorsComparePresenter(this, new ResultHeadDataSet.InCompare(), COMPARE.IS_COMPARE);
        }
    }

    @Override
    public void initView() {
        // The presenter must exist before its head adapter is attached below.
        initPresenter();
        // The head list scrolls horizontally; initListener later hands the same list to the
        // presenter through addRecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachedContext(), LinearLayoutManager.HORIZONTAL, false);
        headRecyclerView.setLayoutManager(layoutManager);
        headRecyclerView.setAdapter(presenter.getHeadAdapter());
        headRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 0));

        recyclerLayoutManager = new LinearLayoutManager(getAttachedContext());
        contentRecyclerView.setLayoutManager(recyclerLayoutManager);
        contentRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 1));

        // The content list gets its adapter later through initConfigAdapter; here the presenter
        // receives the content list together with the cover list and the top view.
        presenter.initDingDataRv(contentRecyclerView, dingCoverRecyclerView, dingTopView);
    }

    @Override
    public void clickFilterView(int type) {

    }

    @Override
    public void tryScroll2ExtraDirectPosition() {

    }

    /**
     * The label always updates, but the standard container is shown or hidden only when the
     * presenter's map has an entry for this group name; otherwise it keeps its last visibility.
     */
    @Override
    public void refreshStickyView(ResultGroupVOImpl vo) {
        groupName.setText(vo.getName());
        HashMap<String, Boolean> standardMap = presenter.groupStandardMap;
        if (null != standardMap && standardMap.containsKey(vo.getName())) {
            Boolean value = standardMap.get(vo.getName());
            standardContainer.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns a new ObservableLong holding 0 on every call, so no stamp is shared between callers.
     */
    @Override
    public ObservableLong getCompareCandidatesStamp() {
        return new ObservableLong();
    }

    /**
     * Puts the row at position at the very top of the content list (offset 0), then has the
     * presenter move the cover list to the same position.
     */
    @Override
    public void outerRecyclerViewScroll(int position) {
        recyclerLayoutManager.scrollToPositionWithOffset(position, 0);
        presenter.scrollDingRv2Position(position);
    }

    @Override
    public void updateTitle(String title) {

    }

    @Override
    public RecyclerView getHeadRecyclerView() {
        return headRecyclerView;
    }

    @Override
    public void getIntentInfo() {

    }

    @Override
    public void initConfigAdapter(RvAdapter2 adapter) {
        contentRecyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds configNames from the group names in their order; a null or empty list leaves the
     * previous configNames untouched.
     */
    @Override
    public void setFloatButtonData(List<MotorAttrV2> datas) {
        if (!Check.isListNullOrEmpty(datas)) {
            configNames = new ArrayList<>();
            for (MotorAttrV2 config : datas) {
                configNames.add(config.getName());
            }
        }
    }

    public void onImageRightClicked() {

    }

    @Override
    public void onActivityPress() {

    }

    /**
     * Passes result handling to the presenter and returns its answer to the bridge caller.
     */
    @Override
    public boolean onActivityResultBridge(int requestCode, int resultCode, Intent data) {
        return presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sharing goes through presenter.share(true) alone.
     */
    @Override
    public void startShare(String mShareUrl, String mShareQQUrl, String mShareContent, String mShareTitle, ArrayList<Integer> shareMotorIds) {
        presenter.share(true);
    }

    @Override
    public android.app.Activity getAttachedActivity() {
        return getActivity();
    }

    /**
     * Binds the state view to the container and returns the inflated view unchanged; container
     * must already have been assigned by butterKnife2FindViewById.
     */
    @Override
    public View decorRootView(View inflate) {
        stateView = StateView.bind(container);
        return inflate;
    }

    /**
     * The count view is looked up again on each call instead of being kept in a field.
     */
    @Override
    public void displayCarCnt(int cnt) {
        TextView countTV = rootView.findViewById(R.id.vCarCntTV);
        countTV.setText(String.valueOf(cnt));
    }

    /**
     * Registers with a MotorsCompareV3Activity host under index 0, the same position
     * MotorCompareV3PagerAdapter gives this fragment; any other host gets no registration.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof MotorsCompareV3Activity){
            MotorsCompareV3Activity v3Activity= (MotorsCompareV3Activity) context;
            v3Activity.setResultFragmentBridge(0, this);
        }
    }

    @Override
    public void displayFilterView(boolean show, boolean showEditTip) {
    }

    @Override
    public void displayUnSaleFilterStr(String title) {
    }

    /**
     * Dismiss listener of the config popup, which undoes the shade shown on a group-label click.
     */
    private void hideShade(){
        shadeView.setVisibility(View.GONE);
    }

    /**
     * 是否隐藏配置
     *
     * @param buttonView
     * @param isChecked
     */
    private void onHideSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.onHideConfigSwitchChanged(isChecked);
    }
}
