/*
 * Shows one filter option as a toggle chip. A click listener set once in the constructor flips the
 * bound item's selected flag and reports the new state through ItemInteract; setData stores the
 * item and paints the background from that flag. The click does not repaint the chip, so the
 * background follows the new state only when setData runs again.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/***
 * 筛选弹窗中的条目，点击切换选中态
 */
public class PopupFilterRbItemVH extends AbsViewHolder2<PopupFilterRbItemVO> {
    public PopupFilterRbItemVO item;
    public PopupFilterRbItemVH(final View itemView, final ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // Installed once for the holder's life rather than per bind; it reads the item field at
        // tap time, so it acts on whichever item was bound last. nameView must already be found
        // when the constructor reaches here.
        nameView.setOnClickListener(v->{
            if(null!=item){
               boolean isSelected = item.hasSelected();
               //Step1：执行item的切换操作.
               item.setSelected(!isSelected);

               // Reports the flipped state, not the old one, with the position read at tap time.
               if(null!= this.interact) this.interact.onSelectedChanged(getAdapterPosition(),!isSelected,item);
            }
        });
    }

    @Override
    public void setData(PopupFilterRbItemVO item) {
        this.item = item;
        // A null item leaves the text and background from the previous bind.
        if(null!=this.item){
            nameView.setText(item.getDisplayText());
            if(this.item.hasSelected()){
                nameView.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
            } else{
                nameView.setBackgroundResource(R.drawable.bg_f8f9fb_radius_3);
            }

        }

    }

    public TextView nameView;

    public final ItemInteract interact;

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = itemView.findViewById(R.id.vNameTV);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new PopupFilterRbItemVH(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.app_vh_popup_filter_rb_item_new,parent,false),
                    interact
            );
        }
    }

    public interface ItemInteract{
        //标记某一item的选中状态| 切换选中状态
        void onSelectedChanged(int adapterPosition,boolean newSelectedState,PopupFilterRbItemVO item);
    }
}
