/*
 * Lists a brand's on-sale motors page by page from one shared MotorsQueryDTO that is pushed
 * through an RxJava stream. initListener builds the presenter, then subscribes an Observable whose
 * emitter is kept. Every emission of the query calls presenter.fetchMotorList, and load-more,
 * order changes and retry all feed the same query back in. Results return through displayMotors,
 * which replaces or appends rows and decides whether paging goes on. A host activity that
 * implements Contract.HostView registers itself in onAttach and supplies the brand header through
 * displayBrandInfo.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderen.android.framework.AbsViewPagerFragment;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.StateView;
import com.zenderen.base.HeaderFooterAdapter;
import com.zenderen.base.LoadMoreSupport;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.SimpleObserver;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.config.GlideUrlFactory;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.spdao.DayNightDao;
import com.ralrarix.motorfans.ui.widget.StickyNestedScrollingView;

import java.util.List;

import dataset.MotorListDataSet;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;

/**
 * A brand's on-sale motors, one page of BrandDetailActivity (and of BrandSelectDetailActivity,
 * where a click picks the motor instead of opening it). StopSaleMotorFbbFragment lists the rest.
 */
public class OnSaleMotorFbbFragment extends AbsViewPagerFragment implements Contract.View {
    /**
     * Argument keys shared by newInstance/withArgs and getIntentInfo; both sides must use the same
     * constants.
     */
    protected static final String BUNDLE_INT_BRAND_ID = "bundle_int_brand_id";
    protected static final String BUNDLE_STR_BRAND_NAME = "bundle_str_brand_name";
    protected static final String BUNDLE_STR_BRAND_LOGO = "bundle_str_brand_logo";
    protected static final String BUNDLE_BOOL_CHOOSE = "bundle_bool_choose";
    protected static final String BUNDLE_MODEL_CONFIG = "bundle_model_config";
    protected static final String BUNDLE_INT_PLACE_STATUS = "placeStatus";
    protected static final String BUNDLE_STR_FROM = "from";

    /**
     * The one query object that the filter bar, load-more and retry all mutate and re-emit, so
     * page, order and sale state stay in step.
     */
    protected final MotorsQueryDTO motorsQueryDTO = new MotorsQueryDTO();
    public ImageView brandNavImgLogo;
    public TextView brandNavTvName;
    public TextView brandNavBtnMore;
    public ViewGroup brandInfoArea;
    public RecyclerView rvMotorList;
    public RecyclerView vRelationBrandRV;
    public LinearLayout unLimitLl;
    public StickyNestedScrollingView stickyScrollView;
    public MotorOrderFunctionView brandDetailFilterView;

    public int brandId;
    public String brandName;
    public String brandLogo;
    public boolean choose;
    @Nullable public MotorChooseConfig modelConfig;
    public int placeStatus = -1;
    public String from = "";

    public Contract.Presenter presenter;
    public MotorListDataSet listAdapter;
    public LoadMoreSupport loadMoreSupport;
    /**
     * Set when queryObserver subscribes in initListener; the load-more and order listeners read it
     * only when they fire.
     */
    public ObservableEmitter<MotorsQueryDTO> queryEmitter;
    public SimpleObserver<MotorsQueryDTO> queryObserver;
    public OnRetryClickListener retryListener;
    /**
     * Null unless the attached context implements Contract.HostView.
     */
    @Nullable public Contract.HostView hostView;

    /**
     * Browse mode: choose is false, there is no config, placeStatus is -1 and from is empty.
     */
    public static Fragment newInstance(int brandId, String brandName, String brandLogo) {
        return newInstance(brandId, brandName, brandLogo, false, null, -1, "");
    }

    public static Fragment newInstance(int brandId, String brandName, String brandLogo, boolean choose,
                                       MotorChooseConfig modelConfig, int placeStatus, String from) {
        return withArgs(new OnSaleMotorFbbFragment(), brandId, brandName, brandLogo, choose, modelConfig, placeStatus, from);
    }

    /**
     * Takes the fragment as a parameter so another fragment type can be filled with the same
     * argument layout.
     */
    protected static Fragment withArgs(Fragment fragment, int brandId, String brandName, String brandLogo, boolean choose,
                                       MotorChooseConfig modelConfig, int placeStatus, String from) {
        Bundle args = new Bundle();
        args.putInt(BUNDLE_INT_BRAND_ID, brandId);
        args.putString(BUNDLE_STR_BRAND_NAME, brandName);
        args.putString(BUNDLE_STR_BRAND_LOGO, brandLogo);
        args.putBoolean(BUNDLE_BOOL_CHOOSE, choose);
        // A null config is stored as is, and getIntentInfo's cast hands back null.
        args.putSerializable(BUNDLE_MODEL_CONFIG, modelConfig);
        args.putInt(BUNDLE_INT_PLACE_STATUS, placeStatus);
        args.putString(BUNDLE_STR_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        brandNavImgLogo = rootView.findViewById(R.id.brand_nav_img_logo);
        brandNavTvName = rootView.findViewById(R.id.brand_nav_tv_name);
        brandNavBtnMore = rootView.findViewById(R.id.brand_nav_btn_more);
        brandInfoArea = rootView.findViewById(R.id.motor_filter_top);
        rvMotorList = rootView.findViewById(R.id.motor_filter_rv);
        stickyScrollView = rootView.findViewById(R.id.bio_sticky_nested_scrolling_view);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fg_motor_filter_by_brand2;
    }

    /**
     * Without arguments the fields keep their defaults: brandId 0, choose false and placeStatus
     * -1.
     */
    @Override
    public void getIntentInfo() {
        Bundle args = getArguments();
        if (args != null) {
            brandId = args.getInt(BUNDLE_INT_BRAND_ID, 0);
            brandName = args.getString(BUNDLE_STR_BRAND_NAME);
            brandLogo = args.getString(BUNDLE_STR_BRAND_LOGO);
            choose = args.getBoolean(BUNDLE_BOOL_CHOOSE, false);
            modelConfig = (MotorChooseConfig) args.getSerializable(BUNDLE_MODEL_CONFIG);
            placeStatus = args.getInt(BUNDLE_INT_PLACE_STATUS, -1);
            from = args.getString(BUNDLE_STR_FROM, "");
        }
    }

    @Override
    public View decorRootView(View rootView) {
        View retView = super.decorRootView(rootView);
        // The state view is bound only when the layout has this stub; otherwise stateView keeps
        // whatever the base class set.
        ViewGroup stub = retView.findViewById(R.id.motor_filter_stateview_stub);
        if (stub != null) {
            stateView = StateView.bind(stub);
        }
        return retView;
    }

    @Override
    public void initView() {
        brandDetailFilterView = rootView.findViewById(R.id.brand_detail_filter_view);
        rvMotorList.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new MotorListDataSet();
        listAdapter.registerDVRelation(MotorInfoVoImpl.class, new MotorInfoBarVH.Creator3(this::onMotorItemClick));
        // The list adapter is wrapped in RvAdapter2 and then in HeaderFooterAdapter so load-more
        // can add its footer; the outermost adapter is the one the RecyclerView shows.
        loadMoreSupport = LoadMoreSupport.attachedTo(rvMotorList)
                .withAdapter(new HeaderFooterAdapter(new RvAdapter2<>(listAdapter)));
        // The lambda reads queryEmitter when load-more fires, not when it is registered, and
        // passes it so the query can advance a page and emit.
        loadMoreSupport.setOnLoadMoreListener(() -> motorsQueryDTO.nextPage(queryEmitter));
        // Ties the real data set to the outer adapter, so changes to listAdapter reach the adapter
        // the RecyclerView shows.
        Pandora.bind2RecyclerViewAdapter(listAdapter.getRealDataSet(), loadMoreSupport.getAdapter());
        rvMotorList.setAdapter(loadMoreSupport.getAdapter());
        // The brand area stays hidden until displayBrandInfo receives non-null info.
        DisplayUtils.setVisibility(View.GONE, brandInfoArea);
        if (brandDetailFilterView != null) {
            brandDetailFilterView.setVisibility(View.GONE);
            // A new order is written into the shared query and handed on through forceChange with
            // the emitter, which leads to a fresh fetch in queryObserver.
            brandDetailFilterView.setOnOrderChangedListener(order -> {
                motorsQueryDTO.goodsOrder = order;
                motorsQueryDTO.forceChange(queryEmitter);
            });
        }
    }

    @Override
    public void initPresenter() {
        // Marks the query on sale ("1") before the presenter exists, so the very first fetch asks
        // only for on-sale motors.
        motorsQueryDTO.setOnSale("1");
        MotorListPresenter motorListPresenter = new MotorListPresenter(this);
        motorListPresenter.chooseConfig = modelConfig;
        presenter = motorListPresenter;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The presenter must exist before the emission below, because onNext on this unscheduled
        // Observable calls presenter.fetchMotorList on the same thread.
        initPresenter();
        if (stickyScrollView != null) {
            stickyScrollView.setOnHeaderHeightChangedListener(
                    (oldHeight, newHeight, topView, scrollingView) -> scrollingView.reset());
        }
        retryListener = new OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // The first page also asks the host for the brand info again.
                if (motorsQueryDTO.getPage() == 1 && hostView != null) {
                    hostView.retryIfNecessary(brandId);
                }
                presenter.fetchMotorList(brandId, motorsQueryDTO, this);
            }

            // Lets the caller write a page number back into the shared query before retrying.
            @Override
            public void setPage(int page) {
                motorsQueryDTO.setPage(page);
            }
        };
        // Observable.create runs its lambda at subscribe time, which stores the emitter. After
        // that, each onNext fetches with the current brandId and retryListener.
        queryObserver = Observable.<MotorsQueryDTO>create(emitter -> queryEmitter = emitter)
                .subscribeWith(new SimpleObserver<MotorsQueryDTO>() {
                    @Override
                    public void onNext(MotorsQueryDTO t) {
                        presenter.fetchMotorList(brandId, t, retryListener);
                    }
                });
        // Emitting the query here starts the first page load.
        queryEmitter.onNext(motorsQueryDTO);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host of the right type registers; otherwise retry on page 1 skips the brand-info
        // reload.
        if (context instanceof Contract.HostView) {
            hostView = (Contract.HostView) context;
            hostView.onBrandPageAttach(this);
        }
    }

    @Override
    public void onDetach() {
        // Unregisters from the host before the base detach, mirroring the registration in
        // onAttach.
        if (hostView != null) {
            hostView.onBrandPageDetach(this);
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Both presenter and observer come from initListener, so that must have run before the
        // view is destroyed. Disposing stops later emissions from reaching fetchMotorList.
        presenter.onDestroy();
        if (queryObserver != null && !queryObserver.isDisposed()) {
            queryObserver.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void displayBrandInfo(@Nullable BrandInfo brandInfo) {
        // Runs before the null check, so null info hides the order bar as well as the brand area.
        handleOrderFunction(brandInfo);
        if (brandInfo == null) {
            DisplayUtils.setVisibility(View.GONE, brandInfoArea);
            return;
        }
        DisplayUtils.setVisibility(View.VISIBLE, brandInfoArea);
        if (brandNavImgLogo != null) {
            // Loads the logo as a webp url with the failed-image drawable for placeholder and
            // error, fitted centre-inside with 6-pixel rounded corners.
            ImageLoader.Factory.with(getContext())
                    .custom(brandNavImgLogo)
                    .load(GlideUrlFactory.webp(brandInfo.getBrandLogo()))
                    .placeholder(DayNightDao.getLoadFailedImageId())
                    .error(DayNightDao.getLoadFailedImageId())
                    .transforms(new CenterInside(), new RoundedCorners(6))
                    .into(brandNavImgLogo);
        }
        if (brandNavTvName != null) {
            brandNavTvName.setText(brandInfo.getBrandName());
        }
    }

    /** The order bar is offered once the brand is known. */
    public void handleOrderFunction(@Nullable BrandInfo brandInfo) {
        if (brandDetailFilterView != null) {
            brandDetailFilterView.setVisibility(brandInfo == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void displayMotors(int page, List<MotorInfoVoImpl> motors) {
        // A full page means more may follow. If getRows() is 20, a page of 20 keeps load-more on,
        // while 12 motors or null ends paging.
        if (motors != null && motors.size() >= motorsQueryDTO.getRows()) {
            loadMoreSupport.endLoadMore();
        } else {
            loadMoreSupport.setNoMore(true);
        }
        // Page 1 replaces the list, so a new order or retry from the start drops old rows; later
        // pages append.
        if (page == 1) {
            listAdapter.setData(motors);
        } else {
            listAdapter.addAll(motors);
        }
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
        // Counts only the data set, not the load-more footer.
        return listAdapter.getCount() > 0;
    }

    @Override
    public void onLoadMoreError(OnRetryClickListener retryListener) {
        // Shows the error in the load-more footer, whose retry runs the given listener.
        loadMoreSupport.showError(retryListener);
    }

    @Override
    public void showDefaultEmptyForSale() {
        showEmptyView();
    }

    @Override
    public void onLoginEvent(LoginEvent event) {
    }

    /** Opens the motor, or in choose mode hands it back to the caller as the picked model. */
    public void onMotorItemClick(MotorInfoVo record, int position) {
        // The click is tracked with goods id and brand name in both modes, before the branch.
        MotorLogManager.track("A_400760172",
                Pair.create("goods_id", String.valueOf(record.getGoodId())),
                Pair.create("brand_name", record.getBrandName()));
        Activity activity = getActivity();
        // In browse mode, or once the fragment has no activity, the motor detail opens by its
        // goodId as text.
        if (!choose || activity == null) {
            MotorDetailActivity2.Starter.start(getContext(), String.valueOf(record.getGoodId()));
            return;
        }
        MotorStyleModelEntity entity = new MotorStyleModelEntity();
        entity.brandId = String.valueOf(brandId);
        // Falls back to the brand name from the arguments when the record has none.
        entity.brandName = TextUtils.isEmpty(record.getBrandName()) ? brandName : record.getBrandName();
        entity.brandLogo = brandLogo;
        entity.goodId = record.getGoodId();
        entity.goodName = record.getGoodName();
        entity.goodPic = record.getGoodPic();
        try {
            // The picked model goes back under "key_seri_style_model_entity". If setting the
            // result or finishing throws, the error is only logged.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("key_seri_style_model_entity", entity));
            activity.finish();
        } catch (Exception e) {
            L.e(e);
        }
    }
}
