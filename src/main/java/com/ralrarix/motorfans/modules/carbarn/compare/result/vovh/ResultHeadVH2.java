/*
 * Header cell for one compared motor; Creator inflates the layout per row and gives every holder
 * the same callback. The constructor attaches listeners to the whole cell, the change button, the
 * delete button and the pin layout. Each listener forwards the item from the latest setData to the
 * callback when the callback is non-null. setData fills in the name, the price and the
 * factory-not-provided marker.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(usage = "CarBarn_Compare *车辆对比结果*", version = 2)
public class ResultHeadVH2 extends AbsViewHolder2<ResultHeadVO2> {
    public TextView nameView;
    public TextView priceView;
    public ImageView deleteView;
    public ImageView changeView;

    public LinearLayout dingLayout;
    public ImageView factoryNotConfigView;

    public ResultHeadVO2 data;

    public final static class Creator extends ViewHolderCreator {


        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ResultHeadVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_result_car_head, parent, false);
            return new ResultHeadVH2(view, interact);
        }
    }

    public interface ItemInteract {
        void onDingClick(int pos, ResultHeadVO2 item);

        void onItemClick(ResultHeadVO2 item);

        void onPictureClick(ResultHeadVO2 item);

        void onItemChange(int pos, ResultHeadVO2 item);

        void onItemDelete(int pos, ResultHeadVO2 item);
    }

    public final ItemInteract interact;


    /**
     * changeView, deleteView and dingLayout are assigned only in bindViews, so the listener setup
     * below needs bindViews to have run first.
     */
    public ResultHeadVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        itemView.setOnClickListener(v -> {
            if (null != interact) {
                // Passes data as stored by the latest setData, so a click before any setData
                // passes null.
                interact.onItemClick(data);
            }
        });
        changeView.setOnClickListener(this::onChangeClicked);
        deleteView.setOnClickListener(this::onDeleteClicked);
        dingLayout.setOnClickListener(this::onDingClicked);
    }

    private void onChangeClicked(View v) {
        if (null != interact) {
            // pos is RecyclerView.NO_POSITION (-1) when the holder has no current adapter
            // position.
            interact.onItemChange(getAdapterPosition(), data);
        }
    }

    private void onDeleteClicked(View v) {
        if (null != interact) {
            interact.onItemDelete(getAdapterPosition(), data);
        }
    }

    private void onDingClicked(View v) {
        if (null != interact) {
            // Pinning reports getAbsoluteAdapterPosition, the position as the RecyclerView sees
            // it, while change and delete use getAdapterPosition.
            interact.onDingClick(getAbsoluteAdapterPosition(), data);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();

        nameView = itemView.findViewById(R.id.result_car_head_name);
        priceView = itemView.findViewById(R.id.result_car_head_price);
        deleteView = itemView.findViewById(R.id.result_car_head_praise_delete);
        changeView = itemView.findViewById(R.id.result_car_head_change);

        dingLayout = itemView.findViewById(R.id.vDingBgLL);
        factoryNotConfigView = itemView.findViewById(R.id.vFactoryNotConfig);
    }

    @Override
    public void setData(ResultHeadVO2 data) {
        this.data = data;
        nameView.setText(this.data.getName());
        if (this.data.isSameBrand()) {
            // Same-brand names may wrap to at most two lines, all others to three.
            nameView.setMaxLines(2);
        } else {
            nameView.setMaxLines(3);
        }
        priceView.setText(data.getPrice());

        // getMotorConfigEntity() must return non-null here, or this line throws.
        factoryNotConfigView.setVisibility(data.getMotorConfigEntity().isFactoryNotProvide() ? View.VISIBLE : View.GONE);
    }
}
