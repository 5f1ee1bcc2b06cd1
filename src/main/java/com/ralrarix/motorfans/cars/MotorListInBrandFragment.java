/*
 * Shows the motorcycle models of one brand sold by one shop as a divided vertical list, with
 * detail, ask-price and test-drive actions on each item. newInstance packs the shop id, brand info
 * and five-item limit into arguments, and getIntentInfo reads them back into fields. initView
 * builds the presenter, a Pandora data set bound to an RvAdapter2, and the view-holder creator
 * that carries the click handlers. The first time the fragment becomes visible to the user,
 * loadMotorList asks the presenter for either the shop's on-sale models or one brand's models. The
 * presenter then calls onGetMotorListInBrand or onGetListFailure, which fill the list or switch
 * the StateView.
 */
package com.ralrarix.motorfans.cars;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.CommonFragment;
import com.zenderen.android.ui.StateView;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.agency.AgencyOnSaleModelsActivity;
import com.ralrarix.motorfans.cars.constant.AskExtraConfig;
import com.ralrarix.motorfans.cars.mvp.MotorListInBrandContract;
import com.ralrarix.motorfans.cars.mvp.MotorListInBrandPresenter;
import com.ralrarix.motorfans.cars.price.AskPriceLaunch;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.agency.bean.AgencyOnSaleMotorEntity;
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity;
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity;
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorItemInteract;
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVHCreator;
import com.ralrarix.motorfans.modules.agency.widget.AgencyOnSaleMotorVO2;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class MotorListInBrandFragment extends CommonFragment implements MotorListInBrandContract.View {

    /**
     * Argument keys shared by newInstance and getIntentInfo, so changing one here changes both the
     * write and the read.
     */
    public static final String BRAND_INFO_KEY = "b";
    public static final String ARG_ID_KEY = "ARGS_ID";
    public static final String LIMIT_5_KEY = "isLimit5";

    public BrandInfo brandInfo;
    public RecyclerView recyclerView;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;
    public MotorListInBrandPresenter presenter;
    /**
     * Set before the first load so that onFirstUserVisible starts loading only once per fragment
     * instance.
     */
    public boolean hasLoadedOnce;
    public String shopId;
    /**
     * Only passed on the brand branch of loadMotorList; the on-sale branch ignores it.
     */
    public boolean limitToFive = false;

    @Override
    public void initData() {

    }

    public static MotorListInBrandFragment newInstance(String shopId, BrandInfo brandInfo, boolean limitToFive) {
        Bundle args = new Bundle();
        args.putString(ARG_ID_KEY, shopId);
        args.putParcelable(BRAND_INFO_KEY, brandInfo);
        args.putBoolean(LIMIT_5_KEY, limitToFive);
        MotorListInBrandFragment fragment = new MotorListInBrandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_recycleview;
    }

    @Override
    public View decorRootView(View view) {
        // Rebinds the StateView only when there is none yet or it hangs under a different root
        // view, for example after the view was rebuilt.
        if (null == stateView || view != stateView.getParent()) {
            stateView = StateView.bind(view);
        }
        return view;
    }

    @Override
    public void getIntentInfo() {
        // Without arguments the fields keep their defaults: brandInfo and shopId null, limitToFive
        // false.
        if (null != getArguments()) {
            brandInfo = getArguments().getParcelable(BRAND_INFO_KEY);
            shopId = getArguments().getString(ARG_ID_KEY);
            limitToFive = getArguments().getBoolean(LIMIT_5_KEY);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {
        // Lazy creation keeps a single presenter even though initView calls this again.
        if (null == presenter) {
            presenter = new MotorListInBrandPresenter(this);
        }
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        initPresenter();
        // The data set, adapter, item registration and RecyclerView setup all run inside this
        // block, which runs only while dataSet is still null.
        if (null == dataSet) {
            dataSet = new PandoraRealRvDataSet<>(Pandora.real());
            RvAdapter2 adapter = new RvAdapter2(dataSet);
            // onGetMotorListInBrand only adds to dataSet and never touches the adapter, so list
            // updates reach the screen through this binding.
            Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
            // Items of type AgencyOnSaleMotorVO2.Impl are drawn by this creator, and its three
            // callbacks handle the item taps.
            dataSet.registerDVRelation(AgencyOnSaleMotorVO2.Impl.class, new AgencyOnSaleMotorVHCreator(new AgencyOnSaleMotorItemInteract() {
                @Override
                public void onItemClick(@NotNull AgencyOnSaleMotorVO2 vo) {
                    // The goods id is turned into a string for the detail screen, and the tap is
                    // then tracked with shop and goods ids.
                    MotorDetailActivity2.Starter.start(context, String.valueOf(vo.getEntity().goodId));
                    MotorLogManager.track("A_400710123",
                            Pair.create("shop_id", shopId),
                            Pair.create("goods_id", vo.getEntity().goodId + ""));
                }

                @Override
                public void onAskPriceClick(@NotNull AgencyOnSaleMotorVO2 vo) {
                    // Without a context neither the tracking nor the ask-price screen runs.
                    if (context == null) return;
                    MotorLogManager.track("A_40071002775",
                            Pair.create("shop_id", shopId),
                            Pair.create("goods_id", vo.getEntity().goodId + ""),
                            Pair.create("tab", brandInfo.brandName));
                    // The agency comes from the host activity; under any other host the click is
                    // tracked but no screen opens.
                    if (getActivity() instanceof AgencyOnSaleModelsActivity) {
                        Agency agency = ((AgencyOnSaleModelsActivity) getActivity()).getAgency();
                        launchAskPrice(agency, vo, "A_40071002775");
                    } else if (getActivity() instanceof AgencyDetailActivity) {
                        Agency agency = ((AgencyDetailActivity) getActivity()).getAgency();
                        launchAskPrice(agency, vo, "A_40071002775");
                    }
                }

                @Override
				public void onTrialRunClick(@NotNull AgencyOnSaleMotorVO2 vo) {
					FragmentActivity activity = getActivity();
					// Only an AgencyOnSaleModelsActivity host with a non-null agency opens the
					// booking screen, while the tracking below runs for every host.
					if (activity instanceof AgencyOnSaleModelsActivity) {
						Agency agency = ((AgencyOnSaleModelsActivity) activity).getAgency();
						if (agency != null) {
							BookTestDriveActivity.actionStart(context, vo.getEntity(), agency, "A_40407002401");
						}
					}
					MotorLogManager.track("A_40407002401",
							Pair.create("shop_id", shopId),
							Pair.create("goods_id", vo.getEntity().goodId + ""));
				}
            }));

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // The isAtEnd callback is handed to the divider so that it can be asked about each
            // position.
            RecyclerView.ItemDecoration divider = Divider.generalRvDividerPlus(getContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider, (position) -> isAtEnd(position));
            recyclerView.addItemDecoration(divider);
        }
    }

    /**
     * End test for the divider: true for the last item's position, e.g. position 2 with 3
     * items.
     */
    private boolean isAtEnd(int position) {
        // The count is read at call time, so the end follows appends; with an empty data set,
        // position 0 gives 0 >= -1, which is true.
        return position >= dataSet.getCount() - 1;
    }

    /**
     * Opens the ask-price flow for the item's first on-sale car style. It shows a toast and
     * returns when there is none, and does nothing when agency is null.
     */
    public final void launchAskPrice(Agency agency, AgencyOnSaleMotorVO2 item, String eventId) {
        AgencyOnSaleMotorEntity motor = item.getEntity();
        CarModelInfoEntity carInfo = motor.getFirstOnSalCarStyleInfo();
        if (carInfo == null) {
            CenterToast.showToast("无在售款型");
            return;
        }
        if (agency != null) {
            AskExtraConfig config = carInfo.paras2AskExtraConfig();
            config.scene = 2;
            // String concatenation turns the numeric shop id into text, for example 42 becomes
            // "42".
            config.agencyId = agency.shopId + "";
            AskPriceLaunch.INSTANCE.launch(context, config, eventId);
        }

    }

    @Override
    public void onDestroy() {
        // The state view is dismissed and the presenter released only when a presenter was
        // created, and both happen before the superclass teardown.
        if (null != presenter) {
            dismissStateView();
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (!hasLoadedOnce) {
            hasLoadedOnce = true;
            loadMotorList();
        }
    }

    public final void loadMotorList() {
        if (null != presenter) {
            // 品牌Id等于falseID时表示在售车型
            if (brandInfo.getBrandId() == brandInfo.falseID) {
                presenter.fetchOnSalCarList(shopId);
            } else {
                // Always requests page 1 and passes the five-item limit through.
                presenter.getMotorListByBrandId(shopId, brandInfo.getBrandId(), 1, limitToFive);
            }
        }
    }

    // StateView 错误页面点击重试
    @Override
    public void onGetListFailure() {
        dismissStateView();
        // Retrying reruns loadMotorList, so it takes the same on-sale or brand branch as the first
        // attempt.
        showErrorView(() -> {
            loadMotorList();
        });
    }

    @Override
    public void onGetMotorListInBrand(List<AgencyOnSaleMotorEntity> list) {
        dismissStateView();
        // Each entity is wrapped in a view object and appended, so items already in dataSet stay.
        if (!Check.isListNullOrEmpty(list)) {
            List<DataSet.Data> dataList = new ArrayList<>();
            for (AgencyOnSaleMotorEntity entity : list) {
                dataList.add(new AgencyOnSaleMotorVO2.Impl(entity));
            }
            dataSet.addAll(dataList);
        } else {
            // A null list is treated like an empty one.
            showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        if (stateView != null && stateView.getEmptyView() != null) {
            // The empty view is made not clickable, unlike the error view, which retries when
            // tapped.
            stateView.getEmptyView().setClickable(false);
        }
    }
}
