/*
 * Shows a tabbed photo gallery for a motorcycle, a dealer agency or a series, and is started
 * through the static launchers that pack the id, title, type and tag into the Intent.
 * getIntentInfo reads those extras, initView creates the presenter matching the type, and initData
 * asks that presenter for the photo categories. The presenter answers through onGetImageSuccess,
 * which builds the pager from presenter.getDataList() and preselects the tab whose title equals
 * the tag. Color changes come back through onColorChanged, which refreshes the adapter and hands
 * each category's images to its page. Back presses, activity results and item clicks go to the
 * presenter before or instead of the default handling.
 */
package com.ralrarix.motorfans.cars;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.ScrollableViewPager;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.adapter.CarTabViewAdapter;
import com.ralrarix.motorfans.cars.adapter.MotorPhotoPagerAdapter;
import com.ralrarix.motorfans.cars.mvp.AgencyPhotoPresenter;
import com.ralrarix.motorfans.cars.mvp.BasePhotosPresenter;
import com.ralrarix.motorfans.cars.mvp.MotorPhotoPresenter;
import com.ralrarix.motorfans.cars.mvp.MotorPhotosContract;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

@KeepSuperState
public class MotorPhotosActivity extends CommonActivity implements MotorPhotosContract.View,MotorPhotoFragment.IContainer {
    /**
     * EXTRA_INDEX_KEY carries a motor id or an agency id, depending on the type extra.
     */
    public static final String EXTRA_TITLE_KEY = "t";
    public static final String EXTRA_INDEX_KEY = "i";
    public static final String EXTRA_TYPE_KEY = "y";
    public static final String EXTRA_TAG_KEY = "k_tag";
    public static final String EXTRA_SERIES_ID_KEY = "k_s_id";
    /**
     * Picks the presenter in initPresenter. Neither launcher below sets TYPE_SERIES or a series
     * id.
     */
    public byte type;
    public static final byte TYPE_MOTOR = 1;
    public static final byte TYPE_AGENCY = 2;
    public static final byte TYPE_SERIES = 3;
    /**
     * Holds the EXTRA_INDEX_KEY value, so for TYPE_AGENCY it is really the agency id; -1 when the
     * extra is absent.
     */
    public int motorId;

    public static void newInstanceForMotor(Context context, int motorId,String title,String tag) {
        Intent intent = new Intent(context, MotorPhotosActivity.class);
        intent.putExtra(EXTRA_INDEX_KEY, motorId);
        intent.putExtra(EXTRA_TITLE_KEY, title);
        // TYPE_MOTOR is a byte, so the byte overload of putExtra is used, which is what
        // getByteExtra in getIntentInfo reads back.
        intent.putExtra(EXTRA_TYPE_KEY, TYPE_MOTOR);
        intent.putExtra(EXTRA_TAG_KEY, tag);
        // The activity starts only if the Intent resolves; otherwise the call silently does
        // nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void newInstanceForAgency(Context context, int agencyId, String title) {
        Intent intent = new Intent(context, MotorPhotosActivity.class);
        intent.putExtra(EXTRA_INDEX_KEY, agencyId);
        intent.putExtra(EXTRA_TITLE_KEY, title);
        intent.putExtra(EXTRA_TYPE_KEY, TYPE_AGENCY);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    public BasePhotosPresenter presenter;

    public MotorPhotoPagerAdapter pagerAdapter;
    public String title;
    public MotorSlidingTabLayout tabLayout;

    public ScrollableViewPager viewPager;

    public CheckedTextView titleView;
    public TextView colorView;
    public String tag;
    public int seriesId;

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        if (getIntent() != null) {
            // A missing type falls back to TYPE_MOTOR and missing ids to -1, while title and tag
            // may be null.
            type = getIntent().getByteExtra(EXTRA_TYPE_KEY, TYPE_MOTOR);
            motorId = getIntent().getIntExtra(EXTRA_INDEX_KEY, -1);
            title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
            tag =  getIntent().getStringExtra(EXTRA_TAG_KEY);
            seriesId = getIntent().getIntExtra(EXTRA_SERIES_ID_KEY, -1);
        }
    }

    @Override
    public View decorRootView(View rootView) {
        stateView = StateView.bind(rootView);
        // The state view is pushed down by 74dp, converted to pixels.
        stateView.setTopMargin(Utility.dip2px(74f));
        return rootView;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_motor_photos;
    }

    @Override
    public void initView() {
        // The presenter must exist before initTitleView. The raw title is set first so the
        // presenter can still change the view afterwards.
        initPresenter();
        titleView.setText(title);
        presenter.initTitleView(titleView);
    }

    @Override
    public void initPresenter() {
        // The presenter is created only once. A type outside the three constants leaves it null.
        // The series case also passes seriesId.
        if (presenter == null) {
            switch (type){
                case TYPE_AGENCY:
                    presenter = new AgencyPhotoPresenter(this, motorId);
                    break;
                case TYPE_MOTOR:
                    presenter = new MotorPhotoPresenter(this, motorId);
                    break;
                case TYPE_SERIES:
                    presenter = new MotorPhotoPresenter(this, motorId,seriesId);
                    break;
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (presenter != null){
            // Only starts the load; the pager is built later, when the presenter calls
            // onGetImageSuccess.
            presenter.getPhotoCategory();
        }

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        titleView = findViewById(R.id.tv_title);
        colorView = findViewById(R.id.tv_color);
        // The back icon goes through onBackPressed so the presenter is told before the activity
        // closes.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    public final void onBackClick(View view) {
        this.onBackPressed();
    }

    private void setupViewPager() {
        viewPager.setAllowUserScrollable(true);

        // The adapter takes the presenter's list, so pages match whatever the presenter loaded.
        pagerAdapter = new MotorPhotoPagerAdapter(getSupportFragmentManager(), presenter.getDataList());
        viewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the page count keeps every category page alive after it
        // is created, instead of only the neighbours of the current one.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabLayout.setViewPager(viewPager);
        tabLayout.setTabViewAdapter(new CarTabViewAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pagerAdapter != null) {
                    CharSequence pageTitle = pagerAdapter.getPageTitle(position);
                    // Each tab switch is logged with its title, or with an empty string when the
                    // title is null.
                    MotorLogManager.track(
                            "A_400780560",
                            Pair.create("tag", pageTitle == null ? "" : pageTitle.toString())
                    );
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With tabs "A","B","C" and tag "B", the loop stops at 1 and selects it; with no match,
        // selectIndex stays 0.
        if (!TextUtils.isEmpty(tag)) {
            int selectIndex = 0;
            for (int i = 0; i < pagerAdapter.getCount(); i++){
                if (pagerAdapter.getPageTitle(i).toString().equals(tag)) {
                    selectIndex = i;
                    break;
                }
            }
            viewPager.setCurrentItem(selectIndex);
        } else {
            selectTab(0);
        }
    }

    /**
     * tabLayout.onPageSelected is called directly because ViewPager does not report a page change
     * when the position is already current, so the tab highlight would otherwise not refresh for
     * tab 0.
     */
    public void selectTab(int position) {
        tabLayout.setCurrentTab(position);
        tabLayout.onPageSelected(position);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets the result first; super handles it only when the presenter returns
        // false.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is notified before the activity finishes.
        presenter.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onGetImageSuccess(List<ImageList> dataList) {
        // A null or empty list leaves the pager unset, and any exception during setup is logged
        // rather than rethrown.
        if (!Check.isListNullOrEmpty(dataList)) {
            try {
                setupViewPager();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onColorChanged(ArrayList<ImageList> dataList) {
        // Requires pagerAdapter, which exists only after onGetImageSuccess received data. Page i
        // is paired with dataList entry i, so both must be in the same order.
        pagerAdapter.resetDataList(dataList);
        for (int i = 0; i < dataList.size(); i++) {
            Fragment fragment = pagerAdapter.getFragmentByPosition(i);
            if (fragment instanceof IPhotoChild) {
                ((IPhotoChild) fragment).onColorChanged(dataList.get(i).getImgList());
            }
        }
    }

    @Override
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public void showColorEntry() {
        colorView.setVisibility(View.VISIBLE);
        // The color entry stays hidden until the presenter calls showColorEntry.
        colorView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View view) {
                presenter.onColorClick();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 不保存Fragment状态数据
        if (savedInstanceState != null) {
            // This has to happen before super.onCreate, which is where the saved state is read.
            savedInstanceState.putParcelable(MTMainActivity.FRAGMENTS_TAG, null);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Activity getActivityContainer() {
        // Lets child photo fragments reach this activity through the IContainer interface.
        return this;
    }


    @Override
    public void onItemClick(BigImageVO2Impl item) {
        // Item clicks from child fragments are handled entirely by the presenter.
        presenter.onItemClick(item);
    }
}
