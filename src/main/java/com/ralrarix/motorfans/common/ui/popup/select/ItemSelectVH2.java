/*
 * Row view holder for the selection popup. It binds an ItemSelectVO2's name and selected state to
 * a text view and a check icon, and passes taps on the row layout to an ItemInteract together with
 * the holder's adapter position. Creator inflates the row layout and gives each new holder the
 * same ItemInteract, which is how the popup learns which row was tapped.
 */
package com.ralrarix.motorfans.common.ui.popup.select;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ItemSelectVH2 extends AbsViewHolder2<ItemSelectVO2> {
    public TextView nameText;
    public LinearLayout itemLayout;
    public ImageView checkIcon;
    public ItemSelectVO2 data;
    public final ItemInteract interact;

    public ItemSelectVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // getAdapterPosition is read at tap time, so the index follows any moves in the adapter.
        // It can be NO_POSITION, and the receiver has to handle that.
        itemLayout.setOnClickListener(view -> {
            if (null!=interact){
                interact.onItemClickListener(getAdapterPosition());
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameText = itemView.findViewById(R.id.tv_item);
        itemLayout = itemView.findViewById(R.id.vItemLL);
        checkIcon = itemView.findViewById(R.id.vItemIV);
    }

    @Override
    public void setData(ItemSelectVO2 data) {
        this.data = data;
        nameText.setText(data.getItemName());
        nameText.setTextColor(getContext().getResources()
                .getColor(data.isSelected() ? com.zennerel.emotofine.R.color.c06C584:com.zennerel.emotofine.R.color.c111111_C7C9D0));
        nameText.setTypeface(data.isSelected() ? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
        checkIcon.setVisibility(data.isSelected() ?View.VISIBLE:View.GONE);
    }

    public interface ItemInteract {
        void onItemClickListener(int position);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public Creator( ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ItemSelectVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_item_select, parent, false);
            return new ItemSelectVH2(view, interact);
        }
    }
}
