/*
 * Row holder that shows one ShortTopicFollowVO2 as an avatar with gender, a name and a
 * description, and passes taps on the whole row to an ItemInteract callback. The nested Creator
 * inflates the row layout and gives every holder it builds the same callback. bindViews looks up
 * the views, and setData fills them and keeps the item so a later click can report it.
 */
package com.ralrarix.motorfans.group.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ShortTopicFollowVH2 extends AbsViewHolder2<ShortTopicFollowVO2> {

    public MotorGenderView avatarView;

    public TextView nameView;
    public TextView infoView;

    public final ItemInteract interact;
    /**
     * Null until the first setData, so the click listener checks it and a tap on an unbound row
     * does nothing.
     */
    public ShortTopicFollowVO2 data;

    public static final class Creator extends ViewHolderCreator{

        /**
         * May be null; holders built with a null callback ignore clicks.
         */
        public final ItemInteract interact;
        
        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ShortTopicFollowVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_short_topic_follow,parent,false);
            return new ShortTopicFollowVH2(v,interact);
        }
    }

    public ShortTopicFollowVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        // The listener is set once but reads data only when clicked, so a recycled holder reports
        // the item it was last bound to.
        itemView.setOnClickListener(v->{
            if(null != this.interact && null != this.data){
                this.interact.onItemClick(data);
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        avatarView = (MotorGenderView) itemView.findViewById(R.id.civ_head);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        infoView = (TextView) itemView.findViewById(R.id.tv_info);
    }

    @Override
    public void setData(ShortTopicFollowVO2 data) {
        this.data = data;
        // Gender and icon go to the avatar view together, and that view decides how to draw them.
        this.avatarView.setData(data.getGender(),this.data.getIcon());
        nameView.setText(data.getName());
        infoView.setText(TextUtils.isEmpty(this.data.getDesc()) ? "" : this.data.getDesc());
    }

    public interface ItemInteract{
        void onItemClick(ShortTopicFollowVO2 item);
    }
}
