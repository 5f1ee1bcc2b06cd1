/*
 * Screen that shows the user's follow lists as five tabs over a ViewPager, driven by the
 * CommonActivity base through the overridden hooks. initView relies on position and the views
 * already being set, so getIntentInfo and butterKnife2FindViewById must run before it. It builds
 * the pager adapter, wires the tab strip and moves to the requested tab. Tab selections and the
 * back button send tracking events before acting.
 */
package com.ralrarix.motorfans.modules.mine.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.tracker.pager.TrackedPager;

@TrackedPager(pagerPoint = "P_50225")
@MyFollowType
public class FollowsPageActivity extends CommonActivity {
    /**
     * Intent key for the zero-based tab index; a missing value opens the first tab.
     */
    public static final String EXTRA_PAGE_POSITION = "page_position";
    public ImageView backButton;
    public TextView titleView;
    public MotorSlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public BaseFragmentPagerAdapter adapter;
    public int position;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FollowsPageActivity.class));
    }

    /**
     * position indexes the tabs built in initView: 0 users, 1 car models, 2 rider circles, 3
     * topics, 4 dealers; ViewPager clamps values outside that range.
     */
    public static void actionStart(Context context, int position) {
        Intent intent = new Intent(context, FollowsPageActivity.class);
        intent.putExtra(EXTRA_PAGE_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_tablayout1;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        backButton = findViewById(R.id.mine_collection_bar_back);
        titleView = findViewById(R.id.mine_collection_bar_title);
        tabLayout = findViewById(R.id.mine_collection_pager_tab_layout);
        viewPager = findViewById(R.id.mine_collection_view_pager);
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        position = getIntent().getIntExtra(EXTRA_PAGE_POSITION, 0);
    }

    @Override
    public void initView() {
        // The order here fixes what position means; each entry pairs the shown title with a type
        // key.
        final List<FollowsFragmentAdapter.ItemInfo> itemInfos = Arrays.asList(
                new FollowsFragmentAdapter.ItemInfo("用户", "type_user"),
                new FollowsFragmentAdapter.ItemInfo("车型", "type_car"),
                new FollowsFragmentAdapter.ItemInfo("摩友圈", "type_zone"),
                new FollowsFragmentAdapter.ItemInfo("话题", "type_topic"),
                new FollowsFragmentAdapter.ItemInfo("经销商", "type_agency")
        );

        adapter = new FollowsFragmentAdapter(getSupportFragmentManager(), itemInfos);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every tab page stays alive while
        // switching.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setViewPager(viewPager);
        tabLayout.onPageSelected(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                try {
                    // Tracks the chosen tab's title; any exception from the lookup or the tracking
                    // call is only logged, so tab switching carries on.
                    MotorLogManager.track("A_50225001087", Pair.create("tag",
                            itemInfos.get(position).getTitle()));
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        backButton.setImageResource(com.zennerel.emotofine.R.drawable.ic_back);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText("关注");
        viewPager.setCurrentItem(position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sent once at start with the first tab's title, whatever position was requested.
        MotorLogManager.track("A_50225001087", Pair.create("tag", "用户"));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Sends the back-click event before closing the screen.
     */
    private void onBackClick(View v) {
        MotorLogManager.track("A_50225001086");
        finish();
    }
}
