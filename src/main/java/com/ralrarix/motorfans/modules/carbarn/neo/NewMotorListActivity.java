/*
 * Shows new motorcycle listings as swipeable pages: one leading upcoming page followed by one page
 * per month that the server reports. initView links the tab strip and pager and then calls
 * fetchMonths; on success setupTabs fills monthList, the tab strip and the shared pagers list at
 * matching indices and opens the ad dialog. Tab selection restyles tabs through TabViewHolder and
 * the per-position TabStyle, and records the month used by the share button. The month request is
 * disposed in finish and the ad manager is released in onDestroy.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.StatusBarUtil;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.carbarn.BP_NeoMotorListPage;
import com.ralrarix.motorfans.business.ad.manager.AdDialogWindowManager;
import com.ralrarix.motorfans.business.ad.manager.WindowDataReadyCallback;
import com.ralrarix.motorfans.cars.api.CarportApiManager;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.MonthBean;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorExistMonthBean;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.sankuai.waimai.router.annotation.RouterUri;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.magicbox.annotations.KeepSuperState;

import share.ShareListener;

/**
 * 新车上市
 */
@KeepSuperState
@RouterUri(
        exported = true,
        path = {
                "/newcar-sale",
                "/new-car/market"
        }
)
@BP_NeoMotorListPage
public class NewMotorListActivity extends CommonActivity {
    // Month icons for unselected tabs, indexed by month minus one: month 1 uses index 0 and month
    // 12 uses index 11, so a month outside 1 to 12 throws in TabViewHolder.bind.
    public static final int[] colorMonthIcons = new int[]{
            R.drawable.neo_1,
            R.drawable.neo_2,
            R.drawable.neo_3,
            R.drawable.neo_4,
            R.drawable.neo_5,
            R.drawable.neo_6,
            R.drawable.neo_7,
            R.drawable.neo_8,
            R.drawable.neo_9,
            R.drawable.neo_10,
            R.drawable.neo_11,
            R.drawable.neo_12
    };
    // Same indexing as colorMonthIcons, used for the selected tab.
    public static final int[] blackMonthIcons = new int[]{
            R.drawable.neo_black_1,
            R.drawable.neo_black_2,
            R.drawable.neo_black_3,
            R.drawable.neo_black_4,
            R.drawable.neo_black_5,
            R.drawable.neo_black_6,
            R.drawable.neo_black_7,
            R.drawable.neo_black_8,
            R.drawable.neo_black_9,
            R.drawable.neo_black_10,
            R.drawable.neo_black_11,
            R.drawable.neo_black_12
    };

    public XTabLayout tabLayout;
    public ViewPager viewPager;
    // Only set through setShareBtn; while it is null the share button does nothing.
    public ShareListener shareBtn;
    public AdDialogWindowManager adDialogManager;

    public NeoMotorsViewPagerAdapter pagerAdapter;
    // Shared by reference with pagerAdapter, so pages that setupTabs adds here appear after
    // notifyDataSetChanged.
    public List<NeoMotorsViewPagerAdapter.NeoMotorPager> pagers = new LinkedList<>();
    // Index 0 holds null for the upcoming tab; later entries are months at the same index as their
    // tab and page. It stays null until setupTabs runs.
    @Size(7)
    public List<MonthBean> monthList;
    {
        // One style per tab position, with the upcoming style at 0. setupTabs and updateTab index
        // this list by tab position; a seventh or later month takes the last month style.
        tabStyles = Arrays.asList(
                new UpcomingTabStyle(),
                new TabStyle(),
                new TabStyle(),
                new TabStyle(),
                new TabStyle(),
                new TabStyle(),
                new TabStyle()
        );
    }

    @Size(7L)
    public final List<TabStyle> tabStyles;
    public ImageView backButton;
    public ImageView shareButton;
    // Null means the upcoming tab; onShareClick reads it to pick the share title and content.
    public MonthBean selectedMonth;

    public Disposable subscription;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, NewMotorListActivity.class));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // For a bean with year Y and month M, the title starts with M and the content is Y-M; with no
    // month, the fixed upcoming texts are sent.
    private void onShareClick(View view) {
        if (shareBtn != null) {
            String title;
            String content;
            if (selectedMonth == null) {
                title = "即将上市信息全解";
                content = "即将上市";
            } else {
                title = selectedMonth.getMonth() + "月上市新车信息全解";
                content = selectedMonth.getYear() + "-" + selectedMonth.getMonth();

            }

            shareBtn.onShare(
                    title,
                    content
            );
        }
    }

    public void setShareBtn(ShareListener shareBtn) {
        this.shareBtn = shareBtn;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();

        tabLayout = findViewById(R.id.neo_motors_tabs);
        viewPager = findViewById(R.id.neo_motors_vp);
        backButton = findViewById(R.id.img_back);
        shareButton = findViewById(R.id.img_share);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_list_motor_new;
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this::onBackClick);
        shareButton.setOnClickListener(this::onShareClick);

        //  tab类型埋点
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                try {
                    MotorLogManager.track("A_40072000868",
                            Pair.create("tag", pagers.get(i).getTitle()));
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        });

        // Opens on index 1, the first month after the upcoming page; setupTabs sets this again
        // once the pages exist.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void initPresenter() {
        ;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ;
    }

    @Override
    public void initView() {
        tabLayout.setTabMode(0);

        // Keeps the tab strip's selection in step with swipes; the override only defers to the
        // superclass.
        viewPager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout) {

            @Override
            public void onPageSelected(int positions) {
                super.onPageSelected(positions);

            }

        });

        // Moves the pager when a tab is tapped and restyles both the tab being left and the tab
        // being entered.
        tabLayout.setOnTabSelectedListener(
                new XTabLayout.ViewPagerOnTabSelectedListener(viewPager) {

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                        super.onTabUnselected(tab);
                        updateTab(tab, false);
                    }

                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        super.onTabSelected(tab);
                        updateTab(tab, true);
                    }

                    // Reuses the TabViewHolder cached in the custom view's tag, and creates and
                    // caches one if the tag holds anything else.
                    public final void updateTab(XTabLayout.Tab tab, boolean isSelected) {
                        int i = tab.getPosition();

                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            TabViewHolder tabViewHolder;
                            if (tabView.getTag() instanceof TabViewHolder) {
                                tabViewHolder = (TabViewHolder) tabView.getTag();
                            } else {
                                tabViewHolder = new TabViewHolder(tabView);
                                tabView.setTag(tabViewHolder);
                            }

                            // Needs monthList from setupTabs; tab positions match monthList
                            // positions, and positions past tabStyles take its last style.
                            tabViewHolder.bind(monthList.get(i), tabStyles.get(Math.min(i, tabStyles.size() - 1)), isSelected);
                            // Runs on unselect as well as on select, so selectedMonth ends as the
                            // month of whichever tab event ran last.
                            selectedMonth = monthList.get(i);
                        }

                    }

                }
        );

        viewPager.setOffscreenPageLimit(0);

        // The adapter receives the pagers list itself, which stays empty until setupTabs fills it.
        pagerAdapter = new NeoMotorsViewPagerAdapter(
                getSupportFragmentManager(),
                1,
                pagers
        );

        viewPager.setAdapter(pagerAdapter);

        fetchMonths();
    }

    // Shows loading on start. Results are dropped once the activity is destroyed; one that arrives
    // while the activity is in the background is applied, so it shows on return. Failure shows
    // an error view whose retry calls this again and replaces subscription.
    public final void fetchMonths() {
        // Keeps the Disposable so that finish can dispose it and stop a pending result from being
        // delivered.
        this.subscription = CarportApiManager.getApi()
                .fetchNeoMotorExistMonth()
                .compose(RxSchedulers.<List<NeoMotorExistMonthBean>>applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<List<NeoMotorExistMonthBean>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingView();
                    }

                    @Override
                    public void onSuccess(List<NeoMotorExistMonthBean> neoMotorExistMonthBeans) {
                        super.onSuccess(neoMotorExistMonthBeans);
                        if (isDestroyed()) {
                            return;
                        }
                        setupTabs(neoMotorExistMonthBeans);
                        dismissStateView();
                    }

                    @Override
                    public void onFailure(RetrofitException retrofitException) {
                        super.onFailure(retrofitException);
                        if (!isDestroyed()) {
                            showErrorView(this::retryFetch);
                        }
                    }

                    private void retryFetch() {
                        fetchMonths();
                    }
                });
    }

    // Builds tabs, pagers and monthList at the same indices so tab i, page i and month i stay
    // aligned. Tabs and pagers are added without clearing, so this expects to run once.
    public final void setupTabs(List<NeoMotorExistMonthBean> listBeans) {
        // A new list replaces any previous monthList, while the tabs and pagers keep whatever they
        // already had.
        this.monthList = new ArrayList<>();

        // This null entry at index 0 becomes the upcoming tab and the upcoming page.
        monthList.add(null);

        if (listBeans != null) {
            for (NeoMotorExistMonthBean bean : listBeans) {
                // Null beans and beans failing isValid are skipped, so with no valid months only
                // the upcoming tab and page exist.
                if (bean != null && bean.isValid()) {
                    monthList.add(new MonthBean(
                            bean.getYear(),
                            bean.getMonth()
                    ));
                }
            }
        }

        for (int i = 0; i < monthList.size(); i++) {
            tabLayout.addTab(createTabItem(monthList.get(i), tabStyles.get(Math.min(i, tabStyles.size() - 1))));

            MonthBean monthBean = monthList.get(i);
            if (monthBean == null) {
                // The upcoming page searches with a null month. Inserting at i lines up with tab
                // position i on a first run, because pagers starts empty.
                pagers.add(i, new NeoMotorsViewPagerAdapter.NeoMotorPager(
                        "即将上市",
                        new NeoMotorsSearchDto(null)
                ));
            } else {
                // A bean with year Y and month M gets the title Y年-M月 and a search DTO built from
                // that bean.
                pagers.add(i, new NeoMotorsViewPagerAdapter.NeoMotorPager(
                        String.format(Locale.CHINESE, "%d年-%d月", monthBean.getYear(), monthBean.getMonth()),
                        new NeoMotorsSearchDto(monthBean)
                ));
            }
        }

        // Tells the adapter that the shared list has grown, so the new pages get created.
        pagerAdapter.notifyDataSetChanged();

        try {
            // The catch keeps any failure in selecting the opening page from skipping
            // showAdDialog.
            viewPager.setCurrentItem(1);
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

        showAdDialog();
    }

    // Replaces adDialogManager on each call. The dialog is shown only when the manager reports its
    // data ready; a no-data report does nothing.
    public final void showAdDialog() {
        adDialogManager = new AdDialogWindowManager(
                "-1000",
                null,
                null,
                getActivity(),
                new WindowDataReadyCallback() {
                    @Override
                    public void onDataReady(@NotNull AdDialogWindowManager managerInstance) {
                        managerInstance.showDialog(
                                getContext(),
                                null
                        );
                    }

                    @Override
                    public void onNoData(@NotNull AdDialogWindowManager managerInstance) {
                        ;
                    }
                });
    }

    @Override
    public View decorRootView(View contentView) {
        // Binds the inherited stateView to the state_view_stub container inside the decorated
        // root, then returns that root.
        View rootView = super.decorRootView(contentView);

        ViewGroup stateViewStub = rootView.findViewById(R.id.state_view_stub);

        stateView = StateView.bind(stateViewStub);

        return rootView;
    }

    // Builds a tab whose look comes from layout_neo_motor_tab: the icon is set to a transparent
    // colour and the text is cleared. The holder is cached in the view tag so that updateTab can
    // reuse it, and the tab starts in its unselected style.
    public XTabLayout.Tab createTabItem(MonthBean bean, TabStyle tabStyle) {
        XTabLayout.Tab newTab = tabLayout.newTab();
        newTab.setIcon(com.ralrarix.mtvideo.R.color.transparent);
        newTab.setText(null);

        newTab.setCustomView(R.layout.layout_neo_motor_tab);

        final View tabView = newTab.getCustomView();

        if (tabView != null) {
            TabViewHolder tabViewHolder = new TabViewHolder(tabView);
            tabView.setTag(tabViewHolder);
            tabViewHolder.bind(bean, tabStyle, false);
        }
        return newTab;
    }


    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setActionBarColorInActivity(this, com.zennerel.emotofine.R.color.c191919);
    }

    @Override
    public void finish() {
        // Disposes the month request while finishing, so a result still in flight is not delivered
        // to a closing screen; the field is then cleared.
        super.finish();
        if (null != this.subscription) {
            this.subscription.dispose();
        }
        this.subscription = null;
    }

    @Override
    public void onDestroy() {
        // Releases the ad manager before the base teardown; the field is null when setupTabs never
        // ran.
        if (adDialogManager != null) {
            adDialogManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the page view after the base setup has run.
        MotorLogManager.track("P_40155");
    }

    // Caches the four views of one custom tab layout, so restyling on each selection change needs
    // no new lookups.
    public static final class TabViewHolder {
        public ImageView imageView;
        public RelativeLayout container;
        public TextView titleView;
        public ImageView iconView;

        public TabViewHolder(View layout) {
            titleView = layout.findViewById(R.id.tab_tv1);
            iconView = layout.findViewById(R.id.tab_tv2);
            imageView = layout.findViewById(R.id.tab_img);
            container = layout.findViewById(R.id.tab_rl);
        }

        /**
         * Sets the text and the month icon from the bean, then lets the style decide visibility,
         * colours and background. A null bean shows the upcoming text and leaves iconView
         * untouched.
         */
        public void bind(MonthBean bean, TabStyle tabStyle, boolean isSelected) {
            if (bean == null) {
                // 即将上市
                titleView.setText("即将上市");
            } else {
                titleView.setText(String.valueOf(bean.getYear()));

                // A selected tab takes the black icon and an unselected tab the colour icon, both
                // at index month minus one.
                iconView.setImageResource(isSelected ?
                        blackMonthIcons[bean.getMonth() - 1] :
                        colorMonthIcons[bean.getMonth() - 1]);
            }

            // 应用高亮样式
            tabStyle.applyStyle(this, isSelected);
        }
    }

    // Month tab look: shows iconView and hides imageView. A selected tab gets dark text on the
    // highlight background; an unselected tab gets grey text on a transparent background.
    public static class TabStyle {
        public void applyStyle(TabViewHolder vh, boolean isSelected) {
            vh.iconView.setVisibility(View.VISIBLE);
            vh.imageView.setVisibility(View.GONE);
            if (isSelected) {
                vh.titleView.setTextColor(vh.titleView.getResources().getColor(com.zennerel.emotofine.R.color.c191919));
                vh.container.setBackgroundResource(R.drawable.bg_4cfob6_6);
            } else {
                vh.titleView.setTextColor(vh.titleView.getResources().getColor(com.zennerel.emotofine.R.color.c666666));
                vh.container.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
            }
        }
    }

    // Upcoming tab look: the opposite visibility from TabStyle, with imageView set to neo_black_0
    // when selected and neo_0 otherwise. Text colour and background follow the same rules as
    // TabStyle.
    public static final class UpcomingTabStyle extends TabStyle {
        @Override
        public void applyStyle(TabViewHolder vh, boolean isSelected) {
            vh.iconView.setVisibility(View.GONE);
            vh.imageView.setVisibility(View.VISIBLE);
            if (isSelected) {
                vh.titleView.setTextColor(vh.titleView.getResources().getColor(com.zennerel.emotofine.R.color.c191919));
                vh.container.setBackgroundResource(R.drawable.bg_4cfob6_6);

                vh.imageView.setImageResource(R.drawable.neo_black_0);
            } else {
                vh.titleView.setTextColor(vh.titleView.getResources().getColor(com.zennerel.emotofine.R.color.c666666));
                vh.container.setBackgroundResource(com.ralrarix.mtvideo.R.color.transparent);
                vh.imageView.setImageResource(R.drawable.neo_0);
            }
        }
    }


}
