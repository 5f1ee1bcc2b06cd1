/*
 * Hosts the vehicle home screen: a tab pager with one car-picking page, a city label, and a search
 * bar whose hint text rotates through recommended keywords. City selection starts at the city
 * label and opens the province chooser. The result comes back through onActivityResult into
 * applyCity and leaves as a CarPortCityChangeEvent. This same fragment receives that event and
 * refreshes every CarportHomeFragment page. initListener uses viewPager, pagerAdapter and
 * fragments, which initView creates, so it depends on initView having run first. The EventBus
 * registration made in initView, the hint timer and the recommendation listener are all released
 * in onDestroyView.
 */
package com.ralrarix.motorfans.modules.carbarn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.util.MImmersionBar;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.fenrovio.base.ui.CommonFragment;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.business.ad.manager.HomeFragmentAdDialogManager;
import com.ralrarix.motorfans.business.ad.manager.InsertScreenAdHotStartAndChangeManager;
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent;
import com.ralrarix.motorfans.entity.home.RecommendEntity;
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity;
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter;
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl;
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig;
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity;
import com.ralrarix.motorfans.modules.carbarn.home.CarportHomeFragment;
import com.ralrarix.motorfans.modules.carbarn.home.SecondHandMotorcycleFragment;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFather;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.BridgeToControlFatherAcceptor;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.HomeMotorPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.home.adapter.MCarSlidTabAdapter;
import com.ralrarix.motorfans.modules.home.HotRecommendListener;
import com.ralrarix.motorfans.modules.home.RecommendSingleton;
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.search.main.HomeSearchActivity;
import com.ralrarix.motorfans.util.ActivelyRequestLocationPermissionHelper;
import com.ralrarix.motorfans.util.ActivelyRequestLocationPermissionType;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.Transformation;
import com.ralrarix.motorfans.util.point.SwitchCityPointReport;
import com.milero.log.time.TimeDataManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.litepal.crud.callback.SaveCallback;

public class HomeMotorBarnFragment extends CommonFragment implements BridgeToControlFather {
    /**
     * Request code that onActivityResult matches to pick up the province chooser's result.
     */
    public static final int REQUEST_CODE_CHOOSE_PROVINCE = 1001;//选择省份请求码

    /**
     * Created with the fragment, and passes isFrontState as a method reference; its onResume and
     * onDestroy are driven from the matching lifecycle methods below.
     */
    private final HomeFragmentAdDialogManager adDialogManager = new HomeFragmentAdDialogManager("230", this, "P_40069",
            this::isFrontState);

    public static HomeMotorBarnFragment newInstance() {
        return new HomeMotorBarnFragment();
    }

    /**
     * Bound to the same tv_city view as cityView; the second page listener toggles its visibility.
     */
    private TextView cityTextView;

    private TextView searchView;
    private TextView cityView;
    private LinearLayoutCompat parentLayout;
    private MotorSlidingTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Remembered search-bar visibility for tab indexes 0 to 3, all GONE at the start;
     * setSearchVisible writes the slot for currentTab and the first page listener reads it back on
     * selection.
     */
    private int allTabSearchVisible = View.GONE;
    private int secondTabSearchVisible = View.GONE;
    private int thirdTabSearchVisible = View.GONE;
    private int fourthTabSearchVisible = View.GONE;


    /**
     * Both lists are handed to HomeMotorPagerAdapter, so an index into fragments matches a pager
     * position.
     */
    private List<Fragment> fragments;
    private List<String> tabTitles;
    private HomeMotorPagerAdapter pagerAdapter;

    /**
     * currentTab picks which visibility slot setSearchVisible writes and which page id
     * onActivityResult reports; searchKeyIndex is the next recommendation to show in the search
     * hint.
     */
    private int currentTab = 0;
    private int searchKeyIndex = 0;
    private InsertScreenAdHotStartAndChangeManager insertScreenAdManager;
    private MTMainActivity.FragmentOnLoadedListener onLoadedListener;

    private MCarSlidTabAdapter tabAdapter = new MCarSlidTabAdapter();

    /**
     * Name of the city last applied, reported as the old city when switching; null until a city
     * has been applied.
     */
    @Nullable
    private String cityName;
    /**
     * Handle of the running hint-rotation timer; replaced in intervalSearchKeys and disposed in
     * cancelSearchKeysTimer.
     */
    @Nullable
    private Disposable searchKeysDisposable;
    /**
     * Recommendations from the last successful fetch; read by the timer and handed to the search
     * screen.
     */
    private List<RecommendEntity> recommendList;

    /**
     * 获取推荐列表
     */
    private final HotRecommendListener recommendListener = new HotRecommendListener() {
        @Override
        public void onSuccess(@NotNull ArrayList<RecommendEntity> recommendList) {
            // Restarts the rotation from the first item, and starts the timer only for a non-null,
            // non-empty list.
            searchKeyIndex = 0;
            HomeMotorBarnFragment.this.recommendList = recommendList;
            if (!Check.isListNullOrEmpty(recommendList)) {
                intervalSearchKeys();
            }
        }

        // Failure is ignored, so the search hint keeps whatever text it has.
        @Override
        public void onFailed() {

        }
    };


    /**
     * Asks for location permission with the brand-home hint type, tied to the view lifecycle;
     * called from onFirstVisible.
     */
    private void requestLocationPermission() {
        ActivelyRequestLocationPermissionHelper.INSTANCE.requestLocationPermission(
                getAttachedContext(),
                getViewLifecycleOwner(),
                ActivelyRequestLocationPermissionType.HINT_TYPE_BRAND_HOME,
                null,
                null
        );
    }

    /**
     * Looks up every view from the root view; without a root view all view fields stay null. A
     * click on the city label opens the province chooser.
     */
    private void bindViews() {
        if (this.getRootView() == null) {
            return;
        }
        tabLayout = this.getRootView().findViewById(R.id.tab_layout);
        viewPager = this.getRootView().findViewById(R.id.view_pager);
        parentLayout = this.getRootView().findViewById(R.id.parent);
        cityView = this.getRootView().findViewById(R.id.tv_city);
        searchView = this.getRootView().findViewById(R.id.id_et_search);
        cityView.setOnClickListener(this::onCityClick);
        cityTextView=this.getRootView().findViewById(R.id.tv_city);
    }

    /**
     * Receives the default province and city from BusinessLocationManager and applies them with
     * cache saving and a no-op save callback; returns null to the Unit-typed callback.
     */
    private Unit onCarportBusinessDefault(ChooseAddressVO2Impl defaultProvince, ChooseAddressVO2Impl defaultCity) {
        applyCity(
                defaultProvince,
                defaultCity,
                HomeMotorBarnFragment::onSaveFinish,
                true
        );
        return null;
    }

    /**
     * Starts loading the default city; the result arrives in onCarportBusinessDefault.
     */
    private void loadCarportBusinessDefault() {
        BusinessLocationManager.SingleHolder.INSTANCE.getInstance()
                .getCarportBusinessDefault(this::onCarportBusinessDefault);
    }


    /**
     * Empty save callback for the default city, where nothing follows the save.
     */
    private static void onSaveFinish(boolean finished) {

    }

    /**
     * Save callback that refreshes the carport pages; applyCity calls it only when saveToCache is
     * true.
     */
    private void onCityChangeSaved(boolean finished) {
        refreshCarportFragments();
    }

    /**
     * Opens the province chooser configured with type 1 for normal cities; the choice returns
     * through onActivityResult under REQUEST_CODE_CHOOSE_PROVINCE.
     */
    private void onCityClick(View v) {
        ChoosePCIntentConfig intentConfig = new ChoosePCIntentConfig()
                .showNormalCityWithTypeConfig(1);

        ChooseProvinceActivity.newInstance(
                this,
                REQUEST_CODE_CHOOSE_PROVINCE,
                intentConfig
        );
    }

    /**
     * Records the city name and shows it shortened by Transformation.cityShow with 3; an empty
     * name leaves the label unchanged. With saveToCache true, it stores the pair in the carport
     * cache, calls the callback with true, then saves the pair to history with type 1. With false,
     * nothing is stored and the callback is never called.
     */
    @SuppressLint("SetTextI18n")
    private void applyCity(
            @NonNull ChooseAddressVO2Impl province,
            @NonNull ChooseAddressVO2Impl city,
            org.litepal.crud.callback.SaveCallback callback,
            boolean saveToCache
    ) {
        cityName = city.getName();
        if (!TextUtils.isEmpty(city.getName())) {
            cityView.setText(Transformation.cityShow(city.getName(), 3));
        }
        if (saveToCache) {
            BusinessLocationManager.SingleHolder.INSTANCE.getInstance()
                    .saveCarportCache(
                            province,
                            city
                    );
            callback.onFinish(true);
            ChooseProvincePresenter.saveHistory(
                    province,
                    city,
                    1
            );
        }
    }

    /**
     * Asks every CarportHomeFragment in the pager to reload; pages of other types are skipped.
     */
    private void refreshCarportFragments() {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof CarportHomeFragment) {
                ((CarportHomeFragment) fragment).refreshData(true);
            }
        }
    }

    @Override
    public void initData() {
        // Fetches recommendations; the results reach recommendListener, which drives the
        // search-hint rotation.
        RecommendSingleton.Companion.getInstance().getRecommendData(recommendListener);
    }


    /**
     * Swipe-back is toggled only when the host is a FragmentContainerActivity; in any other
     * activity these helpers do nothing.
     */
    private void disableSwipeBack2() {
        if (this.getActivity() instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) this.getActivity()).disableSwipeBack();
        }
    }

    private void enableSwipeBack2() {
        if (this.getActivity() instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) this.getActivity()).enableSwipeBack();
        }
    }


    @Override
    public void initListener() {
        // Swipe-back starts enabled because tab 0 is the starting page.
        enableSwipeBack2();
        // Tracks the selected tab's title, then sets currentTab before the switch so
        // setSearchVisible stores into the new tab's slot. Only tab 0 allows swipe-back; indexes
        // above 3 also disable it and have no visibility slot.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                CharSequence titleCs = pagerAdapter.getPageTitle(position);
                if (titleCs != null) {
                    MotorLogManager.track("A_40069001166", Pair.create("tag", titleCs.toString()));
                }
                currentTab = position;
                switch (currentTab) {
                    case 0:
                        enableSwipeBack2();
                        setSearchVisible(allTabSearchVisible);
                        break;
                    case 1:
                        disableSwipeBack2();
                        setSearchVisible(secondTabSearchVisible);
                        break;
                    case 2:
                        disableSwipeBack2();
                        setSearchVisible(thirdTabSearchVisible);
                        break;
                    case 3:
                        disableSwipeBack2();
                        setSearchVisible(fourthTabSearchVisible);
                        break;
                    default:
                        disableSwipeBack2();
                }
            }
        });

        // Hides the city label on a SecondHandMotorcycleFragment page and shows it on any other
        // page; fragments can be indexed by pager position because the adapter was built from this
        // list.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (fragments.get(position) instanceof SecondHandMotorcycleFragment) {
                    if (cityTextView != null) {
                        cityTextView.setVisibility(View.GONE);
                    }
                } else {
                    if (cityTextView != null) {
                        cityTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Tapping the search area opens the search screen with the current hint.
        getRootView().findViewById(R.id.carport_ll_search).setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {
        // Views must be bound first, since every later step uses them.
        bindViews();

        tabTitles = new ArrayList<>();
        tabTitles.add("选车");
        fragments = new ArrayList<>();
        //选车页
        fragments.add(CarportHomeFragment.newInstance());

        // A single page, the tab titled 选车, backed by CarportHomeFragment.
        pagerAdapter = new HomeMotorPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabViewAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager);
        // Selects tab 0 and calls the tab layout's onPageSelected(0) so its selected state matches
        // the pager.
        tabLayout.setCurrentTab(0);
        tabLayout.onPageSelected(0);
        currentTab = 1;
        // The ad manager is created only once, even if initView runs again.
        if (insertScreenAdManager == null) {
            insertScreenAdManager = new InsertScreenAdHotStartAndChangeManager("230");
        }
        // Loads the default city, then registers for city-change events; onDestroyView
        // unregisters.
        loadCarportBusinessDefault();
        EventBus.getDefault().register(this);
        if (tabAdapter != null) {
            tabAdapter.bindConfig(tabLayout);
        }

    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_barn_motor_home;
    }

    /**
     * Always true, so onResume applies the immersion bar to parentLayout.
     */
    public boolean needMImmersionBar() {
        return true;
    }

    /**
     * 选择省份回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result from the province chooser with a non-null city is handled; anything
        // else is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PROVINCE:
                if (resultCode == Activity.RESULT_OK) {
                    Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> selectResult =
                            ChooseProvincePresenter.ResultAnalysis.analysis(data);
                    if (selectResult != null && selectResult.second != null) {
                        String unitId;
                        // Maps the current tab index to the page id sent with the city-switch
                        // report, for example tab 1 gives P_40069; any other index reports an
                        // empty id.
                        switch (currentTab) {
                            case 0:
                                unitId = "P_40235";
                                break;
                            case 1:
                                unitId = "P_40069";
                                break;
                            case 2:
                                unitId = "P_10307";
                                break;
                            case 3:
                                unitId = "P_40635";
                                break;
                            default:
                                unitId = "";
                        }
                        //埋点
                        new SwitchCityPointReport(
                                unitId,
                                cityName == null ? "" : cityName,
                                selectResult.second.name,
                                selectResult.second.getTopSelectType()
                        ).report();
                        // Applies and caches the chosen city, and its callback posts a
                        // CarPortCityChangeEvent that onCityChange then receives to refresh the
                        // pages. The report above reads the old cityName before this call replaces
                        // it.
                        applyCity(
                                selectResult.first,
                                selectResult.second,
                                (saved) -> postCityChangeEvent(
                                        selectResult,
                                        saved
                                ),
                                true
                        );
                    }
                }
                break;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // A child that accepts the bridge gets this fragment and can call setSearchVisible on it.
        if (childFragment instanceof BridgeToControlFatherAcceptor) {
            ((BridgeToControlFatherAcceptor) childFragment).acceptBridge(this);
        }
    }

    /**
     * Runs on the main thread for each CarPortCityChangeEvent, including the ones this fragment
     * posts. The city is applied without saving, so onCityChangeSaved is not called and the pages
     * are refreshed directly instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CarPortCityChangeEvent event) {
        if (event != null) {
            applyCity(
                    event.getProvince(),
                    event.getCity(),
                    HomeMotorBarnFragment.this::onCityChangeSaved,
                    false
            );
            refreshCarportFragments();
        }
    }

    /**
     * Posts the chosen province and city to all EventBus subscribers; the saved flag is not used.
     */
    private static void postCityChangeEvent(Pair<ChooseAddressVO2Impl, ChooseAddressVO2Impl> selectResult, boolean saved) {
        CarPortCityChangeEvent event =
                new CarPortCityChangeEvent(selectResult.first, selectResult.second);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDestroy() {
        // Forwards destruction to the ad dialog manager before the superclass runs.
        adDialogManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops recommendation callbacks and the hint timer, which writes to searchView. Also
        // unregisters from EventBus, pairing the registration made in initView.
        RecommendSingleton.Companion.getInstance().removeListener(recommendListener);
        cancelSearchKeysTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFirstVisible() {
        // The first time the page becomes visible it reports the time point and asks for location
        // permission; later resumes only report the time point.
        super.onFirstVisible();
        reportTimePointer();
        requestLocationPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportTimePointer();
        adDialogManager.onResume();
        if (needMImmersionBar()) {
            MImmersionBar.INSTANCE.resume(this, parentLayout, true);
        }
        // Notifies the listener set through setOnLoadedListener, if there is one, on every resume.
        if (onLoadedListener != null) {
            onLoadedListener.onLoaded();
        }
    }


    @Override
    public void setSearchVisible(int searchVisible) {
        switch (currentTab) {
            case 0:
                this.allTabSearchVisible = searchVisible;
                break;
            case 1:
                this.secondTabSearchVisible = searchVisible;
                break;
            case 2:
                this.thirdTabSearchVisible = searchVisible;
                break;
            case 3:
                this.fourthTabSearchVisible = searchVisible;
                break;
            default:
                break;
        }
    }


    /**
     * 搜索键 区域 漫游
     */
    public void intervalSearchKeys() {
        // Stops any earlier timer first so only one rotation runs. The first tick comes after 5
        // seconds and then every 5 seconds on the main thread. Each tick shows the subject at
        // searchKeyIndex and advances the index, wrapping at the end, so a list of 3 shows items
        // 0, 1, 2, 0 and so on.
        cancelSearchKeysTimer();
        searchKeysDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        searchView.setText(recommendList.get(searchKeyIndex).subject);
                        if (searchKeyIndex == (recommendList.size() - 1)) {
                            searchKeyIndex = 0;
                        } else {
                            searchKeyIndex++;
                        }
                    }

                    // Errors are swallowed, and the rotation ends with the stream.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A missing or already disposed timer is left alone.
     */
    private void cancelSearchKeysTimer() {
        if (searchKeysDisposable != null && !searchKeysDisposable.isDisposed()) {
            searchKeysDisposable.dispose();
        }
    }

    //点击搜索关键字
    private void onSearchClick(View v) {
        // Passes the current hint, or null when there is none, plus the recommendation list. The
        // list is only ever set from onSuccess's ArrayList, so the cast holds; before the first
        // success the list is null.
        MotorLogManager.track("A_400690101");
        CharSequence searchViewText = searchView.getText();
        HomeSearchActivity.actionStart(getContext(), searchViewText == null ? null : searchViewText.toString(), (ArrayList<RecommendEntity>) recommendList, 1);
    }

    private void reportTimePointer() {
        // Records a time point for this page with no extra data.
        TimeDataManager.Companion.getInstance().setTimePointData(getContext(), null);
    }

    /**
     * Public entry point that reloads every CarportHomeFragment and scrolls each back to the top;
     * refreshCarportFragments reloads without scrolling.
     */
    public void refreshCarPort() {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof CarportHomeFragment) {
                final CarportHomeFragment carportiFragment = (CarportHomeFragment) fragment;
                carportiFragment.refreshData(true);
                carportiFragment.scroll2Top();
            }
        }
    }

    /**
     * The listener is notified from each onResume; it may be null.
     */
    public void setOnLoadedListener(MTMainActivity.FragmentOnLoadedListener onLoadedListener) {
        this.onLoadedListener = onLoadedListener;
    }
}
