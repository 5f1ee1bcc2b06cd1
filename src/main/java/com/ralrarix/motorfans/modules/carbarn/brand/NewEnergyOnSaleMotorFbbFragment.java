/*
 * Shows one brand's on-sale motor models in a paged list, with a brand header row above it. The
 * brand id and name arrive as fragment arguments. initData builds an Observable that stores its
 * emitter when subscribed; initListener subscribes and pushes the shared query object, and each
 * emission asks the presenter to fetch motors. The presenter answers through displayBrandInfo,
 * displayMotors and showDefaultEmptyForSale, which fill the header, replace or append list items
 * and set the load-more footer. The host activity must implement HostView, and both network
 * reconnection and the retry listener re-request data with the same query object.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;
import com.zenderen.android.util.OnSingleClickListener;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorNewEnergyFragment;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.SimpleObserver;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.StickyNestedScrollingView;
import com.zennerel.emotofine.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.rvdecoration.StickyDecoration;
import osp.leobert.android.tracker.pager.PagerChainTracker;

import dataset.MotorListDataSet;

/**
 * description: 品牌在售车型
 *
 */
@BP_MotorNewEnergyFragment
public class NewEnergyOnSaleMotorFbbFragment extends AbsViewPagerFragment
        implements Contract.View, NetworkManager.NetChangeListener {
    /**
     * Argument keys shared by newInstance, which writes them, and getIntentInfo, which reads them
     * back.
     */
    protected static final String BUNDLE_INT_BRAND_ID = "bundle_int_brand_id";
    protected static final String BUNDLE_STR_BRAND_NAME = "bundle_str_brand_name";
    /**
     * One query object is reused for the first load, every later page and every retry;
     * initPresenter fixes its on-sale and energy-type filters, and isIgnoredPosition checks its
     * ordering.
     */
    protected final MotorsQueryDTO motorsQueryDTO = new MotorsQueryDTO();
    public ImageView logoView;
    public TextView nameView;
    public TextView moreButton;
    public StickyNestedScrollingView stickyScrollView;

    public RelativeLayout stateViewStub;

    public ViewGroup filterTopView;
    public RecyclerView filterRecyclerView;

    public int brandId;
    public String brandName;
    public Contract.Presenter presenter;
    public MotorListDataSet listAdapter;
    public LoadMoreSupport loadMoreSupport;
    public StickyDecoration stickyDecoration;

    public Observable<MotorsQueryDTO> queryObservable;
    /**
     * Null until queryObservable is subscribed in initListener, because the subscribe callback in
     * initData is what stores it.
     */
    public ObservableEmitter<MotorsQueryDTO> queryEmitter;
    public SimpleObserver<MotorsQueryDTO> queryObserver;
    public OnRetryClickListener retryListener;

    /**
     * Optional host callback that shows or hides the more control; it stays null when the attached
     * context doesn't implement it.
     */
    @Nullable
    public Contract.View.NewEnergyPageHost pageHost;

    /**
     * Set in onAttach, which throws unless the context implements HostView, so it is non-null
     * while the fragment is attached.
     */
    @Nullable
    public Contract.HostView hostView;

    /**
     * Last brand given to displayBrandInfo; updateNoMoreState checks whether it is set to choose
     * the kind of end footer.
     */
    @Nullable
    public BrandInfo brandInfo = null;

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        // Looks each view up in rootView, so the layout from setContentViewId must already be
        // inflated; later setup code uses these fields without null checks.
        logoView = rootView.findViewById(com.ralrarix.motorfans.R.id.brand_nav_img_logo);
        nameView = rootView.findViewById(com.ralrarix.motorfans.R.id.brand_nav_tv_name);
        moreButton = rootView.findViewById(com.ralrarix.motorfans.R.id.brand_nav_btn_more);
        stickyScrollView = rootView.findViewById(com.ralrarix.motorfans.R.id.bio_sticky_nested_scrolling_view);
        stateViewStub = rootView.findViewById(com.ralrarix.motorfans.R.id.motor_filter_stateview_stub);
        filterTopView = rootView.findViewById(com.ralrarix.motorfans.R.id.motor_filter_top);
        filterRecyclerView = rootView.findViewById(com.ralrarix.motorfans.R.id.motor_filter_rv);
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.app_fg_motor_filter_by_brand2;
    }

    @Override
    public void getIntentInfo() {
        Bundle args = getArguments();
        if (args != null) {
            brandName = args.getString(BUNDLE_STR_BRAND_NAME);
            // A missing brand id falls back to 0; without any arguments both fields keep their
            // defaults of 0 and null.
            brandId = args.getInt(BUNDLE_INT_BRAND_ID, 0);
        }
    }

    @Override
    public View decorRootView(View rootView) {
        View retView = super.decorRootView(rootView);
        // Binds the state view to the stub container in the layout and sets the text shown when
        // the brand has no on-sale models.
        stateView = StateView.bind((ViewGroup) retView.findViewById(com.ralrarix.motorfans.R.id.motor_filter_stateview_stub));
        stateView.setEmptyViewText("暂无在售车型");
        return retView;
    }

    /**
     * Stores the brand id and name as fragment arguments so that getIntentInfo can read them back,
     * also after the fragment is recreated.
     */
    public static Fragment newInstance(int brandId, String brandName) {
        Fragment fragment = new NewEnergyOnSaleMotorFbbFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INT_BRAND_ID, brandId);
        bundle.putString(BUNDLE_STR_BRAND_NAME, brandName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void displayBrandInfo(@Nullable BrandInfo brandInfo) {
        this.brandInfo = brandInfo;

        // With no brand, an empty load makes the logo show the failure image, and the header row
        // that opens the brand forum is hidden.
        if (brandInfo == null) {
            ImageLoader.Factory.with(getContext())
                    .custom(logoView)
                    .load("")
                    .placeholder(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .transforms(new CenterCrop(), new RoundedCorners(6))
                    .into(logoView);
            DisplayUtils.setVisibility(View.GONE, filterTopView);

            return;
        }

        // If the list reached its end before the brand arrived, the no-more footer is rewritten
        // with the request text and a click that opens the select-type page; errors are only
        // logged.
        try {
            if (loadMoreSupport.isNoMore2Load()) {
                loadMoreSupport.setNoMore("没找到想要的品牌/车型", true, this::openSelectType);
                loadMoreSupport.setNoMore(true);
            }
        } catch (Exception e) {
            L.e(e);
        }

        if (pageHost != null) {
            // The more control is shown only when the brand's energy type is the string "3";
            // TextUtils.equals also copes with a null type.
            pageHost.displayMore(TextUtils.equals("3", brandInfo.getBrandEnergyType()));
        }
        DisplayUtils.setVisibility(View.VISIBLE, filterTopView);
        // The brand logo is requested as WebP and fitted with CenterInside and 6px corners, unlike
        // the CenterCrop used in the empty case.
        ImageLoader.Factory.with(getContext())
                .custom(logoView)
                .load(GlideUrlFactory.webp(brandInfo.getBrandLogo()))
                .placeholder(DayNightDao.getLoadFailedImageId())
                .error(DayNightDao.getLoadFailedImageId())
                .transforms(new CenterInside(), new RoundedCorners(6))
                .into(logoView);
        nameView.setText(brandInfo.getBrandName());

    }

    @Override
    public void displayMotors(int brandId, List<MotorInfoVoImpl> motors) {
        // A full page means more may follow: with rows set to 20, 20 items only end the current
        // load-more, while 7 items or a null list go to updateNoMoreState.
        if (motors != null && motors.size() >= motorsQueryDTO.getRows()) {
            loadMoreSupport.endLoadMore();
        } else {
            updateNoMoreState();
        }
        // When the brandId argument equals 1, the whole list is replaced and the sticky headers
        // are rebuilt; any other value appends the items to what is already shown.
        if (brandId == 1) {
            if (motors != null && motors.size() > 0) {
                try {
                    // The old decoration is always removed first so it is never attached twice; a
                    // new one is added only when the first item has a non-empty series name.
                    filterRecyclerView.removeItemDecoration(stickyDecoration);
                    boolean needStickyDeco = !TextUtils.isEmpty(motors.get(0).getSeriesName());
                    if (needStickyDeco) {
                        stickyDecoration = createStickyDecoration();
                        filterRecyclerView.addItemDecoration(stickyDecoration);
                    }
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
            listAdapter.setData(motors);
            try {
                // Makes the list recompute decoration offsets for the replaced data.
                filterRecyclerView.invalidateItemDecorations();
            } catch (Exception e) {
                L.e(e);
                e.printStackTrace();
            }

        } else {
            listAdapter.addAll(motors);
        }
        // Both the replace path and the append path end by hiding any loading, error or empty
        // state.
        dismissStateView();

    }

    @Override
    public void displayRecommendMotors(List<DataSet.Data> list) {

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public boolean hasData() {
        // listAdapter holds only motor items; the footer belongs to the wrapping
        // HeaderFooterAdapter, so it is not counted.
        return listAdapter.getCount() > 0;
    }

    @Override
    public void initData() {
        // The subscribe callback only stores the emitter and produces no item, so initData must
        // run before initListener, which subscribes and then calls onNext.
        queryObservable = Observable.create(new ObservableOnSubscribe<MotorsQueryDTO>() {
            @Override
            public void subscribe(ObservableEmitter<MotorsQueryDTO> emitter) {
                queryEmitter = emitter;
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Registered here and removed in onDestroyView, so onChanged only fires while the view
        // exists.
        NetworkManager.Companion.getInstance().addChangeListener(this);
        // Runs before the first emission below, so the presenter exists and the query already
        // carries its filters when loading starts.
        initPresenter();
        stickyScrollView.setOnHeaderHeightChangedListener(NewEnergyOnSaleMotorFbbFragment::onHeaderHeightChanged);
        stickyScrollView.setChildViewHelper(new StickyNestedScrollingView.ChildViewHelper() {
            @Override
            public boolean canScrollBeUp() {
                // Reports whether the list can still scroll toward its top (direction -1); when
                // there is no list, the answer is false.
                if (filterRecyclerView == null) {
                    return false;
                } else {
                    return filterRecyclerView.canScrollVertically(-1);
                }
            }

            @Override
            public void helpTargetFling(int offsetY) {
                try {
                    filterRecyclerView.fling(0, offsetY);
                } catch (Exception e) {
                    L.e(e);
                    e.printStackTrace();
                }
            }
        });

        // 品牌在售车型，跳转论坛点击逻辑
        if(filterTopView != null) {
            filterTopView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View view) {
                    // Reads the brand from the host, not from this.brandInfo. Opening the forum
                    // page needs the brand's hoopId, so a missing brand or hoopId ends in a toast
                    // instead of navigation.
                    if (hostView == null || hostView.getBrandInfo() == null){
                        CenterToast.showToast("没有BrandInfo, 请检查代码");
                        return;
                    }

                    final BrandInfo data = hostView.getBrandInfo();

                    if (data == null || data.hoopId == null){
                        CenterToast.showToast("请联系客服");
                        return;
                    }

                    // Logs the click with the brand name, then opens the forum page for hoopId.
                    MotorLogManager.track("A_40076003699",
                            Pair.create("tag", data.getBrandName()));

                    ZoneDetailActivity.Companion.launch(requireContext(), data.hoopId);
                }
            });
        }

        // On page 1 both the host's brand data and the presenter's first page are retried; on a
        // later page only the current query is reloaded. setPage writes a page number into the
        // shared query.
        retryListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                if (motorsQueryDTO.getPage() == 1) {
                    hostView.retryIfNecessary(brandId);
                    presenter.retryIfNecessary(brandId, motorsQueryDTO, this);
                } else {
                    loadMotors(brandId, motorsQueryDTO, this);
                }
            }

            @Override
            public void setPage(int page) {
                motorsQueryDTO.setPage(page);
            }
        };
        // Every emitted query, including ones triggered by load-more, is fetched with the shared
        // retry listener; the subscription is disposed in onDestroyView.
        queryObserver = queryObservable.subscribeWith(new SimpleObserver<MotorsQueryDTO>() {
            @Override
            public void onNext(MotorsQueryDTO t) {
                loadMotors(brandId, t, retryListener);
            }
        });

        // The subscription above has already stored queryEmitter, so this first emission starts
        // the initial load.
        queryEmitter.onNext(motorsQueryDTO);

    }

    @Override
    public void initPresenter() {
        // 在售车辆
        motorsQueryDTO.setOnSale("1");

        // The energy type is fixed at "2" for this page, and both filters are set before any query
        // is emitted.
        motorsQueryDTO.setBrandEnergyType("2");
        presenter = new MotorListPresenter(this);
    }

    @Override
    public void initView() {
        // Registered for LoginEvent here and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initRecyclerView();
        // The header row stays hidden until displayBrandInfo receives a non-null brand.
        DisplayUtils.setVisibility(View.GONE, filterTopView);
    }

    public final void initRecyclerView() {
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new MotorListDataSet();
        // MotorInfoVoImpl items are drawn by MotorInfoBarVH, and their clicks go to
        // onMotorItemClick.
        listAdapter.registerDVRelation(MotorInfoVoImpl.class,
                new MotorInfoBarVH.Creator3(this::onMotorItemClick));
        RvAdapter2 rvAdapter2 = new RvAdapter2<>(listAdapter);

        // The item adapter is wrapped in a HeaderFooterAdapter so LoadMoreSupport can add its
        // footer; this outer adapter is the one set on the list.
        loadMoreSupport = LoadMoreSupport.attachedTo(filterRecyclerView)
                .withAdapter(new HeaderFooterAdapter(rvAdapter2));
        loadMoreSupport.setOnLoadMoreListener(new LoadMoreSupport.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Hands the shared emitter to the query's nextPage, so any next-page request
                // reaches the observer subscribed in initListener.
                motorsQueryDTO.nextPage(queryEmitter);
            }
        });

        // Links the real data set to the outer adapter that is set on the list below.
        Pandora.bind2RecyclerViewAdapter(listAdapter.getRealDataSet(),
                loadMoreSupport.getAdapter());

        filterRecyclerView.setAdapter(loadMoreSupport.getAdapter());
        // A decoration is built here, but only displayMotors adds one to the list.
        stickyDecoration = createStickyDecoration();
    }

    public final boolean isIgnoredPosition(int position) {
        // No position gets a header while the query has an ordering; otherwise, positions at or
        // past the item count are skipped, e.g. with 10 items, position 10 is the footer.
        return motorsQueryDTO.hasOrder() || position >= listAdapter.getCount();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The page host is optional, but a context without HostView makes the attach fail with
        // IllegalStateException; the host is told about this page at once and again in onDetach.
        if (context instanceof Contract.View.NewEnergyPageHost) {
            pageHost = (Contract.View.NewEnergyPageHost) context;
        }

        if (context instanceof Contract.HostView) {
            hostView = (Contract.HostView) context;
            hostView.onBrandPageAttach(this);
        } else {
            throw new IllegalStateException("host must impl HostView");
        }
    }

    @Override
    public void onChanged(@NonNull String old, @NonNull String newName) {
        // Only a change that leaves the network connected re-requests data: the host retries its
        // brand data and the presenter retries with the current query.
        if (NetworkManager.Companion.getInstance().isNetConnected()) {
            if (hostView != null) {
                hostView.retryIfNecessary(brandId);
            }
            presenter.retryIfNecessary(brandId, motorsQueryDTO, retryListener);
        }
    }


    @Override
    public void onDestroyView() {
        // Undoes the registrations from initListener and initView, lets the presenter clean up and
        // disposes the query subscription.
        NetworkManager.Companion.getInstance().removeChangeListener(this);
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
        if (queryObserver != null && !queryObserver.isDisposed()) {
            queryObserver.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {

        try {
            // A failure while notifying the host is only logged, so the detach still completes.
            hostView.onBrandPageDetach(this);
        } catch (Exception e) {
            L.e(e);
        }

        super.onDetach();
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener retryListener) {
        // Shows the error footer and passes the given listener on to it for the retry click.
        loadMoreSupport.showError(retryListener);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
    }

    public final void onMotorItemClick(MotorInfoVo record, int position) {
        // Records the click for page-chain tracking and analytics, including the subsidy and
        // whether a trial is possible, then opens the motor detail with the good id as a string.
        PagerChainTracker.Companion.saveAction(this, "A_400760172");

        MotorLogManager.track("A_400760172",
                Pair.create("goods_id", String.valueOf(record.getGoodId())),
                Pair.create("subsidy", record.strSubsidy()),
                Pair.create("ifTry", record.canTrial() ? "1" : "0"),
                Pair.create("brand_name", record.getBrandName())
        );

        MotorDetailActivity2.Starter.start(getContext(), String.valueOf(record.getGoodId()));
    }

    private void loadMotors(int brandId, @NonNull MotorsQueryDTO queryDTO, OnRetryClickListener listener) {
        // Every load goes through here to the presenter: the first page, later pages and retries.
        presenter.fetchMotorList(brandId, queryDTO, listener);
    }

    public static void onHeaderHeightChanged(int oldHeight, int newHeight, View topView,
                                             StickyNestedScrollingView scrollingView) {
        // Ignores the sizes and the view and only resets the scroll view.
        scrollingView.reset();
    }

    private StickyDecoration createStickyDecoration() {
        // Stores the new decoration in the field as well as returning it; headers are 30dp tall
        // with 15sp text and 14dp side margins, and isIgnoredPosition decides which rows get none.
        stickyDecoration = StickyDecoration.Builder
                .init(listAdapter)
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(getContext(), 30.0F))
                .setGroupBackground(ContextCompat.getColor(getContext(), R.color.bh1))
                .setIgnoreDelegate(position -> isIgnoredPosition(position))
                .setGroupTextSize(DisplayUtils.sp2px(getContext(), 15.0F))
                .setGroupTextColor(ContextCompat.getColor(getContext(), R.color.th20))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(getContext(), 14.0F))
                .build();
        return stickyDecoration;
    }

    public final void openSelectType() {
        // Used by the footer click set in displayBrandInfo; requireActivity throws when the
        // fragment isn't attached to an activity.
        MotorLogManager.track("A_40076002872",
                Pair.create("brand_id", String.valueOf(brandId)),
                Pair.create("tag", "在售"));
        SelectTypeActivity.Companion.newInstance2(requireActivity(), 2, "", "", "", "", "", "");
    }

    public final void openSelectTypeSafely() {
        try {
            // Does the same tracking and navigation as openSelectType, but uses getActivity and
            // only logs an exception; updateNoMoreState uses this version for its footer.
            MotorLogManager.track("A_40076002872",
                    Pair.create("brand_id", String.valueOf(brandId)),
                    Pair.create("tag", "在售"));
            SelectTypeActivity.Companion.newInstance2(getActivity(), 2, "", "", "", "", "", "");
        } catch (Exception e) {
            L.e(e);
        }

    }

    @Override
    public void showDefaultEmptyForSale() {
        // The presenter's empty-result callback, which shows the empty text set in decorRootView.
        showEmptyView();
    }

    public final void updateNoMoreState() {
        // With a known brand, the end footer carries the request text and a click to the
        // select-type page; without one, setNoMore(false) is called instead.
        if (brandInfo != null) {
            try {
                loadMoreSupport.setNoMore("没找到想要的品牌/车型", true, this::openSelectTypeSafely);
            } catch (Exception e) {
                L.e(e);
            }

        } else {
            loadMoreSupport.setNoMore(false);
        }
    }
}
