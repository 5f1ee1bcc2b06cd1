/*
 * Hosts the browsing-history screen: a tab strip over a pager of four history pages, a title-bar
 * toggle between normal and select mode, and a bottom bar with select-all and delete. The fragment
 * of the visible page hands the activity its presenter and data set, and the select-all, delete
 * and mode-toggle actions go to that pair. Select mode lives in one BooleanProvider shared with
 * the list items and is mirrored in a LiveData. Entering it hides the tabs, locks paging and
 * slides the bottom bar in. Leaving it by the toggle, a page change or the back key reverses those
 * steps and clears the selection.
 */
package com.ralrarix.motorfans.modules.mine.history;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zenderen.android.framework.CommonActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.mine.BP_ViewHisPage;
import com.ralrarix.motorfans.common.base.BooleanProvider;
import com.ralrarix.motorfans.common.base.SimpleOnPageChangeListener;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@RouterUri(path = {"/viewHistory"}, exported = true)
@TrackedPager(pagerPoint = "P_50124")
@BP_ViewHisPage
public class MyViewHistoryActivity extends CommonActivity implements Contract.HostParent {

    public BarStyle4 titleBar;
    public CheckBox selectAllCheckBox;
    public TextView deleteButton;
    public RelativeLayout bottomBar;
    public MViewPager viewPager;
    public MotorSlidingTabLayout tabLayout;

    // Set by the visible page's fragment through attachPresenter and attachDataSet, and null until
    // a page has attached, which is why every handler checks before use.
    @Nullable
    public Contract.Presenter presenter;
    @Nullable
    public AbsHistoryDataSet dataSet;

    // The bottom-bar slide that is currently running; it is stopped before a new one starts, so
    // two slides never act on the bar at once.
    public @Nullable
    YoYo.YoYoString currentAnimator;
    public @Nullable
    YoYo.YoYoString pendingAnimator;

    public BarStyle4.OnStateClickedListener stateClickListener;
    public List<Contract.ItemInfo> itemInfos;
    public BaseFragmentPagerAdapter pagerAdapter;

    // Mirrors select mode for observers obtained through obtainSelectedStatusLiveData. It starts
    // false and is always set together with selectModeProvider.
    public final MutableLiveData<Boolean> selectedStatusLiveData = new MutableLiveData<>(Boolean.FALSE);

    // The single select-mode flag. This instance is handed to every item wrapper, so changing its
    // value changes what each item's isOnSelectMode returns without rebuilding the items.
    public final BooleanProvider selectModeProvider = new BooleanProvider(false);

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyViewHistoryActivity.class);
        context.startActivity(intent);
    }

    // The index travels as the "count" extra and is read in initTabs to pick the starting tab. The
    // other overload leaves it out, so tab 0 is used.
    public static void startActivity(Context context, int viewPagerIndex) {
        Intent intent = new Intent(context, MyViewHistoryActivity.class);
        intent.putExtra("count", viewPagerIndex);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_view_history;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleBar = findViewById(R.id.view_history_bar);
        selectAllCheckBox = findViewById(R.id.tv_all_read);
        deleteButton = findViewById(R.id.tv_delete);
        bottomBar = findViewById(R.id.view_history_bar_bottom);
        viewPager = findViewById(R.id.history_view_pager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        selectAllCheckBox.setOnClickListener(this::onSelectAllClicked);
        deleteButton.setOnClickListener(this::onDeleteClicked);
        // Any page change drops select mode, so a selection never carries over from one page to
        // another.
        viewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                back2NormalState();
            }
        });
    }

    @Override
    public void initView() {
        deleteButton.setEnabled(false);
        viewPager.setScrollable(true);
        titleBar.setTitle("浏览记录");
        titleBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClicked);
        titleBar.hideDivider();
        titleBar.bringToFront();
        // Right-button states for the title bar: state 0 shows the manage label and state 1 the
        // done label. The listener below switches between them.
        Map<Integer, CharSequence> map = new HashMap<>();
        map.put(0, "管理");
        map.put(1, "完成");
        stateClickListener = new BarStyle4.OnStateClickedListener() {
            @Override
            public void onClick(int curStateNum, View stateView) {
                // Entering select mode needs an attached data set with at least one item. With
                // none, the tap is ignored and the button stays in state 0.
                if (dataSet == null) return;
                if (curStateNum == 0) {
                    if (dataSet.getCount() == 0) return;
                    // Hiding the tabs and disabling paging keep the user on the current page while
                    // items are being picked.
                    tabLayout.setVisibility(View.GONE);
                    viewPager.setScrollable(false);
                    this.setState(1);
                    selectModeProvider.setValue(true);
                    selectedStatusLiveData.setValue(Boolean.TRUE);
                    // Rebinds the list so that items redraw for select mode after the provider
                    // flips.
                    dataSet.notifyChanged();
                    if (currentAnimator != null) {
                        currentAnimator.stop(true);
                    }

                    currentAnimator = YoYo.with(Techniques.SlideInUp)
                            .duration(300)
                            .withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    // The bar is GONE outside select mode, so it is made visible
                                    // when the slide starts, not when it ends.
                                    bottomBar.setVisibility(View.VISIBLE);
                                }
                            })
                            .playOn(bottomBar);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setScrollable(true);
                    this.setState(0);
                    selectModeProvider.setValue(false);
                    selectedStatusLiveData.setValue(Boolean.FALSE);
                    // Selection is cleared before notifyChanged, so the rebind shows every item
                    // unchecked.
                    resetSelection();
                    dataSet.notifyChanged();
                    if (currentAnimator != null) {
                        currentAnimator.stop(true);
                    }
                    currentAnimator = YoYo.with(Techniques.SlideOutDown)
                            .duration(300)
                            .withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // Hiding the bar only at the end keeps the slide-out visible
                                    // until it finishes.
                                    bottomBar.setVisibility(View.GONE);
                                }
                            })
                            .playOn(bottomBar);
                }
            }
        };
        titleBar.displayRight(map, 0, stateClickListener);
        bottomBar.setVisibility(View.GONE);

        // All four pages use the current user's id; their kind codes 3, 4, 5 and 8 follow tab
        // order.
        int uid = IUserInfoHolder.userInfo.getUid();
        itemInfos = new ArrayList<>();

        itemInfos.add(new Contract.ItemInfo(
                3,
                "综合",
                uid
        ));
        itemInfos.add(new Contract.ItemInfo(
                4,
                "车型",
                uid
        ));

        itemInfos.add(new Contract.ItemInfo(
                5,
                "商城",
                uid
        ));
        itemInfos.add(new Contract.ItemInfo(
                8,
                "改装配件",
                uid
        ));
        pagerAdapter = new HistoryFragmentAdapter(getSupportFragmentManager(), itemInfos);
        viewPager.setAdapter(pagerAdapter);
        // With an off-screen limit equal to the page count, the pager keeps all four fragments
        // alive while swiping.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        initTabs();
    }

    private void initTabs() {
        tabLayout = findViewById(R.id.tb_layout);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions follow the itemInfos order, and each logs the same event with that
                // tab's title as its tag. Any other position logs nothing.
                switch (position) {
                    case 0:
                        MotorLogManager.getInstance().track("A_50124001091", Pair.create("tag","综合"));
                        break;
                    case 1:
                        MotorLogManager.getInstance().track("A_50124001091", Pair.create("tag","车型"));
                        break;
                    case 2:
                        MotorLogManager.getInstance().track("A_50124001091", Pair.create("tag","商城"));
                        break;
                    case 3:
                        MotorLogManager.getInstance().track("A_50124001091", Pair.create("tag","改装配件"));
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setViewPager(viewPager);
        // Starts on the index passed to startActivity(Context, int), or on the first tab when no
        // index was given.
        tabLayout.setCurrentTab(getIntent().getIntExtra("count", 0));
    }

    @Override
    public void attachDataSet(AbsHistoryDataSet dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public void back2NormalState() {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setScrollable(true);

        // The presenter's temporary selection and the data set's checks are cleared before the
        // mode flag turns off.
        if (this.presenter != null) presenter.clearTmpSelected();

        if (null != this.dataSet) {
            this.dataSet.unSelectAll();
        }

        // Returns the title button to its manage label, so its next tap enters select mode again.
        stateClickListener.setState(0);
        selectModeProvider.setValue(false);
        selectedStatusLiveData.setValue(Boolean.FALSE);

        if (null != currentAnimator)
            currentAnimator.stop(true);

        currentAnimator = YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The end callback can fire after a delay, so the bar is checked for null
                        // before it is hidden.
                        if (null != bottomBar)
                            bottomBar.setVisibility(View.GONE);
                    }
                })
                .playOn(bottomBar);
    }

    @Override
    public void attachPresenter(Contract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void notifySelectedAll(boolean shouldCheck) {
        selectAllCheckBox.setChecked(shouldCheck);
    }

    @NonNull
    @Override
    public MutableLiveData obtainSelectedStatusLiveData() {
        return selectedStatusLiveData;
    }

    private void onSelectAllClicked(View view) {
        // The CheckBox has already toggled itself when this listener runs, so isChecked gives the
        // new state, and both the presenter and the data set are brought to it.
        boolean checked = selectAllCheckBox.isChecked();
        if (this.presenter != null) {
            presenter.selectAll(checked);
        }
        if (null != this.dataSet) {
            if (checked) this.dataSet.selectAll();
            else this.dataSet.unSelectAll();
        }
    }

    private void onDeleteClicked(View view) {
        // Without an attached presenter the tap does nothing.
        if (this.presenter != null) presenter.deleteCurrentSelected();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void resetSelection() {
        if (this.presenter != null) {
            presenter.clearTmpSelected();
        }
        if (null != this.dataSet) {
            this.dataSet.unSelectAll();
        }
    }

    @Override
    public void onBackPressed() {
        // In select mode the first back press only leaves select mode; the next one closes the
        // screen.
        boolean onSelectMode = selectModeProvider.getValue();
        if (onSelectMode) {
            back2NormalState();
            return;
        }
        super.onBackPressed();
    }

    @NonNull
    @Override
    public BooleanProvider onSelectModeBooleanProvider() {
        return selectModeProvider;
    }

    @Override
    public void setManagerEnable(boolean enable) {
        titleBar.showRight();
    }

    @Override
    public void setDeleteActive(boolean active) {
        // The button starts disabled in initView, and the page fragment decides when it becomes
        // active.
        deleteButton.setEnabled(active);
    }
}
