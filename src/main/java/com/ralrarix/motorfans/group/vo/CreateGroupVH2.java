/*
 * Row holder for a CreateGroupVO2 that shows the name and, as a text logo, its first character,
 * and passes row taps to an ItemInteract. Creator inflates the row layout and hands one shared
 * callback to every holder it creates. setData keeps the bound item so the click listener can
 * report it.
 */
package com.ralrarix.motorfans.group.vo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class CreateGroupVH2 extends AbsViewHolder2<CreateGroupVO2> {

    public TextView logoView;

    public TextView nameView;

    public static final class Creator extends ViewHolderCreator{

        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<CreateGroupVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_create_group,parent,false);
            return new CreateGroupVH2(v,interact);
        }
    }

    public final ItemInteract interact;
    /**
     * Null until setData runs, which makes a tap before binding a no-op.
     */
    public CreateGroupVO2 data;
    public CreateGroupVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // Reads data at click time, so after recycling the tap reports the newest bound item.
        itemView.setOnClickListener(v -> {
            if(null != this.interact && null != data){
                this.interact.onItemClick(data);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        logoView = (TextView) itemView.findViewById(R.id.tv_logo);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(CreateGroupVO2 data) {
        this.data = data;
        // A null or empty name clears both views, which also keeps substring(0, 1) from running on
        // an empty string.
        if (TextUtils.isEmpty(data.getName())){
            logoView.setText("");
            nameView.setText("");
        }else {
            nameView.setText(data.getName());
            // For the name "Moto", the logo text becomes "M".
            logoView.setText(data.getName().substring(0, 1));
        }

    }

    public interface ItemInteract{
        void onItemClick(CreateGroupVO2 item);
    }
}
