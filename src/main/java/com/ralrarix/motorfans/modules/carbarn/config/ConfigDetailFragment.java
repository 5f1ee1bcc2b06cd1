/*
 * Shows one vehicle model's configuration details as a ViewPager page holding a RecyclerView.
 * newInstance stores the model id and optional energy type as arguments, and getIntentInfo reads
 * them back into fields. initView finds the list and creates the presenter. The first time the
 * page becomes user-visible, the presenter is asked to fetch the summary. loadDataSet receives the
 * resulting data set, registers view-holder creators for five item types, attaches an adapter and
 * adds dividers.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.modules.carbarn.EnergyTypeDbIndex;
import com.ralrarix.motorfans.modules.carbarn.config.vh.AppearanceVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.AppearanceVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.PowerVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.PowerVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.SummaryVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.SummaryVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.TransferVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.TransferVO2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.WheelVH2;
import com.ralrarix.motorfans.modules.carbarn.config.vh.WheelVO2;
import com.ralrarix.motorfans.modules.global.Divider;

import org.jetbrains.annotations.NotNull;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;

public class ConfigDetailFragment extends AbsViewPagerFragment implements SummaryDetailContract.View {

    public RecyclerView recyclerView;
    public String modelId;
    public SummaryDetailContract.Presenter presenter;

    @EnergyTypeDbIndex
    public Integer energyType;

    public static final String ARG_MODEL_ID = "bundle_str_model_id";
    public static final String ARG_ENERGY_TYPE = "bundle_seri_model_energy_type";

    /**
     * Converting p to a string and comparing it with "0", "1" and "4" amounts to p == 0, 1 or 4;
     * any position at or past the size of orderedColumns also counts as hidden. For example, with
     * ten ordered columns, p = 2 gives false and p = 10 gives true.
     */
    public static boolean isHiddenColumn(int p) {
        return String.valueOf(p).equals("0") || String.valueOf(p).equals("1") || String.valueOf(p).equals("4")
                || p >= MotorSummaryDetailColumn.orderedColumns.size();
    }

    public static ConfigDetailFragment newInstance(String modelId, @EnergyTypeDbIndex Integer energyType) {
        ConfigDetailFragment fgt = new ConfigDetailFragment();
        Bundle b = new Bundle();
        b.putString(ARG_MODEL_ID, modelId);
        // Without the key, getSerializable later returns null, so a null energy type survives the
        // round trip.
        if (null != energyType) {
            b.putSerializable(ARG_ENERGY_TYPE, energyType);
        }
        fgt.setArguments(b);
        return fgt;
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.summary_detail_rv);
        // The presenter is created here, so initView must run before onFirstUserVisible and
        // onDestroy, which both dereference it.
        initPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadDataSet(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {

        // Each value-object Impl class is paired with its holder creator before the adapter is
        // built, so the adapter can resolve a holder for every item of these five types.
        registerSummaryRelation(dataSet);
        registerAppearanceRelation(dataSet);
        registerPowerRelation(dataSet);
        registerTransferRelation(dataSet);
        registerWheelRelation(dataSet);

        RvAdapter2 dispatchAdapter = new RvAdapter2<>(dataSet);
        // The adapter is built on the wrapper data set but bound to its underlying real data set.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), dispatchAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getAttachedContext()));
        recyclerView.setAdapter(dispatchAdapter);
        // The divider builder gets isHiddenColumn as its per-position predicate, along with the
        // value 1 and the divider drawable.
        recyclerView.addItemDecoration(Divider.generalRvDividerPlus(getAttachedContext(),
                1,
                com.zennerel.emotofine.R.drawable.listview_divider, ConfigDetailFragment::isHiddenColumn));

    }

    public final void registerSummaryRelation(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {
        dataSet.registerDVRelation(SummaryVO2.Impl.class, new SummaryVH2.Creator(null));
    }

    public final void registerAppearanceRelation(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {
        dataSet.registerDVRelation(AppearanceVO2.Impl.class, new AppearanceVH2.Creator(null));
    }

    public final void registerPowerRelation(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {
        dataSet.registerDVRelation(PowerVO2.Impl.class, new PowerVH2.Creator(null));
    }

    public final void registerTransferRelation(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {
        dataSet.registerDVRelation(TransferVO2.Impl.class, new TransferVH2.Creator(null));

    }

    public final void registerWheelRelation(@NotNull PandoraRealRvDataSet<DataSet.Data> dataSet) {
        dataSet.registerDVRelation(WheelVO2.Impl.class, new WheelVH2.Creator(null));
    }


    @Override
    public void onDestroy() {
        // The presenter is released before the base fragment tears itself down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        return R.layout.fragment_detail_config;
    }


    @Override
    public void getIntentInfo() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // modelId becomes null if no arguments were set, and that null is then passed to
            // fetchSummary.
            modelId = bundle.getString(ARG_MODEL_ID);
            // energyType stays null when none was bundled.
            energyType = (Integer) bundle.getSerializable(ARG_ENERGY_TYPE);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {
        presenter = new ConfigDetailPresenter(this);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The fetch waits until the page is first shown, so pages the pager creates off-screen do
        // not load data until the user reaches them.
        presenter.fetchSummary(modelId, energyType);
    }
}
