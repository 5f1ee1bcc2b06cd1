/*
 * Shows one brand's models in two swipeable tabs, one per sale status, and keeps every tab page
 * supplied with one shared BrandInfo. The lifecycle hooks depend on each other: initView needs the
 * views bound in butterKnife2FindViewById, and initListener needs the presenter made in initData
 * and the search view found in initView. The presenter's result returns through displayBrandInfo,
 * which stores it in BrandInfoModel. That model then pushes it to each page registered through
 * onBrandPageAttach. The toolbar's more button opens a share sheet with brand story and feedback
 * actions, and a complaint flow checks zone membership before posting.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.BaseGestureFrameLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.impl.RouterInitializer;
import com.ralrarix.motorfans.burylog.BuryPointFactory;
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorFilterByBrandPage;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.ralrarix.motorfans.home.WebActivityStarter;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.modules.carbarn.MotorSaleStatus;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache;
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.PageName;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.BuryPoint;
import osp.leobert.android.tracker.BuryPointContextWrapper;
import osp.leobert.android.tracker.pager.PagerChainTracker;

@BP_MotorFilterByBrandPage
@Deprecated
@KeepSuperState
@PageName("车库-品牌详情")
public class BrandDetailActivity extends CommonActivity implements Contract.HostView {
    /**
     * Intent extra keys written by startActivity and read back in getIntentInfo; a missing brand
     * id extra reads as 0.
     */
    public static final String BUNDLE_INT_BRAND_ID = "bundle_int_brand_id";
    public static final String BUNDLE_STR_BRAND_NAME = "bundle_str_brand_name";
    public static final String BUNDLE_STR_BRAND_LOGO = "bundle_str_brand_logo";
    public static final String BUNDLE_ENERGYTYPE = "bundle_energytype";
    public static final String PLACE_STATUS = "placeStatus";

    /**
     * Replaced in getIntentInfo by the extra, which is null when the activity was launched without
     * it; the presenter receives whatever value is here at initData time.
     */
    public String energyType = "1";

    /** 显示品牌名称 */
    @Nullable
    public String brandName;

    /** 显示品牌LOGO */
    @Nullable
    public String brandLogo;

    /** 品牌id */
    public int brandId;

    /** 更多按钮 */
    public View moreButton;
    public ViewPager viewPager;
    public MotorSlidingTabLayout xTabLayout;
    public Contract.BrandDetailHostPresenter presenter;
    public AppCompatImageView searchImage;
    /**
     * Shared between this host and its tab pages: the host writes the fetched info, and the pages
     * read it back through attach callbacks.
     */
    public final BrandInfoModel brandInfoModel = new BrandInfoModel();

    /**
     * Kept so onDestroy can dispose a complaint-membership check that is still pending.
     */
    public Disposable complaintDisposable;
    public ImageView leftNavImage;
    public BaseGestureFrameLayout gestureLayout;
    public AppCompatImageView mNavMoreIv;

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        leftNavImage = (ImageView) findViewById(R.id.bar1_img_left);
        viewPager = (ViewPager) findViewById(R.id.fg_brand_detail_view_pager);
        moreButton = findViewById(R.id.btn_view_more);
        xTabLayout = (MotorSlidingTabLayout) findViewById(R.id.brand_detail_pager_tab_layout);
        mNavMoreIv = (AppCompatImageView) findViewById(R.id.menu_more);
        gestureLayout = (BaseGestureFrameLayout) findViewById(R.id.base_gesture_layout);
    }

    /**
     * Every launch through this helper fixes the energy type extra to "1".
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra(BUNDLE_INT_BRAND_ID, brandId);
        intent.putExtra(BUNDLE_STR_BRAND_NAME, brandName);
        intent.putExtra(BUNDLE_STR_BRAND_LOGO, brandLogo);
        intent.putExtra(BUNDLE_ENERGYTYPE, "1");

        context.startActivity(intent);
    }

    @Override
    public void retryIfNecessary(int brandID) {
        // The presenter refetches only when its last load failed; otherwise this does nothing.
        presenter.retryIfNecessary(brandID);
    }

    @Override
    @Nullable
    public BrandInfo getBrandInfo() {
        // Null before the first load finishes and after a failed load, because failures are stored
        // as null.
        return brandInfoModel.getData();
    }

    @Override
    public void syncFollowView(int brandId, boolean follow) {

    }

    /**
     * Describes one pager tab: its title and the brand arguments for its fragment, with saleStatus
     * picking which fragment class is built.
     */
    public static final class Info {
        public final String title;
        public final String brandName;
        public final String brandLogo;
        public final int brandId;

        @MotorSaleStatus
        public final int saleStatus;

        public Info(@MotorSaleStatus int saleStatus, String title, String brandName, String brandLogo, int brandId) {
            this.title = title;
            this.brandName = brandName;
            this.brandLogo = brandLogo;
            this.brandId = brandId;
            this.saleStatus = saleStatus;
        }
    }

    /**
     * Builds one fragment per Info, in list order, so list position equals tab index.
     */
    public static class Adapter extends BaseFragmentPagerAdapter {
        @NonNull
        public final List<Info> data;

        public Adapter(FragmentManager supportFragmentManager, @NonNull List<Info> data) {
            super(supportFragmentManager);
            this.data = data;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Info info = data.get(position);
            // Only saleStatus 0 gets the stop-sale fragment; any other value, such as the 1 used
            // for the first tab, gets the on-sale fragment.
            if (info.saleStatus == 0) {
                return StopSaleMotorFbbFragment.newInstance(info.brandId, info.brandName, info.brandLogo);
            } else {
                return OnSaleMotorFbbFragment.newInstance(info.brandId, info.brandName, info.brandLogo);
            }
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Info info = data.get(position);
            return info.title;
        }
    }

    /**
     * Holds the latest BrandInfo and fans each change out to every registered page view.
     */
    public static class BrandInfoModel {
        public final BaseObservable observable = new BaseObservable();
        /**
         * A set, so a view added twice is stored once; a null view can be stored, and
         * notifications skip it.
         */
        public final Set<Contract.View> views = new HashSet<>();

        @Nullable
        public BrandInfo brandInfo;

        public BrandInfoModel() {
            // Runs on every notifyChange and pushes the current brandInfo to each non-null view;
            // each call is caught separately, so a view that throws is logged and the rest still
            // update.
            observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    for (Contract.View view : views) {
                        if (null != view) {
                            try {
                                view.displayBrandInfo(brandInfo);
                            } catch (Exception e) {
                                L.e(e);
                            }
                        }

                    }
                }
            });
        }

        public void addView(Contract.View view) {
            // A view already registered returns at once with no re-push. A new view is given the
            // current data, possibly null, before it is stored, so a page that attaches after the
            // fetch still sees the result.
            if (views.contains(view)) return;
            if (null != view) {
                try {
                    view.displayBrandInfo(brandInfo);
                } catch (Exception e) {
                    L.e(e);
                }
            }
            views.add(view);
        }

        public void setData(@Nullable BrandInfo brandInfo) {
            // Notifies even when the value is unchanged, and a null from a failed load is
            // broadcast to the pages as is.
            this.brandInfo = brandInfo;
            observable.notifyChange();
        }

        @Nullable
        public BrandInfo getData() {
            return brandInfo;
        }
    }

    @Override
    public void displayBrandInfo(BrandInfo info) {
        // The model is updated first so the pages refresh whatever happens with the tab switch
        // below.
        brandInfoModel.setData(info);
        if (info != null) {
            Integer onSaleCarNum = info.getOnSaleCarNum();
            // An on-sale count of zero or less moves to index 1, the saleStatus 0 tab; for
            // example, a count of 0 with the two-page adapter scrolls smoothly to index 1. A null
            // count or a missing adapter leaves the tab alone.
            if (onSaleCarNum != null && onSaleCarNum <= 0) {
                if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                    viewPager.setCurrentItem(1, true);
                }
            }
        }
    }

    @Override
    public void getIntentInfo() {
        Intent intent = getIntent();
        brandName = intent.getStringExtra(BUNDLE_STR_BRAND_NAME);
        if (null != brandName) {
            // Removes every "<em>" and "</em>" tag so the name used for titles, sharing and
            // tracking carries no markup.
            brandName = brandName.replaceAll("<em>", "").replaceAll("</em>", "");
        }
        brandLogo = intent.getStringExtra(BUNDLE_STR_BRAND_LOGO);
        brandId = intent.getIntExtra(BUNDLE_INT_BRAND_ID, 0);
        energyType = intent.getStringExtra(BUNDLE_ENERGYTYPE);

        // Runs after brandName is cleaned, so the tracked tag holds the stripped name.
        reportPageTrack();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before initListener, which calls fetchBrandInfo on it.
        initPresenter();
    }

    @Override
    public void initListener() {
        leftNavImage.setOnClickListener(this::onBackClick);
        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts the brand info load with the id and energy type read from the intent; the result
        // arrives in displayBrandInfo.
        presenter.fetchBrandInfo(brandId, energyType);

        searchImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                PagerAdapter adapter = viewPager.getAdapter();
                // Logs the current tab's title, or an empty string when there is no adapter or no
                // title.
                CharSequence pageTitle = adapter == null ? null : adapter.getPageTitle(viewPager.getCurrentItem());
                MotorLogManager.track("A_40076002451",
                        Pair.create("originBrand", String.valueOf(brandId)),
                        Pair.create("soldStatus", pageTitle == null ? "": pageTitle.toString())
                        );
                BrandDetailSearchActivity.Companion.newInstance(BrandDetailActivity.this, String.valueOf(brandId));
            }
        });

        mNavMoreIv.setOnClickListener(this::onMoreClick);
    }

    @Override
    public void initPresenter() {
        // The presenter keeps this energy type for its own retries in retryIfNecessary.
        presenter = new BrandDetailHostPresenterImpl(this, energyType);
    }

    @Override
    public void initView() {
        // Found here and not with the other views, so initListener must run after initView to set
        // its click listener.
        searchImage = (AppCompatImageView) findViewById(R.id.search_bar);

        // Index 0 is the saleStatus 1 tab and index 1 the saleStatus 0 tab; displayBrandInfo,
        // turnToUnSaleTab and showShareDialog all rely on index 1 being the stop-sale page.
        PagerAdapter adapter = newAdapter(Arrays.asList(
                new Info(1, "在售", brandName, brandLogo, brandId)
                , new Info(0, "未售/停售", brandName, brandLogo, brandId)
        ));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (null != gestureLayout) {
                    // Swipe-back is enabled only while the first tab is shown and disabled on any
                    // later tab.
                    gestureLayout.setCanSwipeBack(position == 0);
                }
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count, 2 here, keeps every tab's fragment alive while it is
        // off screen.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        xTabLayout.setViewPager(viewPager);
        // Marks the first tab as selected so the tab indicator matches the pager's starting page.
        xTabLayout.onPageSelected(0);
    }

    public PagerAdapter newAdapter(List<Info> data) {
        return new Adapter(getSupportFragmentManager(), data);
    }

    @Override
    public void onBrandPageAttach(Contract.View view) {
        try {
            // The page at once receives the current brand info, which may still be null; failures
            // are logged, not thrown.
            brandInfoModel.addView(view);
        } catch (Exception e) {
            L.e(e);
        }

    }

    @Override
    public void onBrandPageDetach(Contract.View view) {
        try {
            // Removing a view that was never added leaves the set unchanged.
            brandInfoModel.views.remove(view);
        } catch (Exception e) {
            L.e(e);
        }

    }

    @Override
    public void onDestroy() {
        // Clears the RouterInitializer companion's static request and callback, then disposes any
        // pending complaint check before the base class teardown.
        presenter.onDestroy();

        RouterInitializer.Companion.setMRequest(null);
        RouterInitializer.Companion.setMCallback(null);

        if(null != complaintDisposable) complaintDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 检查是否已加入投诉专区，已加入则直接去发布投诉
     */
    public final void checkComplaintZoneJoined() {
        // The disposable is kept so onDestroy can cancel the check.
        complaintDisposable = ComplaintZoneCache.INSTANCE.hasJoined(this::onComplaintJoinChecked);
    }

    /**
     * A member goes straight to the post screen; anyone else is shown the join dialog, and its
     * result goes to startPostComplaint. Returns null as the Unit value the Kotlin callback type
     * expects.
     */
    private Unit onComplaintJoinChecked(Boolean joined) {
        if (joined) {
            PostComplaintActivity.Companion.start(this);
        } else {
            ComplaintZoneCache.INSTANCE.showJoinDialog(this, this::startPostComplaint);
        }
        return null;
    }

    private Unit startPostComplaint(Boolean join) {
        // The post screen opens only when the dialog reports a successful join.
        if (join) {
            PostComplaintActivity.Companion.start(this);
        }
        return null;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_brand_detail;
    }

    private void openFeedback() {
        try {
            PagerAdapter adapter = viewPager.getAdapter();
            // Tracking is skipped when there is no adapter, but the feedback screen still opens;
            // any exception is logged.
            if (adapter != null) {
                CharSequence pageTitle = adapter.getPageTitle(viewPager.getCurrentItem());
                MotorLogManager.track("A_40076002872",
                        Pair.create("brand_id", String.valueOf(brandId)),
                        Pair.create("tag", pageTitle == null ? "" : pageTitle.toString()));
            }
            SelectTypeActivity.Companion.newInstance2(getActivity(), 2, "", "", "", "", "", "");
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void reportPageTrack() {
        // Pushes the brand name and page type into the pager tracker, then triggers a report by
        // hand.
        PagerChainTracker.Companion.pressData(this, Arrays.asList(Pair.create("tag", brandName),
                Pair.create("type", "brand_detail")));
        PagerChainTracker.Companion.manualReport();
    }

    public final void showShareDialog() {
        String shareTitle = this.brandName;
        // An empty or null brand name falls back to the app name.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = getString(R.string.app_name);
        }
        String shareUrl;
        // Any tab after the first shares the stop-sale page: brand 12 on index 1 gets the path
        // "brand/12/unsale", and on index 0 just "brand/12".
        if (viewPager.getCurrentItem() > 0) {
            shareUrl = "https://m.brandshare.example/brand/" + brandId + "/unsale?share=true";
        } else {
            shareUrl = "https://m.brandshare.example/brand/" + brandId + "?share=true";
        }

        More
                .of(new More.ShareConfig(shareTitle,
                        "千万用户的选车神器",
                        ConstantUtil.SHARE_LOGO_URL,
                        shareUrl, null, brandId),
                        new BuryPointContextWrapper() {
                            @Override
                            public List<Pair<String, String>> createContextDataInternal(String action) {
                                ArrayList<Pair<String, String>> contextData = new ArrayList<>();
                                contextData.add(Pair.create("reality_type", "brand_detail"));
                                contextData.add(Pair.create("reality_id", String.valueOf(brandId)));
                                contextData.add(Pair.create("relation_type", ""));
                                contextData.add(Pair.create("relation_id", ""));
                                contextData.add(Pair.create("pageId", "P_40076"));
                                return contextData;
                            }

                            @Override
                            public Set<BuryPoint> transferKeyInternal(String buryKey) {
                                // Only the share transfer key is mapped to a fixed bury point
                                // here; every other key falls back to the parent's mapping.
                                if (TextUtils.equals("MoreDialog_transfer_share", buryKey)) {
                                    return Collections.singleton(BuryPointFactory.normal("S_00000000000116"));
                                }
                                return super.transferKeyInternal(buryKey);
                            }
                        })
                .addAction(new More.ActionConfig(
                        com.zennerel.emotofine.R.drawable.bd_mf_carport_brand_story,
                        "品牌故事", this::openBrandStory)
                )
                .addAction(new More.ActionConfig(
                        com.zennerel.emotofine.R.drawable.bd_feedback,
                        "我要反馈", this::openFeedback)
                )
                .show(this);
    }

    private void openBrandStory() {
        // Uses the loaded brand name as the tag, or the fixed fallback label when no info has
        // arrived yet.
        MotorLogManager.track("A_400760169", Pair.create("tag", brandInfoModel.getData() == null ? "未知" : brandInfoModel.getData().getBrandName()));
        WebActivityStarter.startBrandStory(this, brandId);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        showShareDialog();
    }

    @Override
    public void turnToUnSaleTab() {
        // Index 1 is the saleStatus 0 tab built in initView.
        viewPager.setCurrentItem(1);
    }

}
