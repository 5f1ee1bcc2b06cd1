/*
 * Shows one row of the outer list as a horizontally scrolling inner list of motorcycle cards. The
 * constructor creates a list data set and registers MotorCardVO to be drawn by MotorCardVH, whose
 * click callback maps the tapped position back into cardListData.list and reports that card
 * through ItemInteract. bindViews finds the inner RecyclerView, which setData relies on. setData
 * keeps the row's VO, sets up the layout manager and adapter only once per holder, and then
 * replaces the data set's contents with the VO's card list.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter;
import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        usage = "CarBarn_Index *车库-主页*",
        alias = "推荐车辆-小集合",
        version = 2
)
public class MotorCardListVH extends AbsViewHolder2<MotorCardListVO> {

    public RecyclerView recyclerView;
    public DataSet.ListDataSet dataSet;
    public RvAdapter adapter;
    public MotorCardListVO cardListData;

    public final ItemInteract interact;

    public MotorCardListVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        if (dataSet == null) {
            dataSet = new DataSet.ListDataSet();
        }
        // MotorCardVH reports only a position, so this callback turns it into a card. It reads
        // cardListData at click time, so it always resolves against the list from the latest bind.
        dataSet.registerDVRelation(MotorCardVO.class, new MotorCardVH.Creator(
                new MotorCardVH.ItemInteract() {
                    @Override
                    public void onClick(View v, int pos) {
                        // When the holder is not bound to a position, getAdapterPosition gives
                        // NO_POSITION (-1), and get(-1) would throw. The position indexes
                        // cardListData.list because setData puts that same list into the data set,
                        // so tapping the third card gives pos 2 and reports list.get(2).
                        if (null != interact && pos != RecyclerView.NO_POSITION){
                            interact.onSubItemClick(cardListData.list.get(pos));
                        }
                    }
                })
        );
    }

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setData(MotorCardListVO data) {
        cardListData = data;
        // setData runs on every bind of a recycled holder, so the layout manager is only built
        // when none is attached yet. Nested scrolling is turned off so the horizontal inner list
        // does not take part in nested scrolling with its parent.
        if (recyclerView.getLayoutManager() == null){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
        }
        // The adapter is made once and stays tied to the same dataSet, so later binds only swap
        // the data below.
        if (adapter == null) {
            adapter = new RvAdapter(dataSet);
            recyclerView.setAdapter(adapter);
        }
        dataSet.setData(cardListData.list);
    }

    /**
     * Gives the same row-level callback to every holder it inflates.
     */
    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<MotorCardListVO> createViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.app_vh_motor_card_list, parent, false);
            return new MotorCardListVH(itemView, interact);
        }
    }

    public interface ItemInteract{
        void onSubItemClick(MotorCardVO motorCardVO);
    }
}
