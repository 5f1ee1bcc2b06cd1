/*
 * Shows the name and price header of one item in a comparison result list, and turns taps on the
 * row and on its change, delete and ding views into calls on an ItemInteract callback. Creator
 * inflates the row layout and gives each new holder the same callback. setData keeps the bound
 * item in data, so every click handler reports whichever item was bound last. With a null
 * callback, all taps are ignored.
 */
package com.zennerel.emotofine.refit.parts.argument;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(
        usage = "CarBarn_Compare *车辆对比结果*",
        version = 2
)
public class PartsResultHeadVH2 extends AbsViewHolder2<PartsResultHeadVO2> {

    /**
     * Holds the latest item passed to setData and is read by the click handlers, so it is still
     * null if a tap arrives before the first bind.
     */
    public PartsResultHeadVO2 data;

    public final ItemInteract interact;

    public TextView nameView;
    public TextView priceView;
    public ImageView praiseDeleteView;
    public ImageView changeView;
    public LinearLayout dingBgLayout;

    public ImageView factoryNotConfigView;

    public PartsResultHeadVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // These listeners use the child view fields right after super returns, so bindViews must
        // already have assigned them; otherwise changeView and the others are still null here.
        itemView.setOnClickListener(v -> {
            if (null != this.interact) {
                this.interact.onItemClick(data);
            }
        });
        changeView.setOnClickListener(this::onChangeClick);
        praiseDeleteView.setOnClickListener(this::onDeleteClick);
        dingBgLayout.setOnClickListener(this::onDingClick2);
    }

    @Override
    public void setData(PartsResultHeadVO2 data) {
        this.data = data;
        nameView.setText(data.getName());
        priceView.setText(data.getPrice());
        // The factory-not-configured marker is hidden on every bind, whatever the item holds.
        factoryNotConfigView.setVisibility(View.GONE);
    }

    private void onChangeClick(View view) {
        if (null != interact) {
            interact.onItemChange(getAdapterPosition(), data);
        }
    }


    private void onDeleteClick(View view) {
        if (null != interact) {
            interact.onItemDelete(getAdapterPosition(), data);
        }
    }

    private void onDingClick2(View view) {
        if (null != interact) {
            // Unlike change and delete, this reports the absolute adapter position, which can
            // differ from getAdapterPosition when adapters are nested.
            interact.onDingClick(getAbsoluteAdapterPosition(), data);
        }
    }


    @Override
    public void bindViews() {
        super.bindViews();
        // Every id must exist in the inflated row layout, or its field stays null and the first
        // use in the constructor or setData fails.
        this.nameView = itemView.findViewById(R.id.result_car_head_name);
        this.priceView = itemView.findViewById(R.id.result_car_head_price);
        this.praiseDeleteView = itemView.findViewById(R.id.result_car_head_praise_delete);
        this.changeView = itemView.findViewById(R.id.result_car_head_change);
        this.dingBgLayout = itemView.findViewById(R.id.vDingBgLL);
        this.factoryNotConfigView = itemView.findViewById(R.id.vFactoryNotConfig);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PartsResultHeadVO2> createViewHolder(ViewGroup container) {
            // Inflates without attaching to the container, so the RecyclerView can add the row
            // itself.
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.app_vh_result_car_head_parts, container, false);

            return new PartsResultHeadVH2(v, interact);
        }
    }

    public interface ItemInteract {
        void onDingClick(int position, PartsResultHeadVO2 headVO);

        void onItemClick(PartsResultHeadVO2 headVO);

        void onItemChange(int position, PartsResultHeadVO2 headVO);

        void onItemDelete(int position, PartsResultHeadVO2 headVO);

        void onPictureClick(PartsResultHeadVO2 headVO);
    }

}
