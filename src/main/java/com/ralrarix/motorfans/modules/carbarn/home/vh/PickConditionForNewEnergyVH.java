/*
 * Shows a grid of quick-pick filter chips for the new-energy section and opens CarportPickActivity
 * with the tapped filter preselected. The constructor registers one view-holder creator per
 * wrapper type in a Pandora data set, binds that set to an RvAdapter2 and sets up an 8-span
 * GridLayoutManager. setData later replaces the set's contents with the conditions of a
 * PickConditionVO. Each chip handler logs a tracking event and launches the pick screen with
 * energyTypeCondition first in the preselected list, so every launch from this grid carries that
 * energy-type filter; the More chip launches with that condition alone.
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
import com.ralrarix.motorfans.burylog.carbarn.BP_MotorNewEnergyFragment;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickActivity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;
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
 * 快速选车 "分类"
 */
@BP_MotorNewEnergyFragment
@ViewHolder(
        alias = "快速选车入口"
        , pic = "https://i.loli.net/2019/04/09/5cac4f748dfd5.jpg"
        , usage = "CarBarn_Index *车库-主页*"
        , version = 2
)
public class PickConditionForNewEnergyVH extends AbsViewHolder2<PickConditionVO> {
    /**
     * Backing list for the inner RecyclerView. It is created in the constructor and filled only by
     * setData, so the grid stays empty until a PickConditionVO is bound.
     */
    private PandoraRealRvDataSet<PopupFilterRbItemVO> dataSet;
    private PickConditionVO data;


    /**
     * Swaps the chip list for the VO's conditions. The adapter was bound to this data set in the
     * constructor, so the change reaches the grid through that binding rather than through a
     * direct notify here.
     */
    @Override
    public void setData(PickConditionVO data) {
        this.data = data;
        Pandora.setData(dataSet.getRealDataSet(), data.getConditions());
    }

    private final ItemInteract interact;
    private RvAdapter2<PandoraRealRvDataSet<PopupFilterRbItemVO>> adapter;

    /**
     * Fixed energy-type condition with id 2, built once per holder and placed first in every
     * preselected list this class sends to CarportPickActivity.
     */
    private final IdCondition energyTypeCondition = IdCondition.energyType(2, "纯电动");

    public PickConditionForNewEnergyVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Only the bottom padding is overridden, to 8dp; the other three sides keep the layout's
        // values.
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), Utility.dip2px(8));
        this.dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        this.dataSet.registerDVRelation(IdConditionWrapper.class, new IdPickConditionVH2.Creator(new IdPickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag", data.getDisplayText()));
                // The energy-type condition goes in before the tapped chip, so the pick screen
                // receives two conditions, e.g. [energy type 2, the tapped id chip].
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(energyTypeCondition);
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));

        this.dataSet.registerDVRelation(RangeConditionWrapper.class, new RangePickConditionVH2.Creator(new RangePickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag", data.getDisplayText()));
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(energyTypeCondition);
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));

        // Custom price chips reuse the range holder but are registered under their own wrapper
        // class, because each creator is registered against a specific class.
        this.dataSet.registerDVRelation(RangeConditionWrapper.PriceCustomWrapper.class, new RangePickConditionVH2.Creator(new RangePickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag", data.getDisplayText()));
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(energyTypeCondition);
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));

        this.dataSet.registerDVRelation(RangeConditionWrapper.EnduranceCustomWrapper.class, new RangePickConditionVH2.Creator(new RangePickConditionVH2.ItemInteract() {
            @Override
            public void onConditionSelected(int viewHolderPosition, BaseCondition data) {
                // The logged tag for endurance chips is prefixed with 续航, so it differs from the
                // chip's display text; every other handler logs the display text alone.
                MotorLogManager.track("A_40235001169",
                        Pair.create("attr", BaseCondition.getGroupNameByIndex(data.getGroupIndex())),
                        Pair.create("tag", "续航" + data.getDisplayText()));
                ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
                preCheckedConditions.add(energyTypeCondition);
                preCheckedConditions.add(data);
                CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
            }
        }));
        // The More chip carries no condition of its own; tapping it goes to openEnergyList.
        this.dataSet.registerDVRelation(MoreConditionWrapper.class,new MoreConditionVH2.Creator(()->{openEnergyList();}));

        adapter = new RvAdapter2<>(dataSet);
        // Binding here, before any setData call, means the very first list supplied by setData
        // already reaches the grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        // A row is 8 spans wide; getSpanSize below decides how many spans each chip uses.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 8);
        // recyclerView is read right after super(itemView); see the field declaration at the end
        // of the class for why it is already set.
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    // Endurance custom chips take 3 of the 8 spans and every other chip takes 2.
                    // Four ordinary chips fill a row, while two endurance chips (6) leave room for
                    // one ordinary chip.
                    boolean needFull = dataSet.getDataByIndex(position) instanceof RangeConditionWrapper.EnduranceCustomWrapper;
                    return needFull ? 3 : 2;
                } catch (Exception e) {
                    L.e(e);
                }
                return 3;
            }
        });
        recyclerView.setAdapter(adapter);

        // Adds 8dp spacing on both axes, computed for 4 columns.
        Divider.GridSpacingItemDecoration dividerDecoration = new Divider.GridSpacingItemDecoration(4, DisplayUtils.convertDpToPx(getContext(), 8), DisplayUtils.convertDpToPx(getContext(), 8), true);
        recyclerView.addItemDecoration(dividerDecoration);

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The layout inflated by Creator, app_vh_carport_pick_condition2, must contain
        // vh_pic_condition_rv, or the constructor has no list to configure.
        recyclerView = itemView.findViewById(R.id.vh_pic_condition_rv);
    }


    public interface ItemInteract {
        void showMoreGuide(View anchorView);
    }

    /**
     * Logs its own event and launches the pick screen with only the energy-type condition
     * preselected.
     */
    private void openEnergyList() {
        MotorLogManager.track("A_40235001170");
        ArrayList<BaseCondition> preCheckedConditions = new ArrayList<>();
        preCheckedConditions.add(energyTypeCondition);
        CarportPickActivity.Companion.newInstance(getContext(), preCheckedConditions,null);
    }

    /**
     * Builds holders for the outer list and hands the same interact instance to every holder it
     * creates.
     */
    public static final class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PickConditionVO> createViewHolder(ViewGroup parent) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_pick_condition2, parent, false);
            return new PickConditionForNewEnergyVH(rootView, interact);
        }
    }

    /**
     * Assigned in bindViews and read in the constructor right after super(itemView). It has no
     * initializer; adding one, even = null, would run after the superclass constructor and wipe
     * the value bindViews set.
     */
    private RecyclerView recyclerView;
}
