/*
 * Shows the general quick-pick chip grid on the car-barn home page; a tap on a condition chip
 * opens CarportPickActivity with that condition as the only preselected filter. The constructor
 * maps each condition wrapper class to a view-holder creator in a Pandora data set, binds it to an
 * RvAdapter2 and lays it out on a 15-span grid. setData swaps in the VO's conditions inside a
 * transaction and then notifies once. The More chip is the one path that reads the bound VO,
 * passing its brand list to the pick screen.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.vh.IdPickConditionVH2;
import com.ralrarix.motorfans.modules.carbarn.vh.MoreConditionVH2;
import com.ralrarix.motorfans.modules.carbarn.vh.RangePickConditionVH2;
import com.ralrarix.motorfans.modules.global.Divider;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

/**
 快速选车 "分类"
 */
@ViewHolder(
        alias = "快速选车入口"
        ,pic = "https://i.loli.net/2019/04/09/5cac4f748dfd5.jpg"
        ,usage = "CarBarn_Index *车库-主页*"
        ,version = 2
)
public class PickConditionVH extends AbsViewHolder2<PickConditionVO> {
    /**
     * Last VO passed to setData. onMoreConditionClicked reads its brand list, and it is non-null
     * there because More chips only enter the grid through setData.
     */
    private PickConditionVO data;
    private final ItemInteract interact;

    public PickConditionVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        this.dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Id chips and plain range chips use Creator2 with lambdas routed to the private handlers
        // below. The custom price and endurance chips keep inline handlers that log a different
        // event id.
        this.dataSet.registerDVRelation(IdConditionWrapper.class, new IdPickConditionVH2.Creator2((viewHolderPosition, data) -> onIdConditionSelected(viewHolderPosition, data)));

        this.dataSet.registerDVRelation(RangeConditionWrapper.class, new RangePickConditionVH2.Creator2((viewHolderPosition, data)->onRangeConditionSelected(viewHolderPosition, data)));

        this.dataSet.registerDVRelation(RangeConditionWrapper.PriceCustomWrapper.class, new RangePickConditionVH2.Creator(new RangePickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag",  data.getDisplayText()));
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));

        this.dataSet.registerDVRelation(RangeConditionWrapper.EnduranceCustomWrapper.class, new RangePickConditionVH2.Creator(new RangePickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                // The endurance tag is prefixed with 续航; the other custom handler sends the
                // display text alone.
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag", "续航" + data.getDisplayText()));
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));

        this.dataSet.registerDVRelation(MoreConditionWrapper.class, new MoreConditionVH2.Creator(() -> { onMoreConditionClicked(); }));
        adapter = new RvAdapter2<>(dataSet);
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        // 15 spans per row, a multiple of both chip widths used below (3 and 5).
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 15);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    // More and endurance chips take 5 spans and all others take 3, so five
                    // ordinary chips or three wide ones fill a row. Two ordinary chips plus one
                    // wide chip use 11 of 15 spans, so a following ordinary chip (3) fits but a
                    // wide one (5) wraps.
                    boolean needFull  = (dataSet.getDataByIndex(position) instanceof MoreConditionWrapper) ||
                            (dataSet.getDataByIndex(position) instanceof RangeConditionWrapper.EnduranceCustomWrapper);
                    return needFull?5:3;
                } catch (Exception e) {
                    // On a lookup error the chip gets a single span after the error is logged.
                    L.e(e);
                }
                return 1;
            }
        });

        // recyclerView is used right after super(itemView); the field declaration at the end of
        // the class explains why it is already set.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Adds 8dp spacing on both axes, computed for 5 columns.
        Divider.GridSpacingItemDecoration dividerDecoration = new Divider.GridSpacingItemDecoration(5, DisplayUtils.convertDpToPx(getContext(), 8), DisplayUtils.convertDpToPx(getContext(), 8), false);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    @Override
    public void setData(PickConditionVO data) {
        this.data = data;
        // The transaction groups the list replacement. endTransactionSilently closes it without
        // notifying, and notifyChanged then sends one refresh for the whole swap.
        dataSet.startTransaction();
        Pandora.setData(dataSet.getRealDataSet(), data.getConditions());
        dataSet.endTransactionSilently();
        dataSet.notifyChanged();
    }

    public interface ItemInteract {
        void showMoreGuide(View anchorView);
    }

    private PandoraRealRvDataSet<PopupFilterRbItemVO> dataSet;
    private RvAdapter2<PandoraRealRvDataSet<PopupFilterRbItemVO>> adapter;

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.vh_pic_condition_rv);
    }

    /**
     * Sends two tracking events: one with the tag only, and one with the group name as attr plus
     * the tag. It then opens the pick screen with just this condition preselected.
     */
    private void onIdConditionSelected(int viewHolderPosition, BaseCondition data) {
        MotorLogManager.track("A_400690103",
                Pair.create("tag", data.getDisplayText()));//标签
        MotorLogManager.track("A_40069001148",
                Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                Pair.create("tag", data.getDisplayText()));
        ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
        preCheckedConditions.add(data);
        CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
    }

    /**
     * Same logging and launch as onIdConditionSelected, applied to range chips.
     */
    private void onRangeConditionSelected(int viewHolderPosition, BaseCondition data) {
        MotorLogManager.track("A_400690103",
                Pair.create("tag", data.getDisplayText()));//标签
        MotorLogManager.track("A_40069001148",
                Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                Pair.create("tag", data.getDisplayText()));
        ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
        preCheckedConditions.add(data);
        CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
    }

    /**
     * Logs through updateLog rather than track. It launches with an empty condition list but
     * passes the bound VO's brand list as the third argument, the only launch in this class that
     * passes one.
     */
    private void onMoreConditionClicked() {
        MotorLogManager.getInstance().updateLog("A_400690104");// 点击
        ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
        CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions, data.getBrandList());
    }

    /**
     * The layout it inflates, app_vh_carport_pick_condition, must contain vh_pic_condition_rv for
     * bindViews.
     */
    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PickConditionVO> createViewHolder(ViewGroup parent) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_pick_condition, parent, false);
            return new PickConditionVH(rootView, interact);
        }
    }

    /**
     * Assigned in bindViews and read in the constructor right after super(itemView). It has no
     * initializer, so a value set during the superclass constructor survives; adding one would
     * reset it to null.
     */
    private RecyclerView recyclerView;
}
