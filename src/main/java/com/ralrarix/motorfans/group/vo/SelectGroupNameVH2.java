/*
 * Row holder that shows only the name of a SelectGroupNameVO2. It sets no click listener and keeps
 * no reference to the bound item. Creator inflates the row layout and builds holders without any
 * callback.
 */
package com.ralrarix.motorfans.group.vo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class SelectGroupNameVH2 extends AbsViewHolder2<SelectGroupNameVO2> {


    public TextView nameView;

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
    }

    public SelectGroupNameVH2(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SelectGroupNameVO2 data) {
        // Writes straight from the item, so every bind replaces the previous row's name.
        nameView.setText(data.getName());
    }

    public static final class Creator extends ViewHolderCreator{
        @Override
        public AbsViewHolder2<SelectGroupNameVO2> createViewHolder(ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_select_group_name,parent,false);
            return new SelectGroupNameVH2(v);
        }
    }
}
