/*
 * Shows one filter option as a chip for a flexbox-laid-out list. The option's text is shown, and
 * the arrow appears only when the option has child options. The background depends on whether the
 * option is selected. Tapping sends the adapter position and the opposite of the current selection
 * to ItemInteract, which owns the actual change. Each item wraps its content, may shrink but not
 * grow, and is at least about a third of the screen width minus 141dp wide.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenderen.android.util.ScreenUtil;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.UiUtil;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionVo;
import com.ralrarix.motorfans.util.Check;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class MoreIdItemVH3 extends AbsViewHolder2<IdConditionVo> {

    public IdConditionVo condition;
    /**
     * A null listener turns taps into no-ops.
     */
    public MoreIdItemVH3.ItemInteract interact;

    public TextView nameText;
    public LinearLayout container;// 顶层容器
    public ImageView associatedIv;//有关联选项标识

    @Override
    public void setData(IdConditionVo data) {
        condition = data;
        nameText.setText(condition.getDisplayText());
        // The arrow is hidden with GONE for a null or empty sonList and shown otherwise.
        associatedIv.setVisibility(Check.isListNullOrEmpty(data.sonList()) ? View.GONE : View.VISIBLE);
        if (this.condition.hasSelected()) {
            // 选中状态
            container.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1);
        } else {
            // 未选中状态
            container.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1);
        }
    }

    /**
     * The view fields are read right after super(), which relies on bindViews having run inside
     * the superclass constructor.
     */
    public MoreIdItemVH3(View itemView, MoreIdItemVH3.ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        container.setOnClickListener(v -> {
            if (null != this.interact) {
                // The chip never flips its own flag; it requests the inverse of hasSelected and
                // waits for a rebind.
                this.interact.onSelectedChanged(getAdapterPosition(),!condition.hasSelected());
            }
        });

        // Example: on a 720px screen where dip2px(141f) returns 282, width is 438. The minimum
        // width below is then (438 - 2) / 3.0 = 145.33, truncated to 145px.
        int width = ScreenUtil.getScreenWidth(getContext()) - UiUtil.dip2px(141f);

        FlexboxLayoutManager.LayoutParams lp = new FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT);
        // The item can shrink to fit a flex line but never grows to fill it.
        lp.setFlexShrink(1);
        lp.setFlexGrow(0);

        // These flex params replace the ones from inflation, which had no parent.
        itemView.setLayoutParams(lp);

        ViewGroup.LayoutParams containerLp = container.getLayoutParams();

        container.setLayoutParams(containerLp);

        container.setMinimumWidth((int) ((width - 2)/3.0));

    }

    @Override
    public void bindViews() {
        super.bindViews();
        nameText = itemView.findViewById(R.id.type_item_name);
        container = itemView.findViewById(R.id.vContainerLL);
        associatedIv = itemView.findViewById(R.id.vArrowIV);
    }

    public static final class Creator extends ViewHolderCreator {

        public MoreIdItemVH3.ItemInteract interact;

        public Creator(MoreIdItemVH3.ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<IdConditionVo> createViewHolder(ViewGroup parent) {
            // The null parent drops the root's layout_* attributes, which the constructor's flex
            // params replace.
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_radio_item3, null);
            return new MoreIdItemVH3(convertView, interact);
        }
    }

    //选择状态切换的事件通知
    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

}
