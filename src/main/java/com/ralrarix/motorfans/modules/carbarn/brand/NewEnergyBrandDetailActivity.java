/*
 * A brand detail screen for new-energy vehicles, built on BrandDetailActivity. startActivity packs
 * the brand id, the name and energy type "2" into the intent. getIntentInfo unpacks them and
 * reports the page to the pager tracker. initListener wires the toolbar and tab taps and asks the
 * presenter for brand info with those values. newAdapter chooses a stopped-sale or on-sale
 * fragment for each tab, and several taps log an event tagged with the current tab title before
 * acting.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorFilterByBrandPage;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2;
import com.ralrarix.motorfans.util.PageName;

import java.util.Arrays;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@TrackedPager(autoReport = false, pagerPoint = "P_40076")
@BP_MotorFilterByBrandPage
@PageName("车库-品牌详情")
public class NewEnergyBrandDetailActivity extends BrandDetailActivity implements Contract.View.NewEnergyPageHost {
    /**
     * Shows a sheet with a single feedback entry, so index 0 in onSheetActionSelected is its only
     * action.
     */
    private void showNotFoundSheet(View v){
        ActionSheet actionSheet = ActionSheet.newBuilder(this)
                .actions(SheetActionVO2.Impl.of("没找到想要的品牌/车型"))
                .actionListener((actionSheet1, i, actionVO) -> onSheetActionSelected(actionSheet1, i, actionVO))
                .build();
        actionSheet.enableBroken();
        actionSheet.show();
    }

    /**
     * Logs the brand id and the current tab title (empty when the title is null), then opens the
     * full brand detail page with the id passed as a string.
     */
    private void openBrandDetail(View v) {
        int index = viewPager.getCurrentItem();
        CharSequence pageTitle = viewPager.getAdapter().getPageTitle(index);

        MotorLogManager.track("A_40076003084",
                Pair.create("brand_id", String.valueOf(brandId)),
                Pair.create("tag", pageTitle == null ? "" : pageTitle.toString())
        );

        MBrandDetailActivity.Companion.actionStart(v.getContext(), String.valueOf(brandId));
    }

    /**
     * These extra keys must match the ones read in getIntentInfo. The energy type is fixed at "2"
     * for this screen.
     */
    public static void startActivity(Context context, int id, String brandName) {
        Intent intent = new Intent(context, NewEnergyBrandDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", id);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_energytype", "2");
        context.startActivity(intent);
    }

    /**
     * The sheet is dismissed before any action runs. For the feedback entry, any exception from
     * reading the tab title or opening the feedback screen is caught and logged, so the page stays
     * open.
     */
    private void onSheetActionSelected(ActionSheet actionSheet, int which, SheetActionVO2 vo) {
        actionSheet.dismiss();
        switch (which) {
            case 0:
                try {
                    CharSequence pageTitle = viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem());
                    MotorLogManager.track("A_40076002872",
                            Pair.create("brand_id", String.valueOf(brandId)),
                            Pair.create("tag", pageTitle == null ? "" : pageTitle.toString())
                    );
                    SelectTypeActivity.Companion.newInstance2(getActivity(),2,"","","","","","");
                }catch (Exception e){
                    L.e(e);
                }
                break;
        }
    }

    @Override
    public void getIntentInfo() {
        Intent intent = getIntent();
        this.brandName = intent.getStringExtra("bundle_str_brand_name");
        // A missing id falls back to 0 and a missing energy type stays null. Both values are
        // passed on to fetchBrandInfo.
        this.brandId = intent.getIntExtra("bundle_int_brand_id", 0);
        this.energyType=intent.getStringExtra("bundle_energytype");
        // The pager is tracked with autoReport off, so the tag data is pressed first and the
        // report is then sent by hand.
        PagerChainTracker.Companion.pressData(this, Arrays.asList(Pair.create("tag", brandName),
                Pair.create("type", "brand_detail")));
        PagerChainTracker.Companion.manualReport();
    }

    @Override
    public void initListener() {
        leftNavImage.setOnClickListener(this::onBackClick);

        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                MotorLogManager.track("A_40076001175",
                        Pair.create("tag", String.valueOf(viewPager.getAdapter().getPageTitle(position))));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Relies on getIntentInfo having set brandId and energyType before this runs.
        presenter.fetchBrandInfo(brandId,energyType);

        searchImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                PagerAdapter adapter = viewPager.getAdapter();
                // A missing adapter or title yields an empty soldStatus rather than an error.
                CharSequence pageTitle = adapter == null ? null : adapter.getPageTitle(viewPager.getCurrentItem());
                String title = pageTitle == null ? "" : pageTitle.toString();
                MotorLogManager.track("A_40076002451", Pair.create("originBrand", String.valueOf(brandId)),
                        Pair.create("soldStatus", title));

                BrandDetailSearchActivity.Companion.newInstance(NewEnergyBrandDetailActivity.this, String.valueOf(brandId));
            }
        });

        mNavMoreIv.setOnClickListener(this::showNotFoundSheet);
        moreButton.setOnClickListener(this::openBrandDetail);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void displayMore(boolean canMore) {
        // Uses GONE rather than INVISIBLE so the hidden button takes up no space.
        moreButton.setVisibility(canMore?View.VISIBLE:View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }


    @Override
    public PagerAdapter newAdapter(List<Info> data) {
        // Tabs map to data by position. A saleStatus of 0 gets the stopped-sale fragment, and any
        // other value gets the on-sale fragment.
        return new Adapter(getSupportFragmentManager(), data) {
            @Override
            public Fragment getItem(int position) {
                Info info = data.get(position);
                if (info.saleStatus==0){
                    return NewEnergyStopSaleMotorFbbFragment.newInstance(info.brandId, info.brandName);
                }else{
                    return NewEnergyOnSaleMotorFbbFragment.newInstance(info.brandId, info.brandName);
                }
            }
        };
    }
}
