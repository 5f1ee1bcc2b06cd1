/*
 * Group header row for the compare results, with a compact or full look chosen once per Creator.
 * The constructor clears the name's compound drawables, then sets the visibility of the name and
 * the right-hand info view and the background to match the mode. setData writes the group name. In
 * full mode it also shows the info view only when the group carries the standard flag.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.zennerel.emotofine.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;
import osp.leobert.android.vh.reporter.ViewHolder;

@ViewHolder(usage = "CarBarn_Compare *车辆对比结果*", version = 2)
public class ResultGroupVH2 extends AbsViewHolder2<ResultGroupVO2> {
    public TextView nameView;
    public View rightInfoView;
    public ResultGroupVO2 data;
    public FrameLayout rootView;
    /**
     * Copied from the Creator in the constructor; setData reads it to keep compact rows unchanged.
     */
    public boolean compact;

    public final static class Creator extends ViewHolderCreator {


        public final ItemInteract interact;
        public boolean compact;

        public Creator(ItemInteract interact,boolean compact) {
            this.interact = interact;
            this.compact = compact;
        }

        @Override
        public AbsViewHolder2<ResultGroupVO2> createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent .getContext())
                    .inflate(com.ralrarix.motorfans.R.layout.app_vh_result_group, parent, false);
            return new ResultGroupVH2(view, interact,compact);
        }
    }

    public interface ItemInteract {

    }

    public final ItemInteract interact;


    public ResultGroupVH2(View itemView, ItemInteract interact,boolean compact) {
        super(itemView);
        // nameView is assigned only in bindViews, so this call needs bindViews to have run
        // already.
        nameView.setCompoundDrawables(null,null,null,null);

        this.interact = interact;
        this.compact = compact;
        if(compact){
            nameView.setVisibility(View.GONE);
            rightInfoView.setVisibility(View.GONE);
            // Compact rows get a transparent background, while full rows take the themed color
            // from the other R class.
            rootView.setBackgroundColor(Color.parseColor("#00000000"));
        }else{
            nameView.setVisibility(View.VISIBLE);
            rightInfoView.setVisibility(View.VISIBLE);
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cFFFFFF_1E1F24));
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameView = (TextView) itemView.findViewById(com.ralrarix.motorfans.R.id.result_group_name);
        rightInfoView = itemView.findViewById(com.ralrarix.motorfans.R.id.vRightDisplayInfoLL);
        rootView = (FrameLayout)itemView.findViewById(com.ralrarix.motorfans.R.id.result_group_view_root);
    }

    @Override
    public void setData(ResultGroupVO2 data) {
        this.data = data;
        nameView.setText(this.data.getName());
        // Compact rows keep the GONE set in the constructor; their name text is still written but
        // stays hidden.
        if(!compact) {
            rightInfoView.setVisibility(this.data.isContainsStandardFlag() ? View.VISIBLE : View.GONE);
        }
    }
}
