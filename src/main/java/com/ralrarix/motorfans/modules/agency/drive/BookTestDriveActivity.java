/*
 * Runs a test-drive booking form with a car, a city, a name and phone plus an optional SMS code,
 * and a single-choice dealer list split into recommend and nearby tabs. getIntentInfo copies the
 * launch extras into fields. initView creates the presenter, resolves the city and builds the
 * dealer list, and initData preselects a dealer and prefills the contact fields. City, province
 * and coordinates live in public fields of BookTestDrivePresenter, which fetchAgencies reads and
 * which answers through displayRecommendAgencyDates and displayNearByAgencyDates.
 * checkAndUpdateAskInfo validates the form and submitAskInfo sends it, while cars and cities
 * picked on other screens return through onActivityResult and trigger a new dealer fetch.
 */
package com.ralrarix.motorfans.modules.agency.drive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.CommonUtil;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.android.util.SecurePreferences;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.cars.price.AskMobileEntity;
import com.ralrarix.motorfans.cars.price.AskPriceAdAgencyCache;
import com.ralrarix.motorfans.cars.price.AskPriceContact;
import com.ralrarix.motorfans.cars.price.AskPriceExtraEntity;
import com.ralrarix.motorfans.cars.price.AskPriceManager;
import com.ralrarix.motorfans.cars.price.AskPricePrivacySetter;
import com.ralrarix.motorfans.cars.price.AskPriceSuccessActivity;
import com.ralrarix.motorfans.cars.price.BaseAskPriceTracker;
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean;
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVH2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.MotorActPriceView;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.LocationChangeHelper;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.base.VerifyCodeStream;
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand;
import com.ralrarix.motorfans.modules.carbarn.compare.car.MotorModelChooseActivity;
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.home.near.NearLocationPO;
import com.ralrarix.motorfans.modules.home.view.MobileAndVerificationCodeView;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.util.PermissionsTimeStampManager;
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.ralrarix.motorfans.view.bar.BarStyle4;
import com.yanzhenjie.permission.AndPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.pager.PagerChainTracker;
import osp.leobert.android.tracker.pager.TrackedPager;

/**
 * Automatic page reporting is off, so initData pushes the goods id and previous page into
 * PagerChainTracker and then calls manualReport itself.
 */
@TrackedPager(
        pagerPoint = "P_40412",
        autoReport = false)
public class BookTestDriveActivity extends CommonActivity implements AskPriceContact.View{
    /**
     * REQUEST_PROVINCE is passed to ChooseProvinceActivity in initListener. REQUEST_PATTERN and
     * REQUEST_MODEL are only matched in onActivityResult, which parses their results with
     * ChoosePatternActivity and the "res_mode" extra.
     */
    public static final int REQUEST_PROVINCE = 1001;
    public static final int REQUEST_PATTERN = 1008;
    public static final int REQUEST_MODEL = 1009;

    /**
     * Extra keys written by the actionStart helpers and read back in getIntentInfo; a caller must
     * use these same keys or the field stays at its default.
     */
    public static String INTENT_CAR_SINGLE = "intent_car_single";
    public static String INTENT_AGENCY_SINGLE = "intent_agency_single";
    public static String INTENT_SALE_VALID = "intent_sale_url";
    public static String INTENT_LOCATION = "intent_location";
    public static String INTENT_FROM_TYPE = "intent_from_type";
    public static String INTENT_BRAND_SINGLE = "intent_brand_single";
    /**
     * 为false时不请求经销商数据
     * **/
    public static String INTENT_FROM_BOOLEAN = "intent_from_bool";

    /**
     * 商品 id
     */
    public static String INTENT_GOOD_ID = "intent_good_id";
    /**
     * Read into goodsName in getIntentInfo.
     */
    public static String INTENT_GOOD_NAME = "intent_good_name";

    /**
     * FROM_CAR is the default when the extra is missing. FROM_AGENCY hides the dealer tabs and the
     * city arrow, ignores city clicks and preselects the passed agency.
     */
    public @interface FromType {
        int FROM_CAR = 1;
        int FROM_AGENCY = 2;
    }

    /**
     * Created in initData, used once to load cached contact info, and released in onDestroy; it
     * stays null until initData runs.
     */
    public AskPriceManager askManager;

    public BarStyle4 titleBar;
    public TextView chooseCarTip;
    public FrameLayout chooseContainer;
    public RelativeLayout carContainer;
    public ImageView carImage;
    public TextView carName;

    public MotorActPriceView priceView;

    /**
     * Created at most once by initPresenter. Holds the search location, both dealer lists and the
     * per-tab sets of selected shop ids that checkAndUpdateAskInfo counts.
     */
    public BookTestDrivePresenter presenter;

    public MobileAndVerificationCodeView mobileVerifyView;

    public EditText nameEdit;
    public LinearLayout cityContainer;
    public TextView cityText;
    public TextView askButton;
    public AppCompatImageView agreeIcon;
    public TextView ruleText;

    public RecyclerView agencyList;
    public TextView agencyTitle;
    public TextView recommendTab;
    public TextView nearbyTab;
    public LinearLayout tabLayout;

    public TextView emptyText;

    public ImageView cityArrow;

    /**
     * Built in initView over agencyDataSet; row clicks call notifyDataSetChanged on it once the
     * selection change is complete.
     */
    public RvAdapter2<PandoraRealRvDataSet<Agency>> agencyAdapter;

    /**
     * Holds both Agency rows and AdAgencyVO rows; each type is bound to its own AskAgencyItemVH2
     * creator in initView.
     */
    public PandoraRealRvDataSet<Agency> agencyDataSet;

    /**
     * Location passed by the caller, possibly null. applyLocationInfo uses it for the search only
     * when it has a non-empty city.
     */
    public LatAndLonEntity location;

    /**
     * Read from the same extra as location. applyLocationInfo fills it from the carport business
     * location when location has no city, switchCity leaves it unchanged, and onAskNewResult
     * passes it to the success screen.
     */
    public LatAndLonEntity pickedLocation;

    public ContentBean carBean;

    public CarBrand carBrand;

    public Agency agency;

    /**
     * Reused on every submit; checkAndUpdateAskInfo clears it first so keys from an earlier
     * attempt, such as checkCodeToken, are not sent again.
     */
    public Map<String, String> params;

    /**
     * When false, fetchAgencies requests no dealers; the deprecated actionStart sends false.
     */
    public Boolean fromBool=true;

    /**
     * Previous city name sent to SwitchCityPointReport on each switch; it holds the province name
     * after a nationwide or whole-province pick.
     */
    public String lastCity="";

    /**
     * Set to empty when no code is asked for, or to the token returned by a successful code check;
     * submitAskInfo sends it only when non-empty.
     */
    public String checkToken = "";

    public String saleUrl;

    public String goodsId;

    public String goodsName;

    /**
     * Chooses which display method may replace the list, which selected-id set is checked on
     * submit and which set the row handlers change.
     */
    @TabType
    public int tabMode = TabType.RECOMMEND;

    public @interface TabType {
        int RECOMMEND = 0;
        int NEARBY = 1;
    }

    @FromType
    public int fromType;

    @Override
    public int setContentViewId() {
        return R.layout.activity_drive_test_book;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        titleBar = findViewById(R.id.title_bar);
        chooseCarTip = findViewById(R.id.tv_choose_car);
        chooseContainer = findViewById(R.id.fl_choose_container);
        carContainer = findViewById(R.id.rl_car_container);
        carImage = findViewById(R.id.iv_car);
        carName = findViewById(R.id.tv_car_name);
        priceView = findViewById(R.id.vActPriceView);
        mobileVerifyView = findViewById(R.id.mobileAndVerification);
        nameEdit = findViewById(R.id.et_name);
        cityContainer = findViewById(R.id.ll_city_container);
        cityText = findViewById(R.id.tv_city);
        askButton = findViewById(R.id.tv_ask);
        agreeIcon = findViewById(R.id.iv_agree);
        ruleText = findViewById(R.id.tv_rule);
        agencyList = findViewById(R.id.recyclerview);
        agencyTitle = findViewById(R.id.tv_agency_title);
        recommendTab = findViewById(R.id.tv_recommend);
        nearbyTab = findViewById(R.id.tv_nearby);
        tabLayout = findViewById(R.id.ll_tab);
        emptyText = findViewById(R.id.empty_text);
        cityArrow = findViewById(R.id.iv_city_arrow);
        // Both tabs share onTabClick, which branches on the clicked view's id.
        findViewById(R.id.tv_nearby).setOnClickListener(this::onTabClick);
        findViewById(R.id.tv_recommend).setOnClickListener(this::onTabClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The null check lets initView call this safely more than once and keeps the same presenter,
     * with its location fields and selections.
     */
    @Override
    public void initPresenter() {
        if (this.presenter==null){
            presenter=new BookTestDrivePresenter(this);
        }
    }

    /**
     * Shows either the car card or the choose-car prompt, depending on whether carBean is set. The
     * image URL comes from the "img" MotorInfoCache entry looked up by relatedId, with carBean.img
     * as the second argument.
     */
    @Override
    public void displayCarInfo(boolean cityToEnsure) {
        if (carBean != null) {
            carContainer.setVisibility(View.VISIBLE);
            chooseCarTip.setVisibility(View.GONE);

            // 车型图片信息读取
            MotorInfoCache infoCache = MotorInfoCache.Companion.getCaches().get("img");
            String url = infoCache.read(carBean.relatedId, carBean.img);

            ImageLoader.
                    Factory.
                    with(this.carImage).
                    custom(this.carImage).
                    load(GlideUrlFactory.webp(url)).
                    apply(ImageLoader.newDefaultCenterCropRoundConner()).
                    placeholder(DayNightDao.getLinkPlaceHolderDrawableId()).
                    fallback(DayNightDao.getLinkPlaceHolderDrawableId()).
                    error(DayNightDao.getLinkPlaceHolderDrawableId()).
                    into(this.carImage);
            carName.setText(carBean.content);
            int minPrice = 0;
            int maxPrice = 0;
            // Prices arrive as strings and are truncated to int, so "12999.9" shows as 12999. A
            // null or unparsable value throws, and the catch leaves the price at 0.
            try {
                minPrice = (int) Double.parseDouble(carBean.minPrice);
            } catch (Exception e) {
                L.e(e);
            }
            try {
                maxPrice = (int) Double.parseDouble(carBean.maxPrice);
            } catch (Exception e) {
                L.e(e);
            }
            priceView.displayAsCarDetailStyleSameTextSize(false, minPrice, maxPrice, "指导价 ", false, false);
            // The arrow is made INVISIBLE rather than GONE so the card keeps its layout; with
            // FROM_CAR the car cannot be changed, matching onCarChooseClick.
            if (fromType == FromType.FROM_CAR) {
                findViewById(R.id.iv_car_arrow).setVisibility(View.INVISIBLE);
            }
        } else {
            carContainer.setVisibility(View.GONE);
            chooseCarTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void displayNearByAgencyDates(List<Agency> agencies) {
        // A response for the inactive tab is dropped so it cannot replace the visible list;
        // onTabClick later shows presenter.nearbyAgencies when the user switches.
        if (tabMode == TabType.RECOMMEND) {
            return;
        }

        if (Check.isListNullOrEmpty(agencies)) {
            emptyText.setVisibility(View.VISIBLE);
            agencyList.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            agencyList.setVisibility(View.VISIBLE);
        }
        // The data is set even when the list is empty, so rows from the other tab or an earlier
        // city are cleared.
        agencyDataSet.setData(agencies);
        agencyAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayRecommendAgencyDates(List<Agency> agencies) {

        // Same guard as the nearby method: while the nearby tab is active, recommend results are
        // kept only in the presenter.
        if (tabMode == TabType.NEARBY) {
            return;
        }
        if (Check.isListNullOrEmpty(agencies)) {
            emptyText.setVisibility(View.VISIBLE);
            agencyList.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.GONE);
            agencyList.setVisibility(View.VISIBLE);
        }
        agencyDataSet.setData(agencies);
        agencyAdapter.notifyDataSetChanged();
    }

    /**
     * Only toggles visibility; the rows already in agencyDataSet are left as they were.
     */
    @Override
    public void displayErrorAgencyDates() {
        emptyText.setVisibility(View.VISIBLE);
        agencyList.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // Turns off AskPriceAdAgencyCache before leaving; switchCity does the same whenever the
        // city changes.
        AskPriceAdAgencyCache.INSTANCE.setEnable(false);
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Each release is null-checked because the screen can be destroyed before initView or
        // initData created these objects.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (askManager != null) {
            askManager.onDestroy();
        }
        if (mobileVerifyView != null) {
            mobileVerifyView.resetCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clears the presenter's state before the agency preselection below adds to
        // recommendSelectedShopIds.
        if (presenter!=null){
            presenter.reset();
        }

        // For FROM_AGENCY the passed agency is the only row and its shop id goes into the
        // recommend set. Because tabMode starts at RECOMMEND, submit then finds exactly one id.
        // This path needs agency to be non-null.
        if (fromType==FromType.FROM_AGENCY) {
            agency.setDisplay(false);
            agencyDataSet.setData(Collections.singletonList(agency));
            this.presenter.recommendSelectedShopIds.add(String.valueOf(agency.getShopId()));
            tabLayout.setVisibility(View.GONE);
            agencyTitle.setText("咨询当前经销商");
            emptyText.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            agencyTitle.setText("您最多可以预约1家经销商");
        }

        // Tracking data must be pressed before manualReport, because the page annotation turns
        // automatic reporting off.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(Pair.create("goods_id", goodsId));
        list.add(Pair.create("frompage", PagerChainTracker.Companion.lastActionOfBeforePage(1)));
        PagerChainTracker.Companion.pressData(this, list);
        PagerChainTracker.Companion.manualReport();

        askManager = new AskPriceManager();
        // The loading dialog shown here is dismissed in fillContactInfo when the cached contact
        // lookup calls back.
        showLoadingDialog();
        askManager.fetchCacheMobileInfo(this::fillContactInfo);

    }

    /**
     * Copies every extra into fields before the view is set up; refreshLocation and fetchAgencies
     * later read carBean, carBrand, location and fromType.
     */
    @Override
    public void getIntentInfo() {
        super.getIntentInfo();
        Intent intent=getIntent();
        carBean= (ContentBean) intent.getSerializableExtra(INTENT_CAR_SINGLE);
        carBrand = (CarBrand) intent.getSerializableExtra(INTENT_BRAND_SINGLE);

        // The brand passed with the car overrides the car's own brandId, and submitAskInfo sends
        // that value.
        if (carBrand != null) {
            carBean.brandId = String.valueOf(carBrand.getBrandId());
        }
        try {
            // If the "name" cache has an entry for relatedId, the title becomes brand name, a
            // space and that entry, so brand "A" and entry "B 150" give "A B 150". Any exception
            // keeps the title that came with the intent.
            if (carBean != null) {
                MotorInfoCache nameInfoCache = MotorInfoCache.Companion.getCaches().get("name");
                String name = nameInfoCache.read(carBean.relatedId, "");
                if (!name.isEmpty()) {
                    carBean.content = carBrand.getBrandName() + " " + name;
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        fromType = intent.getIntExtra(INTENT_FROM_TYPE, FromType.FROM_CAR);
        agency = (Agency) intent.getSerializableExtra(INTENT_AGENCY_SINGLE);

        location= intent.getParcelableExtra(INTENT_LOCATION);
        pickedLocation = intent.getParcelableExtra(INTENT_LOCATION);
        saleUrl=intent.getStringExtra(INTENT_SALE_VALID);

        fromBool=intent.getBooleanExtra(INTENT_FROM_BOOLEAN,true);

        goodsId = intent.getStringExtra(INTENT_GOOD_ID);
        // Without an explicit goods id, FROM_AGENCY uses the car's relatedId and every other
        // source uses its id; the value goes to tracking and bindAgencyView.
        if (TextUtils.isEmpty(goodsId) && carBean != null) {
            if (fromType == FromType.FROM_AGENCY) {
                goodsId = carBean.relatedId;
            } else {
                goodsId = carBean.id;
            }
        }

        goodsName = intent.getStringExtra(INTENT_GOOD_NAME);
    }

    @Override
    public void initListener() {

        chooseContainer.setOnClickListener(this::onCarChooseClick);
        // City changes are blocked for FROM_AGENCY because the dealer, and so the city, is fixed.
        // The picker's answer arrives in onActivityResult under REQUEST_PROVINCE.
        cityContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (FromType.FROM_AGENCY == fromType) {
                    return;
                }
                ChooseProvinceActivity.newInstance(context, REQUEST_PROVINCE, new ChoosePCIntentConfig().showNormalCityConfig());
            }
        });
        askButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The presenter is created first because displayCarInfo and refreshLocation read fields such
     * as fromType, and refreshLocation writes the presenter's location and may start a dealer
     * fetch.
     */
    @Override
    public void initView() {
        initPresenter();
        displayDefaultDate();
        displayCarInfo(false);
        refreshLocation();
        agencyDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Single choice. Checking a row unchecks every checked row and removes its shop id from
        // the current tab's set, then checks the tapped row and adds its id. Unchecking does
        // nothing. With A checked, tapping B leaves only B's id. The transaction ends silently,
        // and one notifyDataSetChanged redraws every row.
        agencyDataSet.registerDVRelation(Agency.class, new AskAgencyItemVH2.Creator(new AskAgencyItemVH2.ItemInteract() {

            @Override
            public void onItemClickListener(int index) {
            }

            @Override
            public void onCheckedChangedListener(int index, boolean isChecked) {
                if (presenter ==null) {
                    return;
                }
                if (isChecked) {
                    agencyDataSet.startTransaction();
                    for (int i = 0; i < agencyDataSet.getCount(); i++) {
                        if (agencyDataSet.getDataByIndex(i).isCheck()) {
                            agencyDataSet.getDataByIndex(i).setCheck(false);
                            presenter.removeItemFromSelectArray(tabMode, String.valueOf(agencyDataSet.getDataByIndex(i).getShopId()));
                        }
                    }
                    Agency item = agencyDataSet.getDataByIndex(index);
                    if (item != null) {
                        item.setCheck(true);
                        presenter.addItemIntoSelectArray(tabMode, String.valueOf(item.getShopId()));
                    }
                    agencyDataSet.endTransactionSilently();
                    agencyAdapter.notifyDataSetChanged();
                }
            }
        }, true));
        // AdAgencyVO rows get the same single-choice handling, so a normal row and an ad row can
        // never both be selected.
        agencyDataSet.registerDVRelation(AdAgencyVO.class, new AskAgencyItemVH2.Creator(new AskAgencyItemVH2.ItemInteract() {

            @Override
            public void onItemClickListener(int index) {
            }

            @Override
            public void onCheckedChangedListener(int index, boolean isChecked) {
                if (presenter ==null) {
                    return;
                }
                if (isChecked) {
                    agencyDataSet.startTransaction();
                    for (int i = 0; i < agencyDataSet.getCount(); i++) {
                        if (agencyDataSet.getDataByIndex(i).isCheck()) {
                            agencyDataSet.getDataByIndex(i).setCheck(false);
                            presenter.removeItemFromSelectArray(tabMode, String.valueOf(agencyDataSet.getDataByIndex(i).getShopId()));
                        }
                    }
                    Agency item = agencyDataSet.getDataByIndex(index);
                    if (item != null) {
                        item.setCheck(true);
                        presenter.addItemIntoSelectArray(tabMode, String.valueOf(item.getShopId()));
                    }
                    agencyDataSet.endTransactionSilently();
                    agencyAdapter.notifyDataSetChanged();
                }
            }
        }, true));
        agencyAdapter = new RvAdapter2<>(agencyDataSet);
        agencyList.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so the full redraw after a selection change does not animate every
        // row.
        agencyList.setItemAnimator(null);
        // Connects data-set changes to the adapter so setData calls reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(agencyDataSet.getDataSet(), agencyAdapter);
        // isDividerHidden always returns false, so every row gets a divider.
        agencyList.addItemDecoration(Divider.generalRvDividerM14(this, RecyclerView.VERTICAL, BookTestDriveActivity::isDividerHidden));
        agencyList.setAdapter(agencyAdapter);

        this.mobileVerifyView.setCallBack(new MobileAndVerificationCodeView.CallBack() {

            @Override
            public void visibleCodeView() {
            }

            @Override
            public void fetchVerifyCode(@NonNull String mNumber) {
                // On a successful request the countdown starts through startCountdown; the failure
                // and cancel lambdas do nothing.
                VerifyCodeStream.INSTANCE.fetchVerifyCode("10", BookTestDriveActivity.this, mNumber, () -> startCountdown(), () -> null, () -> null);
            }
        });

        if (null != mobileVerifyView.getPhoneView()) {
            // Both fields are null-checked because the custom view may not expose them.
            mobileVerifyView.getPhoneView().setHintTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c999999));
        }
        if (null != mobileVerifyView.getVerificationCodeView()) {
            mobileVerifyView.getVerificationCodeView().setHintTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c999999));
        }
    }

    /**
     * Returns null to match the Kotlin Unit-returning callback type that VerifyCodeStream expects.
     */
    private Unit startCountdown() {
        this.mobileVerifyView.startCountDown();
        return null;
    }

    public static boolean isDividerHidden(int position) {
        return false;
    }

    private void onSubmitClick(View view) {
        checkAndUpdateAskInfo();

    }

    /**
     * Checks run in this order: privacy consent, car, name of 1 to 20 characters, phone present
     * and well formed, exactly one dealer in the active tab's set, then the SMS code when its view
     * is shown. The first failure shows a toast and stops, so a 21-character name is rejected
     * before the phone is checked.
     */
    @Override
    public void checkAndUpdateAskInfo() {

        if (!AskPricePrivacySetter.Companion.isChecked(this.agreeIcon.getTag())) {
            CenterToast.showToast("请勾选《用户隐私保护协议》");
            return;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.clear();
        if (this.carBean == null) {
            CenterToast.showToast("车辆不能为空");
            return;
        }
        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CenterToast.showToast("姓名不能为空");
            return;
        }else if(name.length()>20){
            CenterToast.showToast("姓名不能超过20位字符");
            return;
        }
        String phoneNo = mobileVerifyView.getPhoneNo();
        if (TextUtils.isEmpty(phoneNo)) {
            CenterToast.showToast("手机号码不能为空");
            return;
        } else if (!StringUtil.isMobileNO(phoneNo)) {
            CenterToast.showToast("非法手机号,请重新输入");
            return;
        }

        // Only the active tab's set is counted, so a selection left in the other tab neither helps
        // nor blocks this submit.
        if (tabMode == TabType.RECOMMEND) {
            if (this.presenter.recommendSelectedShopIds.isEmpty()) {
                CenterToast.showToast("经销商不能为空");
                return;
            } else if (this.presenter.recommendSelectedShopIds.size() > 1) {
                CenterToast.showToast("最多可以预约1家经销商");
                return;
            }
        }
        if (tabMode == TabType.NEARBY) {
            if (this.presenter.nearbySelectedShopIds.isEmpty()) {
                CenterToast.showToast("经销商不能为空");
                return;
            } else if (this.presenter.nearbySelectedShopIds.size() > 1) {
                CenterToast.showToast("最多可以预约1家经销商");
                return;
            }
        }

        // When the code row is hidden, no check is needed and the token is cleared. Otherwise the
        // code is verified first, and submitting happens only in the success callback with the
        // returned token.
        if (this.mobileVerifyView.getLLVerificationCodeView().getVisibility() == View.GONE) {
            this.checkToken = "";
            this.submitAskInfo(name, phoneNo);
        } else {
            String verificationNo = this.mobileVerifyView.getVerificationNo();
            if (TextUtils.isEmpty(verificationNo)) {
                CenterToast.showToast("请输入验证码");
                return;
            }

            VerifyCodeStream.INSTANCE.verifyCode("10", this, phoneNo, verificationNo, token -> submitAfterVerify(name, phoneNo, token), () -> onVerifyFailed(), false, () -> onVerifyCancelled());

        }

    }

    /**
     * Stores the verification token so submitAskInfo adds it as checkCodeToken.
     */
    private Unit submitAfterVerify(String name, String phoneNo, String it) {
        this.checkToken = it;
        this.submitAskInfo(name, phoneNo);
        return null;
    }

    /**
     * Fills the shared params map. goodsId and brandId come from carBean, so carBean must be set,
     * which checkAndUpdateAskInfo ensures. positionFlag is "1" when LocationManager has a cached
     * location and "0" otherwise.
     */
    public final void submitAskInfo(String name, String phoneNo) {
        if (!TextUtils.isEmpty(this.checkToken)) {
            this.params.put("checkCodeToken", this.checkToken);
        }
        this.params.put("name", name);
        this.params.put("mobile", phoneNo);
        this.params.put("goodsId", carBean.relatedId);
        this.params.put("brandId", carBean.brandId);
        this.params.put("positionFlag", this.hasLocationCache() ? "1" : "0");
        if (this.presenter != null) {
            // The presenter chooses the dealer set from tabMode. The loading dialog shows only
            // when a presenter exists to send the request, and onAskNewResult dismisses it.
            this.presenter.updateAskData(this.tabMode, this.params);
            this.showLoadingDialog("正在预约试驾");
        }
        // The same keys are read back by fillContactInfo, so a later visit can prefill name and
        // phone when the server returns no contact entity.
        SecurePreferences sp = SecurePreferences.getInstance();
        sp.put("car_key_ask_name", name);
        sp.put("car_key_ask_phone", phoneNo);

        // Passes -1 instead of the tab when the tab row is hidden, as in the FROM_AGENCY layout.
        this.presenter.
                bindAgencyView(
                        this.agencyList,
                        this.agencyDataSet,
                        this.tabLayout.getVisibility() == View.VISIBLE ? this.tabMode : -1,goodsId);
    }

    /**
     * No-op failure callback; the loading state is not changed here.
     */
    public static Unit onVerifyFailed() {
        return null;
    }

    public static Unit onVerifyCancelled() {
        return null;
    }

    /**
     * Tells submitAskInfo whether to send positionFlag "1".
     */
    public final boolean hasLocationCache() {
        return LocationManager.getInstance().haveCache();
    }

    /**
     * Every result clears the dialog, but only success tracks, opens AskPriceSuccessActivity with
     * pickedLocation and the car's goods id and prices, and closes this screen; a failure leaves
     * the form open.
     */
    @Override
    public void onAskNewResult(boolean ret, String msg, String province, String city, String extra1, String extra2) {
        dismissLoadingDialog();
        if (ret) {
            MotorLogManager.track("A_40412002410");
            AskPriceExtraEntity extraEntity = new AskPriceExtraEntity.AskPriceExtraEntityBuilder()
                    .withLatAndLonEntity(pickedLocation)
                    .withBrandId("0")
                    .withGoodsId(carBean != null ? carBean.relatedId : "0")
                    .withMinPrice(carBean.minPrice)
                    .withMaxPrice(carBean.maxPrice)
                    .withIsOtherCity(false)
                    .withFromPage(1)
                    .build();
            AskPriceSuccessActivity.Companion.actionStart(this, extraEntity);
            finish();
        }
    }

    @Override
    public void dispenseMotorStyleInfo(LatAndLonEntity location, CarModelInfoEntity pageInfoEntity) {
    }

    @Override
    public void displayCityInfo(String cityName) {
        this.cityText.setText(cityName);
    }

    /**
     * Sets up the title bar and back button, and binds the privacy consent toggle to agreeIcon;
     * checkAndUpdateAskInfo reads that icon's tag through AskPricePrivacySetter.isChecked.
     */
    @Override
    public void displayDefaultDate() {
        this.titleBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClick);
        this.titleBar.setTitle("预约试驾");
        new AskPricePrivacySetter(
                new BaseAskPriceTracker("S_00000000000257", "试驾页"),
                null).bind(this.agreeIcon, this.ruleText, null, true);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public Lifecycle getLifecycleCtr() {
        return this.getLifecycle();
    }

    /**
     * With a null car only a toast is shown and nothing starts; otherwise the screen opens in
     * FROM_CAR mode with the car, brand, location and URL as extras.
     */
    public static void actionStart(Context context, ContentBean carBean, CarBrand carBrand, LatAndLonEntity location, String url) {
        if (carBean == null) {
            CenterToast.showToast("该车型暂时无法试驾！");
        } else {
            Intent intent = new Intent(context, BookTestDriveActivity.class);
            intent.putExtra(INTENT_CAR_SINGLE, (Serializable) carBean);
            intent.putExtra(INTENT_BRAND_SINGLE, carBrand);
            intent.putExtra(INTENT_FROM_TYPE, FromType.FROM_CAR);
            intent.putExtra(INTENT_LOCATION, location);
            intent.putExtra(INTENT_SALE_VALID, url);
            context.startActivity(intent);
        }
    }

    /**
     * Dealer-based entry goes to BookTestDriverModelActivity instead of opening this screen
     * directly.
     */
    public static void actionStart(Context context, Agency agency) {
        BookTestDriverModelActivity.start(context, agency);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored. Branches are tried in order, and each
        // car branch replaces carBean, redraws the card and fetches dealers for the new car.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_PROVINCE) {
                Pair pcInfo = ChooseProvincePresenter.ResultAnalysis.analysis(data);
                if (pcInfo != null) {
                    // The result pair holds the province first and the city second.
                    ChooseAddressVO2Impl p = (ChooseAddressVO2Impl) pcInfo.first;
                    ChooseAddressVO2Impl c = (ChooseAddressVO2Impl) pcInfo.second;
                    // The chosen city's coordinates are used for the search.
                    switchCity(p.name, c.getName(), c.getCityCode(), c.getLatitude(), c.getLongitude());

                    // After switching, the choice is saved as the carport city, broadcast with
                    // CarPortCityChangeEvent and added to the picker's history.
                    BusinessLocationManager.SingleHolder.INSTANCE.getInstance().saveCarportCache(p, c);
                    EventBus.getDefault().post(new CarPortCityChangeEvent(p, c));
                    ChooseProvincePresenter.saveHistory(p, c, 1);
                }
            } else if (MotorModelChooseActivity.Starter.resultFromThis(requestCode)) {
                // The model chooser's result is parsed with BrandChooseActivity's parser, the same
                // one used by the brand branch below.
                MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
                if (entity != null) {
                    carBean = entity.toContentBean();
                    displayCarInfo(false);
                    fetchAgencies();
                }
            } else if (BrandChooseActivity.Starter.isRespFrom(requestCode, data)) {
                MotorStyleModelEntity entity = BrandChooseActivity.Starter.parseResp(data);
                if (entity != null) {
                    this.carBean = entity.toContentBean();
                    displayCarInfo(true);
                    fetchAgencies();
                }
            } else if (requestCode == REQUEST_PATTERN) {
                MotorStyleModelEntity entity = ChoosePatternActivity.parseSelected(data);
                if (entity != null) {
                    this.applyStyleModel(entity);
                    displayCarInfo(true);
                    fetchAgencies();
                }
            } else if (requestCode == REQUEST_MODEL) {
                // This branch reads a MotorModelEntity stored under "res_mode" instead of a style
                // entity.
                MotorModelEntity motorModelEntity = (MotorModelEntity) data.getSerializableExtra("res_mode");
                if (motorModelEntity != null) {
                    carBean = motorModelEntity.toContentBean();
                    displayCarInfo(false);
                    fetchAgencies();
                }
            }

        }
    }

    /**
     * Copies a picked style into carBean, creating one if none exists. carId becomes id and goodId
     * becomes relatedId, so goodId 123 becomes relatedId "123" and is sent as goodsId on submit.
     */
    public final void applyStyleModel(MotorStyleModelEntity entity) {
        if (carBean == null) {
            carBean = new ContentBean();
        }

        carBean.contentDesc = String.valueOf(entity.goodPrice);
        carBean.content = entity.goodsCarName;
        carBean.id = String.valueOf(entity.carId);
        carBean.minPrice = entity.minPrice;
        carBean.maxPrice = entity.maxPrice;
        carBean.img = entity.goodPic;
        carBean.brandId = entity.brandId;
        carBean.relatedId = String.valueOf(entity.goodId);
    }


    /**
     * FROM_AGENCY uses only the launch location and does not fetch here, because initData already
     * shows the passed dealer. Otherwise, with location permission, it applies the location,
     * fetches dealers and compares the city it just set against the device location; without
     * permission it asks.
     */
    public final void refreshLocation() {
        cityArrow.setVisibility(FromType.FROM_AGENCY == fromType ? View.GONE : View.VISIBLE);

        if (FromType.FROM_AGENCY == fromType) {
            cityArrow.setVisibility(View.GONE);
            applyLocationInfo();
        } else {
            cityArrow.setVisibility(View.VISIBLE);
            if (AndPermission.hasPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})) {
                applyLocationInfo();
                fetchAgencies();
                if (!TextUtils.isEmpty(presenter.cityName)) {
                    checkLocationChange(presenter.cityName);
                }
            } else {
                requestLocationPermission();
            }
        }

    }

    public final void requestLocationPermission() {
        // A location result switches to the cached device location, and switchCity fetches
        // dealers. A denial falls back to the launch or carport location and fetches from there.
        PermissionsTimeStampManager.INSTANCE.checkLocationPermissionShow(this, new MotorFanLocationListener() {
            @Override
            public void onLocationResult(@NonNull LocationCache entity) {
                useCachedLocation(null);
            }

            @Override
            public void onPermission(boolean granted) {
                super.onPermission(granted);
                if (!granted) {
                    applyLocationInfo();
                    fetchAgencies();
                }
            }
        }, "为了能够向您提供更优质的服务，我们需要通过GPS等方式获取您当前所在的位置信息", false, HaloDataStoreKt.getLOCATION_PERMISSIONS_TIMESTAMP());
    }


    /**
     * Coordinates are turned into strings with + "" because the presenter stores latitude and
     * longitude as strings.
     */
    private void useCachedLocation(View view) {
        LocationCache cache = LocationManager.getInstance().getLocationCache();

        switchCity(
                cache.getProvince(),
                cache.getCityName(),
                cache.getCityCode(),
                cache.getLatitude() + "",
                cache.getLongitude() + "");
    }

    private void onCarChooseClick(View v) {
        // Only non-FROM_CAR launches can change the car; FROM_CAR keeps the car it was opened
        // with.
        if (this.fromType != FromType.FROM_CAR) {
            BookTestDriverModelActivity.Companion.startBrandAndModel(this, this.agency);
        }
    }

    /**
     * Matches the nationwide and whole-province labels, which carry no real city.
     */
    public final boolean isNationalCity(String cityName) {
        return TextUtils.equals(cityName, "全国") || TextUtils.equals(cityName, "全省");
    }

    /**
     * Reports the switch from lastCity to the new city, then writes the presenter's location. A
     * nationwide or whole-province pick clears cityName and both codes and shows the province
     * instead. Either way it fetches dealers again.
     */
    public final void switchCity(String province, String city, String cityCode, String latitude, String longitude) {
        AskPriceAdAgencyCache.INSTANCE.setEnable(false);

        // 切换时回报，
        SwitchCityPointReport report = new SwitchCityPointReport("P_40412", lastCity, city, "1");
        report.report();

        if (isNationalCity(city)) {
            presenter.cityName = null;
            presenter.provinceName = province;
            presenter.adCode = "";
            presenter.cityCode = "";
            presenter.longitude = longitude;
            presenter.latitude = latitude;
            displayCityInfo(province);
            lastCity = this.presenter.provinceName;
        } else {

            if (this.presenter != null) {
                presenter.cityName = city;
                presenter.provinceName = province;
                presenter.longitude = longitude;
                presenter.latitude = latitude;
                presenter.cityCode = cityCode;
                displayCityInfo(city);
                lastCity = this.presenter.cityName;
            }
        }
        fetchAgencies();
    }

    public static void onLocationChangeIgnore(View view) {
    }

    public final void checkLocationChange(String newLocation) {
        // The keep and ignore callbacks do nothing; only accepting the change switches to the
        // cached device location.
        LocationChangeHelper.Companion.checkLocationChange(this, newLocation, v -> onLocationChangeKeep(v), v -> onLocationChangeIgnore(v), callback -> useCachedLocation(callback));
    }

    public static void onLocationChangeKeep(View view) {
    }

    /**
     * With no launch location, or one without a city, the search uses the carport business
     * location, and pickedLocation is filled with it so the success screen gets the same place.
     * Otherwise the launch location is used and pickedLocation is left unchanged.
     */
    public final void applyLocationInfo() {
        if (null == location || TextUtils.isEmpty(location.city)) {
            NearLocationPO carporBusiness = BusinessLocationManager.SingleHolder.INSTANCE.getInstance().getCarportBusiness();
            this.presenter.longitude = String.valueOf(carporBusiness.getLongitude());
            this.presenter.latitude = String.valueOf(carporBusiness.getLatitude());
            this.presenter.cityName = carporBusiness.getCityName();
            this.presenter.provinceName = carporBusiness.getProvinceName();
            if (pickedLocation == null) {
                pickedLocation = new LatAndLonEntity();
            }
            pickedLocation.province = carporBusiness.getProvinceName();
            pickedLocation.city = carporBusiness.getCityName();
            pickedLocation.lon = carporBusiness.getLongitude();
            pickedLocation.lat = carporBusiness.getLatitude();
        } else {
            presenter.latitude = String.valueOf(location.lat);
            presenter.longitude = String.valueOf(location.lon);
            presenter.cityName = location.city;
            presenter.provinceName = location.province;
        }
        // The shown city matches the one used for the search.
        cityText.setText(location != null && !TextUtils.isEmpty(location.city) ? location.city : pickedLocation.city);
    }

    /**
     * Skips the request when neither city nor province is known, so a nationwide pick still
     * fetches because its province is kept. Both tabs are requested together, so switching tabs
     * shows stored results without a new request.
     */
    public final void fetchAgencies() {
        if (TextUtils.isEmpty(this.presenter.cityName) && TextUtils.isEmpty(this.presenter.provinceName))
            return;
        if (this.presenter != null&&fromBool) {
            // The launch brand, when present, overrides carBean.brandId; with no car, "0" is sent
            // for both brand and goods ids.
            if (carBrand == null) {
                this.showLoadingDialog();
                this.presenter
                        .fetchRecommendAgencyDates(this.carBean == null ? "0" : this.carBean.brandId, this.carBean == null ? "0" : this.carBean.relatedId);
                this.presenter
                        .fetchNearByRecommendAgencyDates(this.carBean == null ? "0" : this.carBean.brandId, this.carBean == null ? "0" : this.carBean.relatedId);
            } else {
                this.showLoadingDialog();
                this.presenter
                        .fetchRecommendAgencyDates(String.valueOf(this.carBrand.getBrandId()), this.carBean == null ? "0" : this.carBean.relatedId);
                this.presenter
                        .fetchNearByRecommendAgencyDates(String.valueOf(this.carBrand.getBrandId()), this.carBean == null ? "0" : this.carBean.relatedId);
            }
        }
    }

    /**
     * Prefill order: the cached server contact first, then the saved name and phone (only when
     * both are present), then the logged-in user's mobile alone. In every case the code row is
     * hidden afterwards, so a submit with no code row takes the no-verification path.
     */
    private Unit fillContactInfo(AskMobileEntity entity) {
        this.dismissLoadingDialog();
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.realName)) {
                this.nameEdit.setText(entity.realName);
                this.nameEdit.setSelection(entity.realName.length());
            }
            if (this.mobileVerifyView.getPhoneView() != null) {
                this.mobileVerifyView.getPhoneView().setText(entity.mobile);
            }
        } else {
            String name = SecurePreferences.getInstance().getString("car_key_ask_name");
            String phone = SecurePreferences.getInstance().getString("car_key_ask_phone");
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && this.mobileVerifyView.getPhoneView() != null) {
                this.nameEdit.setText(name);
                this.nameEdit.setSelection(name.length());
                this.mobileVerifyView.getPhoneView().setText(phone);
            } else {
                UserInfoEntity userInfo = IUserInfoHolder.userInfo;
                if (!TextUtils.isEmpty(userInfo.getMobile()) && this.mobileVerifyView.getPhoneView() != null) {
                    this.mobileVerifyView.getPhoneView().setText(userInfo.getMobile());
                }
            }
        }
        this.mobileVerifyView.setVerificationViewShow(false);
        return null;
    }

    /**
     * The tab styling is applied before the early return, so tapping the active tab only restyles
     * it. Switching shows the presenter's stored list for that tab, and each tab keeps its own
     * selected ids.
     */
    public void onTabClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_nearby) {
            nearbyTab.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c111111));
            nearbyTab.setBackground(ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.shape_common_tab_item_select));
            nearbyTab.setTypeface(null, Typeface.BOLD);

            recommendTab.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c111111));
            recommendTab.setBackground(ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.shape_common_tab_item_unselect));
            recommendTab.setTypeface(null, Typeface.NORMAL);
            if (this.tabMode == TabType.NEARBY) {
                return;
            }
            this.tabMode = TabType.NEARBY;
            displayNearByAgencyDates(presenter.nearbyAgencies);
        } else if (id == R.id.tv_recommend) {
            recommendTab.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c111111));
            recommendTab.setBackground(ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.shape_common_tab_item_select));
            recommendTab.setTypeface(null, Typeface.BOLD);

            nearbyTab.setTextColor(ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c111111));
            nearbyTab.setBackground(ContextCompat.getDrawable(this, com.zennerel.emotofine.R.drawable.shape_common_tab_item_unselect));
            nearbyTab.setTypeface(null, Typeface.NORMAL);
            if (this.tabMode == TabType.RECOMMEND) {
                return;
            }
            this.tabMode = TabType.RECOMMEND;
            displayRecommendAgencyDates(presenter.recommendAgencies);
        }
    }

    @Override
    public void displayRecommendCarList(AskRecommendBean vo) {

    }

    /**
     * Requires login, otherwise it starts the login flow and returns. City and province come from
     * the agency with the cached location as fallback, coordinates always come from the agency,
     * and the screen opens in FROM_AGENCY mode with dealer fetching turned off.
     */
    @Deprecated
    public static void actionStart(Context context, MotorModelEntity entity, Agency agency, String isToCID) {
        if (IUserInfoHolder.userInfo.hasLogin() == false) {
            Utility.trackLoginTrigger(isToCID);
            Utility.startLogin(context);
            return;
        }
        LocationCache locationCache = LocationManager.getInstance().getLocationCache();

        LatAndLonEntity latAndLonEntity = LatAndLonEntity
                .newBuilder()
                .city(agency.city == null ? locationCache.getCityName() : agency.city)
                .province(agency.getProvince() == null ? locationCache.getProvince() : agency.getProvince())
                .lat(agency.getLatitude())
                .lon(agency.getLongitude())
                .build();

        CarBrand carBrand = new CarBrand();
        carBrand.setBrandId(CommonUtil.toInt(entity.brandId, 0));
        carBrand.setBrandName(entity.brandName);

        Intent intent = new Intent(context, BookTestDriveActivity.class);
        intent.putExtra(BookTestDriveActivity.INTENT_AGENCY_SINGLE, agency);
        intent.putExtra(BookTestDriveActivity.INTENT_CAR_SINGLE, (Serializable) entity.toContentBean());
        intent.putExtra(BookTestDriveActivity.INTENT_FROM_TYPE, BookTestDriveActivity.FromType.FROM_AGENCY);
        intent.putExtra(BookTestDriveActivity.INTENT_LOCATION, latAndLonEntity);
        intent.putExtra(BookTestDriveActivity.INTENT_BRAND_SINGLE, carBrand);
        intent.putExtra(BookTestDriveActivity.INTENT_FROM_BOOLEAN, false);

        context.startActivity(intent);
    }
}
