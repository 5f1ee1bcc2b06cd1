/*
 * Shows one service type as a text row whose color marks whether it is selected. Taps are reported
 * by adapter position through the nested ItemInteract, and Creator builds holders that share one
 * callback.
 */
package com.ralrarix.motorfans.map.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ServiceTypeItemVH2 extends AbsViewHolder2<ServiceTypeItemVO2> {

    public TextView itemTextView;
    public ServiceTypeItemVO2 item;
    public final ItemInteract itemInteract;

    public ServiceTypeItemVH2(View itemView, ItemInteract itemInteract) {
        super(itemView);
        this.itemInteract = itemInteract;
        // itemTextView is assigned only in bindViews, so that must already have run by this point
        // for the listener to attach.
        itemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInteract != null) {
                    // Sends the position at tap time instead of the bound item, leaving the
                    // callback to look the entry up in its own list; RecyclerView reports -1
                    // (NO_POSITION) while the row is being removed or not yet laid out.
                    itemInteract.onItemClickListener(getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        itemTextView = itemView.findViewById(R.id.tv_item);
    }

    @Override
    public void setData(ServiceTypeItemVO2 item) {
        this.item = item;
        itemTextView.setText(this.item.getServiceName());
        // Selected rows use the ce5332c color and all others the primary text color, so a reused
        // holder always gets its color reset.
        itemTextView.setTextColor(getContext().getResources().getColor(item.isSelected() ?
                com.zennerel.emotofine.R.color.ce5332c : com.ralrarix.mtvideo.R.color.colorTextFirst));
    }


    public interface ItemInteract {
        void onItemClickListener(int position);
    }


    public static final  class  Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ServiceTypeItemVO2> createViewHolder(ViewGroup parent) {
            // Inflates app_vh_service_type_item without attaching it to the parent and gives each
            // holder the shared callback.
            return new ServiceTypeItemVH2(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.app_vh_service_type_item, parent,
                    false),interact);
        }
    }

}
