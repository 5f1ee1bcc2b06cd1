/*
 * Shows the same range cell as MoreRangeItemVH, but from a different layout and sized for a
 * FlexboxLayoutManager. The constructor gives the item wrap-content flex params that may shrink
 * but not grow. It also sets a minimum container width of a third of the screen width less
 * UiUtil.dip2px(141), so cells can flow several to a row. Tapping the title reports the position
 * and the toggled state to ItemInteract, and the look only changes on the next setData.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.util.ScreenUtil;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionVo;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreRangeItemVH2 extends AbsViewHolder2<RangeConditionVo> {

    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

    public ItemInteract interact;

    public MoreRangeItemVH2(@NonNull View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemInteract interact = MoreRangeItemVH2.this.interact;
                if (interact != null) {
                    // Negates the selected flag of the last bound data, so conditionVo must
                    // already be set when the title is tapped.
                    interact.onSelectedChanged(getAdapterPosition(), !(MoreRangeItemVH2.this.conditionVo.hasSelected()));
                }
            }
        });

        // w is the width the cells share. For example, on a 1080 px wide screen where dip2px(141)
        // returns 423, w is 657, and each container's minimum width is (657 - 3) / 3 = 218 px
        // after truncation. Three cells at that minimum width (654 px) fit inside w.
        int w = ScreenUtil.getScreenWidth(getContext()) - UiUtil.dip2px(141);

        // Replaces the inflated params with flexbox ones, wrap content in both directions. Shrink
        // 1 lets a cell with long text narrow to fit a line; grow 0 keeps cells at their own width
        // instead of stretching to fill the line.
        final FlexboxLayoutManager.LayoutParams lp = new FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        );
        lp.setFlexShrink(1.f);
        lp.setFlexGrow(0.f);

        itemView.setLayoutParams(lp);

        ViewGroup.LayoutParams containerLp = container.getLayoutParams();
        container.setLayoutParams(containerLp);
        // This is only a lower bound, so longer text can still make a cell wider than a third.
        container.setMinimumWidth((int) ((w - 3) / 3d));
    }

    @Override
    public void setData(RangeConditionVo data) {
        this.conditionVo = data;

        titleView.setText(data.getDisplayText());

        // The selected state only swaps the container background.
        if (data.hasSelected()) {
            container.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
        } else {
            container.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp);
        }

    }

    /**
     * The last bound item; the click listener reads its selected flag.
     */
    public RangeConditionVo conditionVo;

    public TextView titleView;
    public LinearLayout container;

    @Override
    public void bindViews() {
        super.bindViews();
        // The layout must contain both ids, because the constructor uses titleView and container
        // right after super.
        titleView = itemView.findViewById(R.id.type_item_name);
        container = itemView.findViewById(R.id.vContainerLL);
    }

    public static final class Creator extends ViewHolderCreator {
        public ItemInteract interact;

        @Override
        public AbsViewHolder2<RangeConditionVo> createViewHolder(ViewGroup parent) {
            // Inflated against the parent without attaching; the constructor then swaps its params
            // for flexbox ones.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_more_filter_radio_item2, parent,false);
            return new MoreRangeItemVH2(itemView, interact);
        }

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }
    }
}
