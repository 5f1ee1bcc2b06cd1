/*
 * Shows a section title row. setData writes the section name and gives the title a click listener
 * that does nothing, so taps stop at the title view. ItemInteract declares no methods; the creator
 * and holder only store whatever instance, null included, they are given.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import section.SectionVO;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * 分段标题条目
 */
public class LineSectionVH extends AbsViewHolder2<SectionVO> {


    public TextView nameView;
    public SectionVO section;

    public final ItemInteract interact;

    public LineSectionVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void setData(SectionVO data) {
        section=data;
        nameView.setText(section.getSectionName());
        // 消费标题的点击，不做处理
        nameView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View widget) {

            }
        });
    }

    @Override
    public void bindViews() {
        // Runs the base bindViews first, then finds the title view; setData assumes nameView is
        // already set when it writes the text.
        super.bindViews();
        nameView=itemView.findViewById(R.id.tv_section);
    }

    public interface ItemInteract{

    }

    public final static class Creator extends ViewHolderCreator {


        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2 createViewHolder(ViewGroup parent) {
            return new LineSectionVH(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.app_vh_carpot_sub_section,parent,false),interact);
        }

    }
}
