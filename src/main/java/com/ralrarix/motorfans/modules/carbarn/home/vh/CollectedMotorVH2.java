/*
 * Shows just the name of a followed motor in a compact list. A tap logs an event with its good id
 * and opens the motor detail page.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.MotorDetailActivity2;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CollectedMotorVH2 extends AbsViewHolder2<CollectedMotorBean> {
    private CollectedMotorBean motorBean;
    private TextView nameView;

    private final ItemInteract interact;

    public CollectedMotorVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Set once in the constructor, this listener reads motorBean at click time, so after
        // recycling it opens the motor from the latest setData. It relies on setData having run
        // before the first click.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail page first, then logs the same id as a string.
                MotorDetailActivity2.Starter.start(getContext(), String.valueOf(motorBean.getGoodId()));
                MotorLogManager.getInstance()
                        .updateLog("A_400690106", Pair.create("id", String.valueOf(motorBean.getGoodId())));
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();

        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(CollectedMotorBean bean) {
        this.motorBean = bean;

        nameView.setText(bean.getGoodName());
    }

    /**
     * Empty; Creator passes it through, but the holder never uses it.
     */
    public static interface ItemInteract {
    }

    public final static class Creator extends ViewHolderCreator {
        private final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CollectedMotorBean> createViewHolder(ViewGroup parent) {
            return new CollectedMotorVH2(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_collected_motor, parent, false), interact);
        }
    }
}
