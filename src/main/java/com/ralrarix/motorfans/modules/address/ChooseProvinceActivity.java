/*
 * Province-or-city picker started for a result with a ChoosePCIntentConfig stored under
 * EXTRA_CONFIG. Views are bound first. initView then creates the ChooseProvincePresenter, gives it
 * the list, sticky header and side bar, and builds a two-tab bar. initData reads the config, which
 * decides whether the tabs or a plain title show. The presenter owns the list, the search field
 * and result handling. It calls back through setSideBarData and getMFLifecycleScope, while the
 * activity turns tab switches and side-bar touches into presenter calls and changes the search
 * hint and margin per mode.
 */
package com.ralrarix.motorfans.modules.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.widget.SideBar;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvinceContract;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer;

import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * 选择省份
 */
@TrackedPager(autoReport = false, pagerPoint = "ChooseProvinceActivity")
public class ChooseProvinceActivity extends CommonActivity implements ChooseProvinceContract.IView {
    /**
     * Read back with getSerializableExtra in initData and cast to ChoosePCIntentConfig.
     */
    public static final String EXTRA_CONFIG = "KEY_CONFIG";


    public ChooseProvinceContract.IPresenter presenter;

    public RecyclerView recyclerView;
    public TextView titleView;
    public SideBar sideBar;
    public TextView letterView;
    public FakeStickyHeaderContainer stickyHeader;

    public XTabLayout tabLayout;
    public LinearLayout searchLayout;
    public FrameLayout contentFrame;

    public ChoosePCIntentConfig intentConfig;


    /**
     * Activity variant: the result returns to the calling activity's onActivityResult.
     */
    public static void newInstance(@NonNull Activity activity, int requestCode,
                                   ChoosePCIntentConfig config) {
        Intent intent = new Intent(activity, ChooseProvinceActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant: started through the fragment, so the result is delivered to that fragment.
     */
    public static void newInstance(@NonNull Fragment fragment, int requestCode,
                                   ChoosePCIntentConfig config) {
        Intent intent = new Intent(fragment.getContext(), ChooseProvinceActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        fragment.startActivityForResult(intent, requestCode);
    }
    /**
     * Convenience overload that uses the config from showNormalCityConfig.
     */
    public static void newInstance(@NonNull Activity activity, int requestCode) {

        newInstance(activity, requestCode, new ChoosePCIntentConfig().showNormalCityConfig());
    }

    public static void newInstance(@NonNull Fragment fragment, int requestCode) {
        newInstance(fragment, requestCode, new ChoosePCIntentConfig().showNormalCityConfig());
    }

    /**
     * Static accessors used by the anonymous tab listener to reach the presenter and switch the
     * hint mode.
     */
    public static ChooseProvinceContract.IPresenter getPresenter(ChooseProvinceActivity activity) {
        return activity.presenter;
    }

    public static void showCityMode(ChooseProvinceActivity activity) {
        activity.setCitySearchHint();
    }

    public static void showProvinceMode(ChooseProvinceActivity activity) {
        activity.setProvinceSearchHint();
    }


    @Override
    public View decorRootView(View v) {
        return v;
    }

    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without this extra, intentConfig is null and the next calls fail, so start the activity
        // through a newInstance overload.
        intentConfig = (ChoosePCIntentConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        //初始化presenter数据
        presenter.initData(intentConfig);
        ((ChooseProvincePresenter) presenter).setType(intentConfig.getType());
        // When the config asks for province choice, the tab bar replaces the title. Otherwise only
        // the title shows.
        if (intentConfig.getShowChooseProvince()) {
            titleView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }
        // Starts in city mode to match the first tab, which is position 0.
        setCitySearchHint();
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.sideBar = (SideBar) findViewById(R.id.sidebar);
        this.letterView = (TextView) findViewById(R.id.tv_letter);
        this.stickyHeader = (FakeStickyHeaderContainer) findViewById(R.id.fake_stick_header);
        tabLayout = findViewById(R.id.xTabLayout);
        contentFrame = findViewById(R.id.flContent);
        searchLayout = findViewById(R.id.llSearch);

        findViewById(R.id.iv_back)
                .setOnClickListener(v -> this.onBackIconClicked(v));
    }

    @Override
    public void initView() {
        // Creates the presenter that initData, onActivityResult and the listeners all dereference.
        initPresenter();
        presenter.initRecyclerView(recyclerView, stickyHeader, sideBar);
        titleView.setText("选择城市");

        // Tab order matters: onTabSelected treats position 0 as city and any other position as
        // province.
        tabLayout.removeAllTabs();
        XTabLayout.Tab tab_first = tabLayout.newTab();
        tab_first.setText("城市");
        tab_first.setTag("城市");
        XTabLayout.Tab tab_second = tabLayout.newTab();
        tab_second.setText("省份");
        tab_second.setTag("省份");

        tabLayout.addTab(tab_first);
        tabLayout.addTab(tab_second);
        // Turns on selection so the ItemLookup below can draw the selected letter differently.
        sideBar.enableSelected(true);
    }

    /**
     * City mode: search hint text and zero bottom margin. The cast assumes the search row's parent
     * is a LinearLayout.
     */
    public final void setCitySearchHint() {
        presenter.getEtSearch().setHint("搜索城市");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) presenter.getLinearLayoutSearch().getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        presenter.getLinearLayoutSearch().setLayoutParams(params);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets the first chance. Only a result it does not consume, a false return,
        // reaches super.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Province mode adds a 10dp bottom margin under the search row, which city mode resets to
     * zero.
     */
    public final void setProvinceSearchHint() {
        presenter.getEtSearch().setHint("搜索省份");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) presenter.getLinearLayoutSearch().getLayoutParams();
        params.setMargins(0, 0, 0, Utility.dip2px(10.0F));
        presenter.getLinearLayoutSearch().setLayoutParams(params);
    }

    private void onBackIconClicked(View v) {
        this.onViewClicked();
    }

    @Override
    public void initListener() {
        // While a letter is touched, the floating letter view shows it and a log event is sent. It
        // hides again on release.
        sideBar.setDisplayWidget(new SideBar.DisplayWidget() {
            @Override
            public void show(int index, CharSequence data) {
                MotorLogManager.getInstance().updateLog("A_400690109");
                letterView.setText(data);
                letterView.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                letterView.setVisibility(View.GONE);
            }
        });
        sideBar.setItemLookup(new SideBar.ItemLookup() {
            // Colors are resolved once, when the lookup is created, not on each decor call.
            public final int textColorSelected = ContextCompat
                    .getColor(ChooseProvinceActivity.this, com.zennerel.emotofine.R.color.cffffff);
            public final int textColorNormal = ContextCompat
                    .getColor(ChooseProvinceActivity.this, com.zennerel.emotofine.R.color.th1);
            public final int backgroundSelected = ContextCompat
                    .getColor(ChooseProvinceActivity.this, com.zennerel.emotofine.R.color.c333333_C7C9D0);
            public final int backgroundNormal = ContextCompat
                    .getColor(ChooseProvinceActivity.this, com.ralrarix.mtvideo.R.color.transparent);

            @Override
            public void decor(int index, CharSequence data, boolean selected, SideBar.LookupDecorDelegate decorDelegate) {

                // Selected letters get white text on a filled background. Others get th1 text on a
                // transparent background.
                if (selected) {
                    decorDelegate.setTextColor(textColorSelected);
                    decorDelegate.setBackgroundColor(backgroundSelected);

                } else {
                    decorDelegate.setTextColor(textColorNormal);
                    decorDelegate.setBackgroundColor(backgroundNormal);
                }
                decorDelegate.setBgAntiAlias(true);
            }
        });
        // Each letter change is forwarded to the presenter, which handles moving the list.
        sideBar.setOnTouchingLetterChangedListener(this::onSideBarLetterChanged);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The search box is cleared on every tab switch, before the mode changes.
                getPresenter(ChooseProvinceActivity.this).getEtSearch().setText("");
                if (0 == tab.getPosition()) {
                    showCityMode(ChooseProvinceActivity.this);
                    // true selects the city list, and false at the other tab selects provinces.
                    getPresenter(ChooseProvinceActivity.this).showProvinceOrCity(true);
                } else {
                    showProvinceMode(ChooseProvinceActivity.this);
                    getPresenter(ChooseProvinceActivity.this).showProvinceOrCity(false);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }
        });


    }

    @Override
    public LifecycleCoroutineScope getMFLifecycleScope() {
        // Coroutines the presenter launches in this scope follow the activity's lifecycle.
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    @Override
    public void setSideBarData(SideBar.LetterPlus[] LetterPlusList) {
        // Installs the presenter's letters and marks index 0 as selected.
        sideBar.setA_ZLocalSort(LetterPlusList);
        sideBar.setChoosed(0);
    }

    @Override
    public void initPresenter() {
        presenter = new ChooseProvincePresenter(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_address_choose;
    }


    private void onSideBarLetterChanged(String s) {
        presenter.onIndexChanged(s);
    }
}
