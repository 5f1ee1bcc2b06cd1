/*
 * Shows a titled section that holds a horizontal, frozen strip of motorcycle cards built by an
 * inner Pandora adapter. The constructor wires the data set to the adapter once and maps
 * ModuleEntity rows to IndexMotorSubVH2 cards. After that, setData only swaps the title and the
 * rows. A tap on a card opens the motor detail screen for its id directly, without going through
 * this holder's ItemInteract.
 */
package com.ralrarix.motorfans.modules.index.motor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class IndexMotorVH2 extends AbsViewHolder2<IndexMotorVO2> {

    public TextView titleView;
    public RecyclerView recyclerView;

    public IndexMotorVO2 motorData;

    public final ItemInteract interact;

    public PandoraRealRvDataSet<ModuleEntity> dataSet;
    public RvAdapter2<PandoraRealRvDataSet<ModuleEntity>> adapter;

    public IndexMotorVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        dataSet = new PandoraRealRvDataSet<>(Pandora.real());
        // Each ModuleEntity row is drawn by an IndexMotorSubVH2. The card's type argument is
        // ignored here, and only the id reaches the detail screen.
        dataSet.registerDVRelation(ModuleEntity.class, new IndexMotorSubVH2.Creator(new IndexMotorSubVH2.ItemInteract() {
            @Override
            public void navigate2Detail(String motorId, String type) {
                MotorDetailActivity2.Starter.start(getContext(), motorId);
            }
        }));
        adapter = new RvAdapter2<PandoraRealRvDataSet<ModuleEntity>>(dataSet);
        // Links the underlying data set to the adapter, so setData only has to change dataSet to
        // update the strip.
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), adapter);

        // A frozen layout ignores scrolling, and with nested scrolling off the strip takes no part
        // in the outer list's scroll.
        recyclerView.setLayoutFrozen(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        titleView = itemView.findViewById(R.id.index_motor_name);
        recyclerView = itemView.findViewById(R.id.index_motor_recycler);
    }


    @Override
    public void setData(IndexMotorVO2 data) {
        this.motorData = data;

        // Falls back to an empty title so that a recycled holder does not keep the previous
        // section's subject.
        if (!TextUtils.isEmpty(data.getSubject())) {
            titleView.setText(this.motorData.getSubject());
        } else {
            titleView.setText("");
        }

        // A null or empty list clears the strip instead of leaving the previous section's cards in
        // place.
        if (Check.isListNullOrEmpty(data.getDataList())) {
            dataSet.clearAllData();
        } else {
            dataSet.setData(data.getDataList());
        }
    }


    public static final class Creator extends ViewHolderCreator {

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<IndexMotorVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView = LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.app_vh_index_motor, viewGroup, false);
            return new IndexMotorVH2(itemView, interact);
        }
    }

    public interface ItemInteract {
    }

}
