/*
 * Shows activity lists as tabbed pages. The city and province from the launch intent go to the
 * pager adapter, and the tab strip is bound to the pager. Each page change is logged with the
 * title of the selected tab. The activity serves as the fragments' bridge, so a "more" click
 * inside a page moves the pager to its second page.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.milero.ui.pagerslidingtabstrip.MPagerSlidingTabStrip;

public class ActivityPagerActivity extends CommonActivity implements ActivityFragment.IActivityBridge {
    public static final String ARG_CITY = "c";
    public static final String ARG_PROVINCE = "p";

    public MPagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public ActivityPagerAdapter adapter;

    @Deprecated
    public static void newInstance(@NonNull Context context, @NonNull String city, @NonNull String province) {
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province)) {
            Intent intent = new Intent(context, ActivityPagerActivity.class);
            intent.putExtra(ARG_CITY, city);
            intent.putExtra(ARG_PROVINCE, province);
            context.startActivity(intent);
        } else {
            CenterToast.showToast("城市信息不能为空！");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records a page-view event once per creation of the activity.
        MotorLogManager.track("P_10033");
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pager_activity;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        tabStrip = findViewById(R.id.sliding_tab_trip);
        viewPager = findViewById(R.id.view_pager);

        // The back icon calls onViewClicked, which behaves like the system back button.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        onViewClicked();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Uses viewPager and tabStrip, so views must be bound first. The adapter must be set on
        // the pager before the tab strip is attached to it.
        adapter = new ActivityPagerAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra(ARG_CITY),
                getIntent().getStringExtra(ARG_PROVINCE));
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The tracked tag is the page title, so getPageTitle must return non-null for
                // every position.
                MotorLogManager.track("A_10033001197",
                        Pair.create("tag", adapter.getPageTitle(position).toString()));
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onFragmentMoreClick() {
        // Smoothly scrolls to index 1. The adapter decides which list that page holds.
        viewPager.setCurrentItem(1, true);
    }


    public void onViewClicked() {
        onBackPressed();
    }
}
