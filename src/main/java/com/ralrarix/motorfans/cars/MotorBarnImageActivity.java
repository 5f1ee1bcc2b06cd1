/*
 * Shows a full-screen browser for vehicle photos, with category tabs, an optional colour filter
 * strip, price and shop details and a dealer ad row. A static newInstance puts the image list in
 * the static pendingImageList and sends the selected image, tracking data and any price, brand and
 * colour extras through the Intent. On start, getIntentInfo reads the colours, initView builds the
 * colour strip, creates the presenter from the pending list and prepares the price area, and
 * initData wires the tabs, positions the browser and requests the ad. The presenter then drives
 * the screen through the IView callbacks, and carInfo holds the car of the image currently shown.
 * The selected colour must be read before initPresenter, which hands it to the presenter.
 */
package com.ralrarix.motorfans.cars;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralrarix.motorfans.AdTrack;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean;
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.mvp.MotorBarnImageContract;
import com.ralrarix.motorfans.cars.mvp.MotorBarnImagePresenter;
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.sale.MotorSaleActivity;
import com.ralrarix.motorfans.cars.util.CarController;
import com.ralrarix.motorfans.cars.vo.ImageList;
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl;
import com.ralrarix.motorfans.cars.vovh.CarImageColorVHCreator;
import com.ralrarix.motorfans.cars.vovh.CarImageColorVO2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity;
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.global.api.CarColor;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.view.CondensedTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * 车辆影像入口的 大图浏览
 */
public class MotorBarnImageActivity extends CommonActivity implements MotorBarnImageContract.IView {

    /**
     * Intent keys. The selected image, brand and colour extras are read back as Serializable, and
     * the tracking point and content bean as Parcelable.
     */
    public static final String EXTRA_BURY_POINT = "p", EXTRA_SELECTED_IMAGE = "d", EXTRA_CONTENT_BEAN = "extra_content_bean", EXTRA_BRAND = "extra_brand", EXTRA_SALE_STATUS = "extra_sale_status"
            , EXTRA_COLOR_LIST = "extra_color_list", EXTRA_COLOR_SELECT = "extra_color_select";

    /**
     * Carries the image list from newInstance to the next initPresenter, which finishes the
     * activity if the list is empty and clears it once the presenter is built. Because the list is
     * static and each newInstance call clears it first, only the most recent launch's list is
     * kept.
     */
    public static ArrayList<ImageList> pendingImageList = new ArrayList<>();

    /* 外部传入的浏览box */
    private ImageBrowseViewPager2 viewPager;

    /* 组图分类 */
    private XTabLayout tabLayout;

    /* 标题 */
    private TextView titleText;
    /* 当前索引 */
    private CondensedTextView indexText;
    /* 总索引 */
    private CondensedTextView indexAllText;

    /* 返回键 */
    private ImageView backIcon;
    /* 下载键*/
    private ImageView rightIcon;
    /* 反馈键*/
    private ImageView rightIcon2;
    /* 顶部视图 */
    private View barView;
    /* 顶部文字介绍 */
    private TextView descText;
    /**
     * 图片有商家名称时展示
     */
    private ConstraintLayout imageLocationContainer;
    private TextView remarkTitleText;
    private TextView remarkText;
    /**
     * 车型名称非空时展示价格
     */
    private LinearLayout priceLayout;
    private TextView priceText;
    private String brandAndCarName;

    /**
     * Sent as the "fromeventid_penult" value of the page event in initData; it stays an empty
     * string unless something assigns it.
     */
    public static String TEMP_FF_EVENT = "";

    /**
     * Stays null until initPresenter builds it, remains null when no pending images exist, and is
     * set back to null in onDestroy, so most callers check it first.
     */
    @Nullable
    private MotorBarnImagePresenter presenter;

    private LinearLayout askPriceLayout;

    private TextView askTipsText;

    /**
     * The image currently shown, set by showItemCarInfo; shop clicks, lazyTrack, askPrice and the
     * colour and ad click events read its car and shop ids.
     */
    private BigImageVO2Impl carInfo;

    /**
     * Filled by initPriceArea; the ask-price button is shown only when both this and carBrand are
     * present.
     */
    private ContentBean contentBean;

    private TextView askPriceText;

    private CarBrand carBrand;

    /**
     * Read from EXTRA_SALE_STATUS with a default of true; true sends askPrice to the price
     * enquiry, false opens the sell-car screen.
     */
    private boolean queryPriceMode = true;

    /**
     * 底部区域
     */
    private LinearLayout bottomInfoLayout;
    /**
     * 商家信息LL
     */
    private LinearLayout agencyLayout;


    /**
     * 可选颜色列表
     */
    private ArrayList<CarColor> colorList;

    /**
     * 选中的颜色
     */
    private CarColor selectedColor;
    private RecyclerView colorRecyclerView;
    /**
     * Created only when initColorRV has at least two colours to show; otherwise it stays null.
     */
    private PandoraRealRvDataSet<CarImageColorVO2.Impl> colorDataSet;

    /**
     * The sheet has a single action, so position 0 ("save to album") is the only one that starts a
     * download through the presenter; the sheet is dismissed in every case.
     */
    private void onSheetActionClick(ActionSheet sheet, int position, SheetActionVO2 actionVO2) {
        sheet.dismiss();
        if (position == 0) {
            presenter.prepareDownload();
        }
    }

    @Override
    public void displaySmallIv(boolean display) {

    }

    /**
     * Tells the presenter about the tap, then builds a one-action sheet whose clicks go to
     * onSheetActionClick.
     */
    private void onMoreClick(View view) {
        if (null != presenter) presenter.onMoreClick();

        ActionSheet sheet = ActionSheet.newBuilder(MotorBarnImageActivity.this)
                .actions(
                        SheetActionVO2.Impl.of("保存到相册")
                )
                .actionListener((sheet1, index, action) -> onSheetActionClick(sheet1, index, action))
                .build();

        sheet.enableBroken();
        sheet.show();
    }

    private void onFeedbackClick(View view) {

        // Every image report uses the fixed "other problems" type with id "0".
        FeedbackTypeDto typeDto = new FeedbackTypeDto("0", "其他问题", "");

        // Only logged-in users reach the feedback form, which gets 10001 and a prompt asking them
        // to describe the image problem; others are sent to login.
        if (Utility.checkHasLogin()) {
            SettingCommitActivity.Companion.newInstance(context, typeDto, 10001, "", "", "", "", "如果图片有误，请在这里完整描述具体的图片问题，能帮助我们更快的核实和完善它！", "");
        } else {
            Utility.startLogin(context);
        }

    }

    /**
     * Does nothing when the list is empty. The list goes into the static pendingImageList rather
     * than into the Intent; only the selected image and tracking point travel as extras.
     */
    public static void newInstance(@NonNull Context context, @NonNull ArrayList<ImageList> imageList
            , @NonNull BigImageVO2Impl selectedImg, @NonNull MotorBarnBuryPoint buryPoint) {

        if (null != imageList && !imageList.isEmpty()) {
            Intent intent = new Intent(context, MotorBarnImageActivity.class);
            pendingImageList.clear();
            pendingImageList.addAll(imageList);
            intent.putExtra(EXTRA_SELECTED_IMAGE, selectedImg);
            intent.putExtra(EXTRA_BURY_POINT, buryPoint);
            context.startActivity(intent);
        }
    }

    /**
     * Needs a non-empty entity list. The content bean is cast to Parcelable so it is stored with
     * the Parcelable overload, which matches the getParcelable read in initPriceArea.
     */
    public static void newInstance(@NonNull Context context, @NonNull MotorBarnBuryPoint buryPoint
            , MotorBarnImageExtraEntity extraEntity) {

        if (null != extraEntity && !extraEntity.getList().isEmpty()) {
            Intent intent = new Intent(context, MotorBarnImageActivity.class);
            pendingImageList.clear();
            pendingImageList.addAll(extraEntity.getList());
            intent.putExtra(EXTRA_SELECTED_IMAGE, extraEntity.getSelectedData());
            intent.putExtra(EXTRA_BURY_POINT, buryPoint);
            intent.putExtra(EXTRA_CONTENT_BEAN, (Parcelable) extraEntity.getContentBean());
            intent.putExtra(EXTRA_BRAND, extraEntity.getCarBrand());
            intent.putExtra(EXTRA_SALE_STATUS, extraEntity.isOnSale());
            intent.putExtra(EXTRA_COLOR_LIST, extraEntity.getMColorList());
            intent.putExtra(EXTRA_COLOR_SELECT, extraEntity.getMSelectedColor());
            context.startActivity(intent);
        }
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_image_barn_motor;
    }

    @Override
    public void getIntentInfo() {
        super.getIntentInfo();

        // Unchecked cast; both values are null when the launch used the short newInstance, which
        // sends no colour extras.
        colorList = (ArrayList<CarColor>) getIntent().getSerializableExtra(EXTRA_COLOR_LIST);
        selectedColor = (CarColor) getIntent().getSerializableExtra(EXTRA_COLOR_SELECT);

        // With no colour passed, the default is an "all colours" entry with id -1, the same id
        // initColorRV gives its leading "all colours" item.
        if (null == selectedColor) {
            selectedColor = new CarColor();
            selectedColor.setColorId(-1);
            selectedColor.setName("全部颜色");
        }

    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        viewPager = (ImageBrowseViewPager2) findViewById(R.id.imageBrowseViewPager);
        tabLayout = (XTabLayout) findViewById(R.id.tab_layout);
        titleText = (TextView) findViewById(R.id.tv_title);
        indexText = (CondensedTextView) findViewById(R.id.tv_index);
        indexAllText = (CondensedTextView) findViewById(R.id.tv_index_all);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        rightIcon2 = (ImageView) findViewById(R.id.iv_right_2);
        barView = findViewById(R.id.view_bar);
        descText = (TextView) findViewById(R.id.tv_desc);
        priceText = (TextView) findViewById(R.id.image_price);
        priceLayout = (LinearLayout) findViewById(R.id.price_lin);
        remarkText = (TextView) findViewById(R.id.tv_photo_remark);
        remarkTitleText = (TextView) findViewById(R.id.tv_photo_remark_title);
        imageLocationContainer = (ConstraintLayout) findViewById(R.id.vImgLocationContainer);
        askPriceLayout = (LinearLayout) findViewById(R.id.ll_ask_price);
        askPriceText = (TextView) findViewById(R.id.tv_ask_price);
        askTipsText = (TextView) findViewById(R.id.tv_ask_tips);
        bottomInfoLayout = findViewById(R.id.vBottomInfoLL);
        agencyLayout = findViewById(R.id.vAgencyLL);
        agencyText = findViewById(R.id.vAgencyTV);
        colorRecyclerView = findViewById(R.id.vColorRV);
        topOperatorLayout = findViewById(R.id.vTopOperatorLL);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null if the extra was missing; the scroll target then falls back to 0.
        BigImageVO2Impl bigImageVO2Impl = (BigImageVO2Impl) getIntent().getSerializableExtra(EXTRA_SELECTED_IMAGE);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // The tapped tab's label is tracked only while a car name is known.
                if (!TextUtils.isEmpty(brandAndCarName)) {
                    MotorLogManager.track("A_40279001562", Pair.create("tag", tab.getCustomView() != null ? ((TextView) tab.getCustomView().findViewById(R.id.tabText)).getText().toString() : ""));
                }
                // Selections made by setTabSelected set tabSelectedFromCode, so the presenter is
                // only told about tab changes the user makes; the flag is cleared on the first
                // callback that sees it.
                if (tabSelectedFromCode) {
                    tabSelectedFromCode = false;
                } else {
                    if (null != presenter) presenter.onTabSelected(tab);
                }
                // The tab tag is the ImageList type set in initTab, and the colour strip shows
                // only on the tab whose type is "1"; String.valueOf turns a null tag into "null",
                // which hides the strip.
                notifyColorRvDisplay("1".equals(String.valueOf(tab.getTag())));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }
        });
        // Index of the selected image across all groups, for example 7 if it is the eighth image
        // overall; 0 when no image was passed.
        int toScrollIndex = 0;
        if (bigImageVO2Impl != null) {
            toScrollIndex = bigImageVO2Impl.getTotalIndex();
        }

        // Data is loaded first, then tabs are built from it, and only then is the starting image
        // chosen and scrolled to.
        if (null != presenter) {
            presenter.setImageBrowseData(toScrollIndex);
            presenter.initTab();
            presenter.decideImage(toScrollIndex, false);
            presenter.scroll(toScrollIndex);
        }

        // Fills the header from the launch image before any showItemCarInfo call; the price row is
        // shown only when the car name is non-empty.
        if (bigImageVO2Impl != null) {
            descText.setText(bigImageVO2Impl.brandAndCarName);
            brandAndCarName = bigImageVO2Impl.brandAndCarName;
            if (TextUtils.isEmpty(brandAndCarName)) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
                priceText.setText(Transformation.getPriceStrWithSymbol(bigImageVO2Impl.goodPrice));
            }

            MotorLogManager.track("P_40279", Pair.create("id", bigImageVO2Impl.carId), Pair.create("fromeventid_penult", MotorBarnImageActivity.TEMP_FF_EVENT));
        }


        loadAgencyAd();
    }

    /**
     * Set by setTabSelected just before a programmatic tab.select(), so onTabSelected can skip
     * notifying the presenter.
     */
    private boolean tabSelectedFromCode;


    /**
     * 修改Tab状态
     *
     * @param tab
     * @param isSelected
     */
    private void updateTabStyle(XTabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView == null) return;
        TextView textView = customView.findViewById(R.id.tabText);
        ImageView imageView = customView.findViewById(R.id.tabIcon);

        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cffffff));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(18);
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c909090_C7C9D0));
            textView.setTypeface(Typeface.DEFAULT);
            imageView.setVisibility(View.GONE);
            textView.setTextSize(16);
        }
    }

    /**
     * The first programmatic selection is reported to the presenter like a user tap; every later
     * one is marked as coming from code.
     */
    boolean firstTabSet = true;

    @Override
    public void setTabSelected(int position) {
        // Selecting the tab that is already selected is skipped, so no listener call runs and the
        // flag is not changed.
        if (tabLayout.getSelectedTabPosition() != position) {
            XTabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                if (firstTabSet) {
                    tabSelectedFromCode = false;
                    firstTabSet = false;
                } else {
                    tabSelectedFromCode = true;
                }
                tab.select();
            }
        }
    }

    @Override
    public void onMatrixChanged(@NonNull PhotoView pv, @Nullable RectF rect) {

    }

    /**
     * The browser fades with the dragged background, and the controls show only at full opacity;
     * at alpha 0.8, for example, both bars are hidden.
     */
    @Override
    public void onBackgroundAlpha(float alpha) {
        viewPager.setAlpha(alpha);
        switchOperateAreaDisplay(alpha == 1.0f);
    }

    /**
     * Reads carInfo and contentBean; if either is missing, the exception is caught and logged and
     * no event is sent.
     */
    @Override
    public void lazyTrack(String event) {
        try {
            MotorLogManager.track(event,
                    Pair.create("car_id", carInfo.carId),
                    Pair.create("shop_id", String.valueOf(carInfo.shopId)),
                    Pair.create("goods_id", contentBean.relatedId));


        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(MotorBarnImageActivity.this::onBackClick);
        findViewById(R.id.ll_ask_price).setOnClickListener(MotorBarnImageActivity.this::onAskPriceClick);
        rightIcon.setOnClickListener(MotorBarnImageActivity.this::onMoreClick);
        rightIcon2.setOnClickListener(MotorBarnImageActivity.this::onFeedbackClick);
        // Tapping the bottom area or the top bar flips the same presenter flag, so either one
        // hides or shows both.
        bottomInfoLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.isDisplayOperateArea = !presenter.isDisplayOperateArea;
                switchOperateAreaDisplay(presenter.isDisplayOperateArea);
            }
        });

        topOperatorLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.isDisplayOperateArea = !presenter.isDisplayOperateArea;
                switchOperateAreaDisplay(presenter.isDisplayOperateArea);
            }
        });

    }

    @Override
    public void initPresenter() {
        // Without a pending list there is nothing to browse, so the screen closes and presenter
        // stays null.
        if (pendingImageList.size() < 1) {
            finish();
            return;
        }
        // The presenter gets the shared pending list, the tracking point from the Intent and the
        // colour chosen in getIntentInfo, plus a null and a false argument.
        presenter = new MotorBarnImagePresenter(this, this, pendingImageList, (MotorBarnBuryPoint) getIntent().getParcelableExtra(EXTRA_BURY_POINT), selectedColor, null, false);
        presenter.init();
        pendingImageList.clear();
    }

    /**
     * Rebuilds all tabs, one per image group, with the group name as the label and the group type
     * as the tag. Every tab starts unselected; updateTabStyle restyles it once it is selected.
     */
    @Override
    public void initTab(List<ImageList> dataList) {
        tabLayout.removeAllTabs();
        for (ImageList item : dataList) {
            XTabLayout.Tab tab = tabLayout.newTab();
            View customView = LayoutInflater.from(context).inflate(R.layout.view_emoto_tab_custom_layout, null);
            TextView textView = customView.findViewById(R.id.tabText);
            ImageView imageView = customView.findViewById(R.id.tabIcon);

            textView.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c909090_C7C9D0));
            textView.setText(item.getName());
            textView.setTextSize(16);
            textView.bringToFront();
            tab.setTag(item.getType());

            tab.setCustomView(customView);
            tabLayout.addTab(tab);
        }
    }

    /**
     * The presenter gets the result first; it reaches the superclass only when the presenter
     * returns false or does not exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != presenter) {
            if (!presenter.onActivityResult(requestCode)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Any exception from the default back handling is logged and swallowed, so back never crashes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }

    }

    /**
     * The presenter is released before the superclass teardown and nulled, so later guarded calls
     * skip it.
     */
    @Override
    public void onDestroy() {
        if (null != presenter) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    /**
     * With no colours or only one there is nothing to choose, so the strip stays hidden. With
     * three colours the strip gets four entries: "all colours" followed by the three.
     */
    @Override
    public void initColorRV() {
        if (Check.isListNullOrEmpty(colorList) || colorList.size() == 1) {//只有一个颜色  或无颜色 等于没得选
            colorRecyclerView.setVisibility(View.GONE);
        } else {
            colorRecyclerView.setVisibility(View.VISIBLE);
            //横向
            colorRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            colorRecyclerView.setItemAnimator(null);
            colorDataSet = new PandoraRealRvDataSet<>(Pandora.real());
            colorDataSet.registerDVRelation(CarImageColorVO2.Impl.class, new CarImageColorVHCreator((vo2) -> onColorItemClick(vo2),
                    BuryPointContextWrapper.createDefault()));
            RvAdapter2 adapter2 = new RvAdapter2(colorDataSet);
            Pandora.bind2RecyclerViewAdapter(colorDataSet.getRealDataSet(), adapter2);

            // This branch only runs with at least two colours, so the "all colours" entry is
            // always added first.
            if (colorList.size() > 1) {
                CarColor color = new CarColor();
                color.setColorId(-1);
                color.setName("全部颜色");
                // "All colours" is marked selected when there is no chosen colour or the chosen
                // one has id -1.
                boolean isSelect = selectedColor == null || selectedColor.getColorId() == -1;
                colorDataSet.add(new CarImageColorVO2.Impl(color, isSelect, false));
            }


            for (CarColor item : colorList) {
                // Matching is by colour id; if the chosen id is not in the list, no colour entry
                // is selected.
                boolean isSelect = selectedColor != null && selectedColor.getColorId() == item.getColorId();
                colorDataSet.add(new CarImageColorVO2.Impl(item, isSelect, false));
            }


            colorRecyclerView.addItemDecoration(
                    Divider.generalRvDividerPlus(context, LinearLayoutManager.HORIZONTAL,
                            com.zennerel.emotofine.R.drawable.divider_trans_10dp,
                            null));
            colorRecyclerView.setAdapter(adapter2);
        }


    }

    /**
     * 点击颜色项
     *
     * @param clicked
     */
    private void onColorItemClick(CarImageColorVO2 clicked) {

        try {
            CenterToast.showToast(clicked.getCarColor().getName(), 0, false);
            for (int i = 0; i < colorDataSet.getCount(); i++) {
                CarImageColorVO2.Impl vo = colorDataSet.getDataByIndex(i);
                if (vo.getCarColor().getColorId() == clicked.getCarColor().getColorId()) {
                    if (!vo.isSelect()) {
                        selectedColor = vo.getCarColor();
                        vo.setSelect(true);
                    }
                } else {
                    vo.setSelect(false);
                }
            }
            colorDataSet.notifyChanged();

            if (presenter != null) {
                presenter.notifyColorSelect(selectedColor, true, "");
            }

            MotorLogManager.track("A_40279002858", Pair.create("car_id", carInfo.carId),
                    Pair.create("color", selectedColor.getName()));

        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }


    /**
     * The strip shows only when the caller reports an on-sale state and there are at least two
     * colours.
     */
    @Override
    public void notifyColorRvDisplay(boolean isOnSale) {
        if (isOnSale && !Check.isListNullOrEmpty(colorList) && colorList.size() > 1) {
            colorRecyclerView.setVisibility(View.VISIBLE);
        } else {
            colorRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayBottomInfo(@NotNull ImagesFunctionBean info) {

    }

    @Override
    public void displayBottomHookInfo(boolean isShow, BigImageVO2Impl info) {

    }

    /**
     * The tap is always tracked, but the dealer page opens only for a positive shop id.
     */
    private void onShopNameClick(View view) {
        lazyTrack("A_40279002776");
        if (carInfo.intShopId() > 0) {
            AgencyDetailActivity.Companion.actionStart(getContext(), String.valueOf(carInfo.shopId));
        }
    }

    private void onShopTitleClick(View view) {
        lazyTrack("A_40279002776");
        if (carInfo.intShopId() > 0) {
            AgencyDetailActivity.Companion.actionStart(getContext(), String.valueOf(carInfo.shopId));

        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAskPriceClick(View view) {

        askPrice();
    }

    /**
     * If the current car is not on sale (saleStatus other than 1), the first on-sale image from
     * the presenter's groups is used. In query mode its car id starts a price request with scene
     * 1, or "data missing" is shown if none exists. Sale mode always builds the sale entity from
     * carInfo and carBrand, not from the on-sale lookup.
     */
    public void askPrice() {

        BigImageVO2Impl vo = carInfo;

        if (1 != carInfo.saleStatus) {
            vo = findOnSaleImageVo();
        }

        try {
            if (queryPriceMode) {
                if (vo != null) {
                    AskExtraConfig config = new AskExtraConfig();
                    config.carId = vo.carId;
                    config.scene = 1;
                    AskPriceLaunch.INSTANCE.launch(context, config, "");
                } else {
                    CenterToast.showToast("车型数据缺失");
                }
            } else {
                /*do sale*/
                UsedMotorDetailEntity entity = new UsedMotorDetailEntity();
                // An empty car id becomes 0; a non-numeric id makes Integer.valueOf throw, which
                // the catch below logs.
                entity.setGoodsId(TextUtils.isEmpty(carInfo.carId) ? 0 : Integer.valueOf(carInfo.carId));
                entity.setGoodsName(carInfo.brandAndCarName);
                entity.setGoodsPic(carInfo.carStyleImg);
                entity.setSaleStatus(carInfo.saleStatus);
                entity.setBrandId(carBrand.getBrandId());
                entity.setBrandName(carBrand.getBrandName());
                entity.setBrandLogo(carBrand.getBrandLogo());
                MotorSaleActivity.Companion.actionStart(context, entity);

            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    private TextView agencyText;

    /**
     * The full text goes to the hidden title. Text such as "3/12" is split into "3" and " / 12"
     * for the two counters; text without "/" leaves the counters unchanged.
     */
    @Override
    public void showIndex(String index) {
        titleText.setText(index);
        if (index.contains("/")) {//可能是1/0的现象
            indexText.setText(index.split("/")[0]);
            indexAllText.setText(" / " + index.split("/")[1]);
        }
    }

    private View topOperatorLayout;

    /**
     * Both bars are always shown or hidden together, and each call, including those from
     * onBackgroundAlpha, sends a tracking event.
     */
    @Override
    public void switchOperateAreaDisplay(boolean isShow) {
        if (isShow) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            topOperatorLayout.setVisibility(View.VISIBLE);
        } else {
            bottomInfoLayout.setVisibility(View.GONE);
            topOperatorLayout.setVisibility(View.GONE);
        }

        MotorLogManager.track("A_40279002859", Pair.create("type", (isShow ? "显示文字" : "隐藏文字")));
    }

    /**
     * Becomes the current image for later clicks and tracking. The shop row is hidden with
     * INVISIBLE, so its space stays in the layout, and its click listeners are set again for each
     * image.
     */
    @Override
    public void showItemCarInfo(BigImageVO2Impl bigImageVO2Impl) {

        descText.setText(bigImageVO2Impl.brandAndCarName);
        brandAndCarName = bigImageVO2Impl.brandAndCarName;
        carInfo = bigImageVO2Impl;

        if (!TextUtils.isEmpty(bigImageVO2Impl.shopName)) {
            imageLocationContainer.setVisibility(View.VISIBLE);
            remarkText.setText(carInfo.shopName);
            remarkText.setOnClickListener(this::onShopNameClick);
            remarkTitleText.setOnClickListener(this::onShopTitleClick);
        } else {
            imageLocationContainer.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(bigImageVO2Impl.brandAndCarName)) {
            priceLayout.setVisibility(View.GONE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            priceText.setText(Transformation.getPriceStrWithSymbol(bigImageVO2Impl.goodPrice));
        }
    }

    /**
     * Returns early when there are no extras; queryPriceMode then keeps its default of true.
     */
    private void initPriceArea() {

        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        contentBean = getIntent().getExtras().getParcelable(EXTRA_CONTENT_BEAN);
        carBrand = (CarBrand) getIntent().getExtras().getSerializable(EXTRA_BRAND);
        // The ask-price button appears only when both the content bean and the brand were passed.
        if (contentBean != null && carBrand != null) {
            askPriceText.setVisibility(View.VISIBLE);
            askPriceLayout.setVisibility(View.VISIBLE);
        }

        queryPriceMode = getIntent().getBooleanExtra(EXTRA_SALE_STATUS, true);
        if (queryPriceMode) {

            askPriceText.setText("获取底价");
            askTipsText.setVisibility(View.VISIBLE);
            askTipsText.setText(CarController.INSTANCE.strQueryPriceHintText());
        } else {
            askPriceText.setText("我要卖车");
            askTipsText.setVisibility(View.GONE);
        }


    }

    /**
     * The colour strip is built before the presenter, and the pager is bound only when
     * initPresenter left a presenter. The price area is set up last.
     */
    @Override
    public void initView() {
        backIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_close);
        rightIcon.setImageResource(com.zennerel.emotofine.R.drawable.icon_photo_download);
        titleText.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.cffffff));
        titleText.setVisibility(View.INVISIBLE);
        rightIcon2.setVisibility(View.VISIBLE);
        rightIcon2.setImageResource(com.zennerel.emotofine.R.drawable.icon_photo_feedback);
        barView.setBackgroundColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c80black));

        initColorRV();
        initPresenter();
        if (presenter != null) {
            presenter.initImageBrowseViewPager(viewPager);
        }

        initPriceArea();
    }

    /**
     * Returns the first on-sale image in group order, or null when there is no presenter, no data
     * or no on-sale image.
     */
    @Nullable
    private BigImageVO2Impl findOnSaleImageVo() {
        if (presenter != null && !Check.isListNullOrEmpty(presenter.mDataList)) {
            for (int i = 0; i < presenter.mDataList.size(); i++) {
                ImageList itemImageList = presenter.mDataList.get(i);
                BigImageVO2Impl itemImageVo = itemImageList.getOnSaleImageVoImpl();
                if (itemImageVo != null) {
                    return itemImageVo;
                }

            }
        }

        return null;
    }

    /**
     * The city and province names from the business location are passed in the city and province
     * positions, with an empty brand or series when carBrand or contentBean is absent.
     */
    private void loadAgencyAd() {
        BusinessLocationManager manager = BusinessLocationManager.SingleHolder.INSTANCE.getInstance();
        NearLocationPO locationPO = manager.getCarportBusiness();
        String provinceId = locationPO.getProvinceName();
        String cityId = locationPO.getCityName();
        if (presenter != null) {
            String brandId = carBrand == null ? "" : "" + carBrand.getBrandId();
            String serialId = contentBean == null ? "" : contentBean.relatedId;
            presenter.fetchAdAgencyInfo(cityId, provinceId, brandId, serialId);
        }
    }

    /**
     * A null ad leaves the row hidden. Otherwise the exposure is tracked and the row shown; with
     * no agency info the name is empty and shopId stays null, so a tap only tracks without opening
     * a dealer page.
     */
    @Override
    public void displayAgencyAdInfo(AdInfoBean adInfoBean) {

        if (adInfoBean == null) {
            return;
        }

        AdTrack.Companion.trackAdInfoExp(adInfoBean, null);
        agencyLayout.setVisibility(View.VISIBLE);
        String shopName = adInfoBean.getAdAgencyVO() != null ? adInfoBean.getAdAgencyVO().shopName : "";
        String shopId = adInfoBean.getAdAgencyVO() != null ? (adInfoBean.getAdAgencyVO().shopId + "") : null;

        agencyText.setText(shopName == null ? "" : shopName);
        agencyLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (shopId != null) {
                    AgencyDetailActivity.Companion.actionStart(context, shopId);
                }

                AdTrack.trackAdInfoClick(null, Collections.singletonList(Pair.create("id", adInfoBean.id)));
                MotorLogManager.track("A_40279002860",
                        Pair.create("car_id", carInfo == null ? "" : carInfo.carId),
                        Pair.create("shop_id", shopId != null ? shopId : ""));
            }
        });
    }
}
