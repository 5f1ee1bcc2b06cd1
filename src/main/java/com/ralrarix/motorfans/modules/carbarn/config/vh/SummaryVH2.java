/*
 * Shows a SummaryVO2 as a nested two-column grid. Each holder owns its own Pandora data set and
 * RvAdapter2, which are created once in the constructor and reused across rebinds. SummarySubVH2
 * is registered for ConfigItemVO2.Impl entries. Each setData replaces the grid's contents with the
 * summary's configs.
 */
package com.ralrarix.motorfans.modules.carbarn.config.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import java.util.ArrayList;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SummaryVH2 extends AbsViewHolder2<SummaryVO2> {

    public final ItemInteract interact;
    public RecyclerView recyclerView;
    public SummaryVO2 summary;
    public PandoraRealRvDataSet<DataSet.Data> dataSet;

    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = itemView.findViewById(R.id.vh_recycler_view);
    }


    public interface ItemInteract {
    }

    public SummaryVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // recyclerView is used right after super(itemView) returns, so bindViews must already have
        // set it by then.
        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Entries of class ConfigItemVO2.Impl render with SummarySubVH2. Those sub holders get a
        // null interact, not this holder's interact.
        dataSet.registerDVRelation(ConfigItemVO2.Impl.class, new SummarySubVH2.Creator(null));
        RvAdapter2 adapter2 = new RvAdapter2(dataSet);
        // A span count of 2 lays the configs out in two columns, filled row by row. For example,
        // six configs make three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter2);
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void setData(SummaryVO2 instance) {
        this.summary = instance;
        // The new ArrayList copies the configs, so later changes to the summary's collection do
        // not reach the data set.
        dataSet.setData(new ArrayList<>(summary.getConfigs()));
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<SummaryVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_summary, parent, false);
            return new SummaryVH2(view, this.interact);
        }
    }
}
