/*
 * Shows one car model pager cell: a horizontal strip of tabs above a vertical list of car rows.
 * Each part has its own PandoraRealRvDataSet bound to an RvAdapter2. setData receives a
 * CarModelPagerVO2 whose getCarInfoList holds CarModelListEntity tabs; the tab at
 * getSelectPositionTab is marked checked, and that tab's own car list fills the lower list.
 * Tapping a tab leads to selectTab, which moves the check, records the new index on pagerData,
 * swaps the car list and logs two tracking events. Row clicks in the lower list reach the host
 * through ItemInteract, which can also register the row view holders itself.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.entity.car.CarModelListEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CarModelPagerVH2 extends AbsViewHolder2<CarModelPagerVO2> {

    /**
     * The init methods called from the constructor use both lists, so bindViews must have assigned
     * them before those calls run.
     */
    public RecyclerView tabRecyclerView;
    public RecyclerView dataRecyclerView;
    /**
     * May be null; every call made through it is guarded by a null check.
     */
    public final ItemInteract interact;


    /**
     * Holds the CarModelListEntity tabs, each drawn by CarModelTabVH2; a tab's index here is the
     * position that selectTab receives.
     */
    public PandoraRealRvDataSet<DataSet.Data> tabDataSet;
    /**
     * Holds the rows of the currently checked tab; selectTab and setData replace its contents
     * wholesale.
     */
    public PandoraRealRvDataSet<DataSet.Data> carInfoDataSet;
    public RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> carInfoAdapter;
    /**
     * The last value passed to setData; selectTab writes the chosen tab index back into it, so
     * setData must run before any tab click.
     */
    public CarModelPagerVO2 pagerData;
    public boolean compareEnabled;//是否加入对比

    /**
     * Inflates app_vh_car_model_pager and hands the same interact and compare flag to every pager
     * holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;
        public boolean compareEnabled;

        /**
         * @param compareEnabled 是否加入对比
         */
        public Creator(ItemInteract interact, boolean compareEnabled) {
            this.interact = interact;
            this.compareEnabled = compareEnabled;
        }

        @Override
        public AbsViewHolder2<CarModelPagerVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_car_model_pager, parent, false);
            return new CarModelPagerVH2(v, interact, compareEnabled);
        }
    }

    public interface ItemInteract {
        /**
         * 点击询价
         */
        void onItemAskClick(CarModelInfoEntity entity);

        /**
         * 点击车款参数
         */
        void onItemClick(MotorStyleModelEntity entity1);

        /**
         * 点击添加到对比
         */
        void onItemAddCompare(TextView tvItemAddCompare, MotorStyleModelEntity carModelInfoEntity);

        /**
         * 点击车款智选
         */
        void onComputerClick(MotorStyleModelEntity entity1);

        /**
         * 点击选购
         */
        void onSaleClick(CarModelInfoEntity entity);

        /**
         * When interact is non-null, initCarInfoList calls this instead of registering its own
         * creator, so the host decides which view holder draws each row type.
         */
        void helpRegisterDv(PandoraRealRvDataSet<DataSet.Data> dataSet);
    }


    public CarModelPagerVH2(View itemView,
                            ItemInteract interact, boolean compareEnabled) {
        super(itemView);
        this.interact = interact;
        this.compareEnabled = compareEnabled;

        // Both init methods read tabRecyclerView and dataRecyclerView, so they rely on bindViews
        // having set those fields before this point.
        initTabList();
        initCarInfoList();
    }


    @Override
    public void bindViews() {
        super.bindViews();
        tabRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_tablayout);
        dataRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_data);
    }

    public final void initCarInfoList() {
        // The adapter is bound to getRealDataSet() of this set, the same store that setData and
        // selectTab later fill.
        carInfoDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        if (null != interact) {
            interact.helpRegisterDv(carInfoDataSet);
        } else {
            // Without a host, CarModelInfoEntity rows fall back to CarModelItemVH2; its callbacks
            // forward to interact only when interact is non-null, and compareEnabled is passed
            // through to that creator.
            carInfoDataSet.registerDVRelation(CarModelInfoEntity.class, new CarModelItemVH2.Creator(new CarModelItemVH2.ItemInteract() {
                @Override
                public void onAddCompareClick(TextView tvItemAddCompare, MotorStyleModelEntity motorStyleModelEntity) {
                    if (interact != null) interact.onItemAddCompare(tvItemAddCompare, motorStyleModelEntity);
                }

                @Override
                public void onAskClick(CarModelInfoEntity motorStyleModelEntity) {
                    if (null != interact) {
                        interact.onItemAskClick(motorStyleModelEntity);
                    }
                }

                @Override
                public void onComputerClick(MotorStyleModelEntity motorStyleModelEntity) {
                    if (interact != null) {
                        interact.onComputerClick(motorStyleModelEntity);
                    }
                }

                @Override
                public void onItemClick(MotorStyleModelEntity motorStyleModelEntity) {
                    if (interact != null) {
                        interact.onItemClick(motorStyleModelEntity);
                    }
                }

                @Override
                public void onSaleClick(CarModelInfoEntity entity) {
                    if (null != interact) {
                        interact.onSaleClick(entity);
                    }
                }
            }, compareEnabled));
        }
        carInfoAdapter = new RvAdapter2<>(carInfoDataSet);
        Pandora.bind2RecyclerViewAdapter(carInfoDataSet.getRealDataSet(), carInfoAdapter);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The divider factory is given a position predicate backed by isLastItem, which checks the
        // position against the current row count of carInfoDataSet.
        dataRecyclerView.addItemDecoration(Divider.generalRvDividerM14(getContext(), 1, position -> isLastItem(position)));
        dataRecyclerView.setAdapter(carInfoAdapter);
    }


    public final void initTabList() {

        tabDataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each tab view holder reports its adapter position, and selectTab uses that position
        // directly as an index into tabDataSet.
        tabDataSet.registerDVRelation(CarModelListEntity.class, new CarModelTabVH2.Creator(position -> {
            selectTab(position);
        }));
        RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter = new RvAdapter2<>(tabDataSet);
        Pandora.bind2RecyclerViewAdapter(tabDataSet.getRealDataSet(), adapter);
        tabRecyclerView.setNestedScrollingEnabled(false);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.setAdapter(adapter);
    }


    /**
     * 点击Tab，切换列表~
     */
    private void selectTab(int position) {
        // Every CarModelListEntity tab is visited, and only the one at index position ends up
        // checked; that tab's car list replaces the lower list. For example, with three tabs and
        // position 1, tabs 0 and 2 are unchecked and tab 1's getCarInfoList is loaded. pagerData
        // receives the same index on every pass, so a later setData reselects this tab.
        for (int i = 0; i < tabDataSet.getCount(); i++) {
            DataSet.Data _data = tabDataSet.getDataByIndex(i);
            if (_data instanceof CarModelListEntity) {
                pagerData.setSelectPositionTab(position);
                ((CarModelListEntity) _data).setChecked(position == i);
                if (((CarModelListEntity) _data).getChecked()) {
                    Pandora.setData(carInfoDataSet.getRealDataSet(), ((CarModelListEntity) _data).getCarInfoList());
                    // The lower list is refreshed through its adapter right away, while the tab
                    // strip is refreshed once, after the loop.
                    carInfoAdapter.notifyDataSetChanged();
                }
            }
        }
        // Rebinds the tab rows so CarModelTabVH2 restyles the checked and unchecked tabs.
        tabDataSet.notifyChanged();

        // After the switch, the chosen tab's name is logged under two separate event keys.
        DataSet.Data _data = tabDataSet.getDataByIndex(position);
        if (_data instanceof CarModelListEntity) {
            MotorLogManager.track("A_40072001179",
                    Pair.create("tag",
                            ((CarModelListEntity) _data).getName()));

            MotorLogManager.track("A_SS0038001281",
                    Pair.create("tag",
                            ((CarModelListEntity) _data).getName()));
        }
    }


    @Override
    public void setData(CarModelPagerVO2 data) {
        this.pagerData = data;

        // A null or empty tab list empties both lists and returns early.
        if (Check.isListNullOrEmpty(data.getCarInfoList())) {
            Pandora.setData(tabDataSet.getRealDataSet(), new ArrayList<>());
            tabDataSet.notifyChanged();
            Pandora.setData(carInfoDataSet.getRealDataSet(), new ArrayList<>());
            carInfoDataSet.notifyChanged();
            return;
        }

        ((CarModelListEntity) data.getCarInfoList().get(pagerData.getSelectPositionTab())).setChecked(true);
        // The tabs go in through tabDataSet.setData after Utility.transform. The car rows go in
        // through Pandora.setData on the real data set, followed by notifyChanged.
        tabDataSet.setData(Utility.transform(data.getCarInfoList()));
        List dataList = ((CarModelListEntity) data.getCarInfoList().get(pagerData.getSelectPositionTab())).getCarInfoList();
        Pandora.setData(carInfoDataSet.getRealDataSet(), dataList);
        carInfoDataSet.notifyChanged();
    }

    /**
     * True when position is the final row or beyond. With 5 rows, position 4 gives 5 >= 5 (true)
     * and position 3 gives 4 >= 5 (false); with no rows, position 0 is true.
     */
    private boolean isLastItem(int position) {
        return position + 1 >= carInfoDataSet.getCount();
    }
}
