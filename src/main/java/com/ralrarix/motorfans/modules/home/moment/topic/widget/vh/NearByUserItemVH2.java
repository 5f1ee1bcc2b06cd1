/*
 * RecyclerView view holder for one avatar in a carousel: a gender-marked avatar plus a knight
 * icon. Creator inflates the item layout, bindViews looks up the two views, and setData fills
 * them. setData uses fields that only bindViews sets, so bindViews must run first.
 */
package com.ralrarix.motorfans.modules.home.moment.topic.widget.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.MotorGenderView;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Desc : 轮播控件内的头像
 */
public class NearByUserItemVH2 extends AbsViewHolder2<NearByUserItemVO2> {

    public static final class Creator extends ViewHolderCreator {

        @Override
        public AbsViewHolder2<NearByUserItemVO2> createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the list attaches item views itself, while parent
            // still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_widget_nearby_user_item,parent,false);
            return new NearByUserItemVH2(view);
        }
    }

    public MotorGenderView genderView;
    public ImageView iconView;

    public NearByUserItemVH2(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        genderView = itemView.findViewById(R.id.iv_left);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    @Override
    public void setData(NearByUserItemVO2 data) {
        // Appending "" turns the gender value into a String for MotorGenderView.setData.
        genderView.setData(data.getGender()+"",data.getAvatar());
        // The knight icon is visible only when isRegionalKnight() is true, the same rule as in
        // UserAnimItemView.
        iconView.setVisibility(data.isRegionalKnight() ? View.VISIBLE : View.GONE);
    }
}
