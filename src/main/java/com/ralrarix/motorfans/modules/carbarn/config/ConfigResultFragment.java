/*
 * Shows the configuration comparison of the car styles whose ids arrive in the fragment arguments,
 * using a horizontal header list, a vertical body list, a sticky group bar, a hide switch, a
 * sale-status filter and an orientation toggle. getIntentInfo reads the ids. initView builds the
 * presenter and the lists, and initListener wires the listeners and starts loading through
 * presenter.initDataByIds. The presenter then drives the screen through the
 * MotorsCompareContract.View callbacks. Filter flags, orientation and share type are shared with a
 * host MotorStyleConfigActivity, reached by instanceof checks, and compareStamp is bumped whenever
 * the compare candidate pool changes.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ObservableLong;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorAttrV2;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDao;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsCompareContract;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsComparePresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.result.MotorsConfigsPresenter;
import com.ralrarix.motorfans.modules.carbarn.compare.result.viewext.ConfigTeamPopupWindow;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultConfigDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultGroupVOImpl;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet;
import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeaderVO2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车款配置比较结果
 */
public class ConfigResultFragment extends AbsViewPagerFragment implements MotorsCompareContract.View
        , MotorStyleConfigActivity.IFragmentBridge
        , CarCompareCandidatesDao.StateChangedListener {
    /**
     * Bundle key under which newInstance stores the car id list and getIntentInfo reads it back.
     */
    public static final String ARG_ID_LIST = "i";

    public RecyclerView headRecyclerView;
    public RecyclerView bodyRecyclerView;

    public View groupViewRoot;

    public TextView groupNameTv;
    public LinearLayout standardLl;

    public View shadeView;
    /**
     * Shown while the sale-status popup opened from clickFilterView is up, and hidden again by
     * that popup's callback through hideFullShade.
     */
    public View fullShadeView; // 模拟对话框显示使用

    public SwitchCompat hideSwitch;
    public TextView hideTitleTv;
    public LinearLayout hideContainerLl;

    public RecyclerView dingCoverRv;
    public FrameLayout dingCoverFl;
    public View dingTopFl;

    public LinearLayout orientationOperatorLl;
    public TextView orientationTv;


    /**
     * Set only by onConfigurationChanged; the orientation button uses it to pick the target
     * orientation, and clickFilterView uses it to pick the popup anchor.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public LinearLayout saleSelectLl;
    public TextView saleStatusTv;
    public LinearLayout unSaleStatusLl;
    public TextView unSaleStatusTv;


    public ConfigTeamPopupWindow teamPopupWindow;
    /**
     * Filled by setFloatButtonData and handed to the team popup when showTeamPopup first builds
     * it.
     */
    public List<String> floatButtonNames;

    public MotorsComparePresenter presenter;
    public LinearLayoutManager layoutManager;

    /**
     * Stays null when the fragment has no arguments; initListener treats null and empty alike.
     */
    public ArrayList<Integer> carIds;
    /**
     * Passed to the head data set when the presenter is created, bumped by onStateChanged and
     * exposed through getCompareCandidatesStamp.
     */
    public ObservableLong compareStamp = new ObservableLong();

    /**
     * Packs the id list into the arguments so it survives fragment re-creation, where
     * getIntentInfo reads it.
     */
    public static ConfigResultFragment newInstance(@NonNull ArrayList<Integer> carIds) {
        ConfigResultFragment fragment = new ConfigResultFragment();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(ARG_ID_LIST, carIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityPress() {
        // Host activity forwards its press event here via the bridge that onAttach registers.
        presenter.activityPress();
    }

    @Override
    public boolean onActivityResultBridge(int requestCode, int resultCode, Intent data) {
        // Returns the presenter's verdict on whether it consumed the result.
        return presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment with the host so the host can forward presses and activity
        // results; any other host gets no bridge.
        if (context instanceof MotorStyleConfigActivity)
            ((MotorStyleConfigActivity) context).setResultFragmentBridge(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored before applying so later clicks and the filter anchor see the new orientation.
        this.orientation = newConfig.orientation;
        applyOrientation(this.orientation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the removal in onDestroy so the singleton DAO keeps no reference to a
        // destroyed fragment.
        CarCompareCandidatesDaoImpl.getInstance().addStateChangedListener(this);
    }

    @Override
    public void onDestroy() {
        // Presenter is created in initView, so this relies on initView having run.
        this.presenter.onDestroy();
        CarCompareCandidatesDaoImpl.getInstance().removeStateChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onStateChanged(CarCompareCandidatesDao dao) {
        // notifyChange fires the stamp's observers without changing its value, so listeners
        // re-read the candidate state.
        this.compareStamp.notifyChange();
    }


    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();

        // Every lookup targets the layout from setContentViewId, so rootView must already be
        // inflated from it.
        headRecyclerView = rootView.findViewById(R.id.recycler_head);
        bodyRecyclerView = rootView.findViewById(R.id.recyclerView);

        groupViewRoot = rootView.findViewById(R.id.result_group_view_root);

        groupNameTv = rootView.findViewById(R.id.result_group_name);
        standardLl = rootView.findViewById(R.id.vStandardLL);
        shadeView = rootView.findViewById(R.id.view_shade);
        fullShadeView = rootView.findViewById(R.id.view_shade_full);

        hideSwitch = rootView.findViewById(R.id.switch_on);
        hideTitleTv = rootView.findViewById(R.id.tv_hide_title);
        hideContainerLl = rootView.findViewById(R.id.ll_hide_container);

        dingCoverRv = rootView.findViewById(R.id.vDingCoverRV);
        dingCoverFl = rootView.findViewById(R.id.vDingCoverFL);
        dingTopFl = rootView.findViewById(R.id.vDingTopFL);
        orientationOperatorLl = rootView.findViewById(R.id.vOrientationOperatorLL);
        orientationTv = rootView.findViewById(R.id.vOrientationTV);

        saleSelectLl = rootView.findViewById(R.id.vSaleSelectLL);
        saleStatusTv = rootView.findViewById(R.id.vSaleStatusTV);
        unSaleStatusLl = rootView.findViewById(R.id.vUnSaleStatusLL);
        unSaleStatusTv = rootView.findViewById(R.id.vUnSaleStatusTV);
    }

    @Override
    public void getIntentInfo() {
        Bundle b = getArguments();
        // With no arguments carIds keeps its previous value.
        if (b != null)
            this.carIds = b.getIntegerArrayList(ARG_ID_LIST);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // initListener dereferences presenter, layoutManager and the views, so it needs initView
        // and the view lookups done first.
        this.presenter.addRecyclerView(headRecyclerView);
        bodyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll the presenter gets the first visible body row, which lets it
                // follow the body position.
                presenter.onOuterRecyclerScroll(layoutManager.findFirstVisibleItemPosition());
            }
        });

        groupNameTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Builds the popup on first use, then shows it under the group bar with the shade
                // behind it; the popup's dismiss listener hides the shade.
                showTeamPopup();
                teamPopupWindow.showAsDropDown(groupViewRoot);
                shadeView.setVisibility(View.VISIBLE);
            }
        });

        // A null or empty id list shows the empty view and loads nothing.
        if (Check.isListNullOrEmpty(this.carIds))
            showEmptyView();
        else
            presenter.initDataByIds(carIds);

        hideSwitch.setOnCheckedChangeListener(this::onHideSwitchChanged);

        orientationOperatorLl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Logs the orientation being switched to: in landscape the label for portrait,
                // otherwise the one for landscape.
                MotorLogManager.track("A_40073003619"
                        , Pair.create("type", orientation == Configuration.ORIENTATION_LANDSCAPE ? "竖屏" : "横屏"));
                // 说明是横屏的操作，转换为竖屏
                if (Configuration.ORIENTATION_LANDSCAPE == orientation)
                    changeOrientation2(Configuration.ORIENTATION_PORTRAIT);
                else
                    changeOrientation2(Configuration.ORIENTATION_LANDSCAPE);
            }
        });
        unSaleStatusLl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Index 1 is recorded in the host first, then applied locally by clickFilterView.
                if (getActivity() instanceof MotorStyleConfigActivity) {
                    ((MotorStyleConfigActivity) getActivity()).selectFilterInfo(1);
                }

                clickFilterView(1);
            }
        });
        saleStatusTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Same as the other tab, but with index 0.
                if (getActivity() instanceof MotorStyleConfigActivity) {
                    ((MotorStyleConfigActivity) getActivity()).selectFilterInfo(0);
                }

                clickFilterView(0);
            }
        });

    }

    @Override
    public void initPresenter() {
        // Guarded so repeated initView calls keep the same presenter and its state.
        if (null == this.presenter) {
            // Receives compareStamp so the head data set shares the stamp that onStateChanged
            // bumps.
            this.presenter = new MotorsConfigsPresenter(this, new ResultHeadDataSet.InConfig(this.compareStamp), 0);
            this.presenter.initBuryPoint((byte) 1);
        }
    }

    @Override
    public void initView() {
        initPresenter();

        LinearLayoutManager headLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        headRecyclerView.setLayoutManager(headLayoutManager);
        headRecyclerView.setAdapter(this.presenter.getHeadAdapter());// head负责
        headRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 0));

        layoutManager = new LinearLayoutManager(getActivity());
        bodyRecyclerView.setLayoutManager(layoutManager);
        // With no animator, body rows appear without item animations when the presenter resets or
        // filters the list.
        bodyRecyclerView.setItemAnimator(null);
        bodyRecyclerView.addItemDecoration(Divider.generalRvDividerConfigResult(getContext(), 1));

        // Loading view stays up until the presenter reports data or an empty state.
        showLoadingView();
        // 设置悬浮车款的
        this.presenter.initDingDataRv(bodyRecyclerView, dingCoverRv, dingTopFl);
    }

    /**
     * Only asks the host to rotate; this.orientation is not touched here and changes only when
     * onConfigurationChanged runs.
     */
    public final void changeOrientation2(int orientation) {
        if (getActivity() instanceof MotorStyleConfigActivity) {
            ((MotorStyleConfigActivity) getActivity()).changeOrientation(orientation);
        }
    }

    /**
     * Logs the chosen group name under the presenter's bury point, then makes the presenter stick
     * to that group's position.
     */
    private void onItemInteract(int position, String text) {
        MotorLogManager.track(this.presenter.getConfigBuryPoint()
                , Pair.create("tag", text));
        presenter.appointStickyPosition(position);
    }

    private void onCancelClicked() {
        MotorLogManager.track(this.presenter.getConfigBuryPoint()
                , Pair.create("tag", "无"));
    }

    /**
     * With fewer than two motors the switch snaps back off and the presenter is not told. If the
     * user turns it on, setChecked(false) fires this listener again with false, which takes the
     * same branch and stops, since the state no longer changes.
     */
    private void onHideSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (presenter.getMotorCnt() < 2) {
            hideSwitch.setChecked(false);
            return;
        }
        presenter.onHideConfigSwitchChanged(isChecked);
    }

    /**
     * Built only once; data, item, dismiss and cancel callbacks are attached at creation and
     * reused on later shows.
     */
    public final void showTeamPopup() {
        if (null == teamPopupWindow) {
            teamPopupWindow = new ConfigTeamPopupWindow(getAttachedActivity());
            teamPopupWindow.setDataList(floatButtonNames);
            teamPopupWindow.setItemInteract(this::onItemInteract);
            teamPopupWindow.setOnDismissListener(this::hideShade);
            teamPopupWindow.setCancelListener(this::onCancelClicked);
        }
    }

    @Override
    public void displayCarCnt(int carCnt) {
        if (rootView != null) {
            // Looked up on each call and null-checked, so a count that arrives before or after the
            // view exists is ignored.
            TextView carCntTV = (TextView) rootView.findViewById(R.id.vCarCntTV);
            if (carCntTV != null) {
                carCntTV.setText(String.valueOf(carCnt));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets the first chance; super runs only if the presenter did not consume
        // the result. The sale tabs are then reset to the all-shown style either way.
        if (!this.presenter.onActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);

        updateSaleTabStyle(0);
    }

    @Override
    public void refreshStickyView(ResultGroupVOImpl groupVO) {
        groupNameTv.setText(groupVO.getName());

        HashMap<String, Boolean> map = this.presenter.groupStandardMap;
        // A null map or a group missing from it leaves standardLl with its previous visibility.
        if (null == map) return;

        if (map.containsKey(groupVO.getName())) {
            Boolean flag = map.get(groupVO.getName());
            standardLl.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_result_config2;
    }

    @Override
    public void initConfigAdapter(RvAdapter2 configAdapter) {
        // The body adapter comes from the presenter, not from initView.
        this.bodyRecyclerView.setAdapter(configAdapter);
    }

    @Override
    public Activity getAttachedActivity() {
        return this.getActivity();
    }

    @Override
    public void setFloatButtonData(List<MotorAttrV2> carAttrList) {
        // A null or empty list keeps the previous names.
        if (!Check.isListNullOrEmpty(carAttrList)) {
            this.floatButtonNames = new ArrayList<>();
            for (MotorAttrV2 entity : carAttrList) {
                floatButtonNames.add(entity.getName());
            }
        }
    }

    @Override
    public void updateTitle(String title) {
        try {
            // title is parsed as a count: "3" shows the hide switch and "1" shows the hide title
            // instead. changeOrientation2(0) passes Configuration.ORIENTATION_UNDEFINED to the
            // host. A non-numeric title throws NumberFormatException, which is logged, and neither
            // step runs.
            this.displayHideSwitch(Integer.parseInt(title) > 1);
            this.changeOrientation2(0);
        } catch (Exception ex) {
            L.e(ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void outerRecyclerViewScroll(int position) {
        // Offset 0 puts the row at the top of the body, and the ding list is moved to the same
        // position.
        layoutManager.scrollToPositionWithOffset(position, 0);
        presenter.scrollDingRv2Position(position);
    }

    @Override
    public void tryScroll2ExtraDirectPosition() {
        if (getActivity() instanceof MotorStyleConfigActivity) {
            String configDirectKey = ((MotorStyleConfigActivity) getActivity()).getExtraConfigDirectKey();
            L.d(TAG, "入参key,尝试滚动 = " + configDirectKey);
            // No key from the host means no scroll. Otherwise the key's row is placed 44dp below
            // the top of the body list.
            if (TextUtils.isEmpty(configDirectKey)) return;
            if (this.presenter != null && this.presenter.mConfigDataSet != null) {
                int direct = this.presenter.mConfigDataSet.getExtraDirectKeyPosition(configDirectKey);
                L.d(TAG, "入参key,尝试滚动的位置 = " + direct);
                if (bodyRecyclerView != null) {
                    RecyclerView.LayoutManager lm = bodyRecyclerView.getLayoutManager();
                    if (lm instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) lm).scrollToPositionWithOffset(direct, Utility.dip2px(44));
                    }
                }
            }
        }
    }

    @Override
    public void startShare(String title, String content, String url, String iconUrl, ArrayList<Integer> carIds) {
        // Empty unless the host activity supplies a share type.
        String shareType = "";
        if (getActivity() instanceof MotorStyleConfigActivity) {
            shareType = ((MotorStyleConfigActivity) getActivity()).obtainCurrentShareType();
        }

        this.presenter.shareFromActivity(title, content, url, iconUrl, carIds, shareType);
    }

    @Override
    public void displayDingTopCarInfo(ResultHeaderVO2 headerVO) {
        // Shows both the cover frame and the top frame; hideDingTopInfo hides the same pair.
        dingCoverFl.setVisibility(View.VISIBLE);
        dingTopFl.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideDingTopInfo() {
        dingCoverFl.setVisibility(View.GONE);
        dingTopFl.setVisibility(View.GONE);
    }

    @Override
    public void displayHideSwitch(boolean displayFlag) {
        // The switch container and the hide title are shown exclusively of each other.
        hideContainerLl.setVisibility(displayFlag ? View.VISIBLE : View.GONE);
        hideTitleTv.setVisibility(!displayFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clickFilterView(int position) {
        // The host records the selected index so applyOrientation can restore it after a rotation.
        if (getActivity() instanceof MotorStyleConfigActivity) {
            ((MotorStyleConfigActivity) getActivity()).setFilterSelectIndexFlag(position);
        }

        // 全显示
        if (position == 0) {
            // Index 0 clears the presenter's style popup, filters with true, releases the ding
            // style data and resets the list to the result.
            updateSaleTabStyle(0);

            if (this.presenter != null) {
                this.presenter.carStyleSelectPopup = null;
                List<MotorConfigEntity> filterEntity = this.presenter.filterBySaleStatus(true);
                this.presenter.releaseDingStyleData();
                this.presenter.resetDataList(filterEntity);
            }
        } else {
            updateSaleTabStyle(1);
            // Any other index opens the sale-status popup, anchored on vStickView in landscape and
            // on the sale bar otherwise, with the full shade behind until the popup's callback
            // hides it.
            View anchorView = this.orientation == Configuration.ORIENTATION_LANDSCAPE ? rootView.findViewById(R.id.vStickView) : saleSelectLl;
            this.presenter.displayCarSaleStatusPopup(anchorView, () -> hideFullShade());

            fullShadeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayFilterView(boolean show, boolean filterOnSale) {
        // The whole bar and the sale tab are toggled independently, and both flags are mirrored
        // into the host for restoring after rotation.
        saleSelectLl.setVisibility(show ? View.VISIBLE : View.GONE);
        saleStatusTv.setVisibility(filterOnSale ? View.VISIBLE : View.GONE);

        if (getActivity() instanceof MotorStyleConfigActivity) {
            ((MotorStyleConfigActivity) getActivity()).setFilterDisplayFlag(show);
            ((MotorStyleConfigActivity) getActivity()).setDisplayFilterOnSale(filterOnSale);
        }
    }

    /**
     * Position 0 gives the sale tab the bold, stroked look and dims the other tab; any other value
     * does the reverse.
     */
    public final void updateSaleTabStyle(int position) {
        if (position == 0) {
            unSaleStatusLl.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f1f3f6_292a30_radius_4);
            unSaleStatusTv.setTypeface(Typeface.DEFAULT);

            saleStatusTv.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            saleStatusTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            saleStatusTv.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f1f3f6_292a30_radius_4);
            saleStatusTv.setTypeface(Typeface.DEFAULT);

            unSaleStatusLl.setBackgroundResource(R.drawable.bg_stroke_111111_c7c9d0_radius_4);
            unSaleStatusTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public final void applyOrientation(int orientation) {
        // The cast assumes the button's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) orientationOperatorLl.getLayoutParams();
        // 设置成横屏
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // In landscape the button gets 5dp right and 10dp bottom margins, its label offers the
            // switch back to portrait, and the sale bar is hidden.
            layoutParams.setMargins(0, 0, Utility.dip2px(5), Utility.dip2px(10));
            orientationTv.setText("竖屏");

            saleSelectLl.setVisibility(View.GONE);
        } else {
            layoutParams.setMargins(0, 0, 0, Utility.dip2px(53));
            orientationTv.setText("横屏");

            // In portrait the filter bar, its sale tab and the selected tab are restored from the
            // host's flags, which landscape hid.
            if (getActivity() instanceof MotorStyleConfigActivity) {
                boolean display = ((MotorStyleConfigActivity) getActivity()).isDisplayFilterInfo();
                displayFilterView(display, ((MotorStyleConfigActivity) getActivity()).isDisplayFilterOnSale());
                updateSaleTabStyle(((MotorStyleConfigActivity) getActivity()).getSelectFilterIndex());
            }
        }
    }

    @Override
    public void displayUnSaleFilterStr(String str) {
        // Also pushed to the host so its copy of the label matches.
        this.unSaleStatusTv.setText(str);

        if (getActivity() instanceof MotorStyleConfigActivity) {
            ((MotorStyleConfigActivity) getActivity()).displayUnSaleFilterStr(str);
        }
    }

    private void hideShade() {
        this.shadeView.setVisibility(View.GONE);
    }

    private void hideFullShade() {
        this.fullShadeView.setVisibility(View.GONE);
    }

    /**
     * The same instance handed to the head data set in initPresenter.
     */
    @Override
    public ObservableLong getCompareCandidatesStamp() {
        return compareStamp;
    }

    @Override
    public RecyclerView getHeadRecyclerView() {
        return headRecyclerView;
    }
}
