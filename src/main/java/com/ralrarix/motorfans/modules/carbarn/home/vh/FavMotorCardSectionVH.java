/*
 * Shows a section of followed motors as a nested horizontal RecyclerView. The constructor builds a
 * Pandora data set that maps CollectedMotorBean to CollectedMotorVH2 and connects it to an
 * RvAdapter2. setData then copies the section's list into that data set. The inner adapter and
 * data set belong to this holder and are reused across binds, so each bind replaces the items
 * rather than creating a new adapter.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(alias = "关注车辆-小集合", usage = "CarBarn_Index *车库-主页*", version = 2)
public class FavMotorCardSectionVH extends AbsViewHolder2<CollectedMotorSectionVO> {
    private final ItemInteract interact;
    private CollectedMotorSectionVO sectionData;
    private RecyclerView recyclerView;

    private PandoraRealRvDataSet<DataSet.Data> dataSet;

    private RvAdapter2<PandoraRealRvDataSet<DataSet.Data>> adapter;

    public FavMotorCardSectionVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        if (dataSet == null) {
            dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        }

        // Inner items get CollectedMotorVH2 with no interact, so their taps are handled inside
        // that holder.
        dataSet.registerDVRelation(CollectedMotorBean.class, new CollectedMotorVH2.Creator(null));

        adapter = new RvAdapter2<>(dataSet, "车库首页-关注车辆-小集合");

        // Connects the real data set to the adapter, which setData relies on to refresh the inner
        // list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        super.bindViews();

        this.recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recyclerView);
    }

    @Override
    public void setData(CollectedMotorSectionVO sectionData) {
        this.sectionData = sectionData;

        // Created only on the first bind, when no layout manager is set yet; later binds reuse it.
        if (this.recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setNestedScrollingEnabled(false);
        }

        // Copies the section's items into a raw-typed list so they fit the data set's element
        // type; the section's list must not be null here.
        List dataList = new ArrayList<>();
        dataList.addAll(this.sectionData.list);

        Pandora.setData(dataSet.getRealDataSet(), dataList);
    }

    public interface ItemInteract {
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CollectedMotorSectionVO> createViewHolder(ViewGroup parent) {
            return new FavMotorCardSectionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_fav_motor_card_section, parent, false), interact);
        }
    }
}
