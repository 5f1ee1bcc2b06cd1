/*
 * Pages through dealers in widening scopes. A requestType of 1 asks for the city, 2 for the
 * province around a location, and any other value for the country. Each request is answered
 * through a View callback that appends to one shared data set. A page holding at least PAGE_SIZE
 * dealers advances the page number within the same scope; a shorter page resets the pagination and
 * moves to the next scope, and the country scope ends the list. initView must run before initData
 * and initListener, because it builds the presenter and the load-more support they use.
 */
package com.ralrarix.motorfans.cars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.zenderen.android.framework.DataBindingActivity;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.config.PageClient;
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2;
import com.ralrarix.motorfans.cars.agency.AgencyListHelperKt;
import com.ralrarix.motorfans.cars.agency.FilterWidget1;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListContract;
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListPresenter;
import com.ralrarix.motorfans.cars.otherjump.ToAgencyInterceptor;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.vo.Pagination;
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBinding;
import com.ralrarix.motorfans.entity.base.LocationCache;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.agency.Helper;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.util.LocationManager;
import com.ralrarix.motorfans.common.MotorLinkView;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.tracker.BuryPointContextWrapper;

/**
 * Dealer list: the dealers of the chosen city first, then those of the rest of its province, then
 * those of the rest of the country, 20 a page, with the ads that the presenter merges in. Opened for
 * all brands (car port home, nearby page) or for one model (model and style pages, search), whose
 * dealers it lists and for which it offers the ask-price bar.
 */
@RouterUri(path = "/useMoto/dealerList", interceptors = ToAgencyInterceptor.class)
public class MotorAgencyListActivity extends DataBindingActivity<AppActivityMotorAgencyBinding>
        implements MotorAgencyListContract.View {

    /**
     * Intent keys shared by the static starters below and by the reads in initView, initData and
     * loadPage.
     */
    private static final String EXTRA_MOTOR_MODEL = "extra_motor_model";
    private static final String EXTRA_CAR_DETAIL = "extra_car_detail";
    private static final String EXTRA_CAR_MODEL = "extra_car_model";
    private static final String EXTRA_CONDITION_TYPE = "extra_condition_type";
    private static final String EXTRA_PROVINCE = "extra_province";
    private static final String EXTRA_CITY = "extra_city";
    private static final String EXTRA_LAT_LNG = "extra_lat_lng";
    private static final String EXTRA_SOURCE = "extra_source";
    private static final String EXTRA_SHOW_FILTER = "extra_show_filter";
    private static final String EXTRA_TITLE = "extra_title";

    /**
     * A page counts as full when it holds at least this many dealers; ads merged into the page do
     * not count.
     */
    private static final int PAGE_SIZE = 20;

    // assigned by AgencyListHelper.helpInitView
    public RecyclerView rvAgency;
    public MotorLinkView vLinkView;
    public FrameLayout vStateviewFL;
    public LinearLayout vLinkLL;
    public View vBlackView;
    public LinearLayout filterStub;
    public TextView vRightTV;
    public FrameLayout vBottomAskPriceFL;
    public TextView vBottomAskHintTV;
    public ImageView tvAgencyApply;

    private MotorAgencyListPresenter presenter;
    /**
     * Holds dealers and presenter-merged ads in display order. reload clears it, and its count
     * decides between the empty or error views and the footer states.
     */
    private final PandoraRealRvDataSet<DataSet.Data> dataSet = new PandoraRealRvDataSet<>(Pandora.real());
    private LoadMoreSupport loadMoreSupport;
    private FilterWidget1 filterWidget;

    /**
     * A non-null motorModel or carDetail puts the page in single-model mode: a different page
     * client, a visible ask-price bar, and goods and brand ids taken from the model.
     */
    @Nullable
    private MotorModelEntity motorModel;
    @Nullable
    private CarDetailEntity carDetail;
    @Nullable
    private CarModelListEntity carModel;

    /** All brands, at the user's location. */
    public static void actionStartForMain(Context context) {
        start(context, new Intent(context, MotorAgencyListActivity.class));
    }

    /**
     * Passing showFilter as false hides the category and condition filters; a non-empty title
     * replaces the default heading.
     */
    public static void actionStartMainWithLocationInfo(Context context, String province, String cityName,
                                                       LatLng latLng, boolean showFilter, String title) {
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        putLocation(intent, province, cityName, latLng);
        intent.putExtra(EXTRA_SHOW_FILTER, showFilter);
        intent.putExtra(EXTRA_TITLE, title);
        start(context, intent);
    }

    /**
     * conditionType becomes the presenter's starting condition filter. An empty province or city
     * falls back to the cached location in initData.
     */
    public static void actionStartForMotorDetail(Context context, MotorModelEntity model, int conditionType,
                                                 String province, String cityName, LatLng latLng) {
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        intent.putExtra(EXTRA_MOTOR_MODEL, model);
        intent.putExtra(EXTRA_CONDITION_TYPE, conditionType);
        putLocation(intent, province, cityName, latLng);
        start(context, intent);
    }

    /**
     * When carModel has an id, the ask-price bar asks about it instead of the goods id.
     */
    public static void actionStartForMotorDetail(Context context, CarDetailEntity carDetail,
                                                 @Nullable CarModelListEntity carModel, int conditionType,
                                                 String province, String cityName, LatLng latLng, String source) {
        Intent intent = new Intent(context, MotorAgencyListActivity.class);
        intent.putExtra(EXTRA_CAR_DETAIL, carDetail);
        intent.putExtra(EXTRA_CAR_MODEL, carModel);
        intent.putExtra(EXTRA_CONDITION_TYPE, conditionType);
        intent.putExtra(EXTRA_SOURCE, source);
        putLocation(intent, province, cityName, latLng);
        start(context, intent);
    }

    /**
     * Builds the same intent as the model starter; the style page has no separate mode.
     */
    public static void actionStartForStyleDetail(Context context, MotorModelEntity model, int conditionType,
                                                 String province, String cityName, LatLng latLng) {
        actionStartForMotorDetail(context, model, conditionType, province, cityName, latLng);
    }

    private static void putLocation(Intent intent, String province, String cityName, LatLng latLng) {
        intent.putExtra(EXTRA_PROVINCE, province);
        intent.putExtra(EXTRA_CITY, cityName);
        intent.putExtra(EXTRA_LAT_LNG, latLng);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) return;
        // A non-activity context such as the application needs NEW_TASK to start an activity; a
        // null context starts nothing.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_motor_agency;
    }

    @Override
    public void bindBuryPointContext() {
    }

    @NonNull
    @Override
    public BuryPointContextWrapper createBuryPointContext() {
        return BuryPointContextWrapper.createDefault();
    }

    @Override
    public void initView() {
        AppActivityMotorAgencyBinding binding = getBinding();
        // Assigns the public view fields that the rest of initView uses, so it must come first.
        AgencyListHelperKt.helpInitView(this, binding);
        Intent intent = getIntent();
        motorModel = (MotorModelEntity) intent.getSerializableExtra(EXTRA_MOTOR_MODEL);
        carDetail = intent.getParcelableExtra(EXTRA_CAR_DETAIL);
        carModel = (CarModelListEntity) intent.getSerializableExtra(EXTRA_CAR_MODEL);

        if (binding != null) {
            String title = intent.getStringExtra(EXTRA_TITLE);
            // An empty or missing title falls back to a fixed heading. The bottom bar asks with no
            // dealer, so the question is about the model itself.
            binding.bar4TvTilte.setText(TextUtils.isEmpty(title) ? "经销商" : title);
            binding.bar4ImgLeft.setOnClickListener(v -> onBackPressed());
            binding.vBottomAskTV.setOnClickListener(v -> askPrice(null));
        }
        stateView = StateView.bind(vStateviewFL);

        boolean forMotor = motorModel != null || carDetail != null;
        // The mode chooses which page client the presenter is built with.
        presenter = new MotorAgencyListPresenter(this,
                forMotor ? PageClient.MOTOR_DETAIL_RE_AGENCY : PageClient.PAGE_CAR_AGENCY);
        vBottomAskPriceFL.setVisibility(forMotor ? View.VISIBLE : View.GONE);

        // Dealer rows read presenter.mCityName whenever they ask, not a copy taken here, so a
        // later city change reaches them.
        dataSet.registerDVRelation(Agency.class, new MotorStoreVH2.Creator(new MotorStoreVH2.ItemInteractV2.Impl() {
            @Override
            public String getCurrentCity() {
                return presenter.mCityName;
            }

            @Override
            public void onItemClick(Context context, MotorAgencyVO2 vo) {
                onAgencyClick(vo);
            }
        }).setShowTrialRun(true));
        rvAgency.setLayoutManager(new LinearLayoutManager(this));
        RvAdapter2 adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter);
        // The data set feeds RvAdapter2, which the load-more support wraps in a header-footer
        // adapter. The RecyclerView must get that outer adapter for the footer to appear.
        loadMoreSupport = LoadMoreSupport.attachedTo(rvAgency).withAdapter(new HeaderFooterAdapter(adapter));
        rvAgency.setAdapter(loadMoreSupport.getAdapter());
        // Lets the presenter put ads into the same data set; a click on an ad dealer takes the
        // same path as a click on a dealer row.
        presenter.bindAdDataSet(rvAgency, dataSet, vo -> {
            onAgencyClick(vo);
            return Unit.INSTANCE;
        });

        // The filter is shown unless the intent sets this flag to false, so the main starter,
        // which sends no extras, gets it.
        if (intent.getBooleanExtra(EXTRA_SHOW_FILTER, true)) {
            filterWidget = new FilterWidget1(this, presenter, this);
            filterStub.addView(filterWidget.getRootView());
            filterWidget.getBinding().tvCategory.setOnClickListener(v -> filterWidget.showCategoryFilter(this,
                    presenter.category, (position, value, name) -> {
                        // Each pick stores the new value on the presenter and reloads from the
                        // first page. The black view dims the list while a filter popup is open.
                        presenter.setCategoryType(value);
                        reload();
                        return Unit.INSTANCE;
                    }, this::onFilterShow, this::onFilterDismiss));
            filterWidget.getBinding().layoutCondition.setOnClickListener(v -> filterWidget.showConditionFilter(this,
                    presenter.conditionType, (position, value, name) -> {
                        presenter.setConditionType(value);
                        reload();
                        return Unit.INSTANCE;
                    }, this::onFilterShow, this::onFilterDismiss));
        } else {
            filterStub.setVisibility(View.GONE);
        }
    }

    private Unit onFilterShow() {
        vBlackView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private Unit onFilterDismiss() {
        vBlackView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        LocationCache cache = LocationManager.getInstance().getLocationCache();
        String province = intent.getStringExtra(EXTRA_PROVINCE);
        String city = intent.getStringExtra(EXTRA_CITY);
        // The intent's location wins. An empty one falls back to the cached location, so the main
        // starter lists the user's own area.
        presenter.mProvinceName = TextUtils.isEmpty(province) ? cache.getProvince() : province;
        presenter.mCityName = TextUtils.isEmpty(city) ? cache.getCityName() : city;
        presenter.conditionType = intent.getIntExtra(EXTRA_CONDITION_TYPE, 0);
        // carDetail is read before motorModel. When both are absent, the goods and brand ids keep
        // the presenter's own values.
        if (carDetail != null) {
            presenter.goodsId = carDetail.goodId;
            if (carDetail.brandInfo != null) presenter.brandId = carDetail.brandInfo.brandId;
        } else if (motorModel != null) {
            presenter.goodsId = motorModel.goodId;
            // A brandId that is not a number, null included, falls back to the contract's default
            // brand id.
            try {
                presenter.brandId = Integer.parseInt(motorModel.brandId);
            } catch (NumberFormatException ignored) {
                presenter.brandId = MotorAgencyListContract.DEFAULT_BRAND_ID;
            }
        }
        reload();
    }

    @Override
    public void initListener() {
        // Each footer load asks for the next page of whichever scope is current.
        loadMoreSupport.setOnLoadMoreListener(this::loadPage);
    }

    public void onAgencyApplyClick() {
        presenter.getContractInfo();
    }

    /** Starts over from the first page of the city (or, without one, of the province). */
    private void reload() {
        // Resets pagination, rows and footer before the first request, so rows from the previous
        // filter are not kept.
        presenter.page = new Pagination<>();
        dataSet.clearAllData();
        dataSet.notifyChanged();
        loadMoreSupport.reset();
        showLoadingView();
        // With a city, the walk starts at the city scope; without one it starts at the province
        // and sets isCityMode.
        if (!TextUtils.isEmpty(presenter.mCityName)) {
            presenter.requestType = 1;
        } else {
            presenter.requestType = 2;
            presenter.isCityMode = true;
        }
        loadPage();
    }

    private void loadPage() {
        LocationCache cache = LocationManager.getInstance().getLocationCache();
        // If there is no province, the province scope and the last scope both end the list instead
        // of calling the server.
        switch (presenter.requestType) {
            case 1:
                // The city call is given 0 rather than presenter.page.page.
                presenter.getAgencyListByCity(0);
                break;
            case 2:
                if (TextUtils.isEmpty(presenter.mProvinceName)) {
                    onListEnd();
                } else {
                    // The intent's coordinates, when present, win over the cached ones for the
                    // province request.
                    LatLng latLng = getIntent().getParcelableExtra(EXTRA_LAT_LNG);
                    presenter.getAgencyListInProvince(presenter.brandId,
                            latLng != null ? latLng.latitude : cache.getLatitude(),
                            latLng != null ? latLng.longitude : cache.getLongitude(),
                            presenter.page.page);
                }
                break;
            default:
                if (TextUtils.isEmpty(presenter.mProvinceName)) {
                    onListEnd();
                } else {
                    presenter.getAgencyListInCountry();
                }
                break;
        }
    }

    /** A full page asks for the next one of the same scope; a short one moves to the wider scope. */
    private void onPageLoaded(int agencyCount) {
        dismissStateView();
        // Example: a page of 20 dealers raises the page number and lets the footer wait for the
        // next scroll, while a page of 12 moves on at once.
        if (agencyCount >= PAGE_SIZE) {
            presenter.page.page++;
            loadMoreSupport.endLoadMore();
            return;
        }
        presenter.page = new Pagination<>();
        if (presenter.requestType > 0) {
            // Scopes go 1, then 2, then 0. A short city page asks the province at once, a short
            // province page asks the country, and a short country page ends the list.
            presenter.requestType = presenter.requestType == 1 ? 2 : 0;
            loadPage();
        } else {
            onListEnd();
        }
    }

    private void onListEnd() {
        // An empty data set shows the empty view; otherwise the footer shows that there is no
        // more.
        if (dataSet.getCount() == 0) {
            showEmptyView();
        } else {
            loadMoreSupport.setNoMore();
        }
    }

    private void onPageFailed() {
        if (dataSet.getCount() == 0) {
            // A failure with no rows shows a full error view whose retry reloads from the start;
            // with rows present it only marks the footer.
            showErrorView(this::reload);
        } else {
            loadMoreSupport.showError();
        }
    }

    private void appendAgencies(List<Agency> agencies) {
        if (agencies != null) {
            dataSet.addAll(agencies);
            dataSet.notifyChanged();
        }
        // A null list counts as a short page, so the walk still moves to the wider scope.
        onPageLoaded(agencies == null ? 0 : agencies.size());
    }

    private void onAgencyClick(MotorAgencyVO2 vo) {
        Helper.Companion.notifyAgencyItemClick(this, vo, "");
    }

    /** Asks a price of the listed model, at the given dealer when there is one. */
    private void askPrice(@Nullable MotorAgencyVO2 vo) {
        AskExtraConfig config = new AskExtraConfig();
        // With a dealer, the question goes to that shop; without one, it is about the goods.
        if (vo != null) {
            config.scene = AskExtraConfig.AskScene.SCENE_AGENCY;
            config.agencyId = String.valueOf(vo.asAgency().getShopId());
        } else {
            config.scene = AskExtraConfig.AskScene.SCENE_GOOD;
        }
        // A car model with an id wins. The goods id is sent only when it is positive, and with
        // neither the launch carries no item.
        if (carModel != null && !TextUtils.isEmpty(carModel.getId())) {
            config.carId = carModel.getId();
        } else if (presenter.goodsId > 0) {
            config.goodId = String.valueOf(presenter.goodsId);
        }
        AskPriceLaunch.INSTANCE.launch(this, config, "");
    }

    @Override
    public void onGetAgencyListSuccess(List<Agency> income) {
        appendAgencies(income);
    }

    @Override
    public void onGetAgencyListFailure() {
        onPageFailed();
    }

    @Override
    public void addAdDataList(List<DataSet.Data> vos) {
        // Only Agency rows count toward the page size. For example, 20 dealers plus 2 ads gives
        // 20, and 19 dealers plus 3 ads is still a short page.
        int agencyCount = 0;
        for (DataSet.Data vo : vos) {
            if (vo instanceof Agency) agencyCount++;
        }
        dataSet.addAll(vos);
        dataSet.notifyChanged();
        onPageLoaded(agencyCount);
    }

    @Override
    public void onGetProvinceListFailure() {
        onPageFailed();
    }

    @Override
    public void onGetCountryListFailure() {
        onPageFailed();
    }

    @Override
    public void onGetAgencyInProvinceSuccess(List<Agency> agencies) {
        appendAgencies(agencies);
    }

    @Override
    public void onGetAgencyInCountrySuccess(List<Agency> agencies) {
        appendAgencies(agencies);
    }

    /**
     * Score labels are not shown on this page.
     */
    @Override
    public void onGetMotorScoreLabels(MotorScore score) {
    }

    @Override
    public void onClickAdAgencyAskPrice(MotorAgencyVO2 vo) {
        askPrice(vo);
    }

    @Nullable
    @Override
    public CarDetailEntity getMotorDetail() {
        return carDetail;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public ArrayList<DataSet.Data> onWashCityData(List<Agency> mAgencyListInProvinceData) {
        // Both wash hooks copy the list unchanged and turn null into an empty list.
        return mAgencyListInProvinceData == null ? new ArrayList<>() : new ArrayList<>(mAgencyListInProvinceData);
    }

    @Override
    public ArrayList<DataSet.Data> onWashProvinceData(List<Agency> agencies) {
        return agencies == null ? new ArrayList<>() : new ArrayList<>(agencies);
    }

    @Override
    public void onDestroy() {
        // presenter is null if initView never ran, so it is checked before its onDestroy is
        // called.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }
}
