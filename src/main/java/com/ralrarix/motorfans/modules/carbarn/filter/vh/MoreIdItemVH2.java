/*
 * Renders one filter option as a chip sized for a flexbox list. setData sets the text, shows the
 * arrow only when the option has child options, and picks the background by selected state. A tap
 * reports the position and the inverse of the current selection to ItemInteract without changing
 * state itself. The constructor gives the item wrap-content flex params and a minimum width of
 * roughly one third of the screen width less 141dp.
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

public class MoreIdItemVH2 extends AbsViewHolder2<IdConditionVo> {

    public IdConditionVo condition;
    public ItemInteract interact;

    public TextView nameText;
    public LinearLayout container;// 顶层容器
    public ImageView associatedIv;//有关联选项标识

    @Override
    public void setData(IdConditionVo data) {
        condition = data;
        nameText.setText(condition.getDisplayText());
        // A null or empty sonList hides the arrow with GONE.
        associatedIv.setVisibility(Check.isListNullOrEmpty(data.sonList()) ? View.GONE : View.VISIBLE);
        if (this.condition.hasSelected()) {
            container.setBackgroundResource(R.drawable.bg_ecfff8_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1);
        } else {
            container.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_3dp);
            associatedIv.setImageResource(com.zennerel.emotofine.R.drawable.icon_arrow_down_1);
        }
    }

    /**
     * container is used right after super(), so bindViews must have filled the view fields during
     * the superclass constructor.
     */
    public MoreIdItemVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;

        container.setOnClickListener(v -> {
            if (null != this.interact) {
                // Asks for the inverse state and leaves the change to the listener; with a null
                // listener, taps do nothing.
                this.interact.onSelectedChanged(getAdapterPosition(),!condition.hasSelected());
            }
        });

        // Example: if the screen is 1080px and dip2px(141f) returns 423, width is 657. The minimum
        // width set below is then (657 - 2) / 3.0 = 218.33, truncated to 218px.
        int width = ScreenUtil.getScreenWidth(getContext()) - UiUtil.dip2px(141f);

        FlexboxLayoutManager.LayoutParams lp = new FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT);
        // With shrink 1 and grow 0 under a FlexboxLayoutManager, an item may shrink to fit its
        // line but never stretches into leftover space.
        lp.setFlexShrink(1);
        lp.setFlexGrow(0);

        // Replaces whatever params inflation produced; the Creator inflates with no parent.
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

        public ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }


        @Override
        public AbsViewHolder2<IdConditionVo> createViewHolder(ViewGroup parent) {
            // Inflating with a null parent means the root's layout_* attributes are dropped; the
            // flex params set in the constructor take their place.
            View convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_more_filter_radio_item2, null);
            return new MoreIdItemVH2(convertView, interact);
        }
    }

    //选择状态切换的事件通知
    public interface ItemInteract {
        void onSelectedChanged(int position, boolean selected);
    }

}
