/*
 * Hosts a tabbed collection screen and lets the page in view switch into a selection-and-delete
 * mode. The screen's title and set of tabs come from a numeric source code passed in the launch
 * intent. getIntentInfo fills fromType and tab, and butterKnife2FindViewById binds the views.
 * initView then builds the pager from fromType and picks the first tab, so it relies on both
 * having run. Each page registers itself through attachSon as the Contract.Son. The toolbar's
 * two-state button, the back key and back2NormalState all share one enter and exit path, which
 * stops any running bar animations before sliding the bottom bar and tab strip in or out.
 */
package com.ralrarix.motorfans.modules.mine.collect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.log.L;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.mine.BP_MineCollectPage;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.common.ui.widget.MViewPager;
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor;
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.PageName;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 个人-我的收藏
 */
@RouterUri(exported = true,
        path = {
                "/myCollection",
                "/my-used-collect"
        },
        interceptors = {
                RouterJumpInterceptor.class,
                LoginWithTargetInterceptor.class,
                UMCollectionRouterInterceptor.class
        }
)
@TrackedPager(pagerPoint = "P_50120")
@BP_MineCollectPage
@PageName(value = "个人资料-收藏列表")
@KeepSuperState
public class CollectionsPageActivity extends BaseActivity implements Contract.Parent {
    // Both extras travel as strings: the starters convert the numeric source with String.valueOf,
    // and getIntentInfo parses it back.
    public static final String EXTRA_FROM = "extra_FROM";
    public static final String EXTRA_TAB = "extra_tab";

    // Source codes stored in fromType, from which initView picks the title and tab list.
    // EXTRA_FROM_COLLECT and EXTRA_FROM_MALL give the same list, and any unlisted value falls to
    // the default combined list of praise plus every collection type.
    public static final int EXTRA_FROM_DEFAULT = 0;
    public static final int EXTRA_FROM_UM = 1;
    public static final int EXTRA_FROM_LIKE = 2;
    public static final int EXTRA_FROM_COLLECT = 3;
    public static final int EXTRA_FROM_MALL = 4;

    public BaseFragmentPagerAdapter pagerAdapter;
    //标题
    public BarStyle4 toolbar;
    public CheckBox selectAllCheckBox;
    public TextView deleteView;
    public RelativeLayout bottomBar;
    public MotorSlidingTabLayout tabLayout;
    public MViewPager viewPager;
    //状态回调
    public BarStyle4.OnStateClickedListener stateClickListener;
    //当前class
    @Nullable
    public Contract.Son son;
    // Handles of the slide animations started by the last mode switch, kept so the next switch can
    // stop them before starting its own.
    @Nullable
    public YoYo.YoYoString bottomBarAnimation;
    @Nullable
    public YoYo.YoYoString tabLayoutAnimation;
    @Nullable
    public YoYo.YoYoString pendingAnimation;
    //0默认 1历史 2.点赞
    public int fromType = EXTRA_FROM_DEFAULT;
    // Key of the tab to open first, matched against each item's key in initView; null or empty
    // opens the first tab.
    public String tab;


    /**
     * 收藏首页
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CollectionsPageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 带收藏类型跳转首页
     *
     * @param tab     tab ：
     *                动态：moment_detail
     *                文章：essay_detail
     *                视频：pgc_video
     *                车型：goods_detail
     *                线路：ride_route
     *                商城：mall
     *                打卡点：clock_in
     */
    public static void startActivity(Context context, int from, String tab) {
        Intent intent = new Intent(context, CollectionsPageActivity.class);
        // The source is stored as text; for example a from of 2 becomes "2", which getIntentInfo
        // parses back to EXTRA_FROM_LIKE.
        intent.putExtra(EXTRA_FROM, String.valueOf(from));
        intent.putExtra(EXTRA_TAB, tab);
        context.startActivity(intent);
    }

    /**
     * 带收藏类型跳转首页
     */
    public static void startActivityWithType(Context context, int from) {
        Intent intent = new Intent(context, CollectionsPageActivity.class);
        intent.putExtra(EXTRA_FROM, String.valueOf(from));
        context.startActivity(intent);
    }

    @Override
    public void attachSon(Contract.Son son) {
        // Only a different page triggers a handoff: the previous page is told to leave manage mode
        // before the new one is stored. The toolbar and bars are not changed here, and attaching
        // the same page again does nothing.
        if (this.son != son) {
            if (null != this.son) {
                this.son.onLeaveManageMode();
            }
            this.son = son;
        }
    }

    @Override
    public void back2NormalState() {
        // Goes through the field listener so the toolbar button also returns to its 管理 state.
        exitManageMode(stateClickListener);
    }

    @Override
    public void butterKnife2FindViewById() {
        // Binds the views used by every later setup step; initView and initListener dereference
        // these fields without null checks.
        super.butterKnife2FindViewById();
        toolbar = this.findViewById(R.id.publish_record_toolbar);
        selectAllCheckBox = this.findViewById(R.id.tv_all_read);
        deleteView = this.findViewById(R.id.tv_delete);
        bottomBar = this.findViewById(R.id.view_history_bar_bottom);
        tabLayout = this.findViewById(R.id.mine_collection_pager_tab_layout);
        viewPager = this.findViewById(R.id.mine_collection_view_pager);
    }

    @Override
    public void getIntentInfo() {
        // A missing or empty source keeps the default. A non-numeric value makes parseInt throw;
        // the empty catch swallows it and fromType keeps its prior value, while tab has already
        // been read by then.
        try {
            tab = getIntent().getStringExtra(EXTRA_TAB);
            String fromStr = getIntent().getStringExtra(EXTRA_FROM);
            if (TextUtils.isEmpty(fromStr)) {
                fromType = EXTRA_FROM_DEFAULT;
            } else {
                fromType = Integer.parseInt(fromStr);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        // The click handler forwards the box's new checked state to the current page.
        selectAllCheckBox.setOnClickListener(this::onSelectAllClicked);
    }

    @Override
    public void initView() {
        List<CollectionsFragmentAdapter.ItemInfo> items;

        // Each branch sets the title and the ordered tab list. In EXTRA_FROM_LIKE there is only
        // one tab, so the strip is hidden here and exitManageMode keeps it hidden later.
        switch (fromType) {
            case EXTRA_FROM_UM:
                toolbar.setTitle("历史收藏");
                items = Arrays.asList(new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_UM_HISTORY, "历史"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_SECOND_HAND, "收藏"));
                break;
            case EXTRA_FROM_LIKE:
                toolbar.setTitle("我的点赞");
                items = Collections.singletonList(new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_PRAISE, "点赞"));
                if (null != tabLayout) {
                    tabLayout.setVisibility(View.GONE);
                }
                break;

            case EXTRA_FROM_COLLECT:
            case EXTRA_FROM_MALL:
                toolbar.setTitle("我的收藏");
                items = Arrays.asList(new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_MOMENT, "动态"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_STORY, "文章"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_PGC_VIDEO, "视频"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_CAR, "车型"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_RIDE_ROUTE, "骑行线路"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_MALL, "商城"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_ZONE, "摩友圈"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_CLOCK_IN, "打卡点"));
                break;

            default:
                toolbar.setTitle("我的点赞/收藏");
                items = Arrays.asList(new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_PRAISE, "点赞"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_MOMENT, "动态"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_STORY, "文章"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_PGC_VIDEO, "视频"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_CAR, "车型"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_RIDE_ROUTE, "骑行线路"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_MALL, "商城"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_ZONE, "摩友圈"),
                        new CollectionsFragmentAdapter.ItemInfo(Contract.CollectionsType.TYPE_CLOCK_IN, "打卡点"));
        }

        pagerAdapter = new CollectionsFragmentAdapter(getSupportFragmentManager(), items);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every tab's page is within the offscreen window.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPager);

        // With no requested tab, the strip is told directly that page 0 is selected. Otherwise the
        // first item whose key equals tab is chosen: "pgc_video" under EXTRA_FROM_COLLECT gives
        // index 2, and an unmatched key falls back to 0.
        if (null == tab || tab.isEmpty()) {
            tabLayout.onPageSelected(0);
        } else {
            int tabIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).key.equals(tab)) {
                    tabIndex = i;
                    break;
                }
            }
            viewPager.setCurrentItem(tabIndex);
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                try {
                    // Tracks the tapped tab by its title; any exception is only logged, so a
                    // tracking failure does not escape the listener.
                    MotorLogManager.track("A_501200345", Pair.create("tag", items.get(position).title));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Delete starts disabled until the page enables it through setDeleteActive.
        deleteView.setEnabled(false);
        viewPager.setScrollable(true);
        toolbar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClicked);
        toolbar.hideDivider();
        toolbar.hideRight();

        deleteView.setOnClickListener(this::onDeleteClicked);

        // Index 0 shows 管理 and enters manage mode; index 1 shows 完成 and leaves it. The listener
        // receives the index currently shown.
        Map<Integer, CharSequence> states = new HashMap<>();
        states.put(0, "管理");
        states.put(1, "完成");

        stateClickListener = new BarStyle4.OnStateClickedListener() {
            @Override
            public void onClick(int index, View v) {
                // With no attached page there is nothing to manage, and a page reporting zero
                // items also refuses manage mode.
                if (null == son) return;
                if (0 == index) {

                    if (son.getCount() == 0) return;

                    son.onManageMode();
                    // Paging is locked so the user cannot swipe away while the current page is in
                    // manage mode.
                    viewPager.setScrollable(false);
                    setState(1);

                    // Any animation still running from an earlier toggle is stopped first, so the
                    // new slides do not compete with it on the same view.
                    if (null != bottomBarAnimation) {
                        bottomBarAnimation.stop(true);
                    }
                    if (null != pendingAnimation) {
                        pendingAnimation.stop(true);
                    }
                    if (null != tabLayoutAnimation) {
                        tabLayoutAnimation.stop(true);
                    }

                    bottomBarAnimation = YoYo.with(Techniques.SlideInUp)
                            .duration(300)
                            .withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    // The bar is made visible when its slide starts, because it
                                    // sits GONE while hidden. The tab strip, by contrast, is
                                    // removed only once its slide-out finishes.
                                    bottomBar.setVisibility(View.VISIBLE);
                                }
                            }).playOn(bottomBar);
                    tabLayoutAnimation = YoYo.with(Techniques.SlideOutUp)
                            .duration(300)
                            .withListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    tabLayout.setVisibility(View.GONE);
                                }
                            }).playOn(tabLayout);
                } else {
                    // Passes this listener itself, which is the object stored in
                    // stateClickListener.
                    exitManageMode(this);
                }
            }
        };
        // Installs both labels with state 0 (管理) showing.
        toolbar.displayRight(states, 0, stateClickListener);
        // The bottom bar starts GONE and appears only through the manage-mode slide-in.
        bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void notifySelectedAll(boolean selected) {
        // Sets the box without firing its click listener, because only clicks are listened to, so
        // this does not echo back to the page.
        selectAllCheckBox.setChecked(selected);
    }

    /**
     * 从管理模式切换回普通模式
     */
    private void exitManageMode(BarStyle4.OnStateClickedListener clickListener) {
        // Reverses entry: unlock paging, reset the button label, stop running slides, tell the
        // page, then slide the bar down and the strip back in.
        viewPager.setScrollable(true);
        clickListener.setState(0);

        final YoYo.YoYoString botrAnim = bottomBarAnimation;
        if (null != botrAnim) botrAnim.stop(true);
        final YoYo.YoYoString pAnim = pendingAnimation;
        if (null != pAnim) pAnim.stop(true);
        final YoYo.YoYoString tlAnim = tabLayoutAnimation;
        if (null != tlAnim) tlAnim.stop(true);

        // The page is told to leave manage mode before the slides start, whether or not it was in
        // it.
        if (null != son) son.onLeaveManageMode();

        bottomBarAnimation = YoYo.with(Techniques.SlideOutDown)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bottomBar.setVisibility(View.GONE);
                    }
                })
                .playOn(bottomBar);
        tabLayoutAnimation = YoYo.with(Techniques.SlideInDown)
                .duration(300)
                .withListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The tab strip reappears when its slide starts, except in
                        // EXTRA_FROM_LIKE, where initView hid it for the whole screen.
                        if (EXTRA_FROM_LIKE != fromType) tabLayout.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(tabLayout);
    }

    private void onSelectAllClicked(View v) {
        // A click has already toggled the box, so isChecked gives the new state to push to the
        // page.
        boolean checked = selectAllCheckBox.isChecked();
        if (null != son) son.selectAll(checked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onDeleteClicked(View v) {
        if (null != son) son.deleteSelected();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves manage mode; only a press in normal mode, or with no page attached,
        // closes the screen.
        if (null != son && son.isManageMode()) {
            exitManageMode(stateClickListener);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_tablayout;
    }

    @Override
    public void setDeleteActive(boolean active) {
        deleteView.setEnabled(active);
    }

    @Override
    public void setManagerEnable(boolean enable) {
        // Shows or hides the 管理/完成 button on the page's request.
        if (enable) {
            toolbar.showRight();
        } else {
            toolbar.hideRight();
        }
    }
}
