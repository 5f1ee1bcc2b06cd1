/*
 * A brand detail screen adapted for picking a model within one brand. It reads the brand and an
 * optional choose config from the intent. From these it shows either a single on-sale page or
 * on-sale plus not-sold/stopped tabs, each a fragment that receives the config, placeStatus and
 * from. Every launcher and the search screen use request code 1001, and when a child returns a
 * style model entity this activity passes the same result up and finishes, so a selection closes
 * the chain. Tab switches, search-bar taps and the page view are reported with brand_id and
 * source_type.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.OnSaleMotorFbbFragment;
import com.ralrarix.motorfans.modules.carbarn.brand.StopSaleMotorFbbFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

@KeepSuperState
@TrackedPager(pagerPoint = "P_40547", autoReport = false)
public class BrandSelectDetailActivity extends BrandDetailActivity {

    public static final String EXTRA_NEED_CAR_MODEL = "needCarModel";

    public static final String EXTRA_MODEL_CONFIG = "extraModelConfig";

    public static final String EXTRA_FROM = "extra_from";

    /**
     * Read from the intent; launchers that take a config set it to config != null.
     */
    public boolean needCarModel;

    public MotorChooseConfig modelConfig;

    public TextView titleView;

    /**
     * Derived from modelConfig, null without a config, and sent with every tracking event here.
     */
    public String sourceType;

    /**
     * Negative custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), used to
     * close this page on a search result.
     */
    public static final int RESULT_FINISH = -100;

    /**
     * -1 when the intent carries no placeStatus; passed unchanged to each fragment.
     */
    public int placeStatus;

    /**
     * Filled from modelConfig.brandChooseConfig.from in getIntentInfo and stays empty without that
     * config; it drives the title and is passed to the fragments.
     */
    public String from = "";

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleView = findViewById(R.id.tv_single_title);
    }

    @Override
    public void getIntentInfo() {
        // Requires the intent to carry extras; every launcher below puts at least the brand id,
        // name and logo.
        needCarModel = getIntent().getExtras().getBoolean(EXTRA_NEED_CAR_MODEL);
        modelConfig = (MotorChooseConfig) getIntent().getExtras().getSerializable(EXTRA_MODEL_CONFIG);
        sourceType = null;
        if (modelConfig != null) {
            sourceType = modelConfig.getSourceTypeString(modelConfig);
        }
        placeStatus = getIntent().getIntExtra("placeStatus", -1);
        if (modelConfig != null && modelConfig.brandChooseConfig != null) {
            from = modelConfig.brandChooseConfig.from;
        }
        // The base version runs last, after modelConfig, sourceType, placeStatus and from are
        // filled in.
        super.getIntentInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        // onMoreClick dereferences modelConfig without a check. The icon is made visible only in
        // updateTitleAndTabs, and only when modelConfig is non-null.
        searchImage.setOnClickListener(this::onMoreClick);//右侧
        xTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (viewPager.getAdapter() != null) {
                    // The tag value is the selected tab's title, such as "在售".
                    MotorLogManager.track("A_40076001175", Pair.create("tag",
                            String.valueOf(viewPager.getAdapter().getPageTitle(position))),
                            Pair.create("brand_id", brandId + ""),
                            Pair.create("source_type", sourceType));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void initView() {
        super.initView();
        // Both icons start hidden; updateTitleAndTabs may show the search icon again.
        mNavMoreIv.setVisibility(View.GONE);
        searchImage.setVisibility(View.GONE);
        findViewById(R.id.ll_search_bar).setOnClickListener(this::openSearchFromBar);
    }

    @Override
    public PagerAdapter newAdapter(final List<Info> infos) {
        // The tabs come from modelConfig. saleStatus 1 is the on-sale page and 0 is the
        // not-sold/stopped page.
        updateTitleAndTabs();
        List<Info> infos2 = new ArrayList<>();
        // Without a config or without supportStopSale, only the on-sale page exists.
        if (modelConfig != null && modelConfig.modelChooseConfig.supportStopSale) {
            infos2.add(new Info(1, "在售", brandName, brandLogo, brandId));
            infos2.add(new Info(0, "未售/停售", brandName, brandLogo, brandId));
        } else {
            infos2.add(new Info(1, "在售", brandName, brandLogo, brandId));
        }
        return new BaseFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // Repeats the same condition as the list building, so the count matches infos2: 2
                // with stop-sale support, otherwise 1.
                return modelConfig != null && modelConfig.modelChooseConfig.supportStopSale ? infos2.size() : 1;
            }

            @Override
            public Fragment getItem(int position) {
                Info info = infos2.get(position);
                // saleStatus 0 maps to the stop-sale fragment and anything else to the on-sale
                // fragment, both with the same arguments.
                if (info.saleStatus == 0) {
                    return StopSaleMotorFbbFragment.newInstance(info.brandId, info.brandName, info.brandLogo, true, modelConfig, placeStatus, from);
                } else {
                    return OnSaleMotorFbbFragment.newInstance(info.brandId, info.brandName, info.brandLogo, true, modelConfig, placeStatus, from);
                }
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return infos2.get(position).title;
            }
        };
    }

    /**
     * 更新标题和左右tab的内容
     */
    public final void updateTitleAndTabs() {
        // With two pages the tab strip replaces the plain title, and with one page the title is
        // shown. This is applied only when the intent has extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (modelConfig != null && modelConfig.modelChooseConfig.supportStopSale) {
                xTabLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
            } else {
                xTabLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
            }
            if (modelConfig != null && modelConfig.modelChooseConfig.modelSearch) {
                searchImage.setVisibility(View.VISIBLE);
            } else {
                searchImage.setVisibility(View.GONE);
            }
        }
        // Later checks overwrite earlier ones: the brand name first, then a from-based title, then
        // "关联车型" for publish_choose. For example, from "二手车估价" together with businessType
        // "publish_choose" ends as "关联车型".
        titleView.setText(brandName);
        if (from!=null){
            if (from.equals("我要卖车")||from.equals("二手车发布")){
                titleView.setText("选择出售车辆的车型");
            }else if (from.equals("二手车估价")){
                titleView.setText("选择车型");
            }
        }
        if (modelConfig!=null){
            if (modelConfig.brandChooseConfig!=null){
                if ("publish_choose".equals(modelConfig.brandChooseConfig.businessType)){
                    titleView.setText("关联车型");
                }
            }
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.app_activity_brand_detail_select;
    }

    /**
     * From an Activity this starts for result with code 1001 so the caller can receive the chosen
     * model; from any other context it starts without a result. Energy type is always "1".
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, Boolean needModel) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype","1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, needModel);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code this activity uses when opening search.
        if (1001 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without an entity leaves this page open, and the return keeps it
                // from reaching the RESULT_FINISH check.
                MotorStyleModelEntity entity = (MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity");
                if (entity != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                return;
            }
            // Passing RESULT_FINISH on unchanged lets a caller that handles this code close its
            // own page as well.
            if (resultCode == RESULT_FINISH) {//搜索时销毁当前页
                MotorStyleModelEntity entity = (MotorStyleModelEntity) data.getSerializableExtra("key_seri_style_model_entity");
                if (entity != null) {
                    setResult(RESULT_FINISH, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void reportPageTrack() {
        // sourceType may be null here when no config was supplied.
        List<Pair<String, String>> pairList = Arrays.asList(
                Pair.create("brand_id", brandId + ""),
                Pair.create("source_type", sourceType)
        );
        // The page annotation sets autoReport to false, so the page view is reported here by hand
        // after its data is attached.
        PagerChainTracker.Companion.pressData(this, pairList);
        PagerChainTracker.Companion.manualReport();
    }

    /**
     * Same as the first launcher but also carries the choose config.
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, Boolean needModel, MotorChooseConfig config) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype","1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, needModel);
        intent.putExtra(EXTRA_MODEL_CONFIG, config);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 启动页面
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, MotorChooseConfig config) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype","1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, config != null);
        intent.putExtra(EXTRA_MODEL_CONFIG, config);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The result is delivered to the fragment, and this variant always starts for result.
     */
    public static void startActivity(Fragment fragment, int brandId, String brandName, String brandLogo, MotorChooseConfig config) {
        Intent intent = new Intent(fragment.getContext(), BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("bundle_energytype","1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, config != null);
        intent.putExtra(EXTRA_MODEL_CONFIG, config);
        fragment.startActivityForResult(intent, 1001);
    }

    /**
     * Adds placeStatus and the from extra to the config launcher.
     */
    public static void startActivity(Context context, int brandId, String brandName, String brandLogo, int placeStatus, MotorChooseConfig config, String from) {
        Intent intent = new Intent(context, BrandSelectDetailActivity.class);
        intent.putExtra("bundle_int_brand_id", brandId);
        intent.putExtra("bundle_str_brand_name", brandName);
        intent.putExtra("bundle_str_brand_logo", brandLogo);
        intent.putExtra("placeStatus", placeStatus);
        intent.putExtra("bundle_energytype","1");
        intent.putExtra(EXTRA_NEED_CAR_MODEL, config != null);
        intent.putExtra(EXTRA_MODEL_CONFIG, config);
        intent.putExtra(EXTRA_FROM, from);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 右侧按钮
     *
     * @param view
     */
    private void onMoreClick(View view) {
        // Defaults to 10012 with pattern choose enabled, otherwise 271; an extra_int_req_code
        // extra in the intent overrides either.
        int reqCodeDefault = modelConfig.patternChooseConfig.enable ? 10012 : 271;
        // A missing brand id (-1) becomes an empty string; for example, 35 becomes "35".
        String brandId = getIntent().getIntExtra("bundle_int_brand_id", -1) != -1 ? getIntent().getIntExtra("bundle_int_brand_id", -1) + "" : "";
        BrandSearchActivity.Companion.newInstanceJustModel(
                this,
                1001,
                getIntent().getIntExtra("extra_int_req_code", reqCodeDefault),
                modelConfig,
                brandId,
                brandName,
                brandLogo
        );
    }

    /**
     * 搜索栏跳转到搜索
     *
     * @param view
     */
    private void openSearchFromBar(View view) {
        // Unlike onMoreClick, this checks modelConfig for null, since initView makes the search
        // bar clickable whether or not a config exists.
        int reqCodeDefault = modelConfig != null && modelConfig.patternChooseConfig.enable ? 10012 : 271;
        String brandId = getIntent().getIntExtra("bundle_int_brand_id", -1) != -1 ? getIntent().getIntExtra("bundle_int_brand_id", -1) + "" : "";
        // Reports the tap with the same brand id string that is passed on to search.
        MotorLogManager.track("A_40547004342", new Pair<String, String>("brand_id", brandId), new Pair<String, String>("source_type", sourceType));
        BrandSearchActivity.Companion.newInstanceJustModel(
                this,
                1001,
                getIntent().getIntExtra("extra_int_req_code", reqCodeDefault),
                modelConfig,
                brandId,
                brandName,
                brandLogo);
    }
}
